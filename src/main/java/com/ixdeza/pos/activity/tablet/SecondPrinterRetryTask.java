package com.ixdeza.pos.activity.tablet;

/**
 * Calls the same connectBluetooth as PrinterRetryTask, so it reconnects the saved main printer.
 * Post it to the UI thread.
 */
class SecondPrinterRetryTask implements Runnable {
        final MainTabletActivity activity;

        SecondPrinterRetryTask(MainTabletActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run () {
            activity.connectBluetooth();
        }
    }
