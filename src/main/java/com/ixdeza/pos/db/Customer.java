/*
 * Realm record of a customer: strings for date, email, last_visit, nama and phone, a long id, the
 * int jml_trx, the floats point_actual and point_redeem, and the status and sync flags. last_visit
 * and sync can be written but have no getter here. id carries no @PrimaryKey, so two records may
 * share an id unless the code that creates them prevents it.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Customer extends RealmObject {
    /**
     * date and last_visit are plain strings, so no date format is checked when they are set.
     */
    private String date;
    private String email;
    private long id;
    private int jml_trx;
    private String last_visit;
    private String nama;
    private String phone;
    private float point_actual;
    /**
     * Both point fields are floats, so fractional points can be stored.
     */
    private float point_redeem;
    private boolean status;
    private boolean sync;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getJml_trx() {
        return jml_trx;
    }

    public void setJml_trx(int jml_trx) {
        this.jml_trx = jml_trx;
    }

    public void setLast_visit(String last_visit) {
        this.last_visit = last_visit;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public float getPoint_actual() {
        return point_actual;
    }

    public void setPoint_actual(float point_actual) {
        this.point_actual = point_actual;
    }

    public float getPoint_redeem() {
        return point_redeem;
    }

    public void setPoint_redeem(float point_redeem) {
        this.point_redeem = point_redeem;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
