/*
 * Realm record for one Product line of a TempBill, holding qty, harga and a custom int; its
 * tempBill link can be set but not read back here.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class TempBillItems extends RealmObject {
    private int custom;
    /**
     * harga is stored per line, so it keeps the value written even if the product's own prices
     * change later.
     */
    private float harga;
    private Product product;
    private int qty;
    private TempBill tempBill;

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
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

    public void setTempBill(TempBill tempBill) {
        this.tempBill = tempBill;
    }
}
