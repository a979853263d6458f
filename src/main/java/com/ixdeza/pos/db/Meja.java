/*
 * Realm record with a long id and a nama, both readable and writable, with no primary key
 * declared.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Meja extends RealmObject {
    private long id;
    private String nama;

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
}
