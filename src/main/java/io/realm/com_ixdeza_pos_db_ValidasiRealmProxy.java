// Stands in for the proxy of Validasi that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclass of Validasi for Realm's use. Its static methods forward to Realm, and it constructs
 * only its ProxyState, its schema info and its column info itself.
 */
public class com_ixdeza_pos_db_ValidasiRealmProxy extends Validasi implements RealmObjectProxy {
    /**
     * Column info for the schema's "Validasi" entry.
     */
    static class ValidasiColumnInfo extends ColumnInfo { ValidasiColumnInfo(OsSchemaInfo schema) { super(schema, "Validasi"); } }

    /**
     * Final ProxyState owned by this proxy, created with this instance.
     */
    private final ProxyState<Validasi> proxyState = new ProxyState<Validasi>(this);

    public ProxyState<Validasi> realmGet$proxyState() { return proxyState; }
    /**
     * Builds the expected schema from Validasi.class on every call, without caching it.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Validasi.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ValidasiColumnInfo(schema); }
    /**
     * realm.copy receives the column info, the object and the cache, and its result is returned
     * directly.
     */
    static Validasi copyOrUpdate(Realm realm, ColumnInfo info, Validasi object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * Both insert overloads call realm.insert; only the single-object form returns a value.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Same realm.insert call as insert, for a single object and for an iterator.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * A JSONObject is turned into a Validasi by realm.createFromJson.
     */
    static Validasi createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Validasi.class, json); }
    static Validasi createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Validasi.class, reader); }
    /**
     * Depth, maxDepth and cache go unchanged to the static Realm.detach.
     */
    static Validasi createDetachedCopy(Validasi object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
