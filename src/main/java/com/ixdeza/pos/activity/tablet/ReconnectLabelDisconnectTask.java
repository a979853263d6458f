/*
 * Runnable that disconnects the second Epson printer of its owner's activity; that disconnect may
 * sleep between retries, so run it on a worker thread.
 */
package com.ixdeza.pos.activity.tablet;

class ReconnectLabelDisconnectTask implements Runnable {
    final ReconnectLabelResultRunnable owner;

    ReconnectLabelDisconnectTask(ReconnectLabelResultRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.disconnectPrinterKedua();
    }
}
