/*
 * Realm record of loyalty settings. It holds the floats min_purchase, spend, gaint_point,
 * point_new_member and max_discount, the flags persen, with_max_discount and with_min_purchase,
 * and the ints cust_need, for_redeem_item, redeem_tipe and type. LoyaltyNeedCategory,
 * LoyaltyNeedProduct and LoyaltyRedeem records point at it through their loyalty field. Several
 * fields, among them max_discount, persen and redeem_tipe, have setters only.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Loyalty extends RealmObject {
    private int cust_need;
    private int for_redeem_item;
    private float gaint_point;
    private long id;
    private float max_discount;
    private float min_purchase;
    private boolean persen;
    private float point_new_member;
    private int redeem_tipe;
    private float spend;
    private int type;
    /**
     * The flags are stored next to the values they name; nothing in this class checks min_purchase
     * or max_discount against them.
     */
    private boolean with_max_discount;
    private boolean with_min_purchase;

    public int getCust_need() {
        return cust_need;
    }

    public void setCust_need(int cust_need) {
        this.cust_need = cust_need;
    }

    public void setFor_redeem_item(int for_redeem_item) {
        this.for_redeem_item = for_redeem_item;
    }

    public float getGaint_point() {
        return gaint_point;
    }

    public void setGaint_point(float gaint_point) {
        this.gaint_point = gaint_point;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMax_discount(float max_discount) {
        this.max_discount = max_discount;
    }

    public float getMin_purchase() {
        return min_purchase;
    }

    public void setMin_purchase(float min_purchase) {
        this.min_purchase = min_purchase;
    }

    public void setPersen(boolean persen) {
        this.persen = persen;
    }

    public void setPoint_new_member(float point_new_member) {
        this.point_new_member = point_new_member;
    }

    public void setRedeem_tipe(int redeem_tipe) {
        this.redeem_tipe = redeem_tipe;
    }

    public float getSpend() {
        return spend;
    }

    public void setSpend(float spend) {
        this.spend = spend;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWith_max_discount(boolean with_max_discount) {
        this.with_max_discount = with_max_discount;
    }

    public boolean isWith_min_purchase() {
        return with_min_purchase;
    }

    public void setWith_min_purchase(boolean with_min_purchase) {
        this.with_min_purchase = with_min_purchase;
    }
}
