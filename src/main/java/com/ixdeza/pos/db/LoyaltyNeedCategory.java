/*
 * Realm join record pairing one Loyalty with one Category, with setters only.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class LoyaltyNeedCategory extends RealmObject {
    private Category category;
    private Loyalty loyalty;

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
