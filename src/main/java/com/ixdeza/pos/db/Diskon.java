/*
 * Realm record of a discount: nama, potongan and the amount flag. PosLibraryDiscountAdapter reads
 * the flag to show potongan as an amount when it is true, or with "%" when it is false. key and
 * sync have setters only.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Diskon extends RealmObject {
    private boolean amount;
    private long id;
    private int key;
    private String nama;
    private float potongan;
    private boolean sync;

    public boolean isAmount() {
        return amount;
    }

    public void setAmount(boolean amount) {
        this.amount = amount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public float getPotongan() {
        return potongan;
    }

    public void setPotongan(float potongan) {
        this.potongan = potongan;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
