/*
 * Holds a shift report for a WhatsApp message: the outlet and user, the start and end times,
 * transaction and item counts, opening cash and grand total. It also carries one total per payment
 * method and one rekap row per sold product. Only Rekap has getters and setters, and its two
 * setters can change the count and total after construction. Everything else is fixed by
 * constructors and readable only by field-based serialization.
 */
package com.ixdeza.pos.model;

import java.util.List;

/** A shift report sent as a WhatsApp message. */
public class KirimShiftViaWa {
    private String outletId;
    private String outletNama;
    private String userNama;
    /**
     * starting and ending are Strings stored as given; this class neither parses nor orders them.
     */
    private String starting;
    private String ending;
    /**
     * jml_trx, sold_item and refounded_item are three adjacent ints in the constructor, so their
     * order must be kept when calling it.
     */
    private int jml_trx;
    private int sold_item;
    private int refounded_item;
    /**
     * kas_awal is the opening cash, kept separate from grandTotal; nothing here adds the two.
     */
    private float kas_awal;
    private float grandTotal;
    private List<Detail> details;
    private List<Rekap> rekap;

    /**
     * Twelve positional arguments; the underscored field names are what field-based serialization
     * writes out.
     */
    public KirimShiftViaWa(String outletId, String outletNama, String userNama, String starting, String ending, int jml_trx, int sold_item, int refounded_item, float kas_awal, float grandTotal, List<Detail> details, List<Rekap> rekap) {
        this.outletId = outletId;
        this.outletNama = outletNama;
        this.userNama = userNama;
        this.starting = starting;
        this.ending = ending;
        this.jml_trx = jml_trx;
        this.sold_item = sold_item;
        this.refounded_item = refounded_item;
        this.kas_awal = kas_awal;
        this.grandTotal = grandTotal;
        this.details = details;
        this.rekap = rekap;
    }

    /**
     * One payment method's name and its total for the shift.
     */
    public static class Detail {
        private String paymentNama;
        private float total;

        public Detail(String paymentNama, float total) {
            this.paymentNama = paymentNama;
            this.total = total;
        }
    }

    /**
     * One product or variant row of the shift recap, with a count and a money total.
     */
    public static class Rekap {
        private String id;
        private String product;
        /**
         * variantSize may be null for a product without variants; nothing here checks it.
         */
        private String variantSize;
        private String category;
        private int jumlah;
        private float total;

        public Rekap(String id, String product, String variantSize, String category, int jumlah, float total) {
            this.id = id;
            this.product = product;
            this.variantSize = variantSize;
            this.category = category;
            this.jumlah = jumlah;
            this.total = total;
        }

        public String getId() {
            return id;
        }

        public String getProduct() {
            return product;
        }

        public String getVariantSize() {
            return variantSize;
        }

        public String getCategory() {
            return category;
        }

        public int getJumlah() {
            return jumlah;
        }

        /**
         * Lets a caller grow a row in place: a row at 2 units that gets 3 more ends at 5 after
         * setJumlah(getJumlah() + 3).
         */
        public void setJumlah(int jumlah) {
            this.jumlah = jumlah;
        }

        public float getTotal() {
            return total;
        }

        /**
         * Set independently of jumlah, so a caller that changes one must keep the other in step
         * itself.
         */
        public void setTotal(float total) {
            this.total = total;
        }
    }
}
