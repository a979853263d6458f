// Stands in for the proxy of BillingModifierGroup that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * A BillingModifierGroup that is also a RealmObjectProxy. None of its methods hold logic of their
 * own; each passes its arguments on to realm or Realm.
 */
public class com_ixdeza_pos_db_BillingModifierGroupRealmProxy extends BillingModifierGroup implements RealmObjectProxy {
    /**
     * createColumnInfo builds this fresh on each call from the schema passed in, named
     * "BillingModifierGroup".
     */
    static class BillingModifierGroupColumnInfo extends ColumnInfo { BillingModifierGroupColumnInfo(OsSchemaInfo schema) { super(schema, "BillingModifierGroup"); } }

    private final ProxyState<BillingModifierGroup> proxyState = new ProxyState<BillingModifierGroup>(this);

    public ProxyState<BillingModifierGroup> realmGet$proxyState() { return proxyState; }
    /**
     * A new OsObjectSchemaInfo on each call, built from the model class only.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(BillingModifierGroup.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new BillingModifierGroupColumnInfo(schema); }
    static BillingModifierGroup copyOrUpdate(Realm realm, ColumnInfo info, BillingModifierGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    /**
     * The single-object insert returns the long that realm.insert gives; the Iterator overload
     * below returns nothing.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Both insertOrUpdate overloads make the same realm.insert calls as the insert pair.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * update is not read; the JSONObject goes to realm.createFromJson with
     * BillingModifierGroup.class.
     */
    static BillingModifierGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(BillingModifierGroup.class, json); }
    /**
     * An IOException from the stream read is declared here and reaches the caller.
     */
    static BillingModifierGroup createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(BillingModifierGroup.class, reader); }
    static BillingModifierGroup createDetachedCopy(BillingModifierGroup object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
