// Stands in for the proxy of Satuan that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses Satuan and implements only RealmObjectProxy, declaring no realmGet$ or realmSet$
 * accessors for fields, so realmGet$proxyState is the only access it offers to its stored state.
 */
public class com_ixdeza_pos_db_SatuanRealmProxy extends Satuan implements RealmObjectProxy {
    /**
     * Column info for the table named by the literal "Satuan", built from the OsSchemaInfo
     * argument.
     */
    static class SatuanColumnInfo extends ColumnInfo { SatuanColumnInfo(OsSchemaInfo schema) { super(schema, "Satuan"); } }

    /**
     * Final and created with this, so each Satuan proxy has exactly one state object.
     */
    private final ProxyState<Satuan> proxyState = new ProxyState<Satuan>(this);

    public ProxyState<Satuan> realmGet$proxyState() { return proxyState; }
    /**
     * Schema info is taken from Satuan.class, while createColumnInfo builds column info from the
     * OsSchemaInfo it is given.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Satuan.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SatuanColumnInfo(schema); }
    /**
     * Copy and insert requests pass to Realm with the caller's cache map, unchanged.
     */
    static Satuan copyOrUpdate(Realm realm, ColumnInfo info, Satuan object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * JSON input of either form becomes a Satuan via realm.createFromJson; an IOException from the
     * stream propagates.
     */
    static Satuan createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Satuan.class, json); }
    static Satuan createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Satuan.class, reader); }
    /**
     * depth, maxDepth and the cache reach Realm.detach as given.
     */
    static Satuan createDetachedCopy(Satuan object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
