// Stands in for the proxy of Favorite that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Takes the place of Favorite as a subclass that implements RealmObjectProxy. Instance state sits
 * in proxyState, while the static methods route copy, insert, JSON and detach requests to Realm
 * for Favorite.
 */
public class com_ixdeza_pos_db_FavoriteRealmProxy extends Favorite implements RealmObjectProxy {
    /**
     * The literal "Favorite" is the table name given to ColumnInfo alongside the schema, and it
     * stays the same if the class is renamed.
     */
    static class FavoriteColumnInfo extends ColumnInfo { FavoriteColumnInfo(OsSchemaInfo schema) { super(schema, "Favorite"); } }

    /**
     * Initialised with this, so the state is tied to this proxy from construction onward.
     */
    private final ProxyState<Favorite> proxyState = new ProxyState<Favorite>(this);

    public ProxyState<Favorite> realmGet$proxyState() { return proxyState; }
    /**
     * A new schema info object is made from Favorite.class on every call.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Favorite.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new FavoriteColumnInfo(schema); }
    /**
     * Returns realm.copy's result for the object, using info and cache as given.
     */
    static Favorite copyOrUpdate(Realm realm, ColumnInfo info, Favorite object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Iterates nothing itself; the whole iterator is handed to realm.insert with the cache.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Uses the same realm.insert call as the single insert, so the two return equal values for
     * equal arguments.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Builds a Favorite from json through createFromJson with the class literal.
     */
    static Favorite createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Favorite.class, json); }
    static Favorite createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Favorite.class, reader); }
    /**
     * Depth handling belongs to Realm.detach; this line only forwards object, depth, maxDepth and
     * cache.
     */
    static Favorite createDetachedCopy(Favorite object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
