/*
 * Realm record describing one sales type by id, kode, nama and ket, with a def flag. It is
 * referenced from ProductPrice, PromoSalesType, SalesPayment and SalesTypeService records.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class SalesType extends RealmObject {
    private long id;
    private String kode;
    private String nama;
    private String ket;
    private boolean def;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setKet(String ket) {
        this.ket = ket;
    }

    public void setDef(boolean def) {
        this.def = def;
    }
}
