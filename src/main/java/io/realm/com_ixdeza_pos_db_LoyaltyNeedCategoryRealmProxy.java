// Stands in for the proxy of LoyaltyNeedCategory that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends LoyaltyNeedCategory and implements RealmObjectProxy, so it can appear wherever that
 * model type is used. Each static method below is a single forward into Realm, using
 * LoyaltyNeedCategory.class or the object passed in.
 */
public class com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy extends LoyaltyNeedCategory implements RealmObjectProxy {
    /**
     * Names the table "LoyaltyNeedCategory" by a string literal given to ColumnInfo together with
     * the schema; a class rename does not alter it.
     */
    static class LoyaltyNeedCategoryColumnInfo extends ColumnInfo { LoyaltyNeedCategoryColumnInfo(OsSchemaInfo schema) { super(schema, "LoyaltyNeedCategory"); } }

    /**
     * Created with this when the proxy is constructed, and final afterward, so the proxy never
     * swaps its state object.
     */
    private final ProxyState<LoyaltyNeedCategory> proxyState = new ProxyState<LoyaltyNeedCategory>(this);

    public ProxyState<LoyaltyNeedCategory> realmGet$proxyState() { return proxyState; }
    /**
     * Produces a new OsObjectSchemaInfo from the class literal on each call; callers that compare
     * results get distinct objects.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(LoyaltyNeedCategory.class); }
    /**
     * Returns a fresh LoyaltyNeedCategoryColumnInfo built over the given schema, typed as
     * ColumnInfo.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new LoyaltyNeedCategoryColumnInfo(schema); }
    /**
     * Delegates the copy to realm.copy with info, object and cache, and returns its result cast by
     * the declared type.
     */
    static LoyaltyNeedCategory copyOrUpdate(Realm realm, ColumnInfo info, LoyaltyNeedCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * Returns the long from realm.insert unchanged; cache carries model-to-long entries through
     * the call.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Issues the identical realm.insert call that insert uses, so results match for identical
     * arguments.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * createFromJson receives LoyaltyNeedCategory.class and the JSON object and returns the built
     * model.
     */
    static LoyaltyNeedCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(LoyaltyNeedCategory.class, json); }
    static LoyaltyNeedCategory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(LoyaltyNeedCategory.class, reader); }
    /**
     * Forwards all four arguments to Realm.detach; the depth against maxDepth check is handled
     * there.
     */
    static LoyaltyNeedCategory createDetachedCopy(LoyaltyNeedCategory object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
