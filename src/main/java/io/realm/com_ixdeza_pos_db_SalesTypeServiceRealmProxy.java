// Stands in for the proxy of SalesTypeService that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses SalesTypeService and implements RealmObjectProxy and its proxy interface, so its id,
 * salesType link, persen flag, nominal and status go through proxyState.
 */
public class com_ixdeza_pos_db_SalesTypeServiceRealmProxy extends SalesTypeService implements RealmObjectProxy, com_ixdeza_pos_db_SalesTypeServiceRealmProxyInterface {
    /**
     * Uses the fixed table name "SalesTypeService" with the OsSchemaInfo passed to
     * createColumnInfo.
     */
    static class SalesTypeServiceColumnInfo extends ColumnInfo { SalesTypeServiceColumnInfo(OsSchemaInfo schema) { super(schema, "SalesTypeService"); } }

    /**
     * One final state object per proxy, created with this and shared by all accessors below.
     */
    private final ProxyState<SalesTypeService> proxyState = new ProxyState<SalesTypeService>(this);

    public ProxyState<SalesTypeService> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(SalesTypeService.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SalesTypeServiceColumnInfo(schema); }
    /**
     * Copy and insert calls go straight to Realm, which receives the same cache map the caller
     * passed in.
     */
    static SalesTypeService copyOrUpdate(Realm realm, ColumnInfo info, SalesTypeService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Either JSON form is turned into a SalesTypeService by realm.createFromJson; the JsonReader
     * variant declares IOException.
     */
    static SalesTypeService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(SalesTypeService.class, json); }
    static SalesTypeService createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(SalesTypeService.class, reader); }
    /**
     * Forwards the detach limits and cache to Realm.detach unchanged.
     */
    static SalesTypeService createDetachedCopy(SalesTypeService object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * id is an int stored under "id"; nothing here assigns or checks it.
     */
    public int realmGet$id() { return proxyState.get("id"); }
    public void realmSet$id(int value) { proxyState.set("id", value); }
    /**
     * The salesType link is replaced whole by the setter; the SalesType it points to is not
     * changed.
     */
    public SalesType realmGet$salesType() { return proxyState.get("salesType"); }
    public void realmSet$salesType(SalesType value) { proxyState.set("salesType", value); }
    /**
     * persen and nominal are stored separately and nothing here applies one to the other: with
     * persen true and nominal 10, both values are kept exactly as set, and any percentage or
     * fixed-amount reading is up to the caller.
     */
    public boolean realmGet$persen() { return proxyState.get("persen"); }
    public void realmSet$persen(boolean value) { proxyState.set("persen", value); }
    public float realmGet$nominal() { return proxyState.get("nominal"); }
    public void realmSet$nominal(float value) { proxyState.set("nominal", value); }
    /**
     * status is a boolean under its own key, independent of persen.
     */
    public boolean realmGet$status() { return proxyState.get("status"); }
    public void realmSet$status(boolean value) { proxyState.set("status", value); }
}
