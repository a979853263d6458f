package com.ixdeza.pos.presenter;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.listener.CustomerDownloadListener;
import com.ixdeza.pos.model.SyncCustomerModel;
import com.ixdeza.pos.network.RequestCallback;

public class CustomerDownloadPresenter extends BasePresenter<CustomerDownloadListener> {

    public CustomerDownloadPresenter(CustomerDownloadListener view) {
        super.attachView(view);
    }

    /**
     * Downloads the page of the outlet's customers after the id lastKey and stores it before
     * reporting; an empty page means the download is done.
     */
    public void sync(String outlet, long lastKey) {
        onSubscribe(service.syncCustomerPage(outlet, lastKey), new RequestCallback<SyncCustomerModel>() {
            @Override
            public void onFailure(String message) {
                view.onCustomerFail(message);
            }

            @Override
            public void onSuccess(SyncCustomerModel data) {
                // Saved as the shift screen's customer sync saves them.
                new TabletCurrentShiftPresenter(null, ArahApp.getInstance()).addCustomer(data.getData());
                view.onCustomerSuccess(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
