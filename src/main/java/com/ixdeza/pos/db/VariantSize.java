/*
 * Realm record for a variant size with def, id, ket, nama and seq. ProductPrice, ProductVariant,
 * promo lines and sale lines refer to it. ket and seq can be set but not read through this class.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class VariantSize extends RealmObject {
    private boolean def;
    private long id;
    private String ket;
    private String nama;
    private int seq;

    public boolean isDef() {
        return def;
    }

    public void setDef(boolean def) {
        this.def = def;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
