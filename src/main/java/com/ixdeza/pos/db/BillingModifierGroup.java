/*
 * Realm record tying a bill line to one ModifierGroup chosen for it. Realm lists the
 * BillingModifierItem records whose billingModifierGroup field points here in
 * billingModifierItems. billing has only a setter, and Billing sees the same link through its own
 * backlink list.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class BillingModifierGroup extends RealmObject {
    private Billing billing;
    @LinkingObjects("billingModifierGroup")
    private RealmResults<BillingModifierItem> billingModifierItems;
    private int id;
    private ModifierGroup modifierGroup;
    private String uuid;

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public RealmResults<BillingModifierItem> getBillingModifierItems() {
        return billingModifierItems;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ModifierGroup getModifierGroup() {
        return modifierGroup;
    }

    public void setModifierGroup(ModifierGroup modifierGroup) {
        this.modifierGroup = modifierGroup;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
