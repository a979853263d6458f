package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.db.Absensi;
import com.ixdeza.pos.model.DefaultModel;

import java.util.List;

/**
 * Results of the attendance list: today's records and their upload.
 */
public interface DataAbsenTabletListener extends BaseListener {
    void onSuccessLoad(List<Absensi> absensis);

    void onFailLoad(String message);

    void onSuccessUpload(DefaultModel model);
}
