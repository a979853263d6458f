// Stands in for the proxy of Loyalty that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses Loyalty and implements RealmObjectProxy, holding per-object state in proxyState.
 * Static methods forward each Realm operation for Loyalty, passing the class literal or the
 * supplied object.
 */
public class com_ixdeza_pos_db_LoyaltyRealmProxy extends Loyalty implements RealmObjectProxy {
    /**
     * ColumnInfo gets the schema and the table name "Loyalty" as a literal, independent of the
     * class name.
     */
    static class LoyaltyColumnInfo extends ColumnInfo { LoyaltyColumnInfo(OsSchemaInfo schema) { super(schema, "Loyalty"); } }

    /**
     * Final state holder built with this; one per proxy instance.
     */
    private final ProxyState<Loyalty> proxyState = new ProxyState<Loyalty>(this);

    /**
     * Hands back the field itself, so state read through it belongs to this proxy.
     */
    public ProxyState<Loyalty> realmGet$proxyState() { return proxyState; }
    /**
     * A fresh OsObjectSchemaInfo is constructed from Loyalty.class per call.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Loyalty.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new LoyaltyColumnInfo(schema); }
    /**
     * realm.copy does the copying with info and cache; the result returns as Loyalty.
     */
    static Loyalty copyOrUpdate(Realm realm, ColumnInfo info, Loyalty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * The single-object form returns the long produced by realm.insert.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Mirrors insert exactly, calling realm.insert with the same object and cache.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Passes Loyalty.class so createFromJson builds a Loyalty from json.
     */
    static Loyalty createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Loyalty.class, json); }
    static Loyalty createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Loyalty.class, reader); }
    /**
     * Realm.detach builds the returned copy from object, depth, maxDepth and cache.
     */
    static Loyalty createDetachedCopy(Loyalty object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
