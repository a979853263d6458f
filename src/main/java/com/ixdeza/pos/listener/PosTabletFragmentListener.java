/*
 * Callback contract the POS screen implements so that work done elsewhere can report back to it.
 * Each sync area (master, product, modifier, promo, loyalty, setting) has a pair of methods: a
 * failure method that carries a message and a success method that carries that area's model. The
 * other methods deliver library categories and items, discounts, the current bill lines, saved
 * sales, online-order checks and open bills. Implementers must provide every method, including
 * ones a given screen ignores.
 */
package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Diskon;
import com.ixdeza.pos.db.Meja;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.model.LibraryAllItems;
import com.ixdeza.pos.model.LibraryCategory;
import com.ixdeza.pos.model.OrderCheckModel;
import com.ixdeza.pos.model.OrderDetailModel;
import com.ixdeza.pos.model.SettingModel;
import com.ixdeza.pos.model.SyncLoyaltyModel;
import com.ixdeza.pos.model.SyncMasterModel;
import com.ixdeza.pos.model.SyncProductModel;
import com.ixdeza.pos.model.SyncProductModifierModel;
import com.ixdeza.pos.model.SyncPromoModel;

import java.util.List;

/**
 * Results of the POS screen's presenter: library, bill, sales, sync, online orders and open bills.
 */
public interface PosTabletFragmentListener extends BaseListener {
    /**
     * Pairs a bill line with the Promo found for it, so the implementer knows which line the promo
     * belongs to.
     */
    void onResultGetPromo(Billing billing, Promo promo);

    /**
     * Carries no data; it only signals that the bill was emptied.
     */
    void onClearBillingSuccessfully();

    void onGetItemsBilling(List<Billing> billings);

    void onLibraryCategorySuccess(List<LibraryCategory> categories);

    void onLibraryAllItemsSuccess(List<LibraryAllItems> items);

    void onDiscountSuccess(List<Diskon> diskons);

    void onSaveSalesSuccess(Sales sales);

    /**
     * The name ends in lowercase "fail", unlike the other failure methods, so implementers must
     * match this exact spelling.
     */
    void onSyncMasterfail(String message);

    void onSyncMasterSuccessfully(SyncMasterModel model);

    void onSyncProductFail(String message);

    void onSyncProductSuccess(SyncProductModel model);

    void onSyncProductModifierFail(String message);

    void onSyncProductModifierSuccess(SyncProductModifierModel model);

    void onSyncPromoFail(String message);

    void onSyncPromoSuccess(SyncPromoModel model);

    void onSyncLoyaltyFail(String message);

    void onSyncLoyaltySuccess(SyncLoyaltyModel model);

    void onSyncSettingFail(String message);

    void onSyncSettingSuccess(SettingModel model);

    /**
     * Delivers an online order together with its bill lines and its sales type, payment method and
     * customer as separate arguments; any of these objects may still need a null check by the
     * implementer.
     */
    void onLoadBillingFromOrderOnline(OrderDetailModel order, List<Billing> billings, SalesType salesType, PaymentMethod paymentMethod, Customer customer);

    void onResultSavesFromOrder(Sales sales);

    void onCheckFailed(String message);

    void onCheckSuccess(OrderCheckModel model);

    /**
     * Ten positional arguments, six of them Strings in a row (kode, uuid, atasNama, shiftId, tgl),
     * so swapping two of them still compiles; callers and implementers must keep this exact order.
     */
    void onSuccessLoadOpenBill(SalesType salesType, Meja meja, Customer customer, boolean change, int id, String kode, String uuid, String atasNama, String shiftId, String tgl);
}
