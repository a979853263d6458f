// Stands in for the proxy of Outlet that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends Outlet so the proxy can be used wherever an Outlet is expected, and implements
 * RealmObjectProxy. Its static helpers forward each operation to Realm with Outlet.class or the
 * given object.
 */
public class com_ixdeza_pos_db_OutletRealmProxy extends Outlet implements RealmObjectProxy {
    /**
     * The table name "Outlet" is a string literal passed with the schema and does not follow a
     * class rename.
     */
    static class OutletColumnInfo extends ColumnInfo { OutletColumnInfo(OsSchemaInfo schema) { super(schema, "Outlet"); } }

    /**
     * Built with this as owner; the final field ties one state object to each proxy.
     */
    private final ProxyState<Outlet> proxyState = new ProxyState<Outlet>(this);

    public ProxyState<Outlet> realmGet$proxyState() { return proxyState; }
    /**
     * Creates a new schema info from the class literal on each call.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Outlet.class); }
    /**
     * A new OutletColumnInfo is made for every schema passed in.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new OutletColumnInfo(schema); }
    /**
     * Returns realm.copy's result for the object, given this model's info and the cache.
     */
    static Outlet copyOrUpdate(Realm realm, ColumnInfo info, Outlet object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * The long comes straight back from realm.insert for the one object.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Same realm.insert call as insert above, so equal inputs give equal results.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * createFromJson builds an Outlet from the JSON object, selected by the class literal.
     */
    static Outlet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Outlet.class, json); }
    static Outlet createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Outlet.class, reader); }
    /**
     * Realm.detach does the detaching; depth, maxDepth and cache are forwarded untouched.
     */
    static Outlet createDetachedCopy(Outlet object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
