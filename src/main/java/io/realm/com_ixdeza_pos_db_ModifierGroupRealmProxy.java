// Stands in for the proxy of ModifierGroup that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * A subclass of ModifierGroup implementing RealmObjectProxy. Per-object state lives in proxyState,
 * and the static helpers are single-line forwards into Realm for ModifierGroup.
 */
public class com_ixdeza_pos_db_ModifierGroupRealmProxy extends ModifierGroup implements RealmObjectProxy {
    /**
     * Hands the schema and the literal table name "ModifierGroup" to ColumnInfo; a class rename
     * would not update this string.
     */
    static class ModifierGroupColumnInfo extends ColumnInfo { ModifierGroupColumnInfo(OsSchemaInfo schema) { super(schema, "ModifierGroup"); } }

    /**
     * One ProxyState per proxy, created with this at construction; final, so it cannot be swapped
     * later.
     */
    private final ProxyState<ModifierGroup> proxyState = new ProxyState<ModifierGroup>(this);

    /**
     * Returns the field directly, so callers share the proxy's live state object rather than a
     * snapshot.
     */
    public ProxyState<ModifierGroup> realmGet$proxyState() { return proxyState; }
    /**
     * A fresh OsObjectSchemaInfo is built from ModifierGroup.class each time, with nothing kept
     * between calls.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(ModifierGroup.class); }
    /**
     * Returns a newly built ModifierGroupColumnInfo through the base ColumnInfo type.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ModifierGroupColumnInfo(schema); }
    /**
     * Copying is left to realm.copy, which receives info, object and cache; its result is returned
     * as ModifierGroup.
     */
    static ModifierGroup copyOrUpdate(Realm realm, ColumnInfo info, ModifierGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * The iterator and cache go in one realm.insert call, and no value comes back.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Calls the same batch realm.insert as insert, so the two batch variants match.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * The ModifierGroup class literal tells createFromJson which model to create from json.
     */
    static ModifierGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(ModifierGroup.class, json); }
    static ModifierGroup createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(ModifierGroup.class, reader); }
    /**
     * Realm.detach receives object, depth, maxDepth and cache exactly as passed and makes the
     * copy.
     */
    static ModifierGroup createDetachedCopy(ModifierGroup object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
