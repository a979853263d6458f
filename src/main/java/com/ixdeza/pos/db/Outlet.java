/*
 * Realm record of an outlet: alamat, email, nama, phone, the ho and status flags and a long id.
 * Every field has a setter and none has a getter, so the class offers no read access to its data.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Outlet extends RealmObject {
    private String alamat;
    private String email;
    private boolean ho;
    private long id;
    private String nama;
    private String phone;
    private boolean status;

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHo(boolean ho) {
        this.ho = ho;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
