/*
 * Realm record linking a Product to one VariantSize with its own harga; def can be written through
 * setDef but not read back through this class.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class ProductVariant extends RealmObject {
    /**
     * id carries no primary-key annotation, so Realm does not enforce that it is unique; callers
     * assign it through setId.
     */
    private long id;
    private float harga;
    private boolean def;
    private Product product;
    private VariantSize variantSize;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public void setDef(boolean def) {
        this.def = def;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public VariantSize getVariantSize() {
        return variantSize;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }
}
