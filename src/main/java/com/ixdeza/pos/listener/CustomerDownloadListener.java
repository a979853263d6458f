package com.ixdeza.pos.listener;

import com.ixdeza.pos.model.SyncCustomerModel;

/**
 * Results of one page of the background customer download; no loading indicator.
 */
public interface CustomerDownloadListener {
    void onCustomerFail(String message);

    void onCustomerSuccess(SyncCustomerModel model);
}
