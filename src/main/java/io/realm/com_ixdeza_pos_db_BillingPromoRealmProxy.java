// Stands in for the proxy of BillingPromo that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * A BillingPromo subclass that Realm code can treat as a RealmObjectProxy; each static method
 * forwards to realm or Realm.
 */
public class com_ixdeza_pos_db_BillingPromoRealmProxy extends BillingPromo implements RealmObjectProxy {
    /**
     * Holds only what ColumnInfo builds from the schema and the name "BillingPromo".
     */
    static class BillingPromoColumnInfo extends ColumnInfo { BillingPromoColumnInfo(OsSchemaInfo schema) { super(schema, "BillingPromo"); } }

    private final ProxyState<BillingPromo> proxyState = new ProxyState<BillingPromo>(this);

    /**
     * Returns the same ProxyState each time, the one made with this proxy.
     */
    public ProxyState<BillingPromo> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(BillingPromo.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new BillingPromoColumnInfo(schema); }
    /**
     * update and flags are not read; realm.copy gets info, object and cache.
     */
    static BillingPromo copyOrUpdate(Realm realm, ColumnInfo info, BillingPromo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Same path as insert: realm.insert with the object and cache, and its long returned.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Creates through realm.createFromJson with BillingPromo.class; update is not passed on.
     */
    static BillingPromo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(BillingPromo.class, json); }
    /**
     * The JsonReader goes straight to realm.createFromJson, and IOException passes through.
     */
    static BillingPromo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(BillingPromo.class, reader); }
    /**
     * Forwards to Realm.detach, passing depth and maxDepth unchanged.
     */
    static BillingPromo createDetachedCopy(BillingPromo object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
