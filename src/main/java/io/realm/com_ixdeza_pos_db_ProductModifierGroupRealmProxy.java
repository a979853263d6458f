// Stands in for the proxy of ProductModifierGroup that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses ProductModifierGroup and implements RealmObjectProxy, so it can be used wherever that
 * model is expected. Per-object state is in proxyState, and each static helper forwards one
 * schema, copy, insert, JSON or detach request to Realm for ProductModifierGroup.
 */
public class com_ixdeza_pos_db_ProductModifierGroupRealmProxy extends ProductModifierGroup implements RealmObjectProxy {
    /**
     * The table name "ProductModifierGroup" is typed as a literal and given to ColumnInfo with the
     * schema; it does not follow a class rename.
     */
    static class ProductModifierGroupColumnInfo extends ColumnInfo { ProductModifierGroupColumnInfo(OsSchemaInfo schema) { super(schema, "ProductModifierGroup"); } }

    /**
     * One final ProxyState per proxy, created with this at construction and never replaced.
     */
    private final ProxyState<ProductModifierGroup> proxyState = new ProxyState<ProductModifierGroup>(this);

    /**
     * Hands out the stored field, so repeated calls return the same ProxyState instance.
     */
    public ProxyState<ProductModifierGroup> realmGet$proxyState() { return proxyState; }
    /**
     * Every call constructs a new schema info from ProductModifierGroup.class; no earlier result
     * is reused.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(ProductModifierGroup.class); }
    /**
     * Builds a new ProductModifierGroupColumnInfo for the given schema and returns it as
     * ColumnInfo.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ProductModifierGroupColumnInfo(schema); }
    /**
     * realm.copy receives info, object and cache and makes the copy, which is returned typed as
     * ProductModifierGroup.
     */
    static ProductModifierGroup copyOrUpdate(Realm realm, ColumnInfo info, ProductModifierGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * Returns the long result of realm.insert; cache is a shared model-to-long map passed on
     * unchanged.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Issues the same realm.insert call as insert, so both give the same long for the same
     * arguments.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * createFromJson builds a ProductModifierGroup from json, with the class literal choosing the
     * type.
     */
    static ProductModifierGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(ProductModifierGroup.class, json); }
    static ProductModifierGroup createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(ProductModifierGroup.class, reader); }
    /**
     * Realm.detach gets object, depth, maxDepth and cache unchanged, and its copy is returned.
     */
    static ProductModifierGroup createDetachedCopy(ProductModifierGroup object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
