/*
 * Holds one selectable group for a product and its items. It keeps the group's limits, a running
 * count of picks and each item's checked flag. Only jmlSelected and the items' checked flags can
 * change after construction, so a picking screen updates both while the rest stays fixed.
 */
package com.ixdeza.pos.model;

import java.util.List;

/** A variant or modifier group offered for a product: type 7 variant, 6 group. */
public class CustomProductModifierModel {
    private long id;
    private int type;
    private String nama;
    private String ket;
    /**
     * selectMin and selectMax bound how many items may be picked; the class neither enforces them
     * nor checks that min is at most max.
     */
    private int selectMin;
    private int selectMax;
    /**
     * A stored count, not derived from items, so callers must keep it equal to the number of
     * checked items. For example, checking a third item must also raise it from 2 to 3.
     */
    private int jmlSelected;
    /**
     * Held as the list passed in, so changes made through getItems affect the same list the
     * creator holds.
     */
    private List<CustomProductItemModel> items;

    public CustomProductModifierModel(long id, int type, String nama, String ket, int selectMin, int selectMax, int jmlSelected, List<CustomProductItemModel> items) {
        this.id = id;
        this.type = type;
        this.nama = nama;
        this.ket = ket;
        this.selectMin = selectMin;
        this.selectMax = selectMax;
        this.jmlSelected = jmlSelected;
        this.items = items;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getNama() {
        return nama;
    }

    public String getKet() {
        return ket;
    }

    public int getSelectMin() {
        return selectMin;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public int getJmlSelected() {
        return jmlSelected;
    }

    /**
     * Does not touch any item's checked flag; the caller updates both together.
     */
    public void setJmlSelected(int jmlSelected) {
        this.jmlSelected = jmlSelected;
    }

    public List<CustomProductItemModel> getItems() {
        return items;
    }

    /**
     * One option inside a group, with its own price and a mutable checked state.
     */
    public static class CustomProductItemModel {
        private long id;
        private String nama;
        /**
         * Price is a float, so sums of many item prices may pick up rounding errors.
         */
        private float harga;
        private boolean checked;

        public CustomProductItemModel(long id, String nama, float harga, boolean checked) {
            this.id = id;
            this.nama = nama;
            this.harga = harga;
            this.checked = checked;
        }

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public float getHarga() {
            return harga;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Does not update the parent group's jmlSelected.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
