/*
 * A shift close as posted by closeShift: the shift id, outlet, ending, counts of transactions,
 * sold items and refunded items, the opening cash, the total, and a Detail per cash flow. Every
 * field is set once in the constructor and there are no getters, so the object is only built and
 * sent as a request body.
 */
package com.ixdeza.pos.model;

import java.util.List;

/** A shift close as it is posted to the server. */
public class TutupShiftModel {
    private long shift_id;
    private String outlet;
    private String ending;
    private int jml_trx;
    private int sold_item;
    private int refounded_item;
    private float kas_awal;
    private float total;
    private List<Detail> details;

    public TutupShiftModel(long shift_id, String outlet, String ending, int jml_trx, int sold_item, int refounded_item, float kas_awal, float total, List<Detail> details) {
        this.shift_id = shift_id;
        this.outlet = outlet;
        this.ending = ending;
        this.jml_trx = jml_trx;
        this.sold_item = sold_item;
        this.refounded_item = refounded_item;
        this.kas_awal = kas_awal;
        this.total = total;
        this.details = details;
    }

    /**
     * One cash flow line. syncCashflow also sends a list of these on its own, outside a shift
     * close.
     */
    public static class Detail {
        private int cashFlowId;
        private String paymentMethodId;
        private float jumlah;
        private String desc;
        private boolean masuk;

        public Detail(int cashFlowId, String paymentMethodId, float jumlah, String desc, boolean masuk) {
            this.cashFlowId = cashFlowId;
            this.paymentMethodId = paymentMethodId;
            this.jumlah = jumlah;
            this.desc = desc;
            this.masuk = masuk;
        }
    }
}
