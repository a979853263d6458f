/*
 * Hosts the tablet POS screen: a navigation drawer swaps fragments into one container, and the
 * live instance sits in a static field so static helpers such as cetakStruk, printLabel and logout
 * can reach it, returning false or doing nothing when none is live. Three print paths share its
 * state: an Epson Printer (mPrinter) whose command buffer the create* builders fill and printData
 * sends, a Bluetooth socket that cetak writes Struk32 text to, and a TSPL label printer over an
 * Ethernet link made with POSConnect. Several jobs pick between the Epson and Bluetooth paths by
 * SettingSession.getPrinterKoneksi(), 1 or 2. An Epson job must be fully built into the buffer
 * before printData connects and sends it; the result arrives in onPtrReceive, which shows it and
 * disconnects on a new thread. onCreate also requests permissions, registers a connectivity
 * receiver and schedules a periodic sales job.
 */
package com.ixdeza.pos.activity.tablet;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.promo.PromoTabletFragment;
import com.ixdeza.pos.activity.tablet.setting.PengaturanTabletFragment;
import com.ixdeza.pos.base.BaseApp;
import com.ixdeza.pos.broadcast.CustomerDownload;
import com.ixdeza.pos.broadcast.SalesJob;
import com.ixdeza.pos.broadcast.SalesMonitor;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.db.ShiftDetail;
import com.ixdeza.pos.model.KirimShiftViaWa;
import com.ixdeza.pos.model.PrinterModel;
import com.ixdeza.pos.model.SettingModel;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.ShowMsg;
import com.ixdeza.pos.utils.StrLayout;
import com.ixdeza.pos.utils.Struk32;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.utils.UnicodeFormatter;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.posprinter.IConnectListener;
import net.posprinter.IDeviceConnection;
import net.posprinter.POSConnect;
import net.posprinter.TSPLPrinter;
import net.posprinter.posprinterface.IStatusCallback;

/**
 * Implements ReceiveListener so that job results for mPrinter arrive in onPtrReceive, and Runnable
 * so connectBluetooth can run the blocking socket connect on a new thread with this object as its
 * task.
 */
public class MainTabletActivity extends BaseApp implements ReceiveListener, Runnable {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this activity, so
     * destroying an older instance does not wipe a newer one. Every static helper reads it through
     * getInstance and does nothing when it is null.
     */
    private static MainTabletActivity mInstance = null;

    private static synchronized MainTabletActivity getInstance() {
        return mInstance;
    }

    /**
     * Drawer that holds the navigation view; onBackPressed and openMenuDrawer open and close it.
     */
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * The Ethernet link to the label printer and the TSPL printer built on it. Both are replaced
     * together by initXLabelPrinter and reconnectXPrinter, and both stay null while no label
     * printer IP has been saved.
     */
    private IDeviceConnection curConnect;
    private TSPLPrinter printer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablet_main);
        Tools.setSystemBarColor(this, R.color.white);
        Tools.setSystemBarLight(this);

        // From here on, the static helpers act on this activity.
        mInstance = this;
        requestRuntimePermission();

        if (!checkStoragePermissions()) {
            Log.d("Permisi", "DENIED");
            requestForStoragePermissions();
        } else {
            Log.d("Permisi", "Granted");
        }

        drawerLayout = findViewById(R.id.root);
        navigationView = findViewById(R.id.drawer);

        // Each item closes the drawer and puts a new fragment in place of the current one; true
        // marks the item selected, and false leaves an unknown id unhandled.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                drawerLayout.closeDrawers();
                if (menuItem.getItemId() == R.id.nav_pos) {
                    showFragment(new PosTabletFragment());
                    return true;
                } else if (menuItem.getItemId() == R.id.nav_shift) {
                    showFragment(new ShiftTabletFragment());
                    return true;
                } else if (menuItem.getItemId() == R.id.nav_activity) {
                    showFragment(new AktivitasTabletFragment());
                    return true;
                } else if (menuItem.getItemId() == R.id.nav_setting) {
                    showFragment(new PengaturanTabletFragment());
                    return true;
                } else if (menuItem.getItemId() == R.id.nav_absen) {
                    showFragment(new AbsensiTabletFragment());
                    return true;
                } else if (menuItem.getItemId() == R.id.nav_promo) {
                    showFragment(new PromoTabletFragment());
                    return true;
                } else if (menuItem.getItemId() == R.id.nav_terjual) {
                    showFragment(new TerjualFragment());
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Checks the first menu item so the drawer matches the POS fragment that is shown by
        // default below.
        navigationView.getMenu().getItem(0).setChecked(true);
        showFragment(new PosTabletFragment());
        // Receipt printer setup runs before POSConnect.init, and POSConnect.init runs before
        // initXLabelPrinter, which creates its device through POSConnect.
        _salesMonitor();
        jadwalCheckSales();
        devicePrint();
        POSConnect.init(this);
        //XPrinter
        initXLabelPrinter();
    }

    /**
     * Opens a new Ethernet link to the label printer at the saved IP, closing any earlier link
     * first so only one stays open. connect answers through the listener, so the TSPLPrinter is
     * built at once while the link may still be pending; printLabelSticker checks its status
     * before each print. With an empty IP it returns and leaves curConnect and printer as they
     * were.
     */
    private void initXLabelPrinter() {
        if (SettingSession.getPrinterLabelIp().isEmpty()) return;

        if (curConnect != null) {
            curConnect.close();
        }

        curConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_ETHERNET);
        curConnect.connect(SettingSession.getPrinterLabelIp(), new IConnectListener() {    //method to connect printer
            @Override
            public void onStatus(int status, String connectInfo, String message) {
                switch (status) {
                    // Each status only shows a toast; any other status value is ignored.
                    case POSConnect.CONNECT_SUCCESS:
                        Toast.makeText(MainTabletActivity.this, "Print Label Connected!", Toast.LENGTH_SHORT).show();
                        break;
                    case POSConnect.CONNECT_INTERRUPT:
                        Toast.makeText(MainTabletActivity.this, "Print Label connection has disconnected!", Toast.LENGTH_SHORT).show();
                        break;
                    case POSConnect.CONNECT_FAIL:
                        Toast.makeText(MainTabletActivity.this, "Print Label connection failed!", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        printer = new TSPLPrinter(curConnect);
    }

    /**
     * Does the same setup as initXLabelPrinter and then prints the labels for the sale once the
     * connection is up. It is used when the status check finds the printer not connected. With no
     * IP saved, nothing is printed.
     */
    private void reconnectXPrinter(Sales sales) {
        if (SettingSession.getPrinterLabelIp().isEmpty()) return;

        if (curConnect != null) {
            curConnect.close();
        }

        curConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_ETHERNET);
        curConnect.connect(SettingSession.getPrinterLabelIp(), new IConnectListener() {    //method to connect printer
            @Override
            public void onStatus(int status, String connectInfo, String message) {
                switch (status) {
                    case POSConnect.CONNECT_SUCCESS:
                        Toast.makeText(MainTabletActivity.this, "Print Label Connected!", Toast.LENGTH_SHORT).show();
                        // Printing waits for CONNECT_SUCCESS, so the labels for this sale print
                        // only once the new link is up; a failed or interrupted link prints
                        // nothing for it.
                        printLabelStickerBaru(sales);
                        break;
                    case POSConnect.CONNECT_INTERRUPT:
                        Toast.makeText(MainTabletActivity.this, "Print Label connection has disconnected!", Toast.LENGTH_SHORT).show();
                        break;
                    case POSConnect.CONNECT_FAIL:
                        Toast.makeText(MainTabletActivity.this, "Print Label connection failed!", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        // The printer is replaced at once, so a later printLabel uses the new link even before its
        // status comes back.
        printer = new TSPLPrinter(curConnect);
    }

    /**
     * Rebuilds the label printer link from the saved IP on the live activity; does nothing when no
     * activity is live.
     */
    public static void testConnectXPrinter() {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            a.initXLabelPrinter();
        }
    }


    /**
     * Returns true as soon as the status check is sent, not when labels print. The check answers
     * through the callback, which prints at once on status 1 and otherwise reconnects and prints
     * after CONNECT_SUCCESS. It returns false with a toast only when no TSPLPrinter exists yet,
     * which is the case while no IP has been saved.
     */
    private boolean printLabelSticker(Sales sales) {
        if (printer == null) {
            Log.d("XLabel", "Printer null");
            Toast.makeText(mInstance, "Printer Label Terputus!", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            printer.isConnect(new IStatusCallback() {
                @Override
                public void receive(int status) {
                    Log.d("XLabel", "Connected: " + status);
                    if (status == 1) {
                        printLabelStickerBaru(sales);
                    } else {
                        reconnectXPrinter(sales);
                    }
                }
            });
            return true;
        }
    }

    /**
     * Prints one 40 by 30 mm label for each unit of each item with custom 1, numbered index/total
     * across the whole sale. The first pass counts those units: qty 2 and qty 1 give total 3 and
     * labels 1/3, 2/3 and 3/3. Items with any other custom value get no label and are not counted.
     */
    private void printLabelStickerBaru(Sales sales) {
        int totalItem = 0;
        for (SalesItem s : sales.getSalesItems()) {
            if (s.getCustom() == 1) {
                for (int i = 0; i < s.getQty(); i++) {
                    totalItem++;
                }
            }
        }

        int index = 1;
        // linex and liner are the left and top of the first text row. liner moves down by 30 for
        // each modifier row and is reset after each label.
        int qty, linex = 10, liner = 25;
        String notes;
        // Page setup is sent once for the sale; each label below starts with cls, which clears the
        // image buffer of the label before.
        printer.sizeMm(40, 30).density(10).reference(0, 0).direction(0);

        for (SalesItem s : sales.getSalesItems()) {
            if (s.getCustom() == 1) {
                for (qty = 0; qty < s.getQty(); qty++) {
                    String nama = s.getProduct().getNama();
                    if (s.getVariantSize() != null) {
                        nama += " (" + s.getVariantSize().getNama() + ")";
                    }

                    printer.cls();
                    // Top row has the sale code at the left and the running index/total at x 225;
                    // the product name, with its variant size in brackets, sits 35 below.
                    printer.text(linex, liner, "2", 1, 2, sales.getKode());
                    printer.text(225, liner, "1", 1, 2, index + "/" + totalItem);
                    printer.text(linex, liner + 35, "1", 1, 2, nama);

                    int lp = 1;
                    // Limit tampilkan modifier item 3 baris saja
                    int maksimalCetakModifier = 3;
                    // With 3 modifiers or fewer, all are printed. With more, only 2 are printed
                    // and a last row gives the rest: for 5 modifiers the limit drops to 2, two
                    // rows print, and sisaTampil = 5 - 2 = 3 gives "> 3 More Additional".
                    if (s.getSalesModifierItems().size() > maksimalCetakModifier) {
                        maksimalCetakModifier = maksimalCetakModifier - 1;
                    }
                    // Modifiers come from the item's flat list. lp counts the rows printed, so the
                    // loop skips the rest once the limit is reached.
                    for (SalesModifierItem mi : s.getSalesModifierItems()) {
                        if (lp <= maksimalCetakModifier) {
                            // Rows land at liner + 65, so the first is at 25 + 65 = 90 and the
                            // next ones at 120 and 150. That keeps them above the notes row, which
                            // is fixed at 180.
                            printer.text(linex, liner + 65, "1", 1, 2, " > " + mi.getProduct().getNama());
                            liner += 30;
                            lp++;
                        }
                    }
                    if (s.getSalesModifierItems().size() > 3) {
                        int sisaTampil = s.getSalesModifierItems().size() - 2;
                        printer.text(linex, liner + 65, "1", 1, 2, " > " + sisaTampil + " More Additional");
                    }


                    // Item notes win over the sale's ket. With neither, an empty string is
                    // printed, so the row is still sent.
                    if (s.getNotes() != null && !s.getNotes().isEmpty()) {
                        notes = s.getNotes();
                    } else {
                        if (s.getSales().getKet() != null && !s.getSales().getKet().isEmpty()) {
                            notes = s.getSales().getKet();
                        } else {
                            notes = "";
                        }
                    }
                    printer.text(linex, 180, "1", 1, 2, notes);
                    printer.text(linex, 210, "1", 1, 2, Tools.tglFmt2(s.getSales().getDate()));
                    // A sale with no meja prints "Meja:-".
                    String namaMeja = "-";
                    if (sales.getMeja() != null) {
                        namaMeja = sales.getMeja().getNama();
                    }
                    printer.text(225, 190, "1", 1, 2, "Meja:" + namaMeja);

                    // Sends this label. liner was moved by the modifier rows, so it is reset to
                    // start the next label at the top again.
                    printer.print();
                    linex = 10;
                    liner = 25;
                    index++;
                }
            }
        }
    }

    /**
     * Static entry point for label printing. It gives false when no activity is live, and
     * otherwise printLabelSticker's result, which only tells whether a status check was sent.
     */
    public static boolean printLabel(Sales sales) {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            return a.printLabelSticker(sales);
        }
        return false;
    }

//region Permission
    public boolean checkStoragePermissions() {
        // Android 11 and later use all-files access, which is granted only in system settings.
        // Earlier versions need both runtime storage permissions, and either one missing gives
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            return read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * On Android 11 and later this opens the all-files access screen for this app, and the answer
     * comes back to storageActivityResultLauncher. Earlier versions make a runtime request under
     * STORAGE_PERMISSION_CODE.
     */
    private void requestForStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                intent.setData(uri);
                // launch throws when no activity handles the app-specific intent, which sends
                // control to the catch, where the general all-files screen is opened instead.
                storageActivityResultLauncher.launch(intent);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncher.launch(intent);
            }
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE
            );
        }
    }

    /**
     * Set up as a field initializer, so it is registered before the activity starts, as
     * registerForActivityResult requires. The callback ignores the ActivityResult and checks the
     * permission itself; a denial only shows a toast.
     */
    private ActivityResultLauncher<Intent> storageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            Log.d("MainActivity", "onActivityResult: Manage External Storage Permissions Granted");
                        } else {
                            Toast.makeText(MainTabletActivity.this, "Storage Permissions Denied", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
    );

    /**
     * Below Android 6 permissions are granted at install, so nothing is asked. Otherwise only the
     * permissions still missing go into one request under REQUEST_PERMISSION, and when none is
     * missing no dialog appears.
     */
    private void requestRuntimePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        int coarsePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int bluetoothPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH);
        int bluetoothAdminPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int rcvBootPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_BOOT_COMPLETED);

        List<String> listPermission = new ArrayList<>();
        if (coarsePermission == PackageManager.PERMISSION_DENIED) {
            listPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (cameraPermission == PackageManager.PERMISSION_DENIED) {
            listPermission.add(Manifest.permission.CAMERA);
        }
        if (bluetoothPermission == PackageManager.PERMISSION_DENIED) {
            listPermission.add(Manifest.permission.BLUETOOTH);
        }
        if (bluetoothAdminPermission == PackageManager.PERMISSION_DENIED) {
            listPermission.add(Manifest.permission.BLUETOOTH_ADMIN);
        }
        if (fineLocationPermission == PackageManager.PERMISSION_DENIED) {
            listPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (rcvBootPermission == PackageManager.PERMISSION_DENIED) {
            listPermission.add(Manifest.permission.RECEIVE_BOOT_COMPLETED);
        }

        if (!listPermission.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermission.toArray(new String[listPermission.size()]), REQUEST_PERMISSION);

        }
    }

    /**
     * Request codes for the storage request and the general request; onRequestPermissionsResult
     * acts only on REQUEST_PERMISSION.
     */
    private static final int STORAGE_PERMISSION_CODE = 23;
    private static final int REQUEST_PERMISSION = 100;

    /**
     * For the general request, this asks again for any storage, location, camera or Bluetooth
     * permission the user denied, so the dialog comes back each time one of these is denied while
     * it can still be asked for. One denied for good, or not grantable here, and
     * RECEIVE_BOOT_COMPLETED are not asked for again. An empty grantResults means the request was
     * interrupted, and it is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length != 0) {
                List<String> listPermissionRequest = new ArrayList<>();

                for (int i = 0; i < permissions.length; ++i) {
                    // shouldShowRequestPermissionRationale is false both for a granted permission
                    // and for one denied for good, so both drop out here before their result is
                    // read. Example: CAMERA denied once gives true and DENIED, so it is asked for
                    // again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) continue;
                    if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            listPermissionRequest.add(permissions[i]);
                        }
                    }
                    if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            listPermissionRequest.add(permissions[i]);
                        }
                    }
                    if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            listPermissionRequest.add(permissions[i]);
                        }
                    }
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            listPermissionRequest.add(permissions[i]);
                        }
                    }
                    if (permissions[i].equals(Manifest.permission.BLUETOOTH)) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            listPermissionRequest.add(permissions[i]);
                        }
                    }
                    if (permissions[i].equals(Manifest.permission.BLUETOOTH_ADMIN)) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            listPermissionRequest.add(permissions[i]);
                        }
                    }
                    if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            listPermissionRequest.add(permissions[i]);
                        }
                    }
                }

                if (!listPermissionRequest.isEmpty()) {
                    // Asking again with the same code brings the answer back to this method, so
                    // the cycle ends only when each remaining permission is granted or no longer
                    // shows a rationale.
                    ActivityCompat.requestPermissions(this, listPermissionRequest.toArray(new String[listPermissionRequest.size()]), REQUEST_PERMISSION);
                }
            }
        }
    }
//endregion

//region Service
    private SalesMonitor sm;
    private CustomerDownload cdl;

    private void _salesMonitor() {
        // Each call registers a new SalesMonitor for connectivity and airplane-mode changes, in
        // place of the one registered earlier.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        // Unregistering the old receiver first keeps a single SalesMonitor registered; without it,
        // each call would add one more receiver for the same broadcasts.
        if (sm != null) unregisterReceiver(sm);
        sm = new SalesMonitor();
        registerReceiver(sm, filter);
    }

    /**
     * Same pattern as _salesMonitor, for CustomerDownload. Each call replaces the receiver.
     */
    private void _customerService() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        if (cdl != null) unregisterReceiver(cdl);
        cdl = new CustomerDownload();
        registerReceiver(cdl, filter);
    }

    /**
     * Schedules SalesJob every 15 minutes (15 * 60 * 1000 = 900000 ms), only while charging and on
     * an unmetered network. The job is persisted across reboots, which requires the app to hold
     * RECEIVE_BOOT_COMPLETED. Scheduling again with the same id 123 replaces the earlier job, so
     * running this on each onCreate does not add a second one.
     */
    private void jadwalCheckSales() {
        JobScheduler scheduler;
        JobInfo info;

        ComponentName serviceName = new ComponentName(this, SalesJob.class);
        info = new JobInfo.Builder(123, serviceName)
                .setRequiresCharging(true)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                .setPersisted(true)
                .setPeriodic(15 * 60 * 1000)
                .build();
        scheduler = (JobScheduler) this.getSystemService(this.JOB_SCHEDULER_SERVICE);
        int resultCode = scheduler.schedule(info);
        if (resultCode == JobScheduler.RESULT_SUCCESS) {
            Log.d(getClass().getSimpleName(), "Job scheduled");
        } else {
            Log.d(getClass().getSimpleName(), "Job scheduling failed");
        }
    }

    /**
     * Registers a new SalesMonitor on the live activity; nothing happens when no activity is live.
     */
    public static void syncSalesItemService() {
        Log.d("Check Crash", "syncSalesItemService()");
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            a._salesMonitor();
        }
    }

    /**
     * The only path in this class that registers CustomerDownload; it does nothing when no
     * activity is live.
     */
    public static void syncCustomerService() {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            a._customerService();
        }
    }
//endregion

//region Print Management
    public static void connectDevicePrint() {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            a.devicePrint();
        }
    }

    /**
     * Koneksi 2 opens a Bluetooth socket to the saved target. Koneksi 1 creates the Epson Printer
     * object, which connects later, once per job, in printData. Any other value sets up nothing.
     */
    private void devicePrint() {
        if (SettingSession.getPrinterKoneksi() == 2) {
            connectBluetooth();
        } else if (SettingSession.getPrinterKoneksi() == 1) {
            initializePrinter();
        }
    }

//Kedua
    void devicePrintKedua() {
        if (SettingSession.getPrinterKedua() != null) {
            initializePrinterKedua();
        }
    }

    /**
     * Wait in ms between disconnect attempts while the printer still reports ERR_PROCESSING.
     */
    private static final int DISCONNECT_INTERVAL = 500;

    /**
     * Static, so it is shared across activity instances; initializePrinterKedua replaces it on
     * each call.
     */
    public static Printer mPrinterKedua = null;

    /**
     * Builds a new Printer and registers a listener. For each finished job the listener shows the
     * result code with the job id on the UI thread, then disconnects the second printer off it.
     * When the constructor throws, the error is shown, false is returned and mPrinterKedua keeps
     * its previous value.
     */
    private boolean initializePrinterKedua() {
        try {
            mPrinterKedua = new Printer(0, 0, MainTabletActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            ShowMsg.showException(e, "Printer", MainTabletActivity.this);
            return false;
        }
        mPrinterKedua.setReceiveEventListener(new ReceiveListener() {
            @Override
            public void onPtrReceive(Printer printerObj, int code, PrinterStatusInfo status, String printJobId) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public synchronized void run() {
                            ShowMsg.showResult(code, printJobId, MainTabletActivity.this);
                            // The disconnect runs on its own thread because disconnectPrinterKedua
                            // can sleep and retry, which would block the UI thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    disconnectPrinterKedua();
                                }
                            }).start();
                        }
                    });
            }
        });
        return true;
    }

    /**
     * Tries disconnect again every DISCONNECT_INTERVAL ms while the SDK reports ERR_PROCESSING.
     * Any other error is shown on the UI thread and ends the loop. The command buffer is cleared
     * either way, so the next job starts from an empty buffer. It may sleep several times, so it
     * must run off the UI thread.
     */
    final void disconnectPrinterKedua(){
        if(mPrinterKedua==null){
            return;
        }
        while (true) {
            try {
                mPrinterKedua.disconnect();
            } catch (final Exception e) {
                if (e instanceof Epos2Exception) {
                    if (((Epos2Exception) e).getErrorStatus() == Epos2Exception.ERR_PROCESSING) {
                        try {
                            Thread.sleep(DISCONNECT_INTERVAL);
                        }
                        catch(Exception ex) {
                        }
                        continue;
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public synchronized void run() {
                        ShowMsg.showException(e, "disconnect", MainTabletActivity.this);
                    }
                });
            }

            // Reached after a successful disconnect or after an error has been shown; only
            // ERR_PROCESSING loops again, through the continue.
            break;
        }
        mPrinterKedua.clearCommandBuffer();
    }

    /**
     * The main Epson printer: the create* builders fill its command buffer and printData sends it.
     * It is null until initializePrinter runs and again after finalizePrinter, so each user checks
     * it first.
     */
    public static Printer mPrinter = null;

    /**
     * Creates the main Printer with this activity as its ReceiveListener, so job results reach
     * onPtrReceive. When the constructor throws, the error is shown and false is returned.
     */
    private boolean initializePrinter() {
        try {
            mPrinter = new Printer(0, 0, MainTabletActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            ShowMsg.showException(e, "Printer", MainTabletActivity.this);
            return false;
        }
        mPrinter.setReceiveEventListener(this);
        return true;
    }

    /**
     * Detaches the listener before dropping the reference, so a job result that arrives afterwards
     * is not passed to onPtrReceive.
     */
    private void finalizePrinter() {
        if (mPrinter == null) {
            return;
        }

        mPrinter.setReceiveEventListener(null);
        mPrinter = null;
    }

    /**
     * Set by connectBluetooth and read by run on the connect thread; mBluetoothSocket then holds
     * the open link that cetak writes to.
     */
    BluetoothAdapter mBluetoothAdapter;
    private BluetoothSocket mBluetoothSocket;
    private BluetoothDevice mBluetoothDevice;

    private ProgressDialog mBluetoothConnectProgressDialog;
    /**
     * UUID of the RFCOMM service record that run connects the socket to.
     */
    private UUID applicationUUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Created on the main thread, so handleMessage runs there. The connect thread posts to it
     * because the dialog has to be dismissed on the UI thread. Message 0 is a connect, 1 a failed
     * one, which only closes the dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // dismiss runs for every message, so the dialog closes on both outcomes.
            mBluetoothConnectProgressDialog.dismiss();
            if (msg.what == 0) Toast.makeText(MainTabletActivity.this, "DeviceConnected", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Bluetooth connect, run on the thread started by connectBluetooth because connect() blocks.
     * The socket of an earlier connect is closed first. On success the socket stays in
     * mBluetoothSocket for cetak. On failure it is closed, the error is logged and the dialog is
     * closed.
     */
    @Override
    public void run() {
        try {
            closeSocket(mBluetoothSocket);
            // A new socket is made on every connect, after the old one is closed above, because a
            // BluetoothSocket cannot be reopened once closed.
            mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(applicationUUID);
            // Discovery is cancelled before connecting because a running discovery slows the
            // connection down.
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothSocket.connect();
            mHandler.sendEmptyMessage(0);
        } catch (IOException eConnectException) {
            Log.d(getClass().getSimpleName(), "CouldNotConnectToSocket", eConnectException);
            closeSocket(mBluetoothSocket);
            mHandler.sendEmptyMessage(1);
            return;
        }
    }

    /**
     * Errors while closing are only logged. No socket is nothing to close.
     */
    private void closeSocket(BluetoothSocket nOpenSocket) {
        if (nOpenSocket == null) return;
        try {
            nOpenSocket.close();
            Log.d(getClass().getSimpleName(), "SocketClosed");
        } catch (IOException ex) {
            Log.d(getClass().getSimpleName(), "CouldNotCloseSocket");
        }
    }

    /**
     * Reads the saved printer address; an empty target shows a toast and stops. A missing or
     * disabled Bluetooth adapter returns without any message. Otherwise a progress dialog is shown
     * and the blocking connect runs in run on a new thread, and mHandler closes the dialog when
     * that finishes.
     */
    void connectBluetooth() {
        String target = SettingSession.getPrinter().getTarget();
        if (target.isEmpty()) {
            Toast.makeText(this, "Printer tidak tersedia!", Toast.LENGTH_SHORT).show();
            return;
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return;
        }
        mBluetoothDevice = mBluetoothAdapter.getRemoteDevice(target);
        // The last argument makes the dialog non-cancelable, so it stays until mHandler dismisses
        // it after run ends.
        mBluetoothConnectProgressDialog = ProgressDialog.show(this, "Connecting...", mBluetoothDevice.getName() + " : " + mBluetoothDevice.getAddress(), true, false);

        Thread mBlutoothConnectThread = new Thread(this);
        mBlutoothConnectThread.start();
    }

    /**
     * Writes the text on a new thread, since socket writes block; getBytes uses the platform
     * default charset. After the text come six single bytes through intToByteArray: 29, 104, 162
     * and then 29, 119, 2. Every error, including a socket that never connected, is only logged on
     * that thread, after the caller has already returned.
     */
    private void cetak(String cetak) {
        new Thread() {
            @Override
            public void run() {
                try {
                    OutputStream outputStream = mBluetoothSocket.getOutputStream();
                    outputStream.write(cetak.getBytes());
                    // GS h 162 dan GS w 2: tinggi dan lebar barcode
                    outputStream.write(intToByteArray(29));
                    outputStream.write(intToByteArray(104));
                    outputStream.write(intToByteArray(162));
                    outputStream.write(intToByteArray(29));
                    outputStream.write(intToByteArray(119));
                    outputStream.write(intToByteArray(2));
                } catch (Exception e) {
                    Log.e("MainActivity", "Exe ", e);
                }
            }
        }.start();
    }

    /**
     * Returns the lowest byte of the int's big-endian 4-byte form as a signed byte. 162 gives 00
     * 00 00 A2, so b[3] is (byte) 0xA2, which is -94, and OutputStream.write(int) sends its low 8
     * bits, 0xA2, again. Larger values lose their upper bytes: 300 gives 44. Each of the four
     * bytes is also printed in hex to standard output.
     */
    public static byte intToByteArray(int value) {
        byte[] b = ByteBuffer.allocate(4).putInt(value).array();
        for (int k = 0; k < b.length; k++) {
            System.out.println("Selva  [" + k + "] = " + "0x" + UnicodeFormatter.byteToHex(b[k]));
        }
        return b[3];
    }

    /**
     * Always takes the Epson path through runPrintReceiptSequence, whatever printer koneksi is
     * set. It gives false when no activity is live or when any step fails.
     */
    public static boolean cetakStruk(Sales sales) {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            return a.runPrintReceiptSequence(sales);
        } else {
            return false;
        }
    }



    /**
     * Epson-only CO print through runPrintCOSequence; false when no activity is live or a step
     * fails.
     */
    public static boolean cetakCO(Sales sales) {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            return a.runPrintCOSequence(sales);
        } else {
            return false;
        }
    }
    /**
     * Sticker print through runPrintStickerSequence; false when no activity is live.
     */
    public static boolean cetakSticker(Sales sales) {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            return a.runPrintStickerSequence(sales);
        } else {
            return false;
        }
    }

       /**
        * Koneksi 1: when sticker printing is on, one sticker is queued per unit of every item,
        * whatever its custom value, numbered over all units (qty 2 and qty 1 give 1/3, 2/3, 3/3),
        * and then the whole buffer goes out in one printData. With stickers off, printData still
        * sends whatever the buffer holds. Koneksi 2 prints the Struk32 receipt, with the CO when
        * enabled, over Bluetooth instead of stickers. Any other value returns false.
        */
       private boolean runPrintStickerSequence(Sales sales) {
        if (SettingSession.getPrinterKoneksi() == 1) {
            if (SettingSession.isCetakSticker()){
                int total = 0;
                for (SalesItem salesItems : sales.getSalesItems()) {
                        for (int i = 0; i < salesItems.getQty(); i++) {
                            total++;
                        }

                }
                int index = 1;
                for (SalesItem salesItems : sales.getSalesItems()) {
                        for (int i = 0; i < salesItems.getQty(); i++) {
                            // A failed sticker stops the run; createStickerrWireless has already
                            // cleared the buffer, including stickers queued before it.
                            if (!createStickerrWireless(salesItems, index, total)) {
                                return false;
                            }
                            index++;
                        }
                }
            }
            if (!printData()) {
                return false;
            }
            return true;
        } else if (SettingSession.getPrinterKoneksi() == 2) {
            createReceiptData32(sales);
            return true;
        }

        return false;
    }
    /**
     * Builds the receipt into mPrinter's buffer, then connects and sends it. The order matters
     * because printData sends whatever the buffer holds. A build failure returns before
     * connecting, with the buffer already cleared by createReceiptData.
     */
    private boolean runPrintReceiptSequence(Sales sales) {


        if (!createReceiptData(sales)) {
            return false;
        }

        if (!printData()) {
            return false;
        }
        return true;
    }
    /**
     * Koneksi 1 builds the CO and sends it with printData. Koneksi 2 goes through
     * createReceiptData32, which always returns true. Any other value gives false.
     */
    private boolean keduaRunCetakCo(Sales sales) {
        if (SettingSession.getPrinterKoneksi() == 1) {
            if (!createCoWireless(sales)) {
                return false;
            }

            if (!printData()) {
                return false;
            }
            return true;

        } else if (SettingSession.getPrinterKoneksi() == 2) {
            if (createReceiptData32(sales) == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the CO slip, then sends it, in the same order as runPrintReceiptSequence and with no
     * koneksi check.
     */
    private boolean runPrintCOSequence(Sales sales) {



        if (!createCoWireless(sales)) {
            return false;
        }

        if (!printData()) {
            return false;
        }
        return true;
    }

    /**
     * Koneksi 1 builds the shift recap with the product rekap and sends it. Koneksi 2 prints
     * Struk32.rekapShift over Bluetooth, which is not given the rekap list. Any other value
     * returns false.
     */
    private boolean runPrintShiftSequence(Shift s, List<KirimShiftViaWa.Rekap> rekap) {
        if (SettingSession.getPrinterKoneksi() == 1) {
            if (!createCloseShift(s, rekap)) {
                return false;
            }

            if (!printData()) {
                return false;
            }
            return true;
        } else if (SettingSession.getPrinterKoneksi() == 2) {
            createShiftData32(s);
            return true;
        }
        return false;
    }

    /**
     * Passes the CO, when it is enabled, and then the receipt to cetak, each written on its own
     * thread. It returns true before either write runs.
     */
    private boolean createReceiptData32(Sales sales) {
        if (SettingSession.isCetakCo()) {
            cetak(Struk32.printCo(sales));
        }
        cetak(Struk32.cetak(sales));
        return true;
    }

    /**
     * Passes the shift text to cetak and returns true before the write runs.
     */
    private boolean createShiftData32(Shift shift) {
        cetak(Struk32.rekapShift(shift));
        return true;
    }






    /**
     * Fills mPrinter's command buffer with the whole receipt without sending it: drawer pulse,
     * centered logo and outlet header, sale code, date and cashier, customer, items with promos
     * and modifiers, totals, payment, footer, loyalty block, then feed and cut. Text collects in
     * textData and goes out with addText at each change of alignment or end of a section. Any
     * exception clears the buffer, shows the failing step and returns false, so a half-built
     * receipt stays unsent.
     */
    private boolean createReceiptData(Sales sales) {
        String method = "";
        Bitmap logoData = BitmapFactory.decodeResource(getResources(), R.drawable.logo_full);

        StringBuilder textData = new StringBuilder();
        if (mPrinter == null) {
            return false;
        }

        try {
            // method always names the step about to run, so the error shown in the catch points at
            // the call that threw.
            method = "addPulse";
            mPrinter.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
            StrLayout baris = new StrLayout(48);
            // Both catch blocks act the same way; the outer one covers addPulse and the StrLayout
            // setup, the inner one everything after.
            try {
                method = "addTextAlign";
                mPrinter.addTextAlign(Printer.ALIGN_CENTER);

                method = "addImage";
                mPrinter.addImage(logoData, 0, 0,
                        logoData.getWidth(),
                        logoData.getHeight(),
                        Printer.COLOR_1,
                        Printer.MODE_MONO,
                        Printer.HALFTONE_DITHER,
                        Printer.PARAM_DEFAULT,
                        Printer.COMPRESS_AUTO);

                method = "addFeedLine";
                textData.append("Coffee & Bar\n");
                // The feed goes out before the header text because text reaches the printer only
                // at the next addText, so it lands between the logo and the outlet name. Address
                // and phone print only when set.
                mPrinter.addFeedLine(1);
                textData.append(SettingSession.getOutlet().getNama()+"\n");
                if (SettingSession.getOutlet().getAlamat() != null) {
                    textData.append(SettingSession.getOutlet().getAlamat()+"\n");
                }
                if (SettingSession.getOutlet().getPhone() != null) {
                    textData.append(SettingSession.getOutlet().getPhone()+"\n");
                }
                textData.append(baris.garis());
                textData.append("#" + sales.getKode() + "\n");
                textData.append(baris.garis());

                method = "addText";
                mPrinter.addText(textData.toString());
                // Emptied after each addText so the next section does not send earlier text again.
                textData.delete(0, textData.length());
                textData.append("\n");
                textData.append(baris.getKiwoTengen(Tools.getDateTrx(sales.getDate()), Tools.getTimeTrx(sales.getDate())));
                textData.append(baris.getKiwoTengen("Kasir", SettingSession.getUsers().getNama()));
                // A member's name wins; getAtasNama is shown only for sales without a customer,
                // and only when it is not empty.
                if (sales.getCustomer() != null) {
                    textData.append(baris.getKiwoTengen("Member",  sales.getCustomer().getNama()));
                } else {
                    if (sales.getAtasNama() != null && sales.getAtasNama().isEmpty() == false) {
                        textData.append(baris.getKiwoTengen("Customer",sales.getAtasNama()));
                    }
                }

                textData.append(baris.getKiwoTengen("Sales Type",sales.getSalesType().getNama()));
                if (sales.getMeja() != null) {
                    textData.append(baris.getKiwoTengen("No. Meja",sales.getMeja().getNama()));
                }

                textData.append(baris.garis());

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                method = "addTextAlign";
                // Items and totals are left-aligned; the header above was centered.
                mPrinter.addTextAlign(Printer.ALIGN_LEFT);

                // tdisk adds up item discounts and total adds up item totals with modifiers, both
                // as float, for the Diskon and Subtotal rows.
                float tdisk = 0;
                float total = 0;
                String promo = "";
                String diskon = "";
                for (SalesItem k : sales.getSalesItems()) {
                    // Only items with a diskon and no promo add their discount amount to tdisk.
                    if (k.getDiskon() != null && k.getPromo() == null) {
                        diskon = " - " + k.getDiskon().getNama();
                        if (k.getDiskon().isAmount()) {
                            diskon += "";
                        } else {
                            diskon += "";
                        }
                        tdisk += k.getDiskonAmount();
                    }

                    // Reset for each item so an earlier item's promo text is not repeated; it is
                    // set only for an item with a promo and no diskon.
                    promo = "";
                    if (k.getPromo() != null && k.getDiskon() == null) {
                        promo = " - " + k.getPromo().getNama();
                        // reward 52: promo berupa potongan harga
                        if (k.getPromo().getReward() == 52) {
                            // An amount promo prints the potongan as rupiah; any other promo adds
                            // a percent sign to the same formatted number.
                            if (k.getPromo().isAmount()) {
                                promo += " (" + Tools.rupiah(String.valueOf(k.getPromo().getPotongan()))+")";
                            } else {
                                promo += " (" + Tools.rupiah(String.valueOf(k.getPromo().getPotongan()))+"%)";
                            }
                        }
                    }

                    // custom 1 is a product line with its variant and modifier groups, 3 prints
                    // the promo's name and 2 prints "Custom Amount". Any other value prints no
                    // name line, but still gets the qty and price row below.
                    if (k.getCustom() == 1) {
                        String nama = k.getProduct().getNama();
                        if (k.getVariantSize() != null) {
                            nama += "(" + k.getVariantSize().getNama() + ")";
                        }

                        textData.append(nama+promo+"\n");
                        // Each modifier group becomes one line, "Group: A, B", with a comma after
                        // every item except the last.
                        for (SalesModifierGroup mg : k.getSalesModifierGroups()) {

                            String modifier = mg.getModifierGroup().getNama() + ": ";
                            for (SalesModifierItem mi : mg.getSalesModifierItems()) {
                                modifier += mi.getProduct().getNama();
                                if (mg.getSalesModifierItems().indexOf(mi) < mg.getSalesModifierItems().size() - 1) {
                                    modifier += ", ";
                                }
                            }
                            textData.append( modifier+"\n");
                        }

                    } else if (k.getCustom() == 3) {
                        textData.append(k.getPromo().getNama()+promo+"\n");
                    } else if (k.getCustom() == 2) {
                        textData.append("Custom Amount\n");
                    }
                    // Quantity on the left, prefixed with "x", and the item total with modifiers
                    // on the right.
                    textData.append(baris.getKiwoTengen("x"+ Tools.rupiah(String.valueOf(k.getQty())), Tools.rupiah(String.valueOf(k.getTotalWithModifier())) ));
                    if (k.getNotes() != null && k.getNotes().isEmpty() == false) {
                        textData.append(k.getNotes() + "\n");
                    }
                    total += k.getTotalWithModifier();
                }

                textData.append(baris.garis());

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
                textData.append(baris.getKiwoTengen("Subtotal", Tools.rupiah(String.valueOf(total)) ));

                // Diskon and Total rows appear only when some item had a discount; otherwise
                // Subtotal is the last amount row and sales.getTotal() is not printed.
                if (tdisk > 0) {
                    textData.append(baris.getKiwoTengen("Diskon", Tools.rupiah(String.valueOf(tdisk)) ));
                    textData.append(baris.garis());

                    textData.append(baris.getKiwoTengen("Total", Tools.rupiah(String.valueOf(sales.getTotal())) ));

                }
                // Amount paid, under the payment method's name, and the change, printed only when
                // the sale has a payment method.
                if (sales.getPaymentMethod() != null) {
                    textData.append(baris.getKiwoTengen(sales.getPaymentMethod().getNama(),Tools.rupiah(String.valueOf(sales.getCash()))));
                    textData.append(baris.garis());
                    textData.append(baris.getKiwoTengen("Kembalian",Tools.rupiah(String.valueOf(sales.getChange()))));
                    textData.append(baris.garis());
                }

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                //strukFooter
                SettingModel struk = SettingSession.getStruk();
                // Footer lines come from the saved struk settings when there are any. A caption
                // that is set, not empty and not "-" gets its own line ending in a colon, and then
                // the value is printed; null entries are skipped. Without saved settings a fixed
                // footer is printed.
                if (struk != null) {

                    for (SettingModel.DataBean sd : struk.getData()) {

                        if (sd != null) {
                            if (sd.getCaption() != null) {
                                if (sd.getCaption().isEmpty() == false && sd.getCaption().equals("-") == false) {
                                    textData.append(sd.getCaption() + ":\n");
                                }
                            }

                            textData.append(sd.getValue() + "\n");
                        }
                    }
                } else {

                    textData.append("Saran & Kritik:\n");
                    textData.append("080000000000 (WA & Text Only)\n");
                    textData.append("\n");
                    textData.append("Sales Include PBI\n");
                    textData.append(baris.garis());
                }
                Log.d("PRINTER", textData.toString());
                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                // Only for member sales. Current Balance is point_actual minus this sale's points,
                // so with point_actual 120 and 20 earned it shows 100, and Closing Balance shows
                // 120.
                if (sales.getCustomer() != null){
                  textData.append("Loyalty Program:\n");
                  textData.append(baris.getKiwoTengen("Member Since", Tools.getDateTimeTrx(sales.getCustomer().getDate())));
                  textData.append(baris.getKiwoTengen("Member Number", "+62"+ sales.getCustomer().getPhone()));

                  textData.append("\n");
                  textData.append("Loyalty Points:\n");
                  textData.append(baris.getKiwoTengen("  Current Balance", Tools.rupiah(String.valueOf(sales.getCustomer().getPoint_actual() - sales.getPoint()))));
                  textData.append(baris.getKiwoTengen("  New Earned Points",Tools.rupiah(String.valueOf(sales.getPoint()))));
                  textData.append(baris.getKiwoTengen("  Redeemed in Purchase",Tools.rupiah(String.valueOf(sales.getPotonganRedeem()))));
                  textData.append(baris.getKiwoTengen("  Closing Balance",Tools.rupiah(String.valueOf(sales.getCustomer().getPoint_actual()))));

                  method = "addText";
                  mPrinter.addText(textData.toString());
                  textData.delete(0, textData.length());
                }



                method = "addFeedLine";
                // Two lines are fed before the cut.
                mPrinter.addFeedLine(2);

                method = "addCut";
                mPrinter.addCut(Printer.CUT_FEED);
            } catch (Exception e) {
                e.printStackTrace();
                mPrinter.clearCommandBuffer();
                ShowMsg.showException(e, method, MainTabletActivity.this);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, method, MainTabletActivity.this);
            return false;
        }

        return true;
    }

    /**
     * Builds a CO slip in mPrinter's buffer with the receipt's header but no logo, customer,
     * prices, totals or footer. Each item shows its name, modifiers, quantity and notes, followed
     * by a separator, and the table shows "-" when the sale has none. Errors clear the buffer and
     * return false, as in createReceiptData.
     */
    private boolean createCoWireless(Sales sales) {
        String method = "";

        StringBuilder textData = new StringBuilder();
        if (mPrinter == null) {
            return false;
        }

        try {
            method = "addPulse";
            mPrinter.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
            StrLayout baris = new StrLayout(48);
            try {
                method = "addTextAlign";
                mPrinter.addTextAlign(Printer.ALIGN_CENTER);

                method = "addFeedLine";
                textData.append("Coffee & Bar\n");
                mPrinter.addFeedLine(1);
                textData.append(SettingSession.getOutlet().getNama()+"\n");
                if (SettingSession.getOutlet().getAlamat() != null) {
                    textData.append(SettingSession.getOutlet().getAlamat()+"\n");
                }
                if (SettingSession.getOutlet().getPhone() != null) {
                    textData.append(SettingSession.getOutlet().getPhone()+"\n");
                }
                textData.append(baris.garis());
                textData.append("#" + sales.getKode() + "\n");
                textData.append(baris.garis());

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
                textData.append("\n");
                textData.append(baris.getKiwoTengen(Tools.getDateTrx(sales.getDate()), Tools.getTimeTrx(sales.getDate())));
                textData.append(baris.getKiwoTengen("Kasir", SettingSession.getUsers().getNama()));

                textData.append(baris.getKiwoTengen("Sales Type",sales.getSalesType().getNama()));

                textData.append(baris.getKiwoTengen("No. Meja", sales.getMeja() == null ? "-" : sales.getMeja().getNama()));
                textData.append(baris.garis());

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                method = "addTextAlign";
                mPrinter.addTextAlign(Printer.ALIGN_LEFT);

                for (SalesItem k : sales.getSalesItems()) {

                    if (k.getCustom() == 1) {
                        String nama = k.getProduct().getNama();
                        if (k.getVariantSize() != null) {
                            nama += "(" + k.getVariantSize().getNama() + ")";
                        }
                        textData.append(nama+"\n");
                        for (SalesModifierGroup mg : k.getSalesModifierGroups()) {

                            String modifier = mg.getModifierGroup().getNama() + ": ";
                            for (SalesModifierItem mi : mg.getSalesModifierItems()) {
                                modifier += mi.getProduct().getNama();
                                if (mg.getSalesModifierItems().indexOf(mi) < mg.getSalesModifierItems().size() - 1) {
                                    modifier += ", ";
                                }
                            }
                            textData.append( modifier+"\n");
                        }

                    } else if (k.getCustom() == 3) {
                        // Unlike the receipt, custom 3 items show the product and variant name
                        // here; a discount line has no product and shows the promo name.
                        String nama = k.getProduct() != null ? k.getProduct().getNama() : k.getPromo().getNama();
                        if (k.getVariantSize() != null) {
                            nama += "(" + k.getVariantSize().getNama() + ")";
                        }
                        textData.append(nama+"\n");
                    } else if (k.getCustom() == 2) {
                        textData.append("Custom Amount\n");
                    }
                    // The right side is empty; the slip shows quantities only.
                    textData.append(baris.getKiwoTengen("x"+ Tools.rupiah(String.valueOf(k.getQty())), ""));
                    if (k.getNotes() != null && k.getNotes().isEmpty() == false) {
                        textData.append(k.getNotes() + "\n");
                    }
                    textData.append(baris.garis());
                }

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                method = "addFeedLine";
                mPrinter.addFeedLine(2);

                method = "addCut";
                mPrinter.addCut(Printer.CUT_FEED);
            } catch (Exception e) {
                e.printStackTrace();
                mPrinter.clearCommandBuffer();
                ShowMsg.showException(e, method, MainTabletActivity.this);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, method, MainTabletActivity.this);
            return false;
        }

        return true;
    }

    /**
     * Adds one sticker, for one unit, to mPrinter's buffer without sending it;
     * runPrintStickerSequence calls this for each unit and sends them all together. Each sticker
     * has its own feed and cut, so they come out as separate slips. The customer's name, or "-",
     * sits beside the date. Any error clears the whole buffer, dropping stickers queued earlier in
     * the same run.
     */
    private boolean createStickerrWireless(SalesItem salesItem, int index, int total) {
        String method = "";
        StringBuilder textData = new StringBuilder();

        if (mPrinter == null) {
            return false;
        }

        try {
            method = "addPulse";
            // The drawer opens once for a sale's stickers, with the first.
            if (index == 1) mPrinter.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
            StrLayout baris = new StrLayout(48);
            method = "addTextAlign";
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);

            textData.append(baris.getKiwoTengen(  "No:"+salesItem.getSales().getKode(),index+"/"+total));
            String namaPlg = "-";
            if (salesItem.getSales().getCustomer() != null) {
                namaPlg = salesItem.getSales().getCustomer().getNama();
            }
            textData.append(baris.getKiwoTengen( Tools.tglFmt(salesItem.getSales().getDate()), namaPlg));

           // Same name rule as the receipt: custom 1 shows the product, 3 the promo, 2 "Custom
           // Amount", and any other value no name line.
           if (salesItem.getCustom() == 1) {
               textData.append(salesItem.getProduct().getNama()+"\n");
           }else if (salesItem.getCustom() == 3) {
               textData.append(salesItem.getPromo().getNama()+"\n");
           }else if (salesItem.getCustom() == 2) {
               textData.append("Custom Amount\n");
           }

            textData.append(baris.garis());

            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            method = "addFeedLine";
            mPrinter.addFeedLine(2);

            method = "addCut";
            mPrinter.addCut(Printer.CUT_FEED);
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, method, MainTabletActivity.this);
            return false;
        }

        return true;
    }

    /**
     * Static entry point for the shift recap; false when no activity is live.
     */
    public static boolean cetakShift(Shift s, List<KirimShiftViaWa.Rekap> rekap) {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            return a.runPrintShiftSequence(s, rekap);
        }
        return false;
    }

    /**
     * Builds the shift recap in mPrinter's buffer: logo and outlet header, cashier, shift times
     * and counts, starting cash, one signed line per shift detail, a subtotal and then the product
     * recap. Errors clear the buffer and return false.
     */
    private boolean createCloseShift(Shift s, List<KirimShiftViaWa.Rekap> rekap) {
        String method = "";
        Bitmap logoData = BitmapFactory.decodeResource(getResources(), R.drawable.logo_full);
        StringBuilder textData = new StringBuilder();
        if (mPrinter == null) {
            return false;
        }

        try {
            method = "addPulse";
            mPrinter.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
            StrLayout baris = new StrLayout(48);

            try {
                method = "addTextAlign";
                mPrinter.addTextAlign(Printer.ALIGN_CENTER);

                method = "addImage";
                mPrinter.addImage(logoData, 0, 0,
                        logoData.getWidth(),
                        logoData.getHeight(),
                        Printer.COLOR_1,
                        Printer.MODE_MONO,
                        Printer.HALFTONE_DITHER,
                        Printer.PARAM_DEFAULT,
                        Printer.COMPRESS_AUTO);

                method = "addFeedLine";
                mPrinter.addFeedLine(1);
                textData.append(SettingSession.getOutlet().getNama()+"\n");
                textData.append(SettingSession.getOutlet().getAlamat()+"\n");
                textData.append(SettingSession.getOutlet().getPhone()+"\n");
                textData.append(baris.garis());
                textData.append("Rekap Shift\n");
                textData.append(baris.garis());

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
                textData.append("\n");
                textData.append(baris.getKiwoTengen("Nama",SettingSession.getUsers().getNama()));
                 // A missing start or end time is passed to getDateTimeTrx as an empty string.
                 textData.append(baris.getKiwoTengen("Mulai", Tools.getDateTimeTrx (s.getStarting() != null ? s.getStarting() : "")));
                 textData.append(baris.getKiwoTengen("Selesai", Tools.getDateTimeTrx (s.getEnding() != null ? s.getEnding() : "")));
                 textData.append(baris.getKiwoTengen("Jml. Transaksi",Tools.rupiah(String.valueOf(s.getJml_trx()))));
                 textData.append(baris.getKiwoTengen("Terjual",   Tools.rupiah(String.valueOf(s.getSold_item()))));
                 textData.append(baris.getKiwoTengen("Refund Item",Tools.rupiah(String.valueOf(s.getRefounded_item()))));
                textData.append(baris.garis());

                float total = 0;
                textData.append(baris.getKiwoTengen("Starting Cash",Tools.rupiah(String.valueOf(s.getKas_awal()))));
                textData.append(baris.garis());
                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                method = "addTextAlign";
                mPrinter.addTextAlign(Printer.ALIGN_LEFT);
                // Payment methods marked isplus add their total and all others subtract it; the
                // starting cash is added after the loop. Example: kas awal 100000, a plus method
                // with 500000 and a minus method with 50000 give 100000 + 500000 - 50000 = 550000.
                for (ShiftDetail k : s.getShiftDetails()) {
                    float nominal = 0f;
                    if (k.getPaymentMethod().isIsplus() == true) {
                        nominal = k.getTotal();
                    } else {
                        nominal = k.getTotal() * -1;
                    }
                    textData.append(baris.getKiwoTengen((k.getPaymentMethod().getNama()),Tools.rupiah(String.valueOf(nominal))));
                    total = total + nominal;
                }

                total = total + s.getKas_awal();

                textData.append(baris.garis());

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
                textData.append(baris.getKiwoTengen("Subtotal",Tools.rupiah(String.valueOf(total))));
                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                method = "addFeedLine";
                mPrinter.addFeedLine(3);

                method = "addTextAlign";
                mPrinter.addTextAlign(Printer.ALIGN_CENTER);
                textData.append(baris.garis());
                textData.append("Rekap Penjualan Product\n");
                textData.append(baris.garis());

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                method = "addTextAlign";
                mPrinter.addTextAlign(Printer.ALIGN_LEFT);

                // Each recap entry prints its category, the product with its variant in brackets,
                // and then its count against its total.
                for (KirimShiftViaWa.Rekap r : rekap) {
                    textData.append(r.getCategory()+"\n");
                    textData.append(r.getProduct() + "(" + r.getVariantSize() + ")\n");
                    textData.append(baris.getKiwoTengen(Tools.rupiah(String.valueOf(r.getJumlah())), Tools.rupiah(String.valueOf(r.getTotal()))));
                }

                method = "addText";
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                method = "addFeedLine";
                mPrinter.addFeedLine(2);

                method = "addCut";
                mPrinter.addCut(Printer.CUT_FEED);
            } catch (Exception e) {
                e.printStackTrace();
                mPrinter.clearCommandBuffer();
                ShowMsg.showException(e, method, MainTabletActivity.this);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, method, MainTabletActivity.this);
            return false;
        }
        return true;
    }

    /**
     * Connects to the saved main printer and sends the whole buffer. The result comes back later
     * in onPtrReceive, which also disconnects, so true means sent, not printed. A failed connect
     * clears the buffer so the next job starts empty; on a send error the buffer is cleared and a
     * disconnect is tried, with its errors ignored.
     */
    private boolean printData() {
        if (mPrinter == null) {
            return false;
        }

        if (!connectPrinter()) {
            mPrinter.clearCommandBuffer();
            return false;
        }

        try {
            mPrinter.sendData(Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, "sendData", MainTabletActivity.this);

            try {
                mPrinter.disconnect();
            } catch (Exception ex) {
            }

            return false;
        }

        return true;
    }

    /**
     * Clears the buffer and disconnects on the calling thread with no retry; an Epos2Exception is
     * shown as a message.
     */
    private void disconnect() {
        try {
            mPrinter.clearCommandBuffer();
            mPrinter.disconnect();
        } catch (Epos2Exception e) {
            ShowMsg.showMsg(e.getMessage(), MainTabletActivity.this);
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as printData.
     */
    private boolean printDataKedua() {
        if (mPrinter == null) {
            return false;
        }

        if (!connectPrinter()) {
            mPrinter.clearCommandBuffer();
            return false;
        }

        try {
            mPrinter.sendData(Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, "sendData", MainTabletActivity.this);

            try {
                mPrinter.disconnect();
            } catch (Exception ex) {
            }

            return false;
        }

        return true;
    }

    /**
     * Connects mPrinter to the target string saved for the main printer. It gives false when there
     * is no printer object or no saved printer, or when connect throws, in which case the error is
     * shown.
     */
    private boolean connectPrinter() {
        if (mPrinter == null) {
            return false;
        }

        PrinterModel target = SettingSession.getPrinter();
        if (target == null) {
            return false;
        }

        try {
            mPrinter.connect(target.getTarget(), Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            ShowMsg.showException(e, "connect", MainTabletActivity.this);
            return false;
        }

        return true;
    }


    /**
     * Connects mPrinter to the second printer's saved target, with the same checks and failure
     * handling as connectPrinter.
     */
    private boolean connectPrinterKedua() {
        if (mPrinter == null) {
            return false;
        }

        PrinterModel target = SettingSession.getPrinterKedua();
        if (target == null) {
            return false;
        }

        try {
            mPrinter.connect(target.getTarget(), Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            ShowMsg.showException(e, "connect", MainTabletActivity.this);
            return false;
        }

        return true;
    }

    /**
     * Same retry loop as disconnectPrinterKedua, for mPrinter: while the SDK reports
     * ERR_PROCESSING it waits 500 ms and tries again, so it can block and must run off the UI
     * thread. Other errors are shown and end the loop, and the buffer is cleared either way.
     */
    final void disconnectPrinter() {
        if (mPrinter == null) {
            return;
        }

        while (true) {
            try {

                mPrinter.disconnect();
            } catch (final Exception e) {
                if (e instanceof Epos2Exception) {
                    if (((Epos2Exception) e).getErrorStatus() == Epos2Exception.ERR_PROCESSING) {
                        try {
                            Thread.sleep(DISCONNECT_INTERVAL);
                        } catch (Exception ex) {
                        }
                        continue;
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public synchronized void run() {
                        ShowMsg.showException(e, "disconnect", MainTabletActivity.this);
                    }
                });
            }

            break;
        }

        mPrinter.clearCommandBuffer();
    }

    /**
     * Called by the SDK when a job sent by printData finishes. The code and a status summary are
     * shown on the UI thread, and the disconnect runs on a new thread because disconnectPrinter
     * may sleep while the printer is still busy. Each job ends disconnected, so the next printData
     * connects again.
     */
    @Override
    public void onPtrReceive(final Printer printerObj, final int code, final PrinterStatusInfo status, final String printJobId) {
        runOnUiThread(new Runnable() {
            @Override
            public synchronized void run() {
                ShowMsg.showResult(code, makeErrorMessage(status), MainTabletActivity.this);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        disconnectPrinter();
                    }
                }).start();
            }
        });
    }

    /**
     * Joins a resource string for each problem the status reports, checked in a fixed order; a
     * status without problems gives an empty string. For example, offline with the cover open
     * gives the offline text followed by the cover-open text. Head, motor and battery overheating
     * each add the overheat text followed by the part's text.
     */
    private String makeErrorMessage(PrinterStatusInfo status) {
        String msg = "";
        if (status.getOnline() == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_offline);
        }
        if (status.getConnection() == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_no_response);
        }
        if (status.getCoverOpen() == Printer.TRUE) {
            msg += getString(R.string.handlingmsg_err_cover_open);
        }
        if (status.getPaper() == Printer.PAPER_EMPTY) {
            msg += getString(R.string.handlingmsg_err_receipt_end);
        }
        if (status.getPaperFeed() == Printer.TRUE || status.getPanelSwitch() == Printer.SWITCH_ON) {
            msg += getString(R.string.handlingmsg_err_paper_feed);
        }
        if (status.getErrorStatus() == Printer.MECHANICAL_ERR || status.getErrorStatus() == Printer.AUTOCUTTER_ERR) {
            msg += getString(R.string.handlingmsg_err_autocutter);
            msg += getString(R.string.handlingmsg_err_need_recover);
        }
        if (status.getErrorStatus() == Printer.UNRECOVER_ERR) {
            msg += getString(R.string.handlingmsg_err_unrecover);
        }
        if (status.getErrorStatus() == Printer.AUTORECOVER_ERR) {
            if (status.getAutoRecoverError() == Printer.HEAD_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_head);
            }
            if (status.getAutoRecoverError() == Printer.MOTOR_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_motor);
            }
            if (status.getAutoRecoverError() == Printer.BATTERY_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_battery);
            }
            if (status.getAutoRecoverError() == Printer.WRONG_PAPER) {
                msg += getString(R.string.handlingmsg_err_wrong_paper);
            }
        }
        if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_0) {
            msg += getString(R.string.handlingmsg_err_battery_real_end);
        }

        return msg;
    }

    /**
     * Replaces whatever is in the fragment container. The transaction is not added to the back
     * stack, so Back does not return to the previous screen.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, fragment, fragment.getTag())
                .commit();
    }

    /**
     * Opens the navigation drawer on the live activity, if there is one.
     */
    public static void openMenuDrawer() {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            a.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Switches the live activity to the shift screen.
     */
    public static void showOpenShift() {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            a.showFragment(new ShiftTabletFragment());
        }
    }

    /**
     * Switches the live activity to the sales activity screen.
     */
    public static void showActivitySales() {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            a.showFragment(new AktivitasTabletFragment());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does the default handling
        // run.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Detaches the printer listener before the activity is torn down, and releases what it holds:
     * its receivers, the Bluetooth socket, the label printer connection and the static instance.
     */
    @Override
    protected void onDestroy() {
        finalizePrinter();
        if (sm != null) unregisterReceiver(sm);
        if (cdl != null) unregisterReceiver(cdl);
        closeSocket(mBluetoothSocket);
        if (curConnect != null) curConnect.close();
        if (mInstance == this) mInstance = null;
        super.onDestroy();
    }

    /**
     * Opens another installed app by package name on the live activity; when the package has no
     * launch intent, it only logs.
     */
    public static void showApps(String pkg) {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            Intent i = a.getPackageManager().getLaunchIntentForPackage(pkg);
            if (i != null) {
                a.startActivity(i);
            }else{
                Log.d("Open App","NULL");
            }
        }
    }

    /**
     * Deletes content in the app's data directory, the parent of the cache directory, except the
     * lib entry. Through deleteFile, directories are walked and their files removed, while the
     * directory entries themselves stay.
     */
    public void clearApplicationData() {
        File cache = getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteFile(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Returns true only when every file under the given one was deleted; null counts as success.
     * The recursive call sits on the left of the && so it always runs, and one file that cannot be
     * deleted does not stop the rest.
     */
    public static boolean deleteFile(File file) {
        boolean deletedAll = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    deletedAll = deleteFile(new File(file, children[i])) && deletedAll;
                }
            } else {
                deletedAll = file.delete();
            }
        }

        return deletedAll;
    }

    /**
     * Wipes app data, starts the app's launch activity again and ends the process; nothing happens
     * when no activity is live.
     */
    public static void logout() {
        MainTabletActivity a = MainTabletActivity.getInstance();
        if (a != null) {
            a.clearApplicationData();
            Intent i = a.getPackageManager().getLaunchIntentForPackage(a.getPackageName());
            ComponentName cn = i.getComponent();
            // makeRestartActivityTask gives an intent that clears the existing task and starts the
            // launch activity as its root.
            Intent mainIntent = Intent.makeRestartActivityTask(cn);
            a.startActivity(mainIntent);
            // exit ends the process right after startActivity, so this activity's onDestroy does
            // not run.
            Runtime.getRuntime().exit(0);
        }
    }
}
