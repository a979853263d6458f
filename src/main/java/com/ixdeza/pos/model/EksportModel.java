/*
 * Holds a sale in the shape written to an export file, nesting its lines, each line's modifier
 * groups and each group's items. Every class here is filled only through its constructor and has
 * no getters. The fields can therefore be read back only by field-based serialization or
 * reflection. The models are built once and never changed.
 */
package com.ixdeza.pos.model;

import java.util.List;

/** A sale as it is written to the export file. */
public class EksportModel {
    /**
     * id is the local row number, while seq and kode are separate values the constructor takes as
     * given.
     */
    private int id;
    private int seq;
    private String kode;
    private String date;
    /**
     * The sales type, customer, payment method, shift, promo and table references are Strings
     * here, while the line's variant and the modifier product ids are longs, so callers must
     * convert to match.
     */
    private String salesTypeId;
    private String customerId;
    private String paymentMethodId;
    private String shiftId;
    /**
     * The money fields from subtotal to change are all floats passed as adjacent arguments, so
     * swapping two of them compiles silently; no total is checked or recomputed against the
     * others.
     */
    private float subtotal;
    private float refundAmount;
    private float potPromo;
    private float potDiskon;
    private float total;
    private String promoId;
    private float promoAmount;
    private float grandTotal;
    private float redeemPoint;
    private float potonganRedeem;
    private float finalTotal;
    private float cash;
    private float change;
    /**
     * sync and updated are stored as given; nothing here sets or changes them.
     */
    private boolean sync;
    private float point;
    private boolean updated;
    private String orderFrom;
    private long orderID;
    private String uuid;
    private String atasNama;
    /**
     * isOrder marks a sale that came from an order; orderFrom and orderID are the source's label
     * and id and are stored as given.
     */
    private boolean isOrder;
    private String mejaId;
    /**
     * closeBills and closeDate describe when an open bill was settled; the constructor does not
     * check that they agree.
     */
    private boolean closeBills;
    private String closeDate;
    /**
     * A second shift reference as a String, stored next to shiftId; anotherShift is a separate
     * flag passed in by the caller.
     */
    private String shiftIdStr;
    private boolean anotherShift;
    private List<Detail> details;

    /**
     * Takes 35 positional arguments that mirror the field order; adding a field means updating the
     * declaration, this signature and every caller in the same order.
     */
    public EksportModel(int id, int seq, String kode, String date, String salesTypeId, String customerId, String paymentMethodId, String shiftId, float subtotal, float refundAmount, float potPromo, float potDiskon, float total, String promoId, float promoAmount, float grandTotal, float redeemPoint, float potonganRedeem, float finalTotal, float cash, float change, boolean sync, float point, boolean updated, String orderFrom, long orderID, String uuid, String atasNama, boolean isOrder, String mejaId, boolean closeBills, String closeDate, String shiftIdStr, boolean anotherShift, List<Detail> details) {
        this.id = id;
        this.seq = seq;
        this.kode = kode;
        this.date = date;
        this.salesTypeId = salesTypeId;
        this.customerId = customerId;
        this.paymentMethodId = paymentMethodId;
        this.shiftId = shiftId;
        this.subtotal = subtotal;
        this.refundAmount = refundAmount;
        this.potPromo = potPromo;
        this.potDiskon = potDiskon;
        this.total = total;
        this.promoId = promoId;
        this.promoAmount = promoAmount;
        this.grandTotal = grandTotal;
        this.redeemPoint = redeemPoint;
        this.potonganRedeem = potonganRedeem;
        this.finalTotal = finalTotal;
        this.cash = cash;
        this.change = change;
        this.sync = sync;
        this.point = point;
        this.updated = updated;
        this.orderFrom = orderFrom;
        this.orderID = orderID;
        this.uuid = uuid;
        this.atasNama = atasNama;
        this.isOrder = isOrder;
        this.mejaId = mejaId;
        this.closeBills = closeBills;
        this.closeDate = closeDate;
        this.shiftIdStr = shiftIdStr;
        this.anotherShift = anotherShift;
        this.details = details;
    }

    /**
     * One sold line of the sale, with its discount, promo, refund and modifier data.
     */
    public static class Detail {
        private int id;
        /**
         * custom is an int flag kept as the caller supplies it; it is not checked against
         * productId.
         */
        private int custom;
        private String productId;
        /**
         * qty and harga are stored separately from sub and total, and nothing here checks that sub
         * equals qty times harga.
         */
        private int qty;
        private float harga;
        private String diskonId;
        /**
         * promoSyaratId and syaratPromo mark a line that belongs to a promo's condition, as
         * opposed to promoId, which names the promo applied.
         */
        private String promoSyaratId;
        private String promoId;
        private float diskonAmount;
        private float promoAmount;
        private float sub;
        private float total;
        private String notes;
        private boolean syaratPromo;
        private boolean refunded;
        /**
         * The underscored name is kept because with field-based serialization it also becomes the
         * key written out.
         */
        private String refund_date;
        private long variantSizeId;
        /**
         * jmlModifier is a count supplied by the caller and is not derived from modifierGroups.
         */
        private int jmlModifier;
        /**
         * Stored separately from total; nothing here adds the modifier subtotals to it.
         */
        private float totalWithModifier;
        private List<DetailModifierGroup> modifierGroups;

        /**
         * Takes 20 positional arguments in field order, with several adjacent floats and Strings
         * that must not be swapped.
         */
        public Detail(int id, int custom, String productId, int qty, float harga, String diskonId, String promoSyaratId, String promoId, float diskonAmount, float promoAmount, float sub, float total, String notes, boolean syaratPromo, boolean refunded, String refund_date, long variantSizeId, int jmlModifier, float totalWithModifier, List<DetailModifierGroup> modifierGroups) {
            this.id = id;
            this.custom = custom;
            this.productId = productId;
            this.qty = qty;
            this.harga = harga;
            this.diskonId = diskonId;
            this.promoSyaratId = promoSyaratId;
            this.promoId = promoId;
            this.diskonAmount = diskonAmount;
            this.promoAmount = promoAmount;
            this.sub = sub;
            this.total = total;
            this.notes = notes;
            this.syaratPromo = syaratPromo;
            this.refunded = refunded;
            this.refund_date = refund_date;
            this.variantSizeId = variantSizeId;
            this.jmlModifier = jmlModifier;
            this.totalWithModifier = totalWithModifier;
            this.modifierGroups = modifierGroups;
        }
    }

    /**
     * The chosen items of one modifier group, keyed by its long id.
     */
    public static class DetailModifierGroup {
        private long modifierGroupId;
        private List<DetailModifierItem> items;

        public DetailModifierGroup(long modifierGroupId, List<DetailModifierItem> items) {
            this.modifierGroupId = modifierGroupId;
            this.items = items;
        }
    }

    /**
     * One chosen modifier item with its own quantity, price and subtotal, all passed in rather
     * than computed.
     */
    public static class DetailModifierItem {
        private long productId;
        private int qty;
        private float harga;
        private float subtotal;

        public DetailModifierItem(long productId, int qty, float harga, float subtotal) {
            this.productId = productId;
            this.qty = qty;
            this.harga = harga;
            this.subtotal = subtotal;
        }
    }
}
