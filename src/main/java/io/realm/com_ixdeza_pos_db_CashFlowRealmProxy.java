// Stands in for the proxy of CashFlow that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends CashFlow and implements RealmObjectProxy. Beyond proxyState it has no state, and each
 * static method is a single forwarding call.
 */
public class com_ixdeza_pos_db_CashFlowRealmProxy extends CashFlow implements RealmObjectProxy {
    static class CashFlowColumnInfo extends ColumnInfo { CashFlowColumnInfo(OsSchemaInfo schema) { super(schema, "CashFlow"); } }

    /**
     * Built with this instance when the proxy is made, and returned by realmGet$proxyState.
     */
    private final ProxyState<CashFlow> proxyState = new ProxyState<CashFlow>(this);

    public ProxyState<CashFlow> realmGet$proxyState() { return proxyState; }
    /**
     * Schema info comes from CashFlow.class, as a new object on every call.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(CashFlow.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new CashFlowColumnInfo(schema); }
    /**
     * Copies through realm.copy with info, object and cache; update and flags are not handed on.
     */
    static CashFlow copyOrUpdate(Realm realm, ColumnInfo info, CashFlow object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Forwards to realm.insert exactly as the single-object insert does.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * The Iterator form matches the Iterator insert.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * update is not read; the JSON object and CashFlow.class go to realm.createFromJson.
     */
    static CashFlow createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(CashFlow.class, json); }
    static CashFlow createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(CashFlow.class, reader); }
    /**
     * depth, maxDepth and cache reach Realm.detach unchanged.
     */
    static CashFlow createDetachedCopy(CashFlow object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
