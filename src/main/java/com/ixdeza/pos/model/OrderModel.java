/*
 * Holds a list of order summaries with the same six header fields as OrderDetailModel.DataBean but
 * no lines, customer or payment data.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Pending online orders of the outlet. */
public class OrderModel extends DefaultModel {
    /**
     * Starts empty and getData returns this same list, so callers can loop without a null check
     * and any change they make stays here.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String kode;
        private String orderFrom;
        private String atasNama;
        private String tgl;
        private String total;

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getOrderFrom() {
            return orderFrom;
        }

        public String getAtasNama() {
            return atasNama;
        }

        public String getTgl() {
            return tgl;
        }

        public String getTotal() {
            return total;
        }
    }
}
