package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.model.BatchSyncModel;
import com.ixdeza.pos.model.OrderCheckModel;
import com.ixdeza.pos.model.SalesCheckingModel;

import java.util.List;

/**
 * Results of the activity screen's presenter: the sales list, their upload and the online order check.
 */
public interface AktivitasTabletListener extends BaseListener {
    void onResultSales(List<Sales> sales);

    void onFailSync(String message);

    void onSuccessSync(BatchSyncModel model);

    void onResultSavesFromOrder(Sales sales);

    void onCheckFailed(String message);

    void onCheckSuccess(OrderCheckModel model);

    void onCheckingSuccess(SalesCheckingModel model);
}
