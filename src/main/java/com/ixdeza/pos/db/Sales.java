/*
 * Realm-persisted record of one sale, holding identifiers, date strings, the shift, customer,
 * payment method and table links, a group of float amounts, and status flags, all read and written
 * only through plain getters and setters. Item, modifier item and modifier group records each
 * point back to a sale through their own "sales" field, and Realm exposes those back-references
 * here as live query results. No totals are computed in this class, so callers must keep the
 * amount fields consistent with each other and with the linked items.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class Sales extends RealmObject {
    /**
     * Plain int with no annotation here, so nothing in this class stops two sales from sharing an
     * id; callers assign it through setId.
     */
    private int id;
    private String kode;
    private String atasNama;
    /**
     * Dates are kept as strings, so ordering or comparing them depends on the format callers
     * write, not on any date type.
     */
    private String date;
    private String closeDate;
    private String shiftId;
    private boolean anotherShift;
    private SalesType salesType;
    private Customer customer;
    /**
     * Every amount is a float set independently by callers; values like 0.1 are not exact in
     * binary, so sums built from several of these fields can drift by small fractions.
     */
    private float total;
    private float grandTotal;
    private float redeemPoint;
    private float potonganRedeem;
    private PaymentMethod paymentMethod;
    private float cash;
    private float change;
    private Shift shift;
    /**
     * Realm fills this from every SalesItem whose "sales" field points at this object; the field
     * has no setter, and items are attached by setting the link on the item side instead.
     */
    @LinkingObjects("sales")
    private RealmResults<SalesItem> salesItems;
    @LinkingObjects("sales")
    private RealmResults<SalesModifierItem> salesModifierItems;
    @LinkingObjects("sales")
    private RealmResults<SalesModifierGroup> salesModifierGroups;
    private float point;
    private float subtotal;
    private float potPromo;
    private float potDiskon;
    private float promoAmount;
    private Promo promo;
    private float finalTotal;
    /**
     * Starts false for every new instance and is only changed by setSync, so a caller must set it
     * explicitly after the record has been handled.
     */
    private boolean sync;
    private int seq;

    private float refundAmount;
    private String ket;

    /**
     * The order flags and identifiers are independent of each other here; setting orderID or
     * orderFrom does not change isOrder.
     */
    private boolean isOrder;
    private String orderFrom;
    private long orderID;
    private String uuid;

    private Meja meja;
    private boolean closeBills;

    private boolean isEdited;

    private boolean updated;

    /**
     * Realm needs a public no-argument constructor to create instances; the boolean assignments
     * restate Java's default of false.
     */
    public Sales() {
        this.isEdited = false;
        this.sync = false;
        this.updated = false;
        this.isOrder = false;
        // Linking fields start null on a new object; Realm only supplies the back-reference
        // results once the object is managed by a Realm.
        this.salesItems = null;
        this.salesModifierItems = null;
        this.salesModifierGroups = null;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKode() {
        return kode;
    }

    public String getAtasNama() {
        return atasNama;
    }

    public void setAtasNama(String atasNama) {
        this.atasNama = atasNama;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public SalesType getSalesType() {
        return salesType;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public float getCash() {
        return cash;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    /**
     * Returns null for an object not yet stored in a Realm, so callers should check for null
     * before iterating the items.
     */
    public RealmResults<SalesItem> getSalesItems() {
        return salesItems;
    }

    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public float getPotPromo() {
        return potPromo;
    }

    public void setPotPromo(float potPromo) {
        this.potPromo = potPromo;
    }

    public float getPotDiskon() {
        return potDiskon;
    }

    public void setPotDiskon(float potDiskon) {
        this.potDiskon = potDiskon;
    }

    public Promo getPromo() {
        return promo;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public float getPromoAmount() {
        return promoAmount;
    }

    public void setPromoAmount(float promoAmount) {
        this.promoAmount = promoAmount;
    }

    public float getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(float grandTotal) {
        this.grandTotal = grandTotal;
    }

    public float getPotonganRedeem() {
        return potonganRedeem;
    }

    public void setPotonganRedeem(float potonganRedeem) {
        this.potonganRedeem = potonganRedeem;
    }

    public float getFinalTotal() {
        return finalTotal;
    }

    public void setFinalTotal(float finalTotal) {
        this.finalTotal = finalTotal;
    }

    public float getRedeemPoint() {
        return redeemPoint;
    }

    public void setRedeemPoint(float redeemPoint) {
        this.redeemPoint = redeemPoint;
    }

    public float getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(float refundAmount) {
        this.refundAmount = refundAmount;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public String getKet() {
        return ket;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public boolean isOrder() {
        return isOrder;
    }

    /**
     * Writes the isOrder field, which isOrder() reads; the field and getter share the name.
     */
    public void setOrder(boolean order) {
        isOrder = order;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public long getOrderID() {
        return orderID;
    }

    public void setOrderID(long orderID) {
        this.orderID = orderID;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Meja getMeja() {
        return meja;
    }

    public void setMeja(Meja meja) {
        this.meja = meja;
    }

    public boolean isCloseBills() {
        return closeBills;
    }

    public void setCloseBills(boolean closeBills) {
        this.closeBills = closeBills;
    }

    /**
     * Same back-reference rule as the items list: null until managed, then filled from modifier
     * items whose "sales" field points here.
     */
    public RealmResults<SalesModifierItem> getSalesModifierItems() {
        return salesModifierItems;
    }

    /**
     * Filled from modifier group records linked through their "sales" field, and null under the
     * same condition as the other linked lists.
     */
    public RealmResults<SalesModifierGroup> getSalesModifierGroups() {
        return salesModifierGroups;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public boolean isAnotherShift() {
        return anotherShift;
    }

    /**
     * Only stored here; nothing in this class checks it against shift or shiftId.
     */
    public void setAnotherShift(boolean anotherShift) {
        this.anotherShift = anotherShift;
    }
}
