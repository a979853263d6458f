// Stands in for the proxy of Karyawan that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclass of Karyawan implementing RealmObjectProxy. The proxy exposes its ProxyState, and static
 * helpers delegate each persistence and conversion step to Realm for Karyawan objects.
 */
public class com_ixdeza_pos_db_KaryawanRealmProxy extends Karyawan implements RealmObjectProxy {
    /**
     * Table name "Karyawan" is written as a literal and passed with the schema to ColumnInfo.
     */
    static class KaryawanColumnInfo extends ColumnInfo { KaryawanColumnInfo(OsSchemaInfo schema) { super(schema, "Karyawan"); } }

    /**
     * final field created with this as owner, so the proxy and its state are bound one to one.
     */
    private final ProxyState<Karyawan> proxyState = new ProxyState<Karyawan>(this);

    /**
     * Gives callers the proxy's own ProxyState instead of a copy, since the field is returned
     * directly.
     */
    public ProxyState<Karyawan> realmGet$proxyState() { return proxyState; }
    /**
     * Schema info is rebuilt from Karyawan.class each time this is called.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Karyawan.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new KaryawanColumnInfo(schema); }
    /**
     * Copies through realm.copy with the column info and cache, returning the result as Karyawan.
     */
    static Karyawan copyOrUpdate(Realm realm, ColumnInfo info, Karyawan object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * All objects from the iterator go to one realm.insert call, and that call returns nothing.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Routes to the same batch realm.insert as insert, so the update and insert batch paths match.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * The class literal selects Karyawan as the type that createFromJson builds from json.
     */
    static Karyawan createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Karyawan.class, json); }
    /**
     * Stream parsing happens in createFromJson; an IOException it throws propagates out.
     */
    static Karyawan createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Karyawan.class, reader); }
    /**
     * Realm.detach receives the arguments unchanged and its result is returned as Karyawan.
     */
    static Karyawan createDetachedCopy(Karyawan object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
