/*
 * Realm record pairing a bill line in billing with one in syarat; Billing reads these back through
 * billingPromos and billingSyarat. ref has no accessor in this class.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class BillingPromo extends RealmObject {
    private Billing billing;
    private Billing syarat;
    private Billing ref;

    public Billing getBilling() {
        return billing;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public Billing getSyarat() {
        return syarat;
    }

    public void setSyarat(Billing syarat) {
        this.syarat = syarat;
    }
}
