// Stands in for the proxy of Sales that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Subclasses Sales and implements RealmObjectProxy and its proxy interface, so a sale's amounts,
 * flags, links and child collections are all read and written through proxyState.
 */
public class com_ixdeza_pos_db_SalesRealmProxy extends Sales implements RealmObjectProxy, com_ixdeza_pos_db_SalesRealmProxyInterface {
    /**
     * Column info uses the fixed table name "Sales" and the OsSchemaInfo handed to
     * createColumnInfo.
     */
    static class SalesColumnInfo extends ColumnInfo { SalesColumnInfo(OsSchemaInfo schema) { super(schema, "Sales"); } }

    /**
     * A single final state object created with this, so the many accessors below all share it.
     */
    private final ProxyState<Sales> proxyState = new ProxyState<Sales>(this);

    public ProxyState<Sales> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(Sales.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SalesColumnInfo(schema); }
    /**
     * copyOrUpdate and the insert overloads delegate to Realm, passing the caller's cache map
     * itself rather than a copy.
     */
    static Sales copyOrUpdate(Realm realm, ColumnInfo info, Sales object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    /**
     * Both JSON routes create a Sales through realm.createFromJson with Sales.class; the stream
     * route lets IOException from the JsonReader propagate.
     */
    static Sales createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(Sales.class, json); }
    static Sales createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(Sales.class, reader); }
    /**
     * depth, maxDepth and the cache pass to Realm.detach without any check here.
     */
    static Sales createDetachedCopy(Sales object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * id is an int here, while orderID further down is a long, so the two identifiers are stored
     * in different types under separate keys.
     */
    public int realmGet$id() { return proxyState.get("id"); }
    public void realmSet$id(int value) { proxyState.set("id", value); }
    /**
     * Each amount is stored on its own: with subtotal 100000 and potDiskon 10000, setting
     * potDiskon to 20000 leaves total, finalTotal and grandTotal at their last stored values,
     * because no accessor derives one amount from another.
     */
    public float realmGet$subtotal() { return proxyState.get("subtotal"); }
    public void realmSet$subtotal(float value) { proxyState.set("subtotal", value); }
    public float realmGet$total() { return proxyState.get("total"); }
    public void realmSet$total(float value) { proxyState.set("total", value); }
    public float realmGet$potDiskon() { return proxyState.get("potDiskon"); }
    public void realmSet$potDiskon(float value) { proxyState.set("potDiskon", value); }
    public float realmGet$promoAmount() { return proxyState.get("promoAmount"); }
    public void realmSet$promoAmount(float value) { proxyState.set("promoAmount", value); }
    public float realmGet$potonganRedeem() { return proxyState.get("potonganRedeem"); }
    public void realmSet$potonganRedeem(float value) { proxyState.set("potonganRedeem", value); }
    /**
     * redeemPoint and point are floats stored under separate keys from potonganRedeem, so setting
     * one never changes the others.
     */
    public float realmGet$redeemPoint() { return proxyState.get("redeemPoint"); }
    public void realmSet$redeemPoint(float value) { proxyState.set("redeemPoint", value); }
    public float realmGet$potPromo() { return proxyState.get("potPromo"); }
    public void realmSet$potPromo(float value) { proxyState.set("potPromo", value); }
    public float realmGet$finalTotal() { return proxyState.get("finalTotal"); }
    public void realmSet$finalTotal(float value) { proxyState.set("finalTotal", value); }
    /**
     * cash and change are independent: with finalTotal 85000, setting cash to 100000 leaves change
     * at whatever value was last stored until realmSet$change is called.
     */
    public float realmGet$cash() { return proxyState.get("cash"); }
    public void realmSet$cash(float value) { proxyState.set("cash", value); }
    public float realmGet$change() { return proxyState.get("change"); }
    public void realmSet$change(float value) { proxyState.set("change", value); }
    public float realmGet$point() { return proxyState.get("point"); }
    public void realmSet$point(float value) { proxyState.set("point", value); }
    public float realmGet$grandTotal() { return proxyState.get("grandTotal"); }
    public void realmSet$grandTotal(float value) { proxyState.set("grandTotal", value); }
    public float realmGet$refundAmount() { return proxyState.get("refundAmount"); }
    public void realmSet$refundAmount(float value) { proxyState.set("refundAmount", value); }
    /**
     * salesType, meja, promo, shift, customer and paymentMethod are links; each setter replaces
     * the stored reference under its key and leaves the linked object itself untouched.
     */
    public SalesType realmGet$salesType() { return proxyState.get("salesType"); }
    public void realmSet$salesType(SalesType value) { proxyState.set("salesType", value); }
    public String realmGet$atasNama() { return proxyState.get("atasNama"); }
    public void realmSet$atasNama(String value) { proxyState.set("atasNama", value); }
    public Meja realmGet$meja() { return proxyState.get("meja"); }
    public void realmSet$meja(Meja value) { proxyState.set("meja", value); }
    public String realmGet$ket() { return proxyState.get("ket"); }
    public void realmSet$ket(String value) { proxyState.set("ket", value); }
    /**
     * shiftId is a String stored apart from the shift link, so setting one leaves the other as it
     * was.
     */
    public String realmGet$shiftId() { return proxyState.get("shiftId"); }
    public void realmSet$shiftId(String value) { proxyState.set("shiftId", value); }
    /**
     * date and closeDate are Strings, so the stored text is returned exactly as set, with no
     * parsing or validation here.
     */
    public String realmGet$date() { return proxyState.get("date"); }
    public void realmSet$date(String value) { proxyState.set("date", value); }
    public Promo realmGet$promo() { return proxyState.get("promo"); }
    public void realmSet$promo(Promo value) { proxyState.set("promo", value); }
    /**
     * sync, updated, isOrder, anotherShift, closeBills and isEdited are separate boolean keys;
     * setting one flag leaves every other flag as stored.
     */
    public boolean realmGet$sync() { return proxyState.get("sync"); }
    public void realmSet$sync(boolean value) { proxyState.set("sync", value); }
    public Shift realmGet$shift() { return proxyState.get("shift"); }
    public void realmSet$shift(Shift value) { proxyState.set("shift", value); }
    public boolean realmGet$updated() { return proxyState.get("updated"); }
    public void realmSet$updated(boolean value) { proxyState.set("updated", value); }
    public boolean realmGet$isOrder() { return proxyState.get("isOrder"); }
    public void realmSet$isOrder(boolean value) { proxyState.set("isOrder", value); }
    public Customer realmGet$customer() { return proxyState.get("customer"); }
    public void realmSet$customer(Customer value) { proxyState.set("customer", value); }
    /**
     * seq is an int and kode and uuid are Strings, each stored as given; nothing here generates or
     * increments them.
     */
    public int realmGet$seq() { return proxyState.get("seq"); }
    public void realmSet$seq(int value) { proxyState.set("seq", value); }
    public String realmGet$kode() { return proxyState.get("kode"); }
    public void realmSet$kode(String value) { proxyState.set("kode", value); }
    public String realmGet$uuid() { return proxyState.get("uuid"); }
    public void realmSet$uuid(String value) { proxyState.set("uuid", value); }
    /**
     * orderID is a long and orderFrom a String, both stored under their own keys.
     */
    public long realmGet$orderID() { return proxyState.get("orderID"); }
    public void realmSet$orderID(long value) { proxyState.set("orderID", value); }
    public String realmGet$orderFrom() { return proxyState.get("orderFrom"); }
    public void realmSet$orderFrom(String value) { proxyState.set("orderFrom", value); }
    /**
     * The three child collections have getters only, returned as RealmResults, so they can be read
     * through this proxy but not assigned.
     */
    public RealmResults<SalesItem> realmGet$salesItems() { return proxyState.get("salesItems"); }
    public RealmResults<SalesModifierItem> realmGet$salesModifierItems() { return proxyState.get("salesModifierItems"); }
    public RealmResults<SalesModifierGroup> realmGet$salesModifierGroups() { return proxyState.get("salesModifierGroups"); }
    public PaymentMethod realmGet$paymentMethod() { return proxyState.get("paymentMethod"); }
    public void realmSet$paymentMethod(PaymentMethod value) { proxyState.set("paymentMethod", value); }
    public boolean realmGet$anotherShift() { return proxyState.get("anotherShift"); }
    public void realmSet$anotherShift(boolean value) { proxyState.set("anotherShift", value); }
    public String realmGet$closeDate() { return proxyState.get("closeDate"); }
    public void realmSet$closeDate(String value) { proxyState.set("closeDate", value); }
    public boolean realmGet$closeBills() { return proxyState.get("closeBills"); }
    public void realmSet$closeBills(boolean value) { proxyState.set("closeBills", value); }
    public boolean realmGet$isEdited() { return proxyState.get("isEdited"); }
    public void realmSet$isEdited(boolean value) { proxyState.set("isEdited", value); }
}
