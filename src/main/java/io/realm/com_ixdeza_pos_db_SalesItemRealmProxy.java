// Stands in for the proxy of SalesItem that Realm's annotation processor generates (README.md, Stand-ins).
package io.realm;

import android.util.JsonReader;
import com.ixdeza.pos.db.*;
import io.realm.internal.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;

/**
 * Backs a SalesItem through a ProxyState bound to this instance, with realmGet$/realmSet$ pairs
 * for floats such as harga, sub and total, ints such as qty, notes, flags, discount and promo
 * data, and links to Product, VariantSize, Diskon, Promo and Sales. Three RealmResults getters
 * expose SalesModifierItem, SalesItemToping and SalesModifierGroup rows. Static hooks forward
 * schema, copy, insert, JSON and detach work to Realm or the passed realm. Each pair shares one
 * literal key, and no setter computes or checks a value, so amounts such as sub, total or
 * totalWithModifier hold only what callers store.
 */
public class com_ixdeza_pos_db_SalesItemRealmProxy extends SalesItem implements RealmObjectProxy, com_ixdeza_pos_db_SalesItemRealmProxyInterface {
    /**
     * Column metadata for the table name "SalesItem".
     */
    static class SalesItemColumnInfo extends ColumnInfo { SalesItemColumnInfo(OsSchemaInfo schema) { super(schema, "SalesItem"); } }

    private final ProxyState<SalesItem> proxyState = new ProxyState<SalesItem>(this);

    public ProxyState<SalesItem> realmGet$proxyState() { return proxyState; }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(SalesItem.class); }
    static ColumnInfo createColumnInfo(OsSchemaInfo schema) { return new SalesItemColumnInfo(schema); }
    /**
     * Only info, object and cache reach realm.copy; update and flags are not read.
     */
    static SalesItem copyOrUpdate(Realm realm, ColumnInfo info, SalesItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return realm.copy(info, object, cache); }
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return realm.insert(object, cache); }
    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { realm.insert(objects, cache); }
    static SalesItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return realm.createFromJson(SalesItem.class, json); }
    static SalesItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return realm.createFromJson(SalesItem.class, reader); }
    static SalesItem createDetachedCopy(SalesItem object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return Realm.detach(object, depth, maxDepth, cache); }

    /**
     * id is an int here while refId is a long; a value above Integer.MAX_VALUE, such as
     * 3000000000, fits refId but not id.
     */
    public int realmGet$id() { return proxyState.get("id"); }
    public void realmSet$id(int value) { proxyState.set("id", value); }
    public long realmGet$refId() { return proxyState.get("refId"); }
    public void realmSet$refId(long value) { proxyState.set("refId", value); }
    /**
     * harga, sub and total are independent floats; setting one does not recompute the others, so
     * callers keep them consistent.
     */
    public float realmGet$harga() { return proxyState.get("harga"); }
    public void realmSet$harga(float value) { proxyState.set("harga", value); }
    public float realmGet$sub() { return proxyState.get("sub"); }
    public void realmSet$sub(float value) { proxyState.set("sub", value); }
    public float realmGet$total() { return proxyState.get("total"); }
    public void realmSet$total(float value) { proxyState.set("total", value); }
    public int realmGet$qty() { return proxyState.get("qty"); }
    public void realmSet$qty(int value) { proxyState.set("qty", value); }
    /**
     * product is an object link under "product", read and written through proxyState like the
     * scalars.
     */
    public Product realmGet$product() { return proxyState.get("product"); }
    public void realmSet$product(Product value) { proxyState.set("product", value); }
    public int realmGet$custom() { return proxyState.get("custom"); }
    public void realmSet$custom(int value) { proxyState.set("custom", value); }
    public String realmGet$notes() { return proxyState.get("notes"); }
    public void realmSet$notes(String value) { proxyState.set("notes", value); }
    /**
     * toping, syaratPromo and withToping are three independent booleans, each with its own key.
     */
    public boolean realmGet$toping() { return proxyState.get("toping"); }
    public void realmSet$toping(boolean value) { proxyState.set("toping", value); }
    public boolean realmGet$syaratPromo() { return proxyState.get("syaratPromo"); }
    public void realmSet$syaratPromo(boolean value) { proxyState.set("syaratPromo", value); }
    public boolean realmGet$withToping() { return proxyState.get("withToping"); }
    public void realmSet$withToping(boolean value) { proxyState.set("withToping", value); }
    /**
     * diskon links a Diskon, and diskonAmount is a separate float; changing one leaves the other
     * as it was.
     */
    public Diskon realmGet$diskon() { return proxyState.get("diskon"); }
    public void realmSet$diskon(Diskon value) { proxyState.set("diskon", value); }
    public float realmGet$diskonAmount() { return proxyState.get("diskonAmount"); }
    public void realmSet$diskonAmount(float value) { proxyState.set("diskonAmount", value); }
    public VariantSize realmGet$variantSize() { return proxyState.get("variantSize"); }
    public void realmSet$variantSize(VariantSize value) { proxyState.set("variantSize", value); }
    public boolean realmGet$refunded() { return proxyState.get("refunded"); }
    public void realmSet$refunded(boolean value) { proxyState.set("refunded", value); }
    /**
     * refund_date is a plain String stored independently of the refunded flag above.
     */
    public String realmGet$refund_date() { return proxyState.get("refund_date"); }
    public void realmSet$refund_date(String value) { proxyState.set("refund_date", value); }
    /**
     * Two Promo links live side by side, promo and promoSyarat, under distinct keys; promoAmount
     * is a float between them that neither link updates.
     */
    public Promo realmGet$promo() { return proxyState.get("promo"); }
    public void realmSet$promo(Promo value) { proxyState.set("promo", value); }
    public float realmGet$promoAmount() { return proxyState.get("promoAmount"); }
    public void realmSet$promoAmount(float value) { proxyState.set("promoAmount", value); }
    public Promo realmGet$promoSyarat() { return proxyState.get("promoSyarat"); }
    public void realmSet$promoSyarat(Promo value) { proxyState.set("promoSyarat", value); }
    public String realmGet$uuid() { return proxyState.get("uuid"); }
    public void realmSet$uuid(String value) { proxyState.set("uuid", value); }
    /**
     * sales links this item to a Sales object; the setter replaces the link with whatever value is
     * given.
     */
    public Sales realmGet$sales() { return proxyState.get("sales"); }
    public void realmSet$sales(Sales value) { proxyState.set("sales", value); }
    /**
     * totalWithModifier and jmlModifier are stored as given and are not derived here from
     * salesModifierItems.
     */
    public float realmGet$totalWithModifier() { return proxyState.get("totalWithModifier"); }
    public void realmSet$totalWithModifier(float value) { proxyState.set("totalWithModifier", value); }
    public int realmGet$jmlModifier() { return proxyState.get("jmlModifier"); }
    public void realmSet$jmlModifier(int value) { proxyState.set("jmlModifier", value); }
    /**
     * These three RealmResults have getters only; they are read from proxyState and cannot be set
     * through this class.
     */
    public RealmResults<SalesModifierItem> realmGet$salesModifierItems() { return proxyState.get("salesModifierItems"); }
    public RealmResults<SalesItemToping> realmGet$salesItemTopings() { return proxyState.get("salesItemTopings"); }
    public RealmResults<SalesModifierGroup> realmGet$salesModifierGroups() { return proxyState.get("salesModifierGroups"); }
}
