// Stands in for the proxy of BillingToping that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * A BillingToping that also implements RealmObjectProxy. It keeps one ProxyState, and its static
 * methods only delegate to realm or Realm.
 */
public class com_ixdeza_pos_db_BillingTopingRealmProxy extends BillingToping implements RealmObjectProxy {
    /**
     * Passes the schema and the name "BillingToping" to ColumnInfo and adds nothing else.
     */
    static class BillingTopingColumnInfo extends ColumnInfo { BillingTopingColumnInfo(OsSchemaInfo schema) { super(schema, "BillingToping"); } }

    /**
     * Created once per proxy with this instance; it is final, so it is never replaced.
     */
    private final ProxyState<BillingToping> proxyState = new ProxyState<BillingToping>(this);

    public ProxyState<BillingToping> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(BillingToping.class); }
    /**
     * A fresh BillingTopingColumnInfo per call over the given schema.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new BillingTopingColumnInfo(schema); }
    /**
     * realm.copy decides the result from info, object and cache; update and flags are not passed.
     */
    static BillingToping copyOrUpdate(Realm realm, ColumnInfo info, BillingToping object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Single-object form: the same realm.insert call as insert, with its long returned as is.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static BillingToping createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(BillingToping.class, json); }
    /**
     * The reader goes to realm.createFromJson with BillingToping.class, and an IOException reaches
     * the caller.
     */
    static BillingToping createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(BillingToping.class, reader); }
    static BillingToping createDetachedCopy(BillingToping object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
