package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class TempBillItems extends RealmObject {
    private int custom;
    private float harga;
    private Product product;
    private TempBill tempBill;

    public int getCustom() {
        return custom;
    }

    public float getHarga() {
        return harga;
    }

    public Product getProduct() {
        return product;
    }
}
