/*
 * Holds a sale summary for a WhatsApp message: the outlet, the sale's code and date, the names of
 * its sales type, payment method, customer and table, and three totals. It nests lines, their
 * modifier groups and the item names. All four classes are filled only by constructors and have no
 * getters, so only field-based serialization can read them.
 */
package com.ixdeza.pos.model;

import java.util.List;

/** A sale summary sent as a WhatsApp message. */
public class KirimSalesViaWa {
    private String outletId;
    private String outletNama;
    private String kode;
    private String date;
    private String salesTypeNama;
    private String paymentNama;
    private String customerNama;
    /**
     * subtotal, potDiskon and grandTotal are taken as given; nothing checks that grandTotal equals
     * subtotal minus the discount.
     */
    private float subtotal;
    private float potDiskon;
    private float grandTotal;
    /**
     * The table name comes after the totals in the constructor, not with the other names, so
     * callers must follow the signature rather than group by meaning.
     */
    private String mejaNama;
    private List<WaDetail> details;

    /**
     * Twelve positional arguments with long runs of Strings and floats, so a swapped pair still
     * compiles.
     */
    public KirimSalesViaWa(String outletId, String outletNama, String kode, String date, String salesTypeNama, String paymentNama, String customerNama, float subtotal, float potDiskon, float grandTotal, String mejaNama, List<WaDetail> details) {
        this.outletId = outletId;
        this.outletNama = outletNama;
        this.kode = kode;
        this.date = date;
        this.salesTypeNama = salesTypeNama;
        this.paymentNama = paymentNama;
        this.customerNama = customerNama;
        this.subtotal = subtotal;
        this.potDiskon = potDiskon;
        this.grandTotal = grandTotal;
        this.mejaNama = mejaNama;
        this.details = details;
    }

    /**
     * One sold line given by display names rather than ids; variantNama may be null when the line
     * has no variant, which this class does not prevent.
     */
    public static class WaDetail {
        private String nama;
        private String variantNama;
        private int qty;
        private float harga;
        /**
         * total is passed in and not checked against qty times harga.
         */
        private float total;
        private List<WaModifierGroup> modifierGroups;

        public WaDetail(String nama, String variantNama, int qty, float harga, float total, List<WaModifierGroup> modifierGroups) {
            this.nama = nama;
            this.variantNama = variantNama;
            this.qty = qty;
            this.harga = harga;
            this.total = total;
            this.modifierGroups = modifierGroups;
        }
    }

    /**
     * A modifier group's display name and the chosen items under it.
     */
    public static class WaModifierGroup {
        private String nama;
        private List<WaModifierItems> items;

        public WaModifierGroup(String nama, List<WaModifierItems> items) {
            this.nama = nama;
            this.items = items;
        }
    }

    /**
     * Only the item's name is carried; there is no price or quantity at this level.
     */
    public static class WaModifierItems {
        private String nama;

        public WaModifierItems(String nama) {
            this.nama = nama;
        }
    }
}
