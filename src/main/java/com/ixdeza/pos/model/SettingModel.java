/*
 * Holds caption and value text pairs in a list that starts empty and is returned as the same
 * object by getData.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Receipt footer lines; also kept in SettingSession. */
public class SettingModel extends DefaultModel {
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String caption;
        private String value;

        public String getCaption() {
            return caption;
        }

        public String getValue() {
            return value;
        }
    }
}
