/*
 * Realm record for one PaymentMethod line inside a Shift, with a jml count, a float total and a
 * simbol int; setting shift adds it to that shift's getShiftDetails backlink.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class ShiftDetail extends RealmObject {
    private int jml;
    private PaymentMethod paymentMethod;
    private Shift shift;
    /**
     * simbol is written but never read through this class.
     */
    private int simbol;
    private float total;

    public int getJml() {
        return jml;
    }

    public void setJml(int jml) {
        this.jml = jml;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    public void setSimbol(int simbol) {
        this.simbol = simbol;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
