// Stands in for the proxy of Billing that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Billing plus RealmObjectProxy. Its single instance field is proxyState, and every static member
 * forwards to realm or Realm.
 */
public class com_ixdeza_pos_db_BillingRealmProxy extends Billing implements RealmObjectProxy {
    /**
     * Column info for Billing: only the schema and the name "Billing" are handed to ColumnInfo.
     */
    static class BillingColumnInfo extends ColumnInfo { BillingColumnInfo(OsSchemaInfo schema) { super(schema, "Billing"); } }

    private final ProxyState<Billing> proxyState = new ProxyState<Billing>(this);

    public ProxyState<Billing> realmGet$proxyState() { return proxyState; }
    /**
     * New schema info on each call, from Billing.class alone.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Billing.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new BillingColumnInfo(schema); }
    /**
     * Returns whatever realm.copy gives for info, object and cache; update and flags go unused
     * here.
     */
    static Billing copyOrUpdate(Realm realm, ColumnInfo info, Billing object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Batch insert: the iterator and cache go to realm.insert together, and no value comes back.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Uses the same realm.insert calls as insert.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * update is not passed on; Billing.class and the JSONObject go to realm.createFromJson.
     */
    static Billing createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Billing.class, json); }
    static Billing createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Billing.class, reader); }
    /**
     * Realm.detach gets depth, maxDepth and cache as given.
     */
    static Billing createDetachedCopy(Billing object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
