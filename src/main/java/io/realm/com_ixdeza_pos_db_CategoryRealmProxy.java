// Stands in for the proxy of Category that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * A Category subclass that is also a RealmObjectProxy. Its static members pass their work to realm
 * or Realm with Category.class or their own arguments.
 */
public class com_ixdeza_pos_db_CategoryRealmProxy extends Category implements RealmObjectProxy {
    /**
     * Its only input is the schema, passed to ColumnInfo with the name "Category".
     */
    static class CategoryColumnInfo extends ColumnInfo { CategoryColumnInfo(OsSchemaInfo schema) { super(schema, "Category"); } }

    private final ProxyState<Category> proxyState = new ProxyState<Category>(this);

    /**
     * Returns the ProxyState made with this proxy, the same object on each call.
     */
    public ProxyState<Category> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Category.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new CategoryColumnInfo(schema); }
    /**
     * update and flags are not read; realm.copy gets info, object and cache.
     */
    static Category copyOrUpdate(Realm realm, ColumnInfo info, Category object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * The iterator and cache go to realm.insert in one call, and nothing is returned.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Same realm.insert call as insert, returning its long.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static Category createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Category.class, json); }
    /**
     * Stream form: an IOException from realm.createFromJson is declared and passes to the caller.
     */
    static Category createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Category.class, reader); }
    /**
     * Realm.detach receives depth, maxDepth and cache as given.
     */
    static Category createDetachedCopy(Category object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
