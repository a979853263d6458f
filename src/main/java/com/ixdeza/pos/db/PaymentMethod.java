/*
 * Realm record of a payment method with the strings kode, nama, tipe and desc and the flags
 * custom, isplus and istrx. isplus and istrx follow Java's boolean getter pattern, which gives the
 * names isIsplus and isIstrx. custom and desc are written here but cannot be read back.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class PaymentMethod extends RealmObject {
    private boolean custom;
    private String desc;
    private long id;
    private boolean isplus;
    private boolean istrx;
    private String kode;
    private String nama;
    /**
     * tipe is a free string; no set of values is checked when it is set.
     */
    private String tipe;

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isIsplus() {
        return isplus;
    }

    public void setIsplus(boolean isplus) {
        this.isplus = isplus;
    }

    public boolean isIstrx() {
        return istrx;
    }

    public void setIstrx(boolean istrx) {
        this.istrx = istrx;
    }

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }
}
