/*
 * Holds a list of customer records with contact details, visit history and point figures; each
 * DataBean exposes its fields through getters only.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** A page of customers, ordered by id. */
public class SyncCustomerModel extends DefaultModel {
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String phone;
        private String nama;
        private String email;
        /**
         * A plain boolean, so a missing value reads as false.
         */
        private boolean status;
        /**
         * date and last_visit stay as unparsed Strings.
         */
        private String date;
        private int jml_trx;
        private String last_visit;
        /**
         * point and redeem are separate floats; nothing here subtracts one from the other to give
         * a balance.
         */
        private float point;
        private float redeem;

        public long getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getNama() {
            return nama;
        }

        public String getEmail() {
            return email;
        }

        public boolean isStatus() {
            return status;
        }

        public String getDate() {
            return date;
        }

        public int getJml_trx() {
            return jml_trx;
        }

        public String getLast_visit() {
            return last_visit;
        }

        public float getPoint() {
            return point;
        }

        public float getRedeem() {
            return redeem;
        }
    }
}
