/*
 * Runnable that disconnects the activity's main Epson printer, retrying while it is busy; run it
 * off the UI thread.
 */
package com.ixdeza.pos.activity.tablet;

class DisconnectPrinterTask implements Runnable {
    final MainTabletActivity activity;

    DisconnectPrinterTask(MainTabletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.disconnectPrinter();
    }
}
