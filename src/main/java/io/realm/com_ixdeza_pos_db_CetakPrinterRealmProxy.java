// Stands in for the proxy of CetakPrinter that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses CetakPrinter so a proxy can be used wherever that model is expected. The static
 * methods below pass each operation on to Realm, using either the CetakPrinter class literal or
 * the given object.
 */
public class com_ixdeza_pos_db_CetakPrinterRealmProxy extends CetakPrinter implements RealmObjectProxy {
    /**
     * The table name is a string literal, so renaming the CetakPrinter class leaves this string
     * unchanged.
     */
    static class CetakPrinterColumnInfo extends ColumnInfo { CetakPrinterColumnInfo(OsSchemaInfo schema) { super(schema, "CetakPrinter"); } }

    /**
     * Created once per proxy with this as its owner. Because the field is final,
     * realmGet$proxyState returns the same object for the proxy's whole lifetime.
     */
    private final ProxyState<CetakPrinter> proxyState = new ProxyState<CetakPrinter>(this);

    public ProxyState<CetakPrinter> realmGet$proxyState() { return proxyState; }
    /**
     * Builds a fresh schema info from the class literal on every call; nothing is cached here.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(CetakPrinter.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new CetakPrinterColumnInfo(schema); }
    /**
     * Forwards realm, info, object and cache to realm.copy and returns its result as a
     * CetakPrinter.
     */
    static CetakPrinter copyOrUpdate(Realm realm, ColumnInfo info, CetakPrinter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * Returns the long that realm.insert produces; the cache map is handed through unchanged.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Makes exactly the same realm.insert call as insert above, so both give the same result for
     * the same arguments.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * The class literal tells createFromJson which model to build from json.
     */
    static CetakPrinter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(CetakPrinter.class, json); }
    /**
     * Any IOException from reading the stream reaches the caller unchanged.
     */
    static CetakPrinter createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(CetakPrinter.class, reader); }
    /**
     * depth and maxDepth are passed straight to Realm.detach, so the depth limit is applied there,
     * not here.
     */
    static CetakPrinter createDetachedCopy(CetakPrinter object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
