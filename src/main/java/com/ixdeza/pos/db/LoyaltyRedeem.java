/*
 * Realm record of one redeem option of a Loyalty: a float point, a float diskon and an int type.
 * Only point and diskon can be read back here; loyalty and type can only be set.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class LoyaltyRedeem extends RealmObject {
    private float diskon;
    private Loyalty loyalty;
    private float point;
    private int type;

    public float getDiskon() {
        return diskon;
    }

    public void setDiskon(float diskon) {
        this.diskon = diskon;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public void setType(int type) {
        this.type = type;
    }
}
