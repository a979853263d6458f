/*
 * Loads the open bills for the outlet in the current session and relays the result to the attached
 * view.
 */
package com.ixdeza.pos.activity.tablet.bill;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.model.OpenBillModel;
import com.ixdeza.pos.network.RequestCallback;
import com.ixdeza.pos.utils.SettingSession;

public class OpenBillPresenter extends BasePresenter<OpenBillListener> {

    public OpenBillPresenter(OpenBillListener view) {
        super.attachView(view);
    }

    public void show() {
        view.showLoading();
        // The outlet id is sent as a string. Each reply hides loading before passing on the
        // message or the data, and onFinish does nothing.
        String outlets = String.valueOf(SettingSession.getOutlet().getId());
        onSubscribe(service.openBills(outlets), new RequestCallback<OpenBillModel>() {
            @Override
            public void onFailure(String data) {
                view.hideLoading();
                view.onFailureResponse(data);

            }

            @Override
            public void onSuccess(OpenBillModel data) {
                view.hideLoading();
                view.onSuccessResponse(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
