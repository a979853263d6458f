// Stands in for the proxy of TempBill that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclass of TempBill used on the Realm side. It carries no fields of its own beyond its
 * ProxyState, and its static methods delegate copying, inserting, JSON creation and detaching to
 * Realm.
 */
public class com_ixdeza_pos_db_TempBillRealmProxy extends TempBill implements RealmObjectProxy {
    /**
     * Column info created against the schema with the class name "TempBill".
     */
    static class TempBillColumnInfo extends ColumnInfo { TempBillColumnInfo(OsSchemaInfo schema) { super(schema, "TempBill"); } }

    /**
     * Per-instance state, created with this proxy and never reassigned.
     */
    private final ProxyState<TempBill> proxyState = new ProxyState<TempBill>(this);

    public ProxyState<TempBill> realmGet$proxyState() { return proxyState; }
    /**
     * A fresh OsObjectSchemaInfo for TempBill.class is made on each call.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(TempBill.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new TempBillColumnInfo(schema); }
    /**
     * realm.copy is handed the column info, the object and the shared cache map.
     */
    static TempBill copyOrUpdate(Realm realm, ColumnInfo info, TempBill object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * The iterator form hands the whole iterator to realm.insert in one call rather than looping
     * here.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Goes to the same realm.insert as insert, in both the single-object and iterator overloads.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static TempBill createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(TempBill.class, json); }
    /**
     * realm.createFromJson reads a TempBill from the stream; reader errors surface as IOException.
     */
    static TempBill createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(TempBill.class, reader); }
    static TempBill createDetachedCopy(TempBill object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
