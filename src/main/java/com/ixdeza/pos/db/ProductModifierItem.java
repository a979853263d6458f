/*
 * Realm record attaching one Product to a ProductModifierGroup; setting productModifierGroup is
 * what lists it in that group's getProductModifierItems backlink.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class ProductModifierItem extends RealmObject {
    private long id;
    private Product product;
    private ProductModifierGroup productModifierGroup;

    public void setId(long id) {
        this.id = id;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductModifierGroup(ProductModifierGroup productModifierGroup) {
        this.productModifierGroup = productModifierGroup;
    }
}
