/*
 * Realm record naming a Product, VariantSize and qty for a Promo; setting promo lists it in that
 * promo's getPromoRewardProducts backlink.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class PromoRewardProduct extends RealmObject {
    private long id;
    private Promo promo;
    private Product product;
    /**
     * variantSize can be written but has no getter in this class.
     */
    private VariantSize variantSize;
    private int qty;

    public void setId(long id) {
        this.id = id;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
