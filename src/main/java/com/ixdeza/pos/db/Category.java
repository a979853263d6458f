/*
 * Realm record of a category with a long id, nama, ket, a toping flag and an int type. Only id and
 * nama can be read back through this class; the other fields have setters only.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Category extends RealmObject {
    private long id;
    private String ket;
    private String nama;
    private boolean toping;
    private int type;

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

    public void setToping(boolean toping) {
        this.toping = toping;
    }

    public void setType(int type) {
        this.type = type;
    }
}
