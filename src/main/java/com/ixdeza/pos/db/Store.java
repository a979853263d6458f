/*
 * Realm record for store details (alamat, email, id, logo, nama, phone, status) with setters only,
 * so its values can be written but not read back through this class.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Store extends RealmObject {
    private String alamat;
    private String email;
    private long id;
    private String logo;
    private String nama;
    private String phone;
    private boolean status;

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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
