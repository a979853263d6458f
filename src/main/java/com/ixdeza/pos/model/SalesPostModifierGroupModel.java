/*
 * Binds a modifier group id and its items under a uuid; all three are set only in the constructor,
 * and the items list is kept by reference.
 */
package com.ixdeza.pos.model;

import java.util.List;

/** A modifier group of a posted sale line. */
public class SalesPostModifierGroupModel {
    private String uuid;
    private long modifierGroupId;
    private List<SalesPostModifierItemModel> items;

    public SalesPostModifierGroupModel(String uuid, long modifierGroupId, List<SalesPostModifierItemModel> items) {
        this.uuid = uuid;
        this.modifierGroupId = modifierGroupId;
        this.items = items;
    }
}
