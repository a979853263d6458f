// Stands in for the proxy of SalesItemPromo that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Proxies SalesItemPromo, which pairs two SalesItem links, bonus and ref, with a String uuid, all
 * kept in a ProxyState bound to this instance. It has no numeric id accessor; uuid is its only
 * String field. Static hooks forward copy, insert, JSON and detach requests to Realm or the passed
 * realm and return the result.
 */
public class com_ixdeza_pos_db_SalesItemPromoRealmProxy extends SalesItemPromo implements RealmObjectProxy, com_ixdeza_pos_db_SalesItemPromoRealmProxyInterface {
    /**
     * ColumnInfo for the table name "SalesItemPromo", built by createColumnInfo.
     */
    static class SalesItemPromoColumnInfo extends ColumnInfo { SalesItemPromoColumnInfo(OsSchemaInfo schema) { super(schema, "SalesItemPromo"); } }

    private final ProxyState<SalesItemPromo> proxyState = new ProxyState<SalesItemPromo>(this);

    public ProxyState<SalesItemPromo> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(SalesItemPromo.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SalesItemPromoColumnInfo(schema); }
    /**
     * Forwards only info, object and cache to realm.copy; update and flags are dropped.
     */
    static SalesItemPromo copyOrUpdate(Realm realm, ColumnInfo info, SalesItemPromo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static SalesItemPromo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(SalesItemPromo.class, json); }
    static SalesItemPromo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(SalesItemPromo.class, reader); }
    static SalesItemPromo createDetachedCopy(SalesItemPromo object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * bonus and ref are both SalesItem links under different keys, so one object can point at two
     * separate SalesItem rows, or at the same one twice.
     */
    public SalesItem realmGet$bonus() { return proxyState.get("bonus"); }
    public void realmSet$bonus(SalesItem value) { proxyState.set("bonus", value); }
    public SalesItem realmGet$ref() { return proxyState.get("ref"); }
    public void realmSet$ref(SalesItem value) { proxyState.set("ref", value); }
    /**
     * uuid is stored as given; no format or uniqueness check is made in this setter.
     */
    public String realmGet$uuid() { return proxyState.get("uuid"); }
    public void realmSet$uuid(String value) { proxyState.set("uuid", value); }
}
