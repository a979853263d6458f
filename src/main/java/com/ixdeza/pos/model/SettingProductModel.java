/*
 * Holds per-product rows whose fields are exposed through getters only; status and stock are plain
 * ints that read 0 when not filled.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Products of a category with their availability and stock. */
public class SettingProductModel extends DefaultModel {
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is an int here, while product ids in the sync models are long.
         */
        private int id;
        private String nama;
        private int status;
        private int stock;
        private String note;

        public int getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public int getStatus() {
            return status;
        }

        public int getStock() {
            return stock;
        }
    }
}
