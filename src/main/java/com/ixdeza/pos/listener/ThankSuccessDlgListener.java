package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.SyncPromoModel;

/**
 * Results of posting a finished sale and of the promo sync that follows a quota promo.
 */
public interface ThankSuccessDlgListener extends BaseListener {
    void onFailResponse(String message);

    void onSuccessResponse(DefaultModel model);

    void onSyncPromoSuccess(SyncPromoModel model);
}
