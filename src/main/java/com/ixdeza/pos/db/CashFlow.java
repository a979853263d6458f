/*
 * Realm record of one cash entry tied to a ShiftDetail: a desc, a float jumlah and a boolean
 * masuk. id is a plain int with no @PrimaryKey, so Realm does not enforce its uniqueness.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class CashFlow extends RealmObject {
    private String desc;
    private int id;
    /**
     * No sign or range is checked when it is set.
     */
    private float jumlah;
    private boolean masuk;
    private ShiftDetail shiftDetail;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getJumlah() {
        return jumlah;
    }

    public void setJumlah(float jumlah) {
        this.jumlah = jumlah;
    }

    public boolean isMasuk() {
        return masuk;
    }

    public void setMasuk(boolean masuk) {
        this.masuk = masuk;
    }

    public ShiftDetail getShiftDetail() {
        return shiftDetail;
    }

    public void setShiftDetail(ShiftDetail shiftDetail) {
        this.shiftDetail = shiftDetail;
    }
}
