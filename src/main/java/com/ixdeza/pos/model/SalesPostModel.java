/*
 * Gathers one sale for posting: header values, amounts, payment and loyalty figures, and the list
 * of SalesPostItemModel lines, each set through its own setter. kode is the only field with a
 * getter, so it is the one value other code can read back through a method. No setter validates or
 * computes anything; every total is stored exactly as passed.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** A sale as it is posted to the server. */
public class SalesPostModel {
    /**
     * customer_id and promo_id are Strings here, while the line model keeps its promo id as a
     * Long.
     */
    private String customer_id;
    private boolean edited;
    private String uuid;
    /**
     * meja_id and payment_method_id are boxed and can stay null; sales_type_id and shift_id are
     * primitive longs that read 0 when never set.
     */
    private Long meja_id;
    private String atas_nama;
    /**
     * Amounts are floats, which hold every whole number exactly only up to 16,777,216; beyond
     * that, neighbouring values differ by at least 2.
     */
    private float subtotal;
    private float potDiskon;
    private float potPromo;
    private String outlet;
    private String kode;
    private Long payment_method_id;
    private float point;
    private long sales_type_id;
    private boolean another;
    private String closeDate;
    private boolean is_close_bill;
    private long shift_id;
    private String tgl;
    /**
     * total, finalTotal, grandTotal and the deductions are separate fields; nothing here checks
     * that, for example, subtotal 100 minus potDiskon 10 gives a total of 90.
     */
    private float total;
    private float finalTotal;
    private float potonganRedeem;
    private float redeemPoint;
    private float refundAmount;
    private boolean updated;
    private String ket;
    private String orderId;
    private String promo_id;
    private float promoAmount;
    private float grandTotal;
    private float cash;
    private float kembalian;
    private String email;
    /**
     * Starts empty; setItemModelList stores the caller's list itself, so later changes to that
     * list show in this sale.
     */
    private List<SalesPostItemModel> itemModelList = new ArrayList<>();

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMeja_id(Long meja_id) {
        this.meja_id = meja_id;
    }

    public void setAtas_nama(String atas_nama) {
        this.atas_nama = atas_nama;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setPotDiskon(float potDiskon) {
        this.potDiskon = potDiskon;
    }

    public void setPotPromo(float potPromo) {
        this.potPromo = potPromo;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public void setPayment_method_id(Long payment_method_id) {
        this.payment_method_id = payment_method_id;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public void setSales_type_id(long sales_type_id) {
        this.sales_type_id = sales_type_id;
    }

    public void setAnother(boolean another) {
        this.another = another;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public void setIs_close_bill(boolean is_close_bill) {
        this.is_close_bill = is_close_bill;
    }

    public void setShift_id(long shift_id) {
        this.shift_id = shift_id;
    }

    public void setTgl(String tgl) {
        this.tgl = tgl;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setFinalTotal(float finalTotal) {
        this.finalTotal = finalTotal;
    }

    public void setPotonganRedeem(float potonganRedeem) {
        this.potonganRedeem = potonganRedeem;
    }

    public void setRedeemPoint(float redeemPoint) {
        this.redeemPoint = redeemPoint;
    }

    public void setRefundAmount(float refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPromo_id(String promo_id) {
        this.promo_id = promo_id;
    }

    public void setPromoAmount(float promoAmount) {
        this.promoAmount = promoAmount;
    }

    public void setGrandTotal(float grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public void setKembalian(float kembalian) {
        this.kembalian = kembalian;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setItemModelList(List<SalesPostItemModel> itemModelList) {
        this.itemModelList = itemModelList;
    }
}
