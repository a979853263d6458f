// Stands in for the proxy of Store that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Realm-side subclass of Store in which no static method holds logic of its own: each one either
 * builds a schema or column-info object or forwards to a Realm call.
 */
public class com_ixdeza_pos_db_StoreRealmProxy extends Store implements RealmObjectProxy {
    /**
     * Binds column info to the schema under the name "Store", the model class the other methods
     * name.
     */
    static class StoreColumnInfo extends ColumnInfo { StoreColumnInfo(OsSchemaInfo schema) { super(schema, "Store"); } }

    /**
     * Created once per proxy with this instance; because the field is final, realmGet$proxyState
     * returns the same object for the proxy's whole life.
     */
    private final ProxyState<Store> proxyState = new ProxyState<Store>(this);

    public ProxyState<Store> realmGet$proxyState() { return proxyState; }
    /**
     * Builds the expected schema from Store.class anew on each call.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Store.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new StoreColumnInfo(schema); }
    /**
     * Copies through realm.copy, handing over the column info and the cache map unchanged.
     */
    static Store copyOrUpdate(Realm realm, ColumnInfo info, Store object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Both JSON entry points, the object form and the stream form, go to realm.createFromJson with
     * Store.class; the stream form lets an IOException from the reader reach the caller.
     */
    static Store createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Store.class, json); }
    static Store createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Store.class, reader); }
    /**
     * Detaching is left to the static Realm.detach, with depth, maxDepth and the cache passed
     * through as given.
     */
    static Store createDetachedCopy(Store object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
