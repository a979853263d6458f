/*
 * Employee list answer: the inherited status and message plus one record per employee, each with
 * an id, a name, a code and an outlet id.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Employees. */
public class KaryawanModel extends DefaultModel {
    /**
     * Starts as an empty list, so a new instance returns an empty list, not null; reflective
     * filling may still replace it.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The employee id is a String while outletId is an int, so comparing them with other ids
         * needs a conversion.
         */
        private String id;
        private String nama;
        private String kode;
        private int outletId;

        public String getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKode() {
            return kode;
        }

        public int getOutletId() {
            return outletId;
        }
    }
}
