// Stands in for the proxy of Diskon that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends Diskon so it can take that model's place, and implements RealmObjectProxy through
 * realmGet$proxyState. Its static helpers forward to Realm with Diskon.class or the passed object.
 */
public class com_ixdeza_pos_db_DiskonRealmProxy extends Diskon implements RealmObjectProxy {
    /**
     * Hands the schema and the fixed name "Diskon" to the ColumnInfo constructor; the name is not
     * derived from the class.
     */
    static class DiskonColumnInfo extends ColumnInfo { DiskonColumnInfo(OsSchemaInfo schema) { super(schema, "Diskon"); } }

    /**
     * One ProxyState per proxy, constructed with this; it is never reassigned.
     */
    private final ProxyState<Diskon> proxyState = new ProxyState<Diskon>(this);

    /**
     * Returns the field itself, so repeated calls on one proxy give the same state object.
     */
    public ProxyState<Diskon> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Diskon.class); }
    /**
     * A new DiskonColumnInfo is built for the given schema on every call.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new DiskonColumnInfo(schema); }
    /**
     * realm.copy receives realm's own receiver, info, object and cache, and its return value is
     * passed back directly.
     */
    static Diskon copyOrUpdate(Realm realm, ColumnInfo info, Diskon object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * The long result comes straight from realm.insert; cache maps models to longs and is not
     * touched here.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Calls realm.insert exactly as insert does, so this variant produces the same long for the
     * same input.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static Diskon createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Diskon.class, json); }
    /**
     * Reads a Diskon from the stream through createFromJson, and read failures surface as
     * IOException.
     */
    static Diskon createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Diskon.class, reader); }
    /**
     * Returns whatever Realm.detach builds from the object within the given depth bounds.
     */
    static Diskon createDetachedCopy(Diskon object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
