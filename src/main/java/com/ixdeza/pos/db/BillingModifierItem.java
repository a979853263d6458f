/*
 * Realm record of one modifier product picked for a bill line, with its harga, qty and subtotal.
 * Setting billing puts it in that Billing's billingModifierItems, and setting billingModifierGroup
 * puts it in that group's list. The two links are independent, so an item can be in a line's list
 * without being in a group.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class BillingModifierItem extends RealmObject {
    private Billing billing;
    private BillingModifierGroup billingModifierGroup;
    private float harga;
    private int id;
    private Product product;
    private int qty;
    /**
     * subtotal is stored as given and is not derived from harga and qty in this class.
     */
    private float subtotal;
    private String uuid;

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public void setBillingModifierGroup(BillingModifierGroup billingModifierGroup) {
        this.billingModifierGroup = billingModifierGroup;
    }

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
