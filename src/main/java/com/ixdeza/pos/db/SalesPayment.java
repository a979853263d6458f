/*
 * Realm record pairing a SalesType with a PaymentMethod; the sales type can be set but only the
 * payment method can be read back through this class.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class SalesPayment extends RealmObject {
    private SalesType salesType;
    private PaymentMethod paymentMethod;

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
