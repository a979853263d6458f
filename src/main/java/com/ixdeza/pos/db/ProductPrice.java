/*
 * Realm record holding a harga for one Product under a given SalesType and VariantSize, so a
 * product can carry a separate value for each combination of the two.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class ProductPrice extends RealmObject {
    /**
     * Stored as a float, so fractional amounts keep only float precision.
     */
    private float harga;
    private long id;
    private Product product;
    private SalesType salesType;
    private VariantSize variantSize;

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public SalesType getSalesType() {
        return salesType;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }

    public VariantSize getVariantSize() {
        return variantSize;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }
}
