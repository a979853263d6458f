/*
 * Runnable that disconnects the activity's second Epson printer for an InitLabelResultRunnable;
 * run it off the UI thread.
 */
package com.ixdeza.pos.activity.tablet;

class InitLabelDisconnectTask implements Runnable {
    final InitLabelResultRunnable owner;

    InitLabelDisconnectTask(InitLabelResultRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.disconnectPrinterKedua();
    }
}
