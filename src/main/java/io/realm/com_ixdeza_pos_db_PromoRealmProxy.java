// Stands in for the proxy of Promo that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Exposes the persisted Promo properties through a ProxyState bound to this instance, plus static
 * hooks that hand schema, copy, insert, JSON and detach work to Realm or to the passed realm.
 * Scalars include nama, tipe, min_buy, the four date and time strings, quota counts, several flags
 * and potongan; one link reaches a Category, and three RealmResults give PromoRewardProduct,
 * PromoSalesType and PromoByProduct rows. The getter and setter of a pair use one literal key, so
 * renaming a property means changing both strings together.
 */
public class com_ixdeza_pos_db_PromoRealmProxy extends Promo implements RealmObjectProxy, com_ixdeza_pos_db_PromoRealmProxyInterface {
    /**
     * ColumnInfo for the table name "Promo"; createColumnInfo builds a fresh one on each call.
     */
    static class PromoColumnInfo extends ColumnInfo { PromoColumnInfo(OsSchemaInfo schema) { super(schema, "Promo"); } }

    private final ProxyState<Promo> proxyState = new ProxyState<Promo>(this);

    public ProxyState<Promo> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Promo.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new PromoColumnInfo(schema); }
    /**
     * Only info, object and cache reach realm.copy, so update and flags change nothing here.
     */
    static Promo copyOrUpdate(Realm realm, ColumnInfo info, Promo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static Promo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Promo.class, json); }
    static Promo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Promo.class, reader); }
    static Promo createDetachedCopy(Promo object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * id is a long here, while SalesItem keeps its id as an int.
     */
    public long realmGet$id() { return proxyState.get("id"); }
    public void realmSet$id(long value) { proxyState.set("id", value); }
    public String realmGet$nama() { return proxyState.get("nama"); }
    public void realmSet$nama(String value) { proxyState.set("nama", value); }
    public int realmGet$tipe() { return proxyState.get("tipe"); }
    public void realmSet$tipe(int value) { proxyState.set("tipe", value); }
    public float realmGet$min_buy() { return proxyState.get("min_buy"); }
    public void realmSet$min_buy(float value) { proxyState.set("min_buy", value); }
    /**
     * startDate, endDate, startTime and endTime are kept as plain String values; nothing here
     * parses or orders them, so an end before a start is stored as given.
     */
    public String realmGet$startDate() { return proxyState.get("startDate"); }
    public void realmSet$startDate(String value) { proxyState.set("startDate", value); }
    public String realmGet$endDate() { return proxyState.get("endDate"); }
    public void realmSet$endDate(String value) { proxyState.set("endDate", value); }
    public String realmGet$startTime() { return proxyState.get("startTime"); }
    public void realmSet$startTime(String value) { proxyState.set("startTime", value); }
    public String realmGet$endTime() { return proxyState.get("endTime"); }
    public void realmSet$endTime(String value) { proxyState.set("endTime", value); }
    /**
     * maxKuota and terpakai are separate ints with no link between them in this class; the setters
     * will store a terpakai above maxKuota.
     */
    public int realmGet$maxKuota() { return proxyState.get("maxKuota"); }
    public void realmSet$maxKuota(int value) { proxyState.set("maxKuota", value); }
    public int realmGet$terpakai() { return proxyState.get("terpakai"); }
    public void realmSet$terpakai(int value) { proxyState.set("terpakai", value); }
    /**
     * status and deleted are two separate booleans under their own keys, so both can be true at
     * once.
     */
    public boolean realmGet$status() { return proxyState.get("status"); }
    public void realmSet$status(boolean value) { proxyState.set("status", value); }
    public boolean realmGet$deleted() { return proxyState.get("deleted"); }
    public void realmSet$deleted(boolean value) { proxyState.set("deleted", value); }
    /**
     * amount is typed boolean; the float in this group is potongan, stored under its own key.
     */
    public boolean realmGet$amount() { return proxyState.get("amount"); }
    public void realmSet$amount(boolean value) { proxyState.set("amount", value); }
    public float realmGet$potongan() { return proxyState.get("potongan"); }
    public void realmSet$potongan(float value) { proxyState.set("potongan", value); }
    public int realmGet$reward() { return proxyState.get("reward"); }
    public void realmSet$reward(int value) { proxyState.set("reward", value); }
    public boolean realmGet$isqty() { return proxyState.get("isqty"); }
    public void realmSet$isqty(boolean value) { proxyState.set("isqty", value); }
    public boolean realmGet$withKuota() { return proxyState.get("withKuota"); }
    public void realmSet$withKuota(boolean value) { proxyState.set("withKuota", value); }
    /**
     * The three RealmResults getters have no setters here; their lists are read from proxyState
     * under "promoRewardProducts", "promoSalesTypes" and "promoByProducts" and cannot be replaced
     * through this class.
     */
    public RealmResults<PromoRewardProduct> realmGet$promoRewardProducts() { return proxyState.get("promoRewardProducts"); }
    public RealmResults<PromoSalesType> realmGet$promoSalesTypes() { return proxyState.get("promoSalesTypes"); }
    public RealmResults<PromoByProduct> realmGet$promoByProducts() { return proxyState.get("promoByProducts"); }
    /**
     * operatorNeed and operatorGets are plain Strings that this class passes to proxyState without
     * checking their content.
     */
    public String realmGet$operatorNeed() { return proxyState.get("operatorNeed"); }
    public void realmSet$operatorNeed(String value) { proxyState.set("operatorNeed", value); }
    public String realmGet$operatorGets() { return proxyState.get("operatorGets"); }
    public void realmSet$operatorGets(String value) { proxyState.set("operatorGets", value); }
    public int realmGet$custNeed() { return proxyState.get("custNeed"); }
    public void realmSet$custNeed(int value) { proxyState.set("custNeed", value); }
    public boolean realmGet$applyMultiple() { return proxyState.get("applyMultiple"); }
    public void realmSet$applyMultiple(boolean value) { proxyState.set("applyMultiple", value); }
    /**
     * categoryFromNeed is an object link to Category, set and read under its key like the scalars;
     * categoryQtyNeed is a separate int.
     */
    public Category realmGet$categoryFromNeed() { return proxyState.get("categoryFromNeed"); }
    public void realmSet$categoryFromNeed(Category value) { proxyState.set("categoryFromNeed", value); }
    public int realmGet$categoryQtyNeed() { return proxyState.get("categoryQtyNeed"); }
    public void realmSet$categoryQtyNeed(int value) { proxyState.set("categoryQtyNeed", value); }
    /**
     * restrictCust and maxCust are stored independently; nothing here ties maxCust to restrictCust
     * being true.
     */
    public boolean realmGet$restrictCust() { return proxyState.get("restrictCust"); }
    public void realmSet$restrictCust(boolean value) { proxyState.set("restrictCust", value); }
    public int realmGet$maxCust() { return proxyState.get("maxCust"); }
    public void realmSet$maxCust(int value) { proxyState.set("maxCust", value); }
}
