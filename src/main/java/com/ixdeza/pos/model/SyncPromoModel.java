/*
 * Holds the server's answer to syncPromo for the outlet: the status and message from DefaultModel,
 * plus a list of promos. Each promo is a DataBean with its rule values, period, quota counts and
 * nested lists of needed products, reward items and sales types, and at most one needed category.
 * The classes have only getters, so their values come from the decoded answer and nothing here
 * changes them. The nested classes refer to products, variant sizes, categories and sales types by
 * their numeric ids, not as objects.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Promos of the outlet. */
public class SyncPromoModel extends DefaultModel {
    /**
     * Starts as an empty list rather than null, so a freshly built model can be looped over
     * without a null check.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One promo. Until the answer fills them, primitive fields hold 0 or false, the String fields
     * and promoNeedCategory hold null, and the three lists start empty.
     */
    public static class DataBean {
        private long id;
        private String nama;
        private int tipe;
        private int cust_needs;
        private int reward;
        private boolean amount;
        private boolean apply_multiple;
        private boolean isqty;
        /**
         * Amounts such as potongan and min_buy are floats, like the totals elsewhere in the sales
         * code.
         */
        private float potongan;
        private float min_buy;
        private String start_date;
        private String end_date;
        private String start_time;
        private String end_time;
        private String operator_needs;
        private String operator_gets;
        /**
         * The quota is three separate values: the withKuota flag, the maxKuota limit and the
         * terpakai count.
         */
        private boolean withKuota;
        private int maxKuota;
        private int terpakai;
        private boolean restrictCust;
        private int maxCust;
        /**
         * A single object, not a list, so a promo carries at most one needed category with its
         * qty; it stays null when none is set.
         */
        private PromoNeedCategory promoNeedCategory;
        /**
         * These lists start empty for the same reason as data above.
         */
        private List<PromoNeedProduct> promoNeedProducts = new ArrayList<>();
        private List<PromoRewardSalestype> promoSalesTypes = new ArrayList<>();
        private List<PromoRewardItem> promoRewardItems = new ArrayList<>();

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public int getTipe() {
            return tipe;
        }

        public int getCust_needs() {
            return cust_needs;
        }

        public int getReward() {
            return reward;
        }

        public boolean isAmount() {
            return amount;
        }

        public boolean isApply_multiple() {
            return apply_multiple;
        }

        public boolean isIsqty() {
            return isqty;
        }

        public float getPotongan() {
            return potongan;
        }

        public float getMin_buy() {
            return min_buy;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getOperator_needs() {
            return operator_needs;
        }

        public String getOperator_gets() {
            return operator_gets;
        }

        public boolean isWithKuota() {
            return withKuota;
        }

        public int getMaxKuota() {
            return maxKuota;
        }

        public int getTerpakai() {
            return terpakai;
        }

        public boolean isRestrictCust() {
            return restrictCust;
        }

        public int getMaxCust() {
            return maxCust;
        }

        public PromoNeedCategory getPromoNeedCategory() {
            return promoNeedCategory;
        }

        public List<PromoNeedProduct> getPromoNeedProducts() {
            return promoNeedProducts;
        }

        public List<PromoRewardSalestype> getPromoSalesTypes() {
            return promoSalesTypes;
        }

        public List<PromoRewardItem> getPromoRewardItems() {
            return promoRewardItems;
        }
    }

    public static class PromoNeedCategory {
        private long category_id;
        private int qty;

        public long getCategory_id() {
            return category_id;
        }

        public int getQty() {
            return qty;
        }
    }

    /**
     * One needed product line: product_id and variantSizeId pick the product and its size by
     * number, and qty is how many. id is the line's own number, separate from product_id.
     */
    public static class PromoNeedProduct {
        private long id;
        private long product_id;
        private long variantSizeId;
        private int qty;

        public long getId() {
            return id;
        }

        public long getProduct_id() {
            return product_id;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public int getQty() {
            return qty;
        }
    }

    /**
     * Same shape as PromoNeedProduct, but it fills the reward list rather than the needs list.
     */
    public static class PromoRewardItem {
        private long id;
        private long product_id;
        private long variantSizeId;
        private int qty;

        public long getId() {
            return id;
        }

        public long getProduct_id() {
            return product_id;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public int getQty() {
            return qty;
        }
    }

    /**
     * Links the promo to a sales type by sales_type_id. DataBean keeps these in promoSalesTypes.
     */
    public static class PromoRewardSalestype {
        private long id;
        private long sales_type_id;

        public long getId() {
            return id;
        }

        public long getSales_type_id() {
            return sales_type_id;
        }
    }
}
