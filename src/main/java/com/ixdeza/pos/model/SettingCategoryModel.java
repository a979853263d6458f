/*
 * Holds a list of id and nama pairs; getData returns the live list, empty by default, and each
 * entry is read-only through its getters.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Categories for the product availability screen. */
public class SettingCategoryModel extends DefaultModel {
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String nama;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }
    }
}
