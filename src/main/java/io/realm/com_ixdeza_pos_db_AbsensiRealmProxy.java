// Stands in for the proxy of Absensi that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends Absensi and implements RealmObjectProxy, so an instance passes as both. Each static
 * method below forwards to Realm with Absensi.class or its own arguments.
 */
public class com_ixdeza_pos_db_AbsensiRealmProxy extends Absensi implements RealmObjectProxy {
    /**
     * Adds nothing to ColumnInfo but the schema it is given and the name "Absensi".
     */
    static class AbsensiColumnInfo extends ColumnInfo { AbsensiColumnInfo(OsSchemaInfo schema) { super(schema, "Absensi"); } }

    /**
     * There is one ProxyState per proxy, tied to this instance at construction, and
     * realmGet$proxyState returns that same object each time.
     */
    private final ProxyState<Absensi> proxyState = new ProxyState<Absensi>(this);

    public ProxyState<Absensi> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Absensi.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new AbsensiColumnInfo(schema); }
    /**
     * The update flag and the flags set are not read; the result is what realm.copy returns for
     * info, object and cache.
     */
    static Absensi copyOrUpdate(Realm realm, ColumnInfo info, Absensi object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Same call as insert: realm.insert with object and cache.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static Absensi createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Absensi.class, json); }
    static Absensi createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Absensi.class, reader); }
    /**
     * depth and maxDepth go to Realm.detach unchanged, together with the cache.
     */
    static Absensi createDetachedCopy(Absensi object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
