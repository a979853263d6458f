// Stands in for the proxy of LoyaltyRedeem that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends LoyaltyRedeem as a RealmObjectProxy. The instance carries its ProxyState, and the static
 * helpers delegate every schema, copy, insert, JSON and detach request to Realm using
 * LoyaltyRedeem.
 */
public class com_ixdeza_pos_db_LoyaltyRedeemRealmProxy extends LoyaltyRedeem implements RealmObjectProxy {
    /**
     * Gives ColumnInfo the table name "LoyaltyRedeem" as a literal with the schema; renaming the
     * class leaves it as written.
     */
    static class LoyaltyRedeemColumnInfo extends ColumnInfo { LoyaltyRedeemColumnInfo(OsSchemaInfo schema) { super(schema, "LoyaltyRedeem"); } }

    /**
     * Set once at construction with this as owner and never reassigned.
     */
    private final ProxyState<LoyaltyRedeem> proxyState = new ProxyState<LoyaltyRedeem>(this);

    /**
     * Repeated calls return one and the same ProxyState object for this proxy.
     */
    public ProxyState<LoyaltyRedeem> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(LoyaltyRedeem.class); }
    /**
     * Each call returns a new LoyaltyRedeemColumnInfo over the supplied schema.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new LoyaltyRedeemColumnInfo(schema); }
    /**
     * Forwards the object, info and cache to realm.copy and returns what it yields.
     */
    static LoyaltyRedeem copyOrUpdate(Realm realm, ColumnInfo info, LoyaltyRedeem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * The batch form returns no count; everything goes to realm.insert in a single call.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Identical to the batch insert call above, so both batch paths share one route.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * createFromJson gets LoyaltyRedeem.class with the JSON object and returns the resulting
     * model.
     */
    static LoyaltyRedeem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(LoyaltyRedeem.class, json); }
    /**
     * The stream is read inside createFromJson; its IOException goes out to the caller.
     */
    static LoyaltyRedeem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(LoyaltyRedeem.class, reader); }
    /**
     * Depth and maxDepth are not checked here but passed unchanged to Realm.detach.
     */
    static LoyaltyRedeem createDetachedCopy(LoyaltyRedeem object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
