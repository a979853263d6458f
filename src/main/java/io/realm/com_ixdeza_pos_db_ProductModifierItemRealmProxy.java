// Stands in for the proxy of ProductModifierItem that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends ProductModifierItem as a RealmObjectProxy. Each proxy keeps its ProxyState, and the
 * static methods pass schema building, copying, inserting, JSON creation and detaching for
 * ProductModifierItem to Realm in single calls.
 */
public class com_ixdeza_pos_db_ProductModifierItemRealmProxy extends ProductModifierItem implements RealmObjectProxy {
    /**
     * Sends the schema and the fixed name "ProductModifierItem" to ColumnInfo; the string is
     * separate from the class name and is not updated if the class is renamed.
     */
    static class ProductModifierItemColumnInfo extends ColumnInfo { ProductModifierItemColumnInfo(OsSchemaInfo schema) { super(schema, "ProductModifierItem"); } }

    /**
     * Created with this as owner; final, so the pairing of proxy and state never changes.
     */
    private final ProxyState<ProductModifierItem> proxyState = new ProxyState<ProductModifierItem>(this);

    /**
     * Returns the field directly, so callers work with the proxy's own state object.
     */
    public ProxyState<ProductModifierItem> realmGet$proxyState() { return proxyState; }
    /**
     * Makes a new OsObjectSchemaInfo from ProductModifierItem.class on every call, with nothing
     * kept between calls.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(ProductModifierItem.class); }
    /**
     * Each call returns a new ProductModifierItemColumnInfo wrapped around the schema it is
     * handed.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new ProductModifierItemColumnInfo(schema); }
    /**
     * Copies the object through realm.copy using info and cache, and returns the result as
     * ProductModifierItem.
     */
    static ProductModifierItem copyOrUpdate(Realm realm, ColumnInfo info, ProductModifierItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * The iterator goes whole to realm.insert with the cache; the batch form has no return value.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Identical to the batch insert call, so both batch paths end in the same realm.insert.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static ProductModifierItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(ProductModifierItem.class, json); }
    /**
     * createFromJson reads a ProductModifierItem from the stream, and an IOException it throws
     * reaches the caller.
     */
    static ProductModifierItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(ProductModifierItem.class, reader); }
    /**
     * Forwards the object, both depth values and the cache to Realm.detach, which builds the
     * detached copy that is returned.
     */
    static ProductModifierItem createDetachedCopy(ProductModifierItem object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
