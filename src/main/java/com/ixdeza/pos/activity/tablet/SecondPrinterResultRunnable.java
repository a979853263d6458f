/*
 * Shows a second-printer result code and message on the activity, then hands the disconnect to
 * SecondPrinterDisconnectTask on a new thread, so the retrying disconnect does not block the
 * thread that runs this.
 */
package com.ixdeza.pos.activity.tablet;

import com.ixdeza.pos.utils.ShowMsg;

    class SecondPrinterResultRunnable implements Runnable {
        final MainTabletActivity activity;
        final int code;
        final String message;

        SecondPrinterResultRunnable(MainTabletActivity activity, int code, String message) {
            this.activity = activity;
            this.code = code;
            this.message = message;
        }

        @Override
        public synchronized void run() {
            ShowMsg.showResult(code, message, activity);
            new Thread(new SecondPrinterDisconnectTask(this)).start();
        }
    }
