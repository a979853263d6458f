/*
 * Describes one loyalty setup as a DataBean of numeric settings and flags plus lists of
 * NeedProduct, NeedCategory and Redeem entries. getData returns the field as stored, so a null
 * result must be handled before reading any setting.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** The outlet's loyalty programme, or no data when it has none. */
public class SyncLoyaltyModel extends DefaultModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private int tipe;
        private int cust_need;
        private int for_redeem_item;
        private float gaint_point;
        /**
         * max_discount and min_purchase sit beside their flags with_max_discount and
         * with_min_purchase, but this class does not link them; a flag of false still leaves its
         * amount readable, such as 0 or any filled value.
         */
        private float max_discount;
        private float min_purchase;
        private float point_new_member;
        private int redeem_tipe;
        private float spend;
        private boolean with_max_discount;
        private boolean with_min_purchase;
        private boolean persen;
        /**
         * All three lists start empty, so a setup without product, category or redeem entries
         * still returns lists that can be looped over.
         */
        private List<NeedProduct> by_product = new ArrayList<>();
        private List<NeedCategory> by_category = new ArrayList<>();
        private List<Redeem> redeem = new ArrayList<>();

        public long getId() {
            return id;
        }

        public int getTipe() {
            return tipe;
        }

        public int getCust_need() {
            return cust_need;
        }

        public int getFor_redeem_item() {
            return for_redeem_item;
        }

        public float getGaint_point() {
            return gaint_point;
        }

        public float getMax_discount() {
            return max_discount;
        }

        public float getMin_purchase() {
            return min_purchase;
        }

        public float getPoint_new_member() {
            return point_new_member;
        }

        public int getRedeem_tipe() {
            return redeem_tipe;
        }

        public float getSpend() {
            return spend;
        }

        public boolean isWith_max_discount() {
            return with_max_discount;
        }

        public boolean isWith_min_purchase() {
            return with_min_purchase;
        }

        public boolean isPersen() {
            return persen;
        }

        public List<NeedProduct> getBy_product() {
            return by_product;
        }

        public List<NeedCategory> getBy_category() {
            return by_category;
        }

        public List<Redeem> getRedeem() {
            return redeem;
        }
    }

    /**
     * Holds only a product id, just as NeedCategory holds only a category id.
     */
    public static class NeedProduct {
        private long product_id;

        public long getProduct_id() {
            return product_id;
        }
    }

    public static class NeedCategory {
        private long category_id;

        public long getCategory_id() {
            return category_id;
        }
    }

    /**
     * One redeem entry: a point figure, a diskon amount and an int tipe, with no check on their
     * range.
     */
    public static class Redeem {
        private float diskon;
        private float point;
        private int tipe;

        public float getDiskon() {
            return diskon;
        }

        public float getPoint() {
            return point;
        }

        public int getTipe() {
            return tipe;
        }
    }
}
