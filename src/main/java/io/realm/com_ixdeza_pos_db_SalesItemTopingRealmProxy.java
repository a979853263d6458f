// Stands in for the proxy of SalesItemToping that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses SalesItemToping and implements RealmObjectProxy, so code typed against
 * SalesItemToping can hold this object while its salesItem, toping and uuid values are read and
 * written through proxyState rather than through inherited fields.
 */
public class com_ixdeza_pos_db_SalesItemTopingRealmProxy extends SalesItemToping implements RealmObjectProxy, com_ixdeza_pos_db_SalesItemTopingRealmProxyInterface {
    /**
     * The table name given to ColumnInfo is the literal "SalesItemToping", so it does not follow a
     * rename of the model class the way SalesItemToping.class in getExpectedObjectSchemaInfo does.
     */
    static class SalesItemTopingColumnInfo extends ColumnInfo { SalesItemTopingColumnInfo(OsSchemaInfo schema) { super(schema, "SalesItemToping"); } }

    /**
     * Final and built with this, so each proxy owns exactly one state object, and
     * realmGet$proxyState and all accessors below work on that same instance.
     */
    private final ProxyState<SalesItemToping> proxyState = new ProxyState<SalesItemToping>(this);

    public ProxyState<SalesItemToping> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(SalesItemToping.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SalesItemTopingColumnInfo(schema); }
    /**
     * Copying, inserting and detaching hand the work straight to Realm, passing the caller's cache
     * map itself rather than a copy, so the caller and Realm operate on one map.
     */
    static SalesItemToping copyOrUpdate(Realm realm, ColumnInfo info, SalesItemToping object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * The single-object insert returns the long that realm.insert yields, while the iterator
     * overload returns nothing and so gives no per-object result.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Both JSON entry points build the object with realm.createFromJson and the SalesItemToping
     * class literal; an IOException from the JsonReader passes to the caller unchanged.
     */
    static SalesItemToping createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(SalesItemToping.class, json); }
    static SalesItemToping createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(SalesItemToping.class, reader); }
    /**
     * depth and maxDepth reach Realm.detach unchanged, and this method does no range check of its
     * own.
     */
    static SalesItemToping createDetachedCopy(SalesItemToping object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * Each getter and setter pair shares one key string, which is the only link to the stored
     * value; salesItem and toping are both SalesItem links, so exchanging their keys would
     * silently swap the two references.
     */
    public SalesItem realmGet$salesItem() { return proxyState.get("salesItem"); }
    public void realmSet$salesItem(SalesItem value) { proxyState.set("salesItem", value); }
    public SalesItem realmGet$toping() { return proxyState.get("toping"); }
    public void realmSet$toping(SalesItem value) { proxyState.set("toping", value); }
    public String realmGet$uuid() { return proxyState.get("uuid"); }
    public void realmSet$uuid(String value) { proxyState.set("uuid", value); }
}
