// Stands in for the proxy of TempBillItems that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Realm-facing subclass of TempBillItems whose static methods are thin forwards. Copying,
 * inserting, JSON creation and detaching all end in Realm calls, with the cache maps passed
 * through.
 */
public class com_ixdeza_pos_db_TempBillItemsRealmProxy extends TempBillItems implements RealmObjectProxy {
    /**
     * Column info tied to the schema under the name "TempBillItems".
     */
    static class TempBillItemsColumnInfo extends ColumnInfo { TempBillItemsColumnInfo(OsSchemaInfo schema) { super(schema, "TempBillItems"); } }

    /**
     * One final ProxyState per proxy, built with this instance and exposed through
     * realmGet$proxyState.
     */
    private final ProxyState<TempBillItems> proxyState = new ProxyState<TempBillItems>(this);

    public ProxyState<TempBillItems> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(TempBillItems.class); }
    /**
     * Returns a new TempBillItemsColumnInfo built from the schema, typed as the base ColumnInfo.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new TempBillItemsColumnInfo(schema); }
    /**
     * realm.copy receives the column info, the object and the cache, and its result is returned
     * unchanged.
     */
    static TempBillItems copyOrUpdate(Realm realm, ColumnInfo info, TempBillItems object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * insertOrUpdate uses realm.insert exactly as insert does, for a single object and for an
     * iterator.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * A JSONObject input goes to realm.createFromJson, with TempBillItems.class as the target
     * type.
     */
    static TempBillItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(TempBillItems.class, json); }
    static TempBillItems createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(TempBillItems.class, reader); }
    /**
     * Realm.detach builds the detached copy from the depth, maxDepth and cache given here.
     */
    static TempBillItems createDetachedCopy(TempBillItems object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
