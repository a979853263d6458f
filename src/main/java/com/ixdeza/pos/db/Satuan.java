/*
 * Realm record with id, kode, nama and ket that exposes setters only, so none of its values can be
 * read back through this class.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Satuan extends RealmObject {
    private long id;
    private String ket;
    private String kode;
    private String nama;

    public void setId(long id) {
        this.id = id;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }
}
