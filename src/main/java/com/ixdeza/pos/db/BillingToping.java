/*
 * Realm record linking a bill line to a topping line, both Billing objects, with setters only.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class BillingToping extends RealmObject {
    private Billing billing;
    private Billing toping;

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public void setToping(Billing toping) {
        this.toping = toping;
    }
}
