// Stands in for the proxy of ProductVariant that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Backs a ProductVariant through a ProxyState tied to this instance and implements the matching
 * proxy interface alongside RealmObjectProxy. Static hooks hand schema, copy, insert, JSON and
 * detach work to Realm or to the passed realm and return the result as is. Each
 * realmGet$/realmSet$ pair reads and writes the same string key on proxyState, so values read
 * through these accessors come from proxyState.
 */
public class com_ixdeza_pos_db_ProductVariantRealmProxy extends ProductVariant implements RealmObjectProxy, com_ixdeza_pos_db_ProductVariantRealmProxyInterface {
    static class ProductVariantColumnInfo extends ColumnInfo { ProductVariantColumnInfo(OsSchemaInfo schema) { super(schema, "ProductVariant"); } }

    /**
     * Created once per proxy with this as owner and never reassigned; realmGet$proxyState and
     * every accessor below share it.
     */
    private final ProxyState<ProductVariant> proxyState = new ProxyState<ProductVariant>(this);

    public ProxyState<ProductVariant> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(ProductVariant.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ProductVariantColumnInfo(schema); }
    /**
     * Ignores update and flags; the copy is whatever realm.copy returns for info, object and
     * cache.
     */
    static ProductVariant copyOrUpdate(Realm realm, ColumnInfo info, ProductVariant object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static ProductVariant createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(ProductVariant.class, json); }
    static ProductVariant createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(ProductVariant.class, reader); }
    static ProductVariant createDetachedCopy(ProductVariant object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * The key "id" must be the same string in getter and setter, since that string alone links the
     * pair.
     */
    public long realmGet$id() { return proxyState.get("id"); }
    public void realmSet$id(long value) { proxyState.set("id", value); }
    public float realmGet$harga() { return proxyState.get("harga"); }
    public void realmSet$harga(float value) { proxyState.set("harga", value); }
    public boolean realmGet$def() { return proxyState.get("def"); }
    public void realmSet$def(boolean value) { proxyState.set("def", value); }
    /**
     * The Product and VariantSize references go through proxyState like the scalar fields, under
     * the keys "product" and "variantSize".
     */
    public Product realmGet$product() { return proxyState.get("product"); }
    public void realmSet$product(Product value) { proxyState.set("product", value); }
    public VariantSize realmGet$variantSize() { return proxyState.get("variantSize"); }
    public void realmSet$variantSize(VariantSize value) { proxyState.set("variantSize", value); }
}
