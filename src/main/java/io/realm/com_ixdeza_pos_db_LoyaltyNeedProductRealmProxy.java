// Stands in for the proxy of LoyaltyNeedProduct that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * A LoyaltyNeedProduct subclass implementing RealmObjectProxy. Its ProxyState holds per-object
 * state, and its static helpers hand schema, copy, insert, JSON and detach work to Realm for
 * LoyaltyNeedProduct.
 */
public class com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy extends LoyaltyNeedProduct implements RealmObjectProxy {
    /**
     * Pairs the schema with the fixed table name "LoyaltyNeedProduct"; since the name is text, it
     * stays the same if the class is renamed.
     */
    static class LoyaltyNeedProductColumnInfo extends ColumnInfo { LoyaltyNeedProductColumnInfo(OsSchemaInfo schema) { super(schema, "LoyaltyNeedProduct"); } }

    /**
     * Constructed with this as owner; because the field is final, realmGet$proxyState always
     * yields this same instance.
     */
    private final ProxyState<LoyaltyNeedProduct> proxyState = new ProxyState<LoyaltyNeedProduct>(this);

    public ProxyState<LoyaltyNeedProduct> realmGet$proxyState() { return proxyState; }
    /**
     * Every call makes a new schema info from LoyaltyNeedProduct.class rather than reusing an
     * earlier one.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(LoyaltyNeedProduct.class); }
    /**
     * Builds and returns a new LoyaltyNeedProductColumnInfo for the schema it is handed.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new LoyaltyNeedProductColumnInfo(schema); }
    /**
     * The copy comes from realm.copy, given this model's column info, the object and the cache.
     */
    static LoyaltyNeedProduct copyOrUpdate(Realm realm, ColumnInfo info, LoyaltyNeedProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Sends the whole iterator and cache to realm.insert in one call, with no per-item loop here.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Repeats the batch realm.insert call of insert, so both batch variants end in the same place.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static LoyaltyNeedProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(LoyaltyNeedProduct.class, json); }
    /**
     * createFromJson reads a LoyaltyNeedProduct from the stream, and an IOException it throws is
     * not caught here.
     */
    static LoyaltyNeedProduct createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(LoyaltyNeedProduct.class, reader); }
    /**
     * Returns the detached copy made by Realm.detach, with depth limits and cache passed through
     * as given.
     */
    static LoyaltyNeedProduct createDetachedCopy(LoyaltyNeedProduct object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
