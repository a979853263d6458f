/*
 * Realm record for one promo: its nama, tipe code, thresholds, date and time window as Strings,
 * quota counters, and discount or reward settings. It also holds three backlink lists: trigger
 * products, reward products and sales types. Each child record points back through its own promo
 * field, and Realm builds the lists from those links, so children are attached by setting that
 * field, not by editing the lists.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class Promo extends RealmObject {
    private long id;
    private String nama;
    private int tipe;
    /**
     * The class holds no logic, so how min_buy, potongan, reward and the other thresholds are
     * applied is decided entirely by the code that reads them.
     */
    private float min_buy;
    /**
     * Dates and times are plain Strings, so Realm queries compare them as text, not as dates;
     * their format is whatever writer and reader agree on.
     */
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    /**
     * maxKuota and terpakai are independent ints; nothing here keeps terpakai at or below
     * maxKuota, and withKuota is a separate flag.
     */
    private int maxKuota;
    private int terpakai;
    /**
     * Only setters exist for status and deleted, so Java code can change them but cannot read them
     * through this class.
     */
    private boolean status;
    private boolean deleted;
    private boolean amount;
    private float potongan;
    private int reward;
    private boolean isqty;
    private boolean withKuota;
    /**
     * These three backlinks are filled by Realm from PromoRewardProduct, PromoSalesType and
     * PromoByProduct records whose promo field points here. They are read-only and stay empty
     * until such records are stored in the same Realm.
     */
    @LinkingObjects("promo")
    private RealmResults<PromoRewardProduct> promoRewardProducts;
    @LinkingObjects("promo")
    private RealmResults<PromoSalesType> promoSalesTypes;
    @LinkingObjects("promo")
    private RealmResults<PromoByProduct> promoByProducts;
    /**
     * operatorNeed and operatorGets are free-form Strings with no checked set of values; only
     * operatorNeed has a getter.
     */
    private String operatorNeed;
    private String operatorGets;
    private int custNeed;
    private boolean applyMultiple;
    /**
     * categoryFromNeed is a Realm object link and may be null; categoryQtyNeed is a plain int
     * stored beside it.
     */
    private Category categoryFromNeed;
    private int categoryQtyNeed;
    /**
     * Like status and deleted, restrictCust and maxCust have setters only.
     */
    private boolean restrictCust;
    private int maxCust;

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

    public int getTipe() {
        return tipe;
    }

    public void setTipe(int tipe) {
        this.tipe = tipe;
    }

    public float getMin_buy() {
        return min_buy;
    }

    public void setMin_buy(float min_buy) {
        this.min_buy = min_buy;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getMaxKuota() {
        return maxKuota;
    }

    public void setMaxKuota(int maxKuota) {
        this.maxKuota = maxKuota;
    }

    public int getTerpakai() {
        return terpakai;
    }

    public void setTerpakai(int terpakai) {
        this.terpakai = terpakai;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isAmount() {
        return amount;
    }

    public void setAmount(boolean amount) {
        this.amount = amount;
    }

    public float getPotongan() {
        return potongan;
    }

    public void setPotongan(float potongan) {
        this.potongan = potongan;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public boolean isIsqty() {
        return isqty;
    }

    public void setIsqty(boolean isqty) {
        this.isqty = isqty;
    }

    public boolean isWithKuota() {
        return withKuota;
    }

    public void setWithKuota(boolean withKuota) {
        this.withKuota = withKuota;
    }

    public RealmResults<PromoRewardProduct> getPromoRewardProducts() {
        return promoRewardProducts;
    }

    public RealmResults<PromoSalesType> getPromoSalesTypes() {
        return promoSalesTypes;
    }

    public RealmResults<PromoByProduct> getPromoByProducts() {
        return promoByProducts;
    }

    public String getOperatorNeed() {
        return operatorNeed;
    }

    public void setOperatorNeed(String operatorNeed) {
        this.operatorNeed = operatorNeed;
    }

    public void setOperatorGets(String operatorGets) {
        this.operatorGets = operatorGets;
    }

    public int getCustNeed() {
        return custNeed;
    }

    public void setCustNeed(int custNeed) {
        this.custNeed = custNeed;
    }

    public boolean isApplyMultiple() {
        return applyMultiple;
    }

    public void setApplyMultiple(boolean applyMultiple) {
        this.applyMultiple = applyMultiple;
    }

    public Category getCategoryFromNeed() {
        return categoryFromNeed;
    }

    public void setCategoryFromNeed(Category categoryFromNeed) {
        this.categoryFromNeed = categoryFromNeed;
    }

    public int getCategoryQtyNeed() {
        return categoryQtyNeed;
    }

    public void setCategoryQtyNeed(int categoryQtyNeed) {
        this.categoryQtyNeed = categoryQtyNeed;
    }

    public void setRestrictCust(boolean restrictCust) {
        this.restrictCust = restrictCust;
    }

    public void setMaxCust(int maxCust) {
        this.maxCust = maxCust;
    }
}
