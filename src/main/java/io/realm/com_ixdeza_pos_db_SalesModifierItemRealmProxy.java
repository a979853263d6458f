// Stands in for the proxy of SalesModifierItem that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses SalesModifierItem and implements RealmObjectProxy plus its proxy interface, which
 * routes its links, price, quantity and subtotal through proxyState.
 */
public class com_ixdeza_pos_db_SalesModifierItemRealmProxy extends SalesModifierItem implements RealmObjectProxy, com_ixdeza_pos_db_SalesModifierItemRealmProxyInterface {
    /**
     * Column info for the table named by the literal "SalesModifierItem", built from the
     * OsSchemaInfo that createColumnInfo receives.
     */
    static class SalesModifierItemColumnInfo extends ColumnInfo { SalesModifierItemColumnInfo(OsSchemaInfo schema) { super(schema, "SalesModifierItem"); } }

    /**
     * Final and created with this, so every accessor in this class reads and writes through this
     * one state object.
     */
    private final ProxyState<SalesModifierItem> proxyState = new ProxyState<SalesModifierItem>(this);

    public ProxyState<SalesModifierItem> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(SalesModifierItem.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SalesModifierItemColumnInfo(schema); }
    /**
     * Delegates to realm.copy with the column info, the object and the caller's cache map,
     * unchanged.
     */
    static SalesModifierItem copyOrUpdate(Realm realm, ColumnInfo info, SalesModifierItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * The insert overloads pass the object or iterator and the cache straight to realm.insert;
     * only the single-object form returns a value.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * JSON input of either form becomes a SalesModifierItem through realm.createFromJson;
     * IOException from the stream is left to the caller.
     */
    static SalesModifierItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(SalesModifierItem.class, json); }
    static SalesModifierItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(SalesModifierItem.class, reader); }
    /**
     * Detaching is left entirely to Realm.detach, with depth, maxDepth and cache forwarded as
     * received.
     */
    static SalesModifierItem createDetachedCopy(SalesModifierItem object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * uuid and the SalesItem, Sales and SalesModifierGroup links use one key per field for both
     * reading and writing, so a getter and its setter must keep the same string.
     */
    public String realmGet$uuid() { return proxyState.get("uuid"); }
    public void realmSet$uuid(String value) { proxyState.set("uuid", value); }
    public SalesItem realmGet$salesItem() { return proxyState.get("salesItem"); }
    public void realmSet$salesItem(SalesItem value) { proxyState.set("salesItem", value); }
    public Sales realmGet$sales() { return proxyState.get("sales"); }
    public void realmSet$sales(Sales value) { proxyState.set("sales", value); }
    public SalesModifierGroup realmGet$salesModifierGroup() { return proxyState.get("salesModifierGroup"); }
    public void realmSet$salesModifierGroup(SalesModifierGroup value) { proxyState.set("salesModifierGroup", value); }
    /**
     * The product link is stored under "product"; setting null or another Product replaces the
     * stored reference.
     */
    public Product realmGet$product() { return proxyState.get("product"); }
    public void realmSet$product(Product value) { proxyState.set("product", value); }
    /**
     * harga, qty and subtotal are stored independently: with harga 5000 and subtotal 10000 stored,
     * setting qty from 2 to 3 leaves subtotal at 10000, because no method here recomputes it.
     */
    public float realmGet$harga() { return proxyState.get("harga"); }
    public void realmSet$harga(float value) { proxyState.set("harga", value); }
    /**
     * qty is an int while harga and subtotal are floats, so each setter stores its value under its
     * key in that type.
     */
    public int realmGet$qty() { return proxyState.get("qty"); }
    public void realmSet$qty(int value) { proxyState.set("qty", value); }
    public float realmGet$subtotal() { return proxyState.get("subtotal"); }
    public void realmSet$subtotal(float value) { proxyState.set("subtotal", value); }
}
