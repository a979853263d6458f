// Stands in for the proxy of TempBillItemPromo that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclass of TempBillItemPromo that Realm code works with. Apart from the schema and column-info
 * factories, every static method here forwards its arguments to Realm unchanged.
 */
public class com_ixdeza_pos_db_TempBillItemPromoRealmProxy extends TempBillItemPromo implements RealmObjectProxy {
    /**
     * Column info for the schema entry named "TempBillItemPromo"; within this class only
     * createColumnInfo builds it.
     */
    static class TempBillItemPromoColumnInfo extends ColumnInfo { TempBillItemPromoColumnInfo(OsSchemaInfo schema) { super(schema, "TempBillItemPromo"); } }

    /**
     * Final per-instance state object, tied to this proxy when the proxy is constructed.
     */
    private final ProxyState<TempBillItemPromo> proxyState = new ProxyState<TempBillItemPromo>(this);

    public ProxyState<TempBillItemPromo> realmGet$proxyState() { return proxyState; }
    /**
     * Each call returns a newly built OsObjectSchemaInfo for TempBillItemPromo.class.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(TempBillItemPromo.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new TempBillItemPromoColumnInfo(schema); }
    /**
     * The result of realm.copy is returned as is; the column info and cache map go along with the
     * object.
     */
    static TempBillItemPromo copyOrUpdate(Realm realm, ColumnInfo info, TempBillItemPromo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * The single-object insert returns the long that realm.insert gives back; the iterator form
     * returns nothing.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Makes the same realm.insert delegation as insert, in both the single-object and iterator
     * forms.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static TempBillItemPromo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(TempBillItemPromo.class, json); }
    /**
     * realm.createFromJson does the stream parsing; an IOException from the reader reaches the
     * caller.
     */
    static TempBillItemPromo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(TempBillItemPromo.class, reader); }
    static TempBillItemPromo createDetachedCopy(TempBillItemPromo object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
