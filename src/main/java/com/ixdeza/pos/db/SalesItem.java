/*
 * Realm record for one line of a sale: its Product and optional VariantSize, qty, harga, stored
 * totals, discount and promo links with their amounts, refund state and a uuid. It points up to
 * its Sales. Realm fills three backlinks (modifier items, topping links, modifier groups) from
 * child records whose salesItem field names this line. Totals are stored, not derived, so whoever
 * changes qty or harga must rewrite sub, total and totalWithModifier too.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class SalesItem extends RealmObject {
    /**
     * id is an int while refId is a long; neither is a Realm primary key, so uniqueness rests on
     * the code that assigns them.
     */
    private int id;
    private long refId;
    /**
     * harga, sub, total, diskonAmount, promoAmount and totalWithModifier are floats, so sums carry
     * float rounding; write related values together to keep them consistent.
     */
    private float harga;
    private float sub;
    private float total;
    private int qty;
    private Product product;
    private int custom;
    private String notes;
    /**
     * toping and withToping are independent flags; the actual link between two lines lives in
     * SalesItemToping records.
     */
    private boolean toping;
    /**
     * The syaratPromo flag and the promoSyarat link are written separately, so nothing keeps the
     * flag true exactly when the link is set.
     */
    private boolean syaratPromo;
    private boolean withToping;
    private Diskon diskon;
    private float diskonAmount;
    private VariantSize variantSize;
    /**
     * refunded and refund_date are set separately; refund_date is a String, so no date check
     * applies.
     */
    private boolean refunded;
    private String refund_date;
    /**
     * promo and promoSyarat are independent links to Promo records, and either may be null.
     */
    private Promo promo;
    private float promoAmount;
    private Promo promoSyarat;
    private String uuid;
    private Sales sales;
    private float totalWithModifier;
    private int jmlModifier;
    /**
     * Read-only backlinks filled by Realm. For SalesItemToping, only records whose salesItem field
     * is this line count; records that name it in toping do not.
     */
    @LinkingObjects("salesItem")
    private RealmResults<SalesModifierItem> salesModifierItems;
    @LinkingObjects("salesItem")
    private RealmResults<SalesItemToping> salesItemTopings;
    @LinkingObjects("salesItem")
    private RealmResults<SalesModifierGroup> salesModifierGroups;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getRefId() {
        return refId;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public float getSub() {
        return sub;
    }

    public void setSub(float sub) {
        this.sub = sub;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isToping() {
        return toping;
    }

    public void setToping(boolean toping) {
        this.toping = toping;
    }

    public boolean isSyaratPromo() {
        return syaratPromo;
    }

    public void setSyaratPromo(boolean syaratPromo) {
        this.syaratPromo = syaratPromo;
    }

    public boolean isWithToping() {
        return withToping;
    }

    public void setWithToping(boolean withToping) {
        this.withToping = withToping;
    }

    public Diskon getDiskon() {
        return diskon;
    }

    public void setDiskon(Diskon diskon) {
        this.diskon = diskon;
    }

    public float getDiskonAmount() {
        return diskonAmount;
    }

    public void setDiskonAmount(float diskonAmount) {
        this.diskonAmount = diskonAmount;
    }

    public VariantSize getVariantSize() {
        return variantSize;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public String getRefund_date() {
        return refund_date;
    }

    public void setRefund_date(String refund_date) {
        this.refund_date = refund_date;
    }

    public Promo getPromo() {
        return promo;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public float getPromoAmount() {
        return promoAmount;
    }

    public void setPromoAmount(float promoAmount) {
        this.promoAmount = promoAmount;
    }

    public Promo getPromoSyarat() {
        return promoSyarat;
    }

    public void setPromoSyarat(Promo promoSyarat) {
        this.promoSyarat = promoSyarat;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Sales getSales() {
        return sales;
    }

    public void setSales(Sales sales) {
        this.sales = sales;
    }

    public float getTotalWithModifier() {
        return totalWithModifier;
    }

    public void setTotalWithModifier(float totalWithModifier) {
        this.totalWithModifier = totalWithModifier;
    }

    public int getJmlModifier() {
        return jmlModifier;
    }

    public void setJmlModifier(int jmlModifier) {
        this.jmlModifier = jmlModifier;
    }

    public RealmResults<SalesModifierItem> getSalesModifierItems() {
        return salesModifierItems;
    }

    public RealmResults<SalesItemToping> getSalesItemTopings() {
        return salesItemTopings;
    }

    public RealmResults<SalesModifierGroup> getSalesModifierGroups() {
        return salesModifierGroups;
    }
}
