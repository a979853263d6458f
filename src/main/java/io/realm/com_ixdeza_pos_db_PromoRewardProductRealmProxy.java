// Stands in for the proxy of PromoRewardProduct that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Proxies PromoRewardProduct with a ProxyState bound to this instance, holding a long id, links to
 * Promo, Product and VariantSize, and an int qty. Its accessor set matches PromoByProduct's field
 * for field, but each instance keeps its values in its own proxyState. Static hooks pass copy,
 * insert, JSON and detach requests to Realm or the given realm and return the result.
 */
public class com_ixdeza_pos_db_PromoRewardProductRealmProxy extends PromoRewardProduct implements RealmObjectProxy, com_ixdeza_pos_db_PromoRewardProductRealmProxyInterface {
    /**
     * ColumnInfo for the table name "PromoRewardProduct", made by createColumnInfo from the given
     * schema.
     */
    static class PromoRewardProductColumnInfo extends ColumnInfo { PromoRewardProductColumnInfo(OsSchemaInfo schema) { super(schema, "PromoRewardProduct"); } }

    private final ProxyState<PromoRewardProduct> proxyState = new ProxyState<PromoRewardProduct>(this);

    public ProxyState<PromoRewardProduct> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(PromoRewardProduct.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new PromoRewardProductColumnInfo(schema); }
    /**
     * Returns what realm.copy gives for info, object and cache; update and flags are not used.
     */
    static PromoRewardProduct copyOrUpdate(Realm realm, ColumnInfo info, PromoRewardProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * The update argument is not passed on; the object comes from realm.createFromJson with this
     * class's model type.
     */
    static PromoRewardProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(PromoRewardProduct.class, json); }
    static PromoRewardProduct createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(PromoRewardProduct.class, reader); }
    static PromoRewardProduct createDetachedCopy(PromoRewardProduct object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * id is a long keyed "id"; the setter hands any long to proxyState without a check.
     */
    public long realmGet$id() { return proxyState.get("id"); }
    public void realmSet$id(long value) { proxyState.set("id", value); }
    public Promo realmGet$promo() { return proxyState.get("promo"); }
    public void realmSet$promo(Promo value) { proxyState.set("promo", value); }
    public Product realmGet$product() { return proxyState.get("product"); }
    public void realmSet$product(Product value) { proxyState.set("product", value); }
    public VariantSize realmGet$variantSize() { return proxyState.get("variantSize"); }
    public void realmSet$variantSize(VariantSize value) { proxyState.set("variantSize", value); }
    /**
     * qty is an int stored as given; zero or negative values are not rejected here.
     */
    public int realmGet$qty() { return proxyState.get("qty"); }
    public void realmSet$qty(int value) { proxyState.set("qty", value); }
}
