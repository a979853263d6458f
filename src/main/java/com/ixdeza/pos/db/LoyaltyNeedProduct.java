/*
 * Realm join record pairing one Loyalty with one Product, written through setters only.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class LoyaltyNeedProduct extends RealmObject {
    private Loyalty loyalty;
    private Product product;

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
