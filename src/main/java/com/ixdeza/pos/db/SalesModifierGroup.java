/*
 * Realm record for a ModifierGroup chosen on one SalesItem within a Sales, identified by uuid. Its
 * chosen options are SalesModifierItem records that Realm gathers into getSalesModifierItems
 * through their salesModifierGroup field.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class SalesModifierGroup extends RealmObject {
    private String uuid;
    private SalesItem salesItem;
    /**
     * sales and salesItem are set separately, so nothing here checks that the item belongs to the
     * same sale.
     */
    private Sales sales;
    private ModifierGroup modifierGroup;
    @LinkingObjects("salesModifierGroup")
    private RealmResults<SalesModifierItem> salesModifierItems;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setSalesItem(SalesItem salesItem) {
        this.salesItem = salesItem;
    }

    public void setSales(Sales sales) {
        this.sales = sales;
    }

    public ModifierGroup getModifierGroup() {
        return modifierGroup;
    }

    public void setModifierGroup(ModifierGroup modifierGroup) {
        this.modifierGroup = modifierGroup;
    }

    public RealmResults<SalesModifierItem> getSalesModifierItems() {
        return salesModifierItems;
    }
}
