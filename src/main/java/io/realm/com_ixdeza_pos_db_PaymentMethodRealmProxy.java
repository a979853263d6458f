// Stands in for the proxy of PaymentMethod that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends PaymentMethod and implements RealmObjectProxy. The instance exposes its ProxyState, and
 * every static method is a single delegation into Realm for PaymentMethod, using either the class
 * literal or the object argument.
 */
public class com_ixdeza_pos_db_PaymentMethodRealmProxy extends PaymentMethod implements RealmObjectProxy {
    /**
     * ColumnInfo receives the schema and the literal table name "PaymentMethod"; renaming the
     * class leaves the literal as written.
     */
    static class PaymentMethodColumnInfo extends ColumnInfo { PaymentMethodColumnInfo(OsSchemaInfo schema) { super(schema, "PaymentMethod"); } }

    /**
     * Constructed with this when the proxy is made, and final, so the proxy keeps it for life.
     */
    private final ProxyState<PaymentMethod> proxyState = new ProxyState<PaymentMethod>(this);

    /**
     * Returns the field itself, so every call on this proxy sees the same state object.
     */
    public ProxyState<PaymentMethod> realmGet$proxyState() { return proxyState; }
    /**
     * A new OsObjectSchemaInfo is made from PaymentMethod.class per call.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(PaymentMethod.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new PaymentMethodColumnInfo(schema); }
    /**
     * Forwards info, object and cache to realm.copy and returns the copy as a PaymentMethod.
     */
    static PaymentMethod copyOrUpdate(Realm realm, ColumnInfo info, PaymentMethod object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Hands the full iterator and cache to realm.insert at once; the batch form returns nothing.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Uses the same batch realm.insert call as insert, so both routes meet in one place.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * The class literal makes createFromJson produce a PaymentMethod from json.
     */
    static PaymentMethod createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(PaymentMethod.class, json); }
    /**
     * Stream reading happens in createFromJson, and any IOException is passed on to the caller.
     */
    static PaymentMethod createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(PaymentMethod.class, reader); }
    /**
     * Returns the copy Realm.detach makes within the depth and maxDepth bounds given.
     */
    static PaymentMethod createDetachedCopy(PaymentMethod object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
