/*
 * Uploads the stored cash-flow entries under the open shift's id during logout settings. syncCash
 * maps each CashFlow to a TutupShiftModel.Detail. When there are none it finishes at once;
 * otherwise it posts them to the service. Either way it ends in onSyncDataShiftSuccess or
 * onSyncDataShiftFail on the view.
 */
package com.ixdeza.pos.presenter;

import android.content.Context;
import android.util.Log;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.CashFlow;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.listener.PengaturanListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.TutupShiftModel;
import com.ixdeza.pos.network.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class PengaturanLogoutPresenter extends BasePresenter<PengaturanListener> {
    private Context context;

    public PengaturanLogoutPresenter(PengaturanListener view, Context context) {
        super.attachView(view);
        this.context = context;
    }

    public void syncCash() {
        view.showLoading();
        Shift shift = checkIfOpened();
        List<TutupShiftModel.Detail> detailx = new ArrayList<>();
        // getCashFlow returns every CashFlow row in Realm, with no filter by shift.
        List<CashFlow> cashFlows = getCashFlow();
        for (CashFlow cf : cashFlows) {
            // Each detail carries the entry id, its payment method id as a string, the amount, the
            // description and the direction.
            detailx.add(new TutupShiftModel.Detail(
                    cf.getId(),
                    String.valueOf(cf.getShiftDetail().getPaymentMethod().getId()),
                    cf.getJumlah(),
                    cf.getDesc(),
                    cf.isMasuk()
            ));
        }

        // With no entries, the request is skipped and success is reported with null data, so the
        // view's handler must accept a null model.
        if (detailx.size() == 0) {
            Log.d("LOGOUT", "CASH FLOW KOSONG!!!");
            view.hideLoading();
            view.onSyncDataShiftSuccess(null);
            return;
        }

        // Cash flows are sent under the open shift's id, so they need an open shift.
        Log.d("LOGOUT", "Shifr" + String.valueOf(shift.getId()));

        onSubscribe(service.syncCashflow(String.valueOf(shift.getId()), detailx), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncDataShiftFail(message);
            }

            @Override
            public void onSuccess(DefaultModel data) {
                view.hideLoading();
                view.onSyncDataShiftSuccess(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public Shift checkIfOpened() {

        // Returns null when no shift is open.
        return realm.where(Shift.class).equalTo("closing", false).findFirst();
    }

    public List<CashFlow> getCashFlow() {
        return realm.where(CashFlow.class).findAll();
    }
}
