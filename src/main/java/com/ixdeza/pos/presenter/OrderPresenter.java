/*
 * Fetches the order list for the outlet saved in SettingSession, and the detail of one order by
 * id. Each call shows loading, then hides it and calls the matching success or failure method on
 * the view; onFinish does nothing.
 */
package com.ixdeza.pos.presenter;

import android.util.Log;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.listener.OrderListener;
import com.ixdeza.pos.model.OrderDetailModel;
import com.ixdeza.pos.model.OrderModel;
import com.ixdeza.pos.network.RequestCallback;
import com.ixdeza.pos.utils.SettingSession;
import com.google.gson.Gson;

public class OrderPresenter extends BasePresenter<OrderListener> {

    public OrderPresenter(OrderListener view) {
        super.attachView(view);
    }

    public void load() {
        view.showLoading();
        // The outlet id is read from the session each time load runs and is sent as a string.
        String oID = String.valueOf(SettingSession.getOutlet().getId());
        onSubscribe(service.order(oID), new RequestCallback<OrderModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onFailLoadOrder(message);
            }

            @Override
            public void onSuccess(OrderModel data) {
                view.hideLoading();
                view.onSuccessLoadOrder(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void detail(String id) {
        view.showLoading();
        onSubscribe(service.orderDetail(id), new RequestCallback<OrderDetailModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onLoadDetailFail(message);
            }

            @Override
            public void onSuccess(OrderDetailModel data) {
                // The whole detail response is logged as JSON before it reaches the view.
                Log.d("Response", new Gson().toJson(data));
                view.hideLoading();
                view.onLoadDetailSuccess(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
