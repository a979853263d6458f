// Stands in for the proxy of Customer that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Extends Customer and implements RealmObjectProxy. Per-object state is held in proxyState, and
 * every static helper below is a one-line call into Realm for the Customer type.
 */
public class com_ixdeza_pos_db_CustomerRealmProxy extends Customer implements RealmObjectProxy {
    /**
     * Passes the schema and the table name "Customer" to ColumnInfo. That name is typed as text,
     * so it does not follow a rename of the class.
     */
    static class CustomerColumnInfo extends ColumnInfo { CustomerColumnInfo(OsSchemaInfo schema) { super(schema, "Customer"); } }

    /**
     * Final and set at construction, so each proxy keeps one ProxyState bound to itself.
     */
    private final ProxyState<Customer> proxyState = new ProxyState<Customer>(this);

    public ProxyState<Customer> realmGet$proxyState() { return proxyState; }
    /**
     * Each call builds a new OsObjectSchemaInfo from Customer.class.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Customer.class); }
    /**
     * Returns a new CustomerColumnInfo through the wider ColumnInfo type, so callers see only the
     * base class.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new CustomerColumnInfo(schema); }
    /**
     * The object, its column info and the cache go to realm.copy, and the copy comes back typed as
     * Customer.
     */
    static Customer copyOrUpdate(Realm realm, ColumnInfo info, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * The batch form returns nothing; all objects from the iterator go to a single realm.insert
     * call.
     */
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    /**
     * Same call as the batch insert above, so both batch paths behave alike.
     */
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * createFromJson receives Customer.class together with the parsed JSON object.
     */
    static Customer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Customer.class, json); }
    static Customer createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Customer.class, reader); }
    /**
     * Realm.detach does the work, receiving the object, both depth values and the cache exactly as
     * given.
     */
    static Customer createDetachedCopy(Customer object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }
}
