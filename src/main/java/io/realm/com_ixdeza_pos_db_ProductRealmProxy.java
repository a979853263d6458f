// Stands in for the proxy of Product that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Makes Product usable as a Realm proxy by pairing it with a ProxyState created for this instance
 * and exposing static schema, copy, insert, JSON and detach hooks. Each hook is a one-line
 * hand-off to Realm or to the given realm and returns exactly what that call returns; this class
 * declares no field accessors of its own.
 */
public class com_ixdeza_pos_db_ProductRealmProxy extends Product implements RealmObjectProxy {
    static class ProductColumnInfo extends ColumnInfo { ProductColumnInfo(OsSchemaInfo schema) { super(schema, "Product"); } }

    private final ProxyState<Product> proxyState = new ProxyState<Product>(this);

    public ProxyState<Product> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Product.class); }
    /**
     * Builds ProductColumnInfo, which passes the given schema and the table name "Product" on to
     * ColumnInfo.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ProductColumnInfo(schema); }
    static Product copyOrUpdate(Realm realm, ColumnInfo info, Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Reaches the same realm.insert call as insert, with the same arguments, and returns its long
     * unchanged.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Product.class, json); }
    static Product createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Product.class, reader); }
    static Product createDetachedCopy(Product object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
