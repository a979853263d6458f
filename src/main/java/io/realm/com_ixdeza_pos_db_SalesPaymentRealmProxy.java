// Stands in for the proxy of SalesPayment that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses SalesPayment and implements RealmObjectProxy and its proxy interface, so the
 * salesType and paymentMethod links are reached through proxyState.
 */
public class com_ixdeza_pos_db_SalesPaymentRealmProxy extends SalesPayment implements RealmObjectProxy, com_ixdeza_pos_db_SalesPaymentRealmProxyInterface {
    /**
     * Uses the literal table name "SalesPayment" with the OsSchemaInfo passed in by
     * createColumnInfo.
     */
    static class SalesPaymentColumnInfo extends ColumnInfo { SalesPaymentColumnInfo(OsSchemaInfo schema) { super(schema, "SalesPayment"); } }

    /**
     * One final state object per proxy instance, shared by realmGet$proxyState and both link
     * accessors.
     */
    private final ProxyState<SalesPayment> proxyState = new ProxyState<SalesPayment>(this);

    public ProxyState<SalesPayment> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(SalesPayment.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SalesPaymentColumnInfo(schema); }
    /**
     * Copy and insert requests go straight to Realm with the caller's own cache map, so this class
     * keeps no state between calls.
     */
    static SalesPayment copyOrUpdate(Realm realm, ColumnInfo info, SalesPayment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * The SalesPayment class literal tells realm.createFromJson which model to build from the
     * JSONObject or the JsonReader.
     */
    static SalesPayment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(SalesPayment.class, json); }
    static SalesPayment createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(SalesPayment.class, reader); }
    /**
     * All detach parameters reach Realm.detach as given.
     */
    static SalesPayment createDetachedCopy(SalesPayment object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * Each link is read and written under a key equal to its field name; setting a new SalesType
     * or PaymentMethod replaces the stored reference.
     */
    public SalesType realmGet$salesType() { return proxyState.get("salesType"); }
    public void realmSet$salesType(SalesType value) { proxyState.set("salesType", value); }
    public PaymentMethod realmGet$paymentMethod() { return proxyState.get("paymentMethod"); }
    public void realmSet$paymentMethod(PaymentMethod value) { proxyState.set("paymentMethod", value); }
}
