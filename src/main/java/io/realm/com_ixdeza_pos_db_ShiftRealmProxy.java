// Stands in for the proxy of Shift that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Realm-side subclass of Shift. Its copy, insert, JSON and detach methods each pass their
 * arguments straight on to Realm, while the schema and column-info methods build fresh objects.
 */
public class com_ixdeza_pos_db_ShiftRealmProxy extends Shift implements RealmObjectProxy {
    /**
     * Column info bound to the given schema under the class name "Shift"; createColumnInfo is the
     * only place in this class that constructs it.
     */
    static class ShiftColumnInfo extends ColumnInfo { ShiftColumnInfo(OsSchemaInfo schema) { super(schema, "Shift"); } }

    /**
     * Each proxy instance owns one ProxyState, created with this object, and realmGet$proxyState
     * hands that same object out.
     */
    private final ProxyState<Shift> proxyState = new ProxyState<Shift>(this);

    public ProxyState<Shift> realmGet$proxyState() { return proxyState; }
    /**
     * A new OsObjectSchemaInfo is built from Shift.class on every call; nothing is cached.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Shift.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ShiftColumnInfo(schema); }
    /**
     * realm.copy does the work, given the column info, the object and the proxy cache map.
     */
    static Shift copyOrUpdate(Realm realm, ColumnInfo info, Shift object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Both insertOrUpdate forms, single object and iterator, make the same realm.insert call as
     * insert and pass the cache along.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static Shift createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Shift.class, json); }
    static Shift createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Shift.class, reader); }
    static Shift createDetachedCopy(Shift object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
