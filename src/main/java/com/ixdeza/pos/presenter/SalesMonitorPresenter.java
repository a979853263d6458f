package com.ixdeza.pos.presenter;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.listener.SalesMonitorListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.SalesPostModel;
import com.ixdeza.pos.model.ShiftDownloadModel;
import com.ixdeza.pos.network.RequestCallback;

public class SalesMonitorPresenter extends BasePresenter<SalesMonitorListener> {
    public SalesMonitorPresenter(SalesMonitorListener view) {
        super.attachView(view);
    }

    /**
     * Posts one sale. A false status still reaches onSuccessResponse, which checks it.
     */
    public void store(SalesPostModel model) {
        onSubscribe(service.postSales(model), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String message) {
                view.onFailResponse(message);
            }

            @Override
            public void onSuccess(DefaultModel data) {
                view.onSuccessResponse(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Returns the open shift (closing false), or null when none is open.
     */
    public Shift checkIfOpened() {
        return realm.where(Shift.class).equalTo("closing", false).findFirst();
    }

    public void syncShift(String shiftId) {
        onSubscribe(service.syncShift(shiftId), new RequestCallback<ShiftDownloadModel>() {
            @Override
            public void onFailure(String message) {
                view.onFailDownload(message);
            }

            @Override
            public void onSuccess(ShiftDownloadModel data) {
                view.onSuccessDownload(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
