package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.model.OrderDetailModel;
import com.ixdeza.pos.model.OrderModel;

/**
 * Results of the online orders: the list and one order's detail.
 */
public interface OrderListener extends BaseListener {
    void onFailLoadOrder(String message);

    void onSuccessLoadOrder(OrderModel model);

    void onLoadDetailFail(String message);

    void onLoadDetailSuccess(OrderDetailModel model);
}
