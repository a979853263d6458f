// Stands in for the proxy of SalesModifierGroup that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses SalesModifierGroup and implements both RealmObjectProxy and its proxy interface, so
 * each field access on this object goes through proxyState instead of fields inherited from
 * SalesModifierGroup.
 */
public class com_ixdeza_pos_db_SalesModifierGroupRealmProxy extends SalesModifierGroup implements RealmObjectProxy, com_ixdeza_pos_db_SalesModifierGroupRealmProxyInterface {
    /**
     * Created from the OsSchemaInfo given to createColumnInfo, with the fixed table name
     * "SalesModifierGroup".
     */
    static class SalesModifierGroupColumnInfo extends ColumnInfo { SalesModifierGroupColumnInfo(OsSchemaInfo schema) { super(schema, "SalesModifierGroup"); } }

    /**
     * One state object per proxy, tied to it through this at construction and never replaced,
     * since the field is final.
     */
    private final ProxyState<SalesModifierGroup> proxyState = new ProxyState<SalesModifierGroup>(this);

    public ProxyState<SalesModifierGroup> realmGet$proxyState() { return proxyState; }
    /**
     * Schema info comes from SalesModifierGroup.class, while column info comes from the
     * OsSchemaInfo argument of createColumnInfo; the two are produced by separate calls.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(SalesModifierGroup.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SalesModifierGroupColumnInfo(schema); }
    /**
     * Copy and the insert family all delegate to Realm, passing along the same cache map the
     * caller supplied, so any entries Realm records there are visible to the caller afterwards.
     */
    static SalesModifierGroup copyOrUpdate(Realm realm, ColumnInfo info, SalesModifierGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * The JSONObject and the JsonReader paths both end in realm.createFromJson with the
     * SalesModifierGroup class; only the stream variant can throw IOException.
     */
    static SalesModifierGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(SalesModifierGroup.class, json); }
    static SalesModifierGroup createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(SalesModifierGroup.class, reader); }
    /**
     * The depth limits go to Realm.detach as given; how far linked objects are followed is decided
     * there.
     */
    static SalesModifierGroup createDetachedCopy(SalesModifierGroup object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * uuid and the SalesItem, Sales and ModifierGroup links are each stored under a key equal to
     * the field name; a setter replaces whatever was stored under its key.
     */
    public String realmGet$uuid() { return proxyState.get("uuid"); }
    public void realmSet$uuid(String value) { proxyState.set("uuid", value); }
    public SalesItem realmGet$salesItem() { return proxyState.get("salesItem"); }
    public void realmSet$salesItem(SalesItem value) { proxyState.set("salesItem", value); }
    public Sales realmGet$sales() { return proxyState.get("sales"); }
    public void realmSet$sales(Sales value) { proxyState.set("sales", value); }
    public ModifierGroup realmGet$modifierGroup() { return proxyState.get("modifierGroup"); }
    public void realmSet$modifierGroup(ModifierGroup value) { proxyState.set("modifierGroup", value); }
    /**
     * salesModifierItems has only a getter returning RealmResults, so the group's modifier items
     * can be read here but not assigned.
     */
    public RealmResults<SalesModifierItem> realmGet$salesModifierItems() { return proxyState.get("salesModifierItems"); }
}
