/*
 * Holds one chosen modifier item whose six values are set only in the constructor; subtotal is
 * stored as given rather than derived from qty and harga.
 */
package com.ixdeza.pos.model;

/** A modifier item of a posted sale line. */
public class SalesPostModifierItemModel {
    private String uuid;
    private long productId;
    private long variantSizeId;
    private int qty;
    private float harga;
    private float subtotal;

    public SalesPostModifierItemModel(String uuid, long productId, long variantSizeId, int qty, float harga, float subtotal) {
        this.uuid = uuid;
        this.productId = productId;
        this.variantSizeId = variantSizeId;
        this.qty = qty;
        this.harga = harga;
        this.subtotal = subtotal;
    }
}
