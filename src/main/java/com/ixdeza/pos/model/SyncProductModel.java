/*
 * Holds a list of product records, each with a base harga, stock fields and two nested lists:
 * MultiplePrice rows keyed by sales_type_id and variantSizeId, and VariantProduct rows keyed by
 * variantSizeId. Only getters exist, so these classes report values and choose none; picking a
 * price for a given sales type or variant is left to the caller.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Products of the outlet with their prices and variants. */
public class SyncProductModel extends DefaultModel {
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        /**
         * category_id and satuan_id are plain long ids with no object attached, reading 0 when
         * never filled.
         */
        private long category_id;
        private long satuan_id;
        private String kode;
        private String nama;
        private String image;
        private String desc;
        private float harga;
        /**
         * multiple_price is a flag kept apart from the prices list; an entry may have the flag
         * false and prices non-empty, or the reverse, without any error here.
         */
        private boolean multiple_price;
        private boolean with_recipe;
        private boolean track_alert;
        /**
         * track_stock and track_alert are separate flags beside stock and stock_alert, which are
         * floats and so can hold fractional quantities such as 2.5.
         */
        private boolean track_stock;
        private float stock;
        private float stock_alert;
        private int simbol;
        private List<MultiplePrice> prices = new ArrayList<>();
        private List<VariantProduct> variant = new ArrayList<>();

        public long getId() {
            return id;
        }

        public long getCategory_id() {
            return category_id;
        }

        public long getSatuan_id() {
            return satuan_id;
        }

        public String getKode() {
            return kode;
        }

        public String getNama() {
            return nama;
        }

        public String getImage() {
            return image;
        }

        public String getDesc() {
            return desc;
        }

        public float getHarga() {
            return harga;
        }

        public boolean isMultiple_price() {
            return multiple_price;
        }

        public boolean isWith_recipe() {
            return with_recipe;
        }

        public boolean isTrack_alert() {
            return track_alert;
        }

        public boolean isTrack_stock() {
            return track_stock;
        }

        public float getStock() {
            return stock;
        }

        public float getStock_alert() {
            return stock_alert;
        }

        public int getSimbol() {
            return simbol;
        }

        public List<MultiplePrice> getPrices() {
            return prices;
        }

        public List<VariantProduct> getVariant() {
            return variant;
        }
    }

    public static class MultiplePrice {
        private long id;
        private long sales_type_id;
        private long variantSizeId;
        private float harga;

        public long getId() {
            return id;
        }

        public long getSales_type_id() {
            return sales_type_id;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public float getHarga() {
            return harga;
        }
    }

    public static class VariantProduct {
        private long id;
        private long variantSizeId;
        private float harga;
        /**
         * def marks an entry within the variant list; nothing here enforces a single default per
         * product.
         */
        private boolean def;

        public long getId() {
            return id;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public float getHarga() {
            return harga;
        }

        public boolean isDef() {
            return def;
        }
    }
}
