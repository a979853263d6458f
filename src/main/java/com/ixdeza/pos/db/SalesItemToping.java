/*
 * Realm record pairing two SalesItem lines; only its salesItem field feeds
 * SalesItem.getSalesItemTopings.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class SalesItemToping extends RealmObject {
    private SalesItem salesItem;
    private SalesItem toping;
    private String uuid;

    public void setSalesItem(SalesItem salesItem) {
        this.salesItem = salesItem;
    }

    public void setToping(SalesItem toping) {
        this.toping = toping;
    }
}
