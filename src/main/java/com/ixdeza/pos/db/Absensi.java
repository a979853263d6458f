/*
 * Realm-stored attendance entry that links a Karyawan to a tgl, check-in and check-out values, the
 * foto strings for each, and a sync flag. Every field is a plain get/set pair with no validation,
 * so any string may be null. No primary-key annotation is shown, so uniqueness of id is not
 * enforced by this class.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Absensi extends RealmObject {

    private int id;

    /**
     * Link to another Realm object; it may be null until it is set.
     */
    private Karyawan karyawan;

    private String tgl;

    private String checkIn;

    private String fotoIn;

    private String checkOut;

    private String fotoOut;

    /**
     * Defaults to false, as Java does for boolean fields, until setSync is called.
     */
    private boolean sync;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Karyawan getKaryawan() {
        return karyawan;
    }

    public void setKaryawan(Karyawan karyawan) {
        this.karyawan = karyawan;
    }

    public String getTgl() {
        return tgl;
    }

    public void setTgl(String tgl) {
        this.tgl = tgl;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getFotoIn() {
        return fotoIn;
    }

    public void setFotoIn(String fotoIn) {
        this.fotoIn = fotoIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public String getFotoOut() {
        return fotoOut;
    }

    public void setFotoOut(String fotoOut) {
        this.fotoOut = fotoOut;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
