package com.ixdeza.pos.broadcast;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

/**
 * Scheduled by MainTabletActivity.jadwalCheckSales(): uploads the unsynced sales as SalesMonitor
 * does when the connection comes back.
 */
public class SalesJob extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // SalesMonitor sends the pending sales one by one on the main thread and needs no job
        // to wait for.
        new SalesMonitor().onReceive(this, new Intent());
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
