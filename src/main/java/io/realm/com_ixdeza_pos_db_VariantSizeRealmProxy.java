// Stands in for the proxy of VariantSize that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Realm-facing subclass of VariantSize. Every copy, insert, JSON and detach request is passed to
 * Realm with the arguments it arrived with, and only schema and column-info objects are built
 * here.
 */
public class com_ixdeza_pos_db_VariantSizeRealmProxy extends VariantSize implements RealmObjectProxy {
    /**
     * Column info made from the schema under the name "VariantSize".
     */
    static class VariantSizeColumnInfo extends ColumnInfo { VariantSizeColumnInfo(OsSchemaInfo schema) { super(schema, "VariantSize"); } }

    /**
     * Created once per proxy with this object; realmGet$proxyState always returns it.
     */
    private final ProxyState<VariantSize> proxyState = new ProxyState<VariantSize>(this);

    public ProxyState<VariantSize> realmGet$proxyState() { return proxyState; }
    /**
     * Each call constructs a fresh OsObjectSchemaInfo for VariantSize.class.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(VariantSize.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new VariantSizeColumnInfo(schema); }
    /**
     * The object, its column info and the cache map go to realm.copy, whose result is returned.
     */
    static VariantSize copyOrUpdate(Realm realm, ColumnInfo info, VariantSize object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * The single insert returns realm.insert's long result; the iterator form below returns void.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Delegates to realm.insert just as insert does.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static VariantSize createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(VariantSize.class, json); }
    /**
     * Stream input is parsed by realm.createFromJson; an IOException from the reader propagates.
     */
    static VariantSize createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(VariantSize.class, reader); }
    static VariantSize createDetachedCopy(VariantSize object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
