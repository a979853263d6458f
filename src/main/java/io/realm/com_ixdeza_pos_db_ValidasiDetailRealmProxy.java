// Stands in for the proxy of ValidasiDetail that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Realm-side subclass of ValidasiDetail with forwarding-only statics: schema and column info are
 * built fresh, and every copy, insert, JSON and detach request goes to Realm with its arguments
 * untouched.
 */
public class com_ixdeza_pos_db_ValidasiDetailRealmProxy extends ValidasiDetail implements RealmObjectProxy {
    /**
     * Column info for the schema's "ValidasiDetail" entry, constructed only by createColumnInfo in
     * this class.
     */
    static class ValidasiDetailColumnInfo extends ColumnInfo { ValidasiDetailColumnInfo(OsSchemaInfo schema) { super(schema, "ValidasiDetail"); } }

    /**
     * Each instance gets its own ProxyState, made with this object at construction.
     */
    private final ProxyState<ValidasiDetail> proxyState = new ProxyState<ValidasiDetail>(this);

    public ProxyState<ValidasiDetail> realmGet$proxyState() { return proxyState; }
    /**
     * Builds a new OsObjectSchemaInfo from ValidasiDetail.class each time it is called.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(ValidasiDetail.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ValidasiDetailColumnInfo(schema); }
    /**
     * Copying is done by realm.copy, with the column info and cache map forwarded.
     */
    static ValidasiDetail copyOrUpdate(Realm realm, ColumnInfo info, ValidasiDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * realm.insert's long result is returned directly for a single object.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Same delegation as insert; the cache map is the one the caller supplied.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static ValidasiDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(ValidasiDetail.class, json); }
    /**
     * The JSON stream is parsed by realm.createFromJson into ValidasiDetail.class; an IOException
     * is not caught here.
     */
    static ValidasiDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(ValidasiDetail.class, reader); }
    /**
     * Realm.detach produces the copy, using the depth, maxDepth and cache as passed.
     */
    static ValidasiDetail createDetachedCopy(ValidasiDetail object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
