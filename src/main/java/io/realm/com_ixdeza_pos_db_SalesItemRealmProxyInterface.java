/*
 * Declares the accessors Realm uses for an item linked to one Sales. It holds float price and
 * amount fields, an int qty, and links to a Product, VariantSize, Diskon and two Promo references.
 * It also has three read-only result sets of modifier items, SalesItemToping records and modifier
 * groups that point back at it. Stored fields come in getter and setter pairs, and the result sets
 * have only getters.
 */
package io.realm;

import com.ixdeza.pos.db.Diskon;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItemToping;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.db.VariantSize;

public interface com_ixdeza_pos_db_SalesItemRealmProxyInterface {
    /**
     * id is an int while refId is a long, so a value above Integer.MAX_VALUE fits refId but cannot
     * be stored in id.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$refId();
    public void realmSet$refId(long value);
    public float realmGet$harga();
    public void realmSet$harga(float value);
    public float realmGet$sub();
    public void realmSet$sub(float value);
    public float realmGet$total();
    public void realmSet$total(float value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public int realmGet$custom();
    public void realmSet$custom(int value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public boolean realmGet$toping();
    public void realmSet$toping(boolean value);
    public boolean realmGet$syaratPromo();
    public void realmSet$syaratPromo(boolean value);
    public boolean realmGet$withToping();
    public void realmSet$withToping(boolean value);
    public Diskon realmGet$diskon();
    public void realmSet$diskon(Diskon value);
    public float realmGet$diskonAmount();
    public void realmSet$diskonAmount(float value);
    public VariantSize realmGet$variantSize();
    public void realmSet$variantSize(VariantSize value);
    public boolean realmGet$refunded();
    public void realmSet$refunded(boolean value);
    public String realmGet$refund_date();
    public void realmSet$refund_date(String value);
    /**
     * promo and promoSyarat are two independent Promo links, so one item can reference two
     * different promos at once, or neither.
     */
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
    public float realmGet$promoAmount();
    public void realmSet$promoAmount(float value);
    public Promo realmGet$promoSyarat();
    public void realmSet$promoSyarat(Promo value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public Sales realmGet$sales();
    public void realmSet$sales(Sales value);
    public float realmGet$totalWithModifier();
    public void realmSet$totalWithModifier(float value);
    public int realmGet$jmlModifier();
    public void realmSet$jmlModifier(int value);
    /**
     * These are read-only backlinks. SalesModifierItem, SalesItemToping and SalesModifierGroup
     * each declare a salesItem link to SalesItem, and SalesItemToping also has a second SalesItem
     * link named toping.
     */
    public RealmResults<SalesModifierItem> realmGet$salesModifierItems();
    public RealmResults<SalesItemToping> realmGet$salesItemTopings();
    public RealmResults<SalesModifierGroup> realmGet$salesModifierGroups();
}
