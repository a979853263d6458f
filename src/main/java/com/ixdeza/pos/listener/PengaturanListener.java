package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.model.DefaultModel;

/**
 * Result of uploading the shift's cash flows before logging out; the model is null when there was nothing to send.
 */
public interface PengaturanListener extends BaseListener {
    void onSyncDataShiftFail(String message);

    void onSyncDataShiftSuccess(DefaultModel model);
}
