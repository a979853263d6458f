/*
 * Realm record for one shift: starting and ending Strings, opening kas_awal, counts and float
 * totals, a closing flag, a sync flag, a Karyawan link and a user_id. Per-payment breakdowns are
 * ShiftDetail records that Realm gathers into getShiftDetails through their shift field. Every
 * figure is stored, not computed, so code that changes the shift's activity must update jml_trx,
 * sold_item, total and the related sums itself.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class Shift extends RealmObject {
    /**
     * Field names such as cash_sales and kas_awal are the stored Realm schema names, so renaming
     * one changes the schema and needs a Realm migration.
     */
    private float cash_sales;
    private boolean closing;
    private float diskon;
    private String ending;
    private long id;
    private int jml_trx;
    private Karyawan karyawan;
    private float kas_awal;
    /**
     * key and seq are ints separate from id; only seq has a getter.
     */
    private int key;
    private float promo;
    private int refounded_item;
    private int seq;
    /**
     * Read-only backlink; a ShiftDetail joins it as soon as its shift field is set to this shift.
     */
    @LinkingObjects("shift")
    private RealmResults<ShiftDetail> shiftDetails;
    private int sold_item;
    private String starting;
    /**
     * sync, closing, total and user_id have setters only.
     */
    private boolean sync;
    private float total;
    private int user_id;

    public float getCash_sales() {
        return cash_sales;
    }

    public void setCash_sales(float cash_sales) {
        this.cash_sales = cash_sales;
    }

    public void setClosing(boolean closing) {
        this.closing = closing;
    }

    public float getDiskon() {
        return diskon;
    }

    public void setDiskon(float diskon) {
        this.diskon = diskon;
    }

    public String getEnding() {
        return ending;
    }

    public void setEnding(String ending) {
        this.ending = ending;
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

    public void setKaryawan(Karyawan karyawan) {
        this.karyawan = karyawan;
    }

    public float getKas_awal() {
        return kas_awal;
    }

    public void setKas_awal(float kas_awal) {
        this.kas_awal = kas_awal;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public float getPromo() {
        return promo;
    }

    public void setPromo(float promo) {
        this.promo = promo;
    }

    public int getRefounded_item() {
        return refounded_item;
    }

    public void setRefounded_item(int refounded_item) {
        this.refounded_item = refounded_item;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public RealmResults<ShiftDetail> getShiftDetails() {
        return shiftDetails;
    }

    public int getSold_item() {
        return sold_item;
    }

    public void setSold_item(int sold_item) {
        this.sold_item = sold_item;
    }

    public String getStarting() {
        return starting;
    }

    public void setStarting(String starting) {
        this.starting = starting;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
