package com.ixdeza.pos.listener;

import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.ShiftDetailModel;
import com.ixdeza.pos.model.ShiftDownloadModel;

/**
 * Results of the background sales upload and the shift sync; no loading indicator.
 */
public interface SalesMonitorListener {
    void onFailResponse(String message);

    void onSuccessResponse(DefaultModel model);

    void onFailShift(String message);

    void onSuccessShift(ShiftDetailModel model);

    void onFailDownload(String message);

    void onSuccessDownload(ShiftDownloadModel model);
}
