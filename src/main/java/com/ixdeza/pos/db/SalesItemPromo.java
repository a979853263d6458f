/*
 * Realm record linking a bonus and a ref SalesItem with a uuid; no accessors.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class SalesItemPromo extends RealmObject {
    private SalesItem bonus;
    private SalesItem ref;
    private String uuid;
}
