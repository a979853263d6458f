/*
 * Realm record of a modifier group with nama, ket, seq and the selectMin and selectMax counts.
 * Nothing here checks that selectMin is at most selectMax, or that either is non-negative. seq has
 * a setter only.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class ModifierGroup extends RealmObject {
    private long id;
    private String ket;
    private String nama;
    private int selectMax;
    private int selectMin;
    private int seq;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKet() {
        return ket;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMin() {
        return selectMin;
    }

    public void setSelectMin(int selectMin) {
        this.selectMin = selectMin;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
