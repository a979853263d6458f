package com.ixdeza.pos.presenter;

import android.util.Log;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.listener.ThankSuccessDlgListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.SalesPostModel;
import com.ixdeza.pos.model.SyncPromoModel;
import com.ixdeza.pos.network.RequestCallback;
import com.ixdeza.pos.utils.SettingSession;

import io.realm.Realm;

public class ThankSuccessDlgPresenter extends BasePresenter<ThankSuccessDlgListener> {

    public ThankSuccessDlgPresenter(ThankSuccessDlgListener view) {
        super.attachView(view);
    }

    /**
     * Posts the sale with the email the receipt goes to.
     */
    public void save(SalesPostModel model) {
        post(model);
    }

    /**
     * Posts the sale without an email.
     */
    public void onlySave(SalesPostModel model) {
        post(model);
    }

    private void post(SalesPostModel model) {
        view.showLoading();
        onSubscribe(service.postSales(model), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onFailResponse(message);
            }

            @Override
            public void onSuccess(DefaultModel data) {
                view.hideLoading();
                view.onSuccessResponse(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Refreshes the quota of the stored promos, so a used-up quota promo is no longer offered. A
     * failure is only logged.
     */
    public void syncPromo() {
        String outletId = String.valueOf(SettingSession.getOutlet().getId());
        onSubscribe(service.syncPromo(outletId), new RequestCallback<SyncPromoModel>() {
            @Override
            public void onFailure(String message) {
                Log.d("syncPromo", message);
            }

            @Override
            public void onSuccess(final SyncPromoModel data) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (SyncPromoModel.DataBean p : data.getData()) {
                            Promo promo = realm.where(Promo.class).equalTo("id", p.getId()).findFirst();
                            if (promo != null) {
                                promo.setWithKuota(p.isWithKuota());
                                promo.setMaxKuota(p.getMaxKuota());
                                promo.setTerpakai(p.getTerpakai());
                            }
                        }
                    }
                });
                view.onSyncPromoSuccess(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
