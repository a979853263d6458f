// Stands in for the proxy of PromoSalesType that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Proxies PromoSalesType, which holds a long id and object links to one Promo and one SalesType,
 * all read and written through a ProxyState bound to this instance. Static hooks forward schema,
 * copy, insert, JSON and detach work to Realm or the passed realm and return those results
 * unchanged.
 */
public class com_ixdeza_pos_db_PromoSalesTypeRealmProxy extends PromoSalesType implements RealmObjectProxy, com_ixdeza_pos_db_PromoSalesTypeRealmProxyInterface {
    /**
     * Column metadata keyed by the literal table name "PromoSalesType".
     */
    static class PromoSalesTypeColumnInfo extends ColumnInfo { PromoSalesTypeColumnInfo(OsSchemaInfo schema) { super(schema, "PromoSalesType"); } }

    private final ProxyState<PromoSalesType> proxyState = new ProxyState<PromoSalesType>(this);

    public ProxyState<PromoSalesType> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(PromoSalesType.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new PromoSalesTypeColumnInfo(schema); }
    static PromoSalesType copyOrUpdate(Realm realm, ColumnInfo info, PromoSalesType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Batch insert: the iterator goes whole to realm.insert; this overload returns nothing, unlike
     * the single-object form that returns a long.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static PromoSalesType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(PromoSalesType.class, json); }
    static PromoSalesType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(PromoSalesType.class, reader); }
    /**
     * The detach arguments depth, maxDepth and cache are forwarded untouched to the static
     * Realm.detach.
     */
    static PromoSalesType createDetachedCopy(PromoSalesType object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    public long realmGet$id() { return proxyState.get("id"); }
    public void realmSet$id(long value) { proxyState.set("id", value); }
    /**
     * promo is a Promo reference under "promo", kept apart from salesType.
     */
    public Promo realmGet$promo() { return proxyState.get("promo"); }
    public void realmSet$promo(Promo value) { proxyState.set("promo", value); }
    /**
     * salesType links to SalesType under the key "salesType"; the getter returns whatever
     * proxyState holds for it.
     */
    public SalesType realmGet$salesType() { return proxyState.get("salesType"); }
    public void realmSet$salesType(SalesType value) { proxyState.set("salesType", value); }
}
