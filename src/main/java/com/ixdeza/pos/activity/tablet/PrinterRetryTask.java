/*
 * Runnable that runs the activity's Bluetooth printer connect again; it shows a dialog, so post it
 * to the UI thread.
 */
package com.ixdeza.pos.activity.tablet;

class PrinterRetryTask implements Runnable {
        final MainTabletActivity activity;

        PrinterRetryTask(MainTabletActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run () {
            activity.connectBluetooth();
        }
    }
