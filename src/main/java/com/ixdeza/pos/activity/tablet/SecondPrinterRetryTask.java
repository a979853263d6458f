package com.ixdeza.pos.activity.tablet;

/**
 * Sets up the saved second printer again, as PrinterRetryTask does for the main printer. Post it
 * to the UI thread.
 */
class SecondPrinterRetryTask implements Runnable {
        final MainTabletActivity activity;

        SecondPrinterRetryTask(MainTabletActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run () {
            activity.devicePrintKedua();
        }
    }
