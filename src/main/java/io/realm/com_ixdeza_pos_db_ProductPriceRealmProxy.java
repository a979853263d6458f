// Stands in for the proxy of ProductPrice that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses ProductPrice so Realm can handle it as a managed object, with one ProxyState bound to
 * this instance and a set of static hooks. Every static hook forwards its arguments to Realm or to
 * the realm instance it receives and returns that call's result unchanged, so copy, insert, JSON
 * creation and detaching hold no logic of their own here.
 */
public class com_ixdeza_pos_db_ProductPriceRealmProxy extends ProductPrice implements RealmObjectProxy {
    /**
     * Column metadata for the table named by the literal "ProductPrice"; createColumnInfo builds a
     * new one from whatever OsSchemaInfo it is handed.
     */
    static class ProductPriceColumnInfo extends ColumnInfo { ProductPriceColumnInfo(OsSchemaInfo schema) { super(schema, "ProductPrice"); } }

    private final ProxyState<ProductPrice> proxyState = new ProxyState<ProductPrice>(this);

    public ProxyState<ProductPrice> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(ProductPrice.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ProductPriceColumnInfo(schema); }
    /**
     * Only realm, info, object and cache reach realm.copy; the update and flags arguments are not
     * read here.
     */
    static ProductPrice copyOrUpdate(Realm realm, ColumnInfo info, ProductPrice object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static ProductPrice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(ProductPrice.class, json); }
    static ProductPrice createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(ProductPrice.class, reader); }
    static ProductPrice createDetachedCopy(ProductPrice object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
