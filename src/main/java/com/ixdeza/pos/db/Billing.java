/*
 * Realm model of one line of a bill. It holds links to a product, variant, promo and discount, a
 * qty, and the money fields harga, sub, total, totalWithModifier, diskonAmount and promoAmount.
 * Its four RealmResults are backlinks that Realm fills from objects pointing at this line:
 * modifier groups and items through their billing field, and BillingPromo records through their
 * billing and syarat fields. custom and toping are read by TabletBilingItemAdapter to build the
 * row. Setters on a managed instance must run inside a Realm write transaction.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class Billing extends RealmObject {
    /**
     * Read-only results kept by Realm, holding every BillingModifierGroup whose billing field is
     * this line; there is no setter.
     */
    @LinkingObjects("billing")
    private RealmResults<BillingModifierGroup> billingModifierGroups;
    @LinkingObjects("billing")
    private RealmResults<BillingModifierItem> billingModifierItems;
    @LinkingObjects("billing")
    private RealmResults<BillingPromo> billingPromos;
    /**
     * Fed by the syarat field of BillingPromo, separately from billingPromos, which comes from its
     * billing field. One line can therefore be the billing of one promo record and the syarat of
     * another.
     */
    @LinkingObjects("syarat")
    private RealmResults<BillingPromo> billingSyarat;
    private int custom;
    private Diskon diskon;
    private float diskonAmount;
    private float harga;
    private int id;
    private int jmlModifier;
    private String notes;
    private Product product;
    private Promo promo;
    private float promoAmount;
    /**
     * An int, so the bill row shows it through String.valueOf with no decimals.
     */
    private int qty;
    private float sub;
    private boolean syaratPromo;
    /**
     * A line with toping true gets no topping button of its own in TabletBilingItemAdapter,
     * whatever its custom value.
     */
    private boolean toping;
    private float total;
    /**
     * The value the bill row shows as the line's price.
     */
    private float totalWithModifier;
    private String uuid;
    private VariantSize variantSize;
    private boolean withToping;
    private long productId;

    public RealmResults<BillingModifierGroup> getBillingModifierGroups() {
        return billingModifierGroups;
    }

    public RealmResults<BillingModifierItem> getBillingModifierItems() {
        return billingModifierItems;
    }

    public RealmResults<BillingPromo> getBillingPromos() {
        return billingPromos;
    }

    public RealmResults<BillingPromo> getBillingSyarat() {
        return billingSyarat;
    }

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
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

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJmlModifier(int jmlModifier) {
        this.jmlModifier = jmlModifier;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public float getSub() {
        return sub;
    }

    public void setSub(float sub) {
        this.sub = sub;
    }

    public boolean isSyaratPromo() {
        return syaratPromo;
    }

    public void setSyaratPromo(boolean syaratPromo) {
        this.syaratPromo = syaratPromo;
    }

    public boolean isToping() {
        return toping;
    }

    public void setToping(boolean toping) {
        this.toping = toping;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getTotalWithModifier() {
        return totalWithModifier;
    }

    public void setTotalWithModifier(float totalWithModifier) {
        this.totalWithModifier = totalWithModifier;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public VariantSize getVariantSize() {
        return variantSize;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }

    public boolean isWithToping() {
        return withToping;
    }

    public void setWithToping(boolean withToping) {
        this.withToping = withToping;
    }
}
