// Stands in for the proxy of BillingModifierItem that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends BillingModifierItem and implements RealmObjectProxy. Its state lives in the one
 * proxyState field, and the static members only forward to realm or Realm.
 */
public class com_ixdeza_pos_db_BillingModifierItemRealmProxy extends BillingModifierItem implements RealmObjectProxy {
    static class BillingModifierItemColumnInfo extends ColumnInfo { BillingModifierItemColumnInfo(OsSchemaInfo schema) { super(schema, "BillingModifierItem"); } }

    /**
     * Final and created with the instance, so a proxy keeps one ProxyState for its whole life.
     */
    private final ProxyState<BillingModifierItem> proxyState = new ProxyState<BillingModifierItem>(this);

    public ProxyState<BillingModifierItem> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(BillingModifierItem.class); }
    /**
     * Returns a new BillingModifierItemColumnInfo over the given schema on every call; nothing is
     * cached.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new BillingModifierItemColumnInfo(schema); }
    /**
     * The result comes from realm.copy alone; update and flags are taken but not passed on.
     */
    static BillingModifierItem copyOrUpdate(Realm realm, ColumnInfo info, BillingModifierItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * The Iterator form hands the whole iterator and the shared cache to realm.insert in one call.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static BillingModifierItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(BillingModifierItem.class, json); }
    /**
     * Reads through realm.createFromJson with the model class; IOException is left to the caller.
     */
    static BillingModifierItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(BillingModifierItem.class, reader); }
    /**
     * Returns a detached copy from Realm.detach, with depth, maxDepth and cache as given.
     */
    static BillingModifierItem createDetachedCopy(BillingModifierItem object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
