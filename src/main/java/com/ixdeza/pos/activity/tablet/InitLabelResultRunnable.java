/*
 * Shows a printer result code and message on the given activity, then disconnects the second
 * printer on a new thread through InitLabelDisconnectTask, because that disconnect may sleep and
 * retry. These are the same steps as initializePrinterKedua's listener.
 */
package com.ixdeza.pos.activity.tablet;

import com.ixdeza.pos.utils.ShowMsg;

    class InitLabelResultRunnable implements Runnable {
        final MainTabletActivity activity;
        final int code;
        final String message;

        InitLabelResultRunnable(MainTabletActivity activity, int code, String message) {
            this.activity = activity;
            this.code = code;
            this.message = message;
        }

        @Override
        public synchronized void run() {
            ShowMsg.showResult(code, message, activity);
            new Thread(new InitLabelDisconnectTask(this)).start();
        }
    }
