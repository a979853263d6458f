/*
 * Shows a printer result code and message on the activity, then starts
 * ReconnectLabelDisconnectTask on a new thread to disconnect the second printer, as
 * initializePrinterKedua's listener does.
 */
package com.ixdeza.pos.activity.tablet;

import com.ixdeza.pos.utils.ShowMsg;

class ReconnectLabelResultRunnable implements Runnable {
    final MainTabletActivity activity;
    final int code;
    final String message;

    ReconnectLabelResultRunnable(MainTabletActivity activity, int code, String message) {
        this.activity = activity;
        this.code = code;
        this.message = message;
    }

    @Override
    public synchronized void run() {
        ShowMsg.showResult(code, message, activity);
        new Thread(new ReconnectLabelDisconnectTask(this)).start();
    }
}
