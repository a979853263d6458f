/*
 * Realm record with id, nama and a tgl String. TempBillItems records point to it through their
 * tempBill field, but it declares no backlink to list them.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class TempBill extends RealmObject {
    private long id;
    private String nama;
    private String tgl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getTgl() {
        return tgl;
    }

    public void setTgl(String tgl) {
        this.tgl = tgl;
    }
}
