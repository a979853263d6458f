// Stands in for the proxy of PromoByProduct that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Gives PromoByProduct a proxy form whose fields are read and written through one ProxyState bound
 * to this instance. It holds references to a Promo, a Product and a VariantSize plus a long id and
 * an int qty, each under its own string key. The static hooks send copy, insert, JSON and detach
 * work to Realm or the given realm and pass the result back unchanged.
 */
public class com_ixdeza_pos_db_PromoByProductRealmProxy extends PromoByProduct implements RealmObjectProxy, com_ixdeza_pos_db_PromoByProductRealmProxyInterface {
    /**
     * Column metadata for the table name "PromoByProduct", built on demand by createColumnInfo
     * from the schema passed in.
     */
    static class PromoByProductColumnInfo extends ColumnInfo { PromoByProductColumnInfo(OsSchemaInfo schema) { super(schema, "PromoByProduct"); } }

    private final ProxyState<PromoByProduct> proxyState = new ProxyState<PromoByProduct>(this);

    public ProxyState<PromoByProduct> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(PromoByProduct.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new PromoByProductColumnInfo(schema); }
    static PromoByProduct copyOrUpdate(Realm realm, ColumnInfo info, PromoByProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Batch form: hands the whole iterator to realm.insert, the same call the plain insert
     * overload uses, and returns nothing.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static PromoByProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(PromoByProduct.class, json); }
    static PromoByProduct createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(PromoByProduct.class, reader); }
    /**
     * depth, maxDepth and cache pass straight to Realm.detach; this method adds no depth check of
     * its own.
     */
    static PromoByProduct createDetachedCopy(PromoByProduct object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    public long realmGet$id() { return proxyState.get("id"); }
    public void realmSet$id(long value) { proxyState.set("id", value); }
    public Promo realmGet$promo() { return proxyState.get("promo"); }
    public void realmSet$promo(Promo value) { proxyState.set("promo", value); }
    public Product realmGet$product() { return proxyState.get("product"); }
    public void realmSet$product(Product value) { proxyState.set("product", value); }
    public VariantSize realmGet$variantSize() { return proxyState.get("variantSize"); }
    public void realmSet$variantSize(VariantSize value) { proxyState.set("variantSize", value); }
    /**
     * qty is an int keyed "qty"; the setter stores any int it is given, zero or negative included,
     * with no check here.
     */
    public int realmGet$qty() { return proxyState.get("qty"); }
    public void realmSet$qty(int value) { proxyState.set("qty", value); }
}
