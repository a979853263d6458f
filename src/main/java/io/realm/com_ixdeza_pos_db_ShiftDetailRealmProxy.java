// Stands in for the proxy of ShiftDetail that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses ShiftDetail and implements only RealmObjectProxy, with no field accessors, so apart
 * from the static helpers it exposes just its ProxyState.
 */
public class com_ixdeza_pos_db_ShiftDetailRealmProxy extends ShiftDetail implements RealmObjectProxy {
    /**
     * Uses the literal table name "ShiftDetail" with the OsSchemaInfo supplied to
     * createColumnInfo.
     */
    static class ShiftDetailColumnInfo extends ColumnInfo { ShiftDetailColumnInfo(OsSchemaInfo schema) { super(schema, "ShiftDetail"); } }

    /**
     * One final state object, created with this, owned by each ShiftDetail proxy.
     */
    private final ProxyState<ShiftDetail> proxyState = new ProxyState<ShiftDetail>(this);

    public ProxyState<ShiftDetail> realmGet$proxyState() { return proxyState; }
    /**
     * Schema info is read from ShiftDetail.class; column info comes separately from the
     * OsSchemaInfo argument.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(ShiftDetail.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ShiftDetailColumnInfo(schema); }
    /**
     * copyOrUpdate and the insert overloads delegate to Realm, passing along the caller's cache
     * map itself.
     */
    static ShiftDetail copyOrUpdate(Realm realm, ColumnInfo info, ShiftDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Both JSON sources are turned into a ShiftDetail by realm.createFromJson; only the stream
     * form can throw IOException.
     */
    static ShiftDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(ShiftDetail.class, json); }
    static ShiftDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(ShiftDetail.class, reader); }
    /**
     * Detaching is delegated entirely to Realm.detach, which receives the depth limits and cache
     * unchanged.
     */
    static ShiftDetail createDetachedCopy(ShiftDetail object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
