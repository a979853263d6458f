/*
 * Realm join record between a Promo and a SalesType with setters only; setting promo adds it to
 * that promo's getPromoSalesTypes backlink.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class PromoSalesType extends RealmObject {
    private long id;
    private Promo promo;
    private SalesType salesType;

    public void setId(long id) {
        this.id = id;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }
}
