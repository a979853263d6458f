// Stands in for the proxy of Meja that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends Meja and implements RealmObjectProxy. State for each instance is kept in proxyState,
 * while the static methods call into Realm for Meja with the class literal or the object.
 */
public class com_ixdeza_pos_db_MejaRealmProxy extends Meja implements RealmObjectProxy {
    /**
     * The table name "Meja" is a fixed literal handed to ColumnInfo along with the schema.
     */
    static class MejaColumnInfo extends ColumnInfo { MejaColumnInfo(OsSchemaInfo schema) { super(schema, "Meja"); } }

    /**
     * final and built with this, so each Meja proxy has exactly one ProxyState.
     */
    private final ProxyState<Meja> proxyState = new ProxyState<Meja>(this);

    public ProxyState<Meja> realmGet$proxyState() { return proxyState; }
    /**
     * Builds a new schema info from Meja.class on every call.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Meja.class); }
    /**
     * Wraps the given schema in a new MejaColumnInfo and returns it as ColumnInfo.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new MejaColumnInfo(schema); }
    /**
     * The copy is made by realm.copy from info, object and cache, and returned typed as Meja.
     */
    static Meja copyOrUpdate(Realm realm, ColumnInfo info, Meja object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * Returns realm.insert's long result; the cache map is handed through unchanged.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * The same realm.insert call as insert, so the outcome does not differ between the two.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static Meja createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Meja.class, json); }
    /**
     * createFromJson parses a Meja from the reader, and an IOException it throws propagates.
     */
    static Meja createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Meja.class, reader); }
    /**
     * Returns Realm.detach's copy, with both depth values forwarded unchanged.
     */
    static Meja createDetachedCopy(Meja object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
