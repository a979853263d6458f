package com.ixdeza.pos.listener;

import com.ixdeza.pos.db.CashFlow;

import java.util.List;

/**
 * Results of the cash in/out dialog.
 */
public interface KeluarMasukDialogListener {
    void onResulShow(List<CashFlow> cashFlows);

    void onSaveSuccess();
}
