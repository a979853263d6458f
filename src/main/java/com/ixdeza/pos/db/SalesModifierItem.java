/*
 * Realm record for one modifier Product picked on a sale line, linked to its SalesItem, Sales and
 * SalesModifierGroup. Setting salesItem puts it in the line's backlink, and setting
 * salesModifierGroup puts it in the group's, so both must be set for it to appear in both lists.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class SalesModifierItem extends RealmObject {
    private String uuid;
    private SalesItem salesItem;
    private Sales sales;
    private SalesModifierGroup salesModifierGroup;
    private Product product;
    private float harga;
    private int qty;
    /**
     * subtotal is stored, not derived: harga 5000 with qty 2 leaves subtotal at whatever was last
     * written until the writer sets it.
     */
    private float subtotal;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setSalesItem(SalesItem salesItem) {
        this.salesItem = salesItem;
    }

    public void setSales(Sales sales) {
        this.sales = sales;
    }

    public void setSalesModifierGroup(SalesModifierGroup salesModifierGroup) {
        this.salesModifierGroup = salesModifierGroup;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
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
}
