/*
 * Collects one sale line, with its discount, promo, refund and modifier data, through setters
 * only; no getter reads a value back, and no setter checks or derives anything, so subtotal and
 * total are whatever the caller supplies.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** A sale line as it is posted to the server. */
public class SalesPostItemModel {
    private String uuid;
    private int isCustom;
    private float diskon_amount;
    /**
     * The boxed Long ids diskon_id, product_id, promo_id, variantId and syarat_promo_id can be
     * left null, while the float amounts default to 0 and cannot be null.
     */
    private Long diskon_id;
    private float harga;
    private String note;
    private Long product_id;
    private Long promo_id;
    private float promo_amount;
    private int qty;
    private float subtotal;
    private float total;
    /**
     * refunded and refund_date are set independently; nothing here ties one to the other.
     */
    private boolean refunded;
    private String refund_date;
    private Long variantId;
    private Long syarat_promo_id;
    /**
     * Starts empty; setModifierGroups replaces this reference with the argument, null included,
     * and keeps no copy.
     */
    private List<SalesPostModifierGroupModel> modifierGroups = new ArrayList<>();

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    public void setDiskon_amount(float diskon_amount) {
        this.diskon_amount = diskon_amount;
    }

    public void setDiskon_id(Long diskon_id) {
        this.diskon_id = diskon_id;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }

    public void setPromo_id(Long promo_id) {
        this.promo_id = promo_id;
    }

    public void setPromo_amount(float promo_amount) {
        this.promo_amount = promo_amount;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public void setRefund_date(String refund_date) {
        this.refund_date = refund_date;
    }

    public void setVariantId(Long variantId) {
        this.variantId = variantId;
    }

    public void setSyarat_promo_id(Long syarat_promo_id) {
        this.syarat_promo_id = syarat_promo_id;
    }

    public void setModifierGroups(List<SalesPostModifierGroupModel> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }
}
