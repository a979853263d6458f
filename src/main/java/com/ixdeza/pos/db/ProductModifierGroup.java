/*
 * Realm record pairing a Product with a ModifierGroup. Its ProductModifierItem children are not
 * stored here: Realm reaches them through a backlink built from each item's productModifierGroup
 * field.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class ProductModifierGroup extends RealmObject {
    private long id;
    private ModifierGroup modifierGroup;
    private Product product;
    /**
     * Read-only backlink kept by Realm, listing every ProductModifierItem whose
     * productModifierGroup points here; to add an item, set that field on the item.
     */
    @LinkingObjects("productModifierGroup")
    private RealmResults<ProductModifierItem> productModifierItems;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ModifierGroup getModifierGroup() {
        return modifierGroup;
    }

    public void setModifierGroup(ModifierGroup modifierGroup) {
        this.modifierGroup = modifierGroup;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public RealmResults<ProductModifierItem> getProductModifierItems() {
        return productModifierItems;
    }
}
