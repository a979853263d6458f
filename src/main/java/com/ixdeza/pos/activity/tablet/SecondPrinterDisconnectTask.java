/*
 * Runnable that disconnects the second Epson printer of its owner's activity; the disconnect may
 * sleep and retry, so keep it off the UI thread.
 */
package com.ixdeza.pos.activity.tablet;

    class SecondPrinterDisconnectTask implements Runnable {
        final SecondPrinterResultRunnable owner;

        SecondPrinterDisconnectTask(SecondPrinterResultRunnable owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.activity.disconnectPrinterKedua();
        }
    }
