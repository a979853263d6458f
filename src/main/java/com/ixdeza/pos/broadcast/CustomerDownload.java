/*
 * Broadcast receiver that downloads customers page by page through the presenter for the session's
 * outlet, but only while the device is connected. onReceive builds a new presenter and asks for
 * the page after lastKey. Each page that has rows adds its size to limit, moves lastKey to the id
 * of its last row and requests the next page. An empty page ends the run. The session's
 * sync-customer flag is set when a run starts and cleared on failure or completion; the last sync
 * date is recorded only on completion.
 */
package com.ixdeza.pos.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.ixdeza.pos.listener.CustomerDownloadListener;
import com.ixdeza.pos.model.SyncCustomerModel;
import com.ixdeza.pos.presenter.CustomerDownloadPresenter;
import com.ixdeza.pos.utils.ConnectivityDetector;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;

public class CustomerDownload extends BroadcastReceiver implements CustomerDownloadListener {
    private String TAG = "CustomerServiceBackground";
    private Context context;
    private String outlet;
    private CustomerDownloadPresenter presenter;

    /**
     * Running count of customers received in this run, shown in the final toast; onReceive never
     * resets it.
     */
    private int limit = 0;
    /**
     * Cursor sent to the presenter: 0 for the first request, then the id of the last row of the
     * previous page; onReceive never resets it.
     */
    private long lastKey = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.outlet = String.valueOf(SettingSession.getOutlet().getId());
        presenter = new CustomerDownloadPresenter(this);
        if (ConnectivityDetector.isConnected(context)) {
                // The flag is raised before the first request, so it stays set while the chain of
                // page requests runs.
                SettingSession.setIsSyncCustomer(true);
                presenter.sync(this.outlet, lastKey);
        } else {
            Toast.makeText(context, "Koneksi Terputus!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCustomerFail(String errorMsg) {
        Log.d(TAG,errorMsg);
        Toast.makeText(context, "Sync Customer Error: "+errorMsg, Toast.LENGTH_SHORT).show();
        SettingSession.setIsSyncCustomer(false);
    }

    @Override
    public void onCustomerSuccess(SyncCustomerModel model) {
        Log.d(TAG,model.getMsg());
        // A page with at least one row means more may follow; an empty page is the only way the
        // chain stops successfully.
        if (model.getData().size() > 0) {
            limit += model.getData().size();
            // For example, a page of three rows with ids 10, 11 and 12 after an earlier total of 0
            // gives limit 3 and lastKey 12, and the next request asks for the page after 12.
            lastKey = model.getData().get(model.getData().size() -1).getId();
            presenter.sync(this.outlet, lastKey);
            Log.d(TAG, "=====================================================================");
            Log.d(TAG, "Last Key: "+String.valueOf(lastKey));
            Log.d(TAG, "Lanjut >>>>> Next "+String.valueOf(limit));
        } else {
            SettingSession.setIsSyncCustomer(false);
            // Only a run that reaches an empty page records the date; a failed run clears the flag
            // without changing it.
            SettingSession.setLastSyncCustomer(Tools.toDateString());
            Log.d(TAG, "Done | Selesai "+String.valueOf(limit));
            Toast.makeText(context, "Sync Customer Selesai ("+ String.valueOf(limit)+")", Toast.LENGTH_SHORT).show();
        }
    }
}
