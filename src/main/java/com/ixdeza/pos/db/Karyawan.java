/*
 * Realm record with an int id, kode, nama and an int outletId. kode and outletId can be set but
 * not read through this class. outletId is stored as an int, while Outlet's id is a long.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Karyawan extends RealmObject {
    private int id;
    private String kode;
    private String nama;
    private int outletId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }
}
