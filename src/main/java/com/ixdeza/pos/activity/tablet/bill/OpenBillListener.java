/*
 * Callbacks the open-bill presenter uses to hand back either an error message or the loaded bills.
 */
package com.ixdeza.pos.activity.tablet.bill;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.model.OpenBillModel;

public interface OpenBillListener extends BaseListener {
    void onFailureResponse(String message);

    void onSuccessResponse(OpenBillModel data);
}
