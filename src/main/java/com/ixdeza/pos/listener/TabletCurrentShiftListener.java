/*
 * Callback contract for the shift screen. It has failure and success pairs for the batch sales
 * upload, shift close and shift open, and one pair for each data sync: master, product, modifier,
 * promo, customer, loyalty, setting, shift data and employees. Failure methods carry a message and
 * success methods carry the matching model. onSuccessLoadKaryawan has no failure partner and hands
 * over locally held Karyawan rows.
 */
package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.db.Karyawan;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.KaryawanModel;
import com.ixdeza.pos.model.KirimShiftViaWa;
import com.ixdeza.pos.model.OpenShiftModel;
import com.ixdeza.pos.model.SettingModel;
import com.ixdeza.pos.model.SyncCustomerModel;
import com.ixdeza.pos.model.SyncLoyaltyModel;
import com.ixdeza.pos.model.SyncMasterModel;
import com.ixdeza.pos.model.SyncProductModel;
import com.ixdeza.pos.model.SyncProductModifierModel;
import com.ixdeza.pos.model.SyncPromoModel;

import java.util.List;

/**
 * Results of the shift screen's presenter: open, close, sales upload, data sync and employees.
 */
public interface TabletCurrentShiftListener extends BaseListener {
    void onBatchFailResponse(String message);

    void onBatchSuccessResponse(DefaultModel model);

    void onCloseFailResponse(String message);

    /**
     * Besides the server answer, passes the closed Shift and the per-item Rekap rows so the
     * implementer can build a report. Note the capital "L" in the name, which implementers must
     * copy exactly.
     */
    void onCLoseSuccessResponse(DefaultModel model, Shift shift, List<KirimShiftViaWa.Rekap> rekaps);

    /**
     * The offline flag tells the implementer whether the shift was opened without the server; the
     * model may carry no server data in that case.
     */
    void onSuccessOpenShift(boolean offline, OpenShiftModel model);

    void onFailOpenShift(String message);

    void onSyncMasterfail(String message);

    void onSyncMasterSuccessfully(SyncMasterModel model);

    void onSyncProductFail(String message);

    void onSyncProductSuccess(SyncProductModel model);

    void onSyncProductModifierFail(String message);

    void onSyncProductModifierSuccess(SyncProductModifierModel model);

    void onSyncPromoFail(String message);

    void onSyncPromoSuccess(SyncPromoModel model);

    void onSyncCustomerFail(String message);

    void onSyncCustomerSuccess(SyncCustomerModel model);

    void onSyncLoyaltyFail(String message);

    void onSyncLoyaltySuccess(SyncLoyaltyModel model);

    /**
     * Spelled "Settingy", unlike the POS screen's onSyncSettingFail; the two contracts are not
     * interchangeable.
     */
    void onSyncSettingyFail(String message);

    void onSyncSettingSuccess(SettingModel model);

    void onSyncDataShiftFail(String message);

    void onSyncDataShiftSuccess(DefaultModel model);

    void onSyncKaryawanFail(String message);

    void onSyncKaryawanSuccess(KaryawanModel model);

    void onSuccessLoadKaryawan(List<Karyawan> karyawans);
}
