// Stands in for the proxy of SalesType that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses SalesType and implements RealmObjectProxy and its proxy interface, which routes id,
 * kode, nama, ket and def through proxyState.
 */
public class com_ixdeza_pos_db_SalesTypeRealmProxy extends SalesType implements RealmObjectProxy, com_ixdeza_pos_db_SalesTypeRealmProxyInterface {
    /**
     * Built with the literal table name "SalesType" from the OsSchemaInfo that createColumnInfo
     * receives.
     */
    static class SalesTypeColumnInfo extends ColumnInfo { SalesTypeColumnInfo(OsSchemaInfo schema) { super(schema, "SalesType"); } }

    /**
     * Final and created with this, giving each proxy one state object for its whole life.
     */
    private final ProxyState<SalesType> proxyState = new ProxyState<SalesType>(this);

    public ProxyState<SalesType> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(SalesType.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SalesTypeColumnInfo(schema); }
    /**
     * Copy and insert calls are forwarded to Realm along with the caller's cache map; nothing is
     * computed here.
     */
    static SalesType copyOrUpdate(Realm realm, ColumnInfo info, SalesType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * realm.createFromJson builds a SalesType from either JSON form; an IOException from the
     * stream reaches the caller.
     */
    static SalesType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(SalesType.class, json); }
    static SalesType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(SalesType.class, reader); }
    /**
     * Detaching is fully delegated; depth and maxDepth are not checked here.
     */
    static SalesType createDetachedCopy(SalesType object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * id is a long in this model, unlike the int id in Sales and SalesTypeService.
     */
    public long realmGet$id() { return proxyState.get("id"); }
    public void realmSet$id(long value) { proxyState.set("id", value); }
    /**
     * kode, nama and ket are Strings stored and returned unchanged under keys matching their
     * names.
     */
    public String realmGet$kode() { return proxyState.get("kode"); }
    public void realmSet$kode(String value) { proxyState.set("kode", value); }
    public String realmGet$nama() { return proxyState.get("nama"); }
    public void realmSet$nama(String value) { proxyState.set("nama", value); }
    public String realmGet$ket() { return proxyState.get("ket"); }
    public void realmSet$ket(String value) { proxyState.set("ket", value); }
    /**
     * def is a plain boolean key; setting it true on one SalesType does not clear it on any other,
     * since the setter touches only this object's state.
     */
    public boolean realmGet$def() { return proxyState.get("def"); }
    public void realmSet$def(boolean value) { proxyState.set("def", value); }
}
