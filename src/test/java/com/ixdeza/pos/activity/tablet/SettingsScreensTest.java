package com.ixdeza.pos.activity.tablet;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.LoginActivity;
import com.ixdeza.pos.db.Absensi;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Karyawan;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.realm.Realm;
import posserver.PosServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attendance, settings and promos through their screens, against the server stand-in. Logging out is tested
 *  in LoginActivityTest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class SettingsScreensTest {
    /**
     * Kept so tests can read what the server stored, as attendanceUploadsToTheServer does.
     */
    private PosServer server;
    private MainTabletActivity main;
    private Realm realm;

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each, about 5 seconds; the
     * last idle runs work posted around the final check before the assert.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Searches the view tree depth first for a TextView whose text contains the given text as a
     * substring.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Before
    public void logIn() throws Exception {
        server = PosServer.start();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_email)).setText("kasir@kopisenja.test");
        ((EditText) login.findViewById(R.id.input_password)).setText("senja123");
        login.findViewById(R.id.btn_login).performClick();
        // Login finishes only after the server accepts, so its next started activity is then the
        // main screen's intent.
        waitFor(login::isFinishing);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(login.getPackageManager()).setPackagesForUid(Process.myUid(), login.getPackageName());
        main = Robolectric.buildActivity(MainTabletActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        realm = ArahApp.getInstance().getRealm();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivityForResult() != null) ; // the start's permission requests
        // FileProvider keeps the first test's files dir in a static cache; each test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((HashMap<?, ?>) cache.get(null)).clear();
    }

    /**
     * Selects a drawer item as the menu would, then idles so the chosen screen is shown.
     */
    private void open(int navItem) {
        ((NavigationView) main.findViewById(R.id.drawer)).getMenu().performIdentifierAction(navItem, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shift screen shown at start: employees synced, then a shift opened with its data sync. */
    private void openShift() throws Exception {
        // The tap starts a sync; the spinner gets entries only once it ends.
        main.findViewById(R.id.btn_karyawan).performClick();
        waitFor(() -> ((Spinner) main.findViewById(R.id.spinner_karyawan)).getCount() > 0);
        ((EditText) main.findViewById(R.id.input_kas_awal)).setText("200000");
        main.findViewById(R.id.btn_open).performClick();
        waitFor(() -> main.findViewById(R.id.content_shift).getVisibility() == View.VISIBLE); // this screen's own sync has ended
    }

    /** Taps a check-in or check-out button and plays the camera: the photo goes where the app's Uri points. */
    private void photo(int button) throws Exception {
        main.findViewById(button).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app names the photo file; its last path segment is the file name under the files
        // dir.
        Uri uri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // FileProvider's root "files" is the app's files dir
        Files.write(new File(main.getFilesDir(), uri.getLastPathSegment()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The result has no data intent, so the app finds the photo only in that file.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void attendanceScreen(int karyawanPosition) throws Exception {
        main.findViewById(R.id.btn_karyawan).performClick();
        // Waits for the synced employees in Realm before the attendance screen loads its spinner.
        waitFor(() -> realm.where(Karyawan.class).findFirst() != null);
        open(R.id.nav_absen);
        ((Spinner) main.findViewById(R.id.spinner_karyawan)).setSelection(karyawanPosition);
    }

    /** An employee checks in with a photo and later checks out with another, on today's one row. */
    @Test
    public void employeeChecksInAndOutWithPhotos() throws Exception {
        // Position 0 means no employee picked, as attendanceNeedsAnEmployeeAndACheckIn shows; 1
        // and 2 are employees.
        attendanceScreen(1);
        photo(R.id.btn_check_in);
        Absensi a = realm.where(Absensi.class).findFirst();
        // The first record gets id 1 and today's date.
        assertEquals(1, a.getId());
        assertEquals(Tools.toTanggalString(), a.getTgl());
        assertNotNull(a.getCheckIn());
        assertTrue(new File(a.getFotoIn()).length() > 0);
        assertNull(a.getCheckOut());
        photo(R.id.btn_check_out);
        // Check-out fills the same row instead of adding one.
        assertEquals(1, realm.where(Absensi.class).findAll().size());
        assertTrue(new File(a.getFotoOut()).length() > 0);
        // Not uploaded yet, shown in the history as Belum Terkirim.
        assertFalse(a.isSync());
        RecyclerView history = main.findViewById(R.id.recyclerView);
        assertEquals(1, history.getAdapter().getItemCount());
        assertTrue(shows(history, a.getKaryawan().getNama()));
        assertTrue(shows(history, "Belum Terkirim"));
    }

    /** Today's records go up with their photos, the check-in alone and then the check-out. */
    @Test
    public void attendanceUploadsToTheServer() throws Exception {
        attendanceScreen(2);
        photo(R.id.btn_check_in);
        Absensi a = realm.where(Absensi.class).findFirst();
        main.findViewById(R.id.btn_upload).performClick();
        // The upload marks the record synced once the server answers.
        waitFor(a::isSync);
        String id = String.valueOf(a.getKaryawan().getId());
        // Finds the server's kept record for this employee by karyawan_id, read again after each
        // upload.
        Supplier<JsonObject> kept = () -> server.attendance().stream().filter(r -> r.get("karyawan_id").getAsString().equals(id)).findFirst().get();
        assertEquals(a.getCheckIn(), kept.get().get("check_in").getAsString());
        photo(R.id.btn_check_out);
        // A new check-out clears the sync flag, so the record goes up again with its check-out.
        assertFalse(a.isSync());
        main.findViewById(R.id.btn_upload).performClick();
        waitFor(a::isSync);
        assertEquals(a.getCheckOut(), kept.get().get("check_out").getAsString());
        assertTrue(shows(main.findViewById(R.id.recyclerView), "Terkirim"));
    }

    /** No employee picked, or a check-out with no check-in today: refused, no camera, no record. */
    @Test
    public void attendanceNeedsAnEmployeeAndACheckIn() throws Exception {
        attendanceScreen(0);
        main.findViewById(R.id.btn_check_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No camera was started for the refused tap.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertTrue(shows(main.getWindow().getDecorView(), "Pilih karyawan"));
        ((Spinner) main.findViewById(R.id.spinner_karyawan)).setSelection(1);
        main.findViewById(R.id.btn_check_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertTrue(shows(main.getWindow().getDecorView(), "belum check in"));
        // Neither refusal left a record.
        assertNull(realm.where(Absensi.class).findFirst());
    }

    /** The seed's promos, synced when the shift opened, a row each with kind, period and quota. */
    @Test
    public void promosOfTheSeedAreListed() throws Exception {
        openShift();
        open(R.id.nav_promo);
        ListView list = main.findViewById(R.id.listView);
        // Three seed promos, one row each: name, then kind, period and quota.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Beli 2 Kopi Susu gratis Croissant\nPer Produk/Kategori | 2026-01-01 s/d 2026-12-31 | Tanpa Kuota",
                list.getAdapter().getItem(0));
        assertTrue(list.getAdapter().getItem(1).toString().endsWith("| Kuota 3/50"));
        assertTrue(list.getAdapter().getItem(2).toString().contains("Per Total Belanja"));
    }

    /** A closed sale of one Kopi Susu in the open shift, as the POS screen saves it. */
    private void sale() {
        // Writes the sale straight into Realm in one transaction, linked to the open shift, so a
        // shift must be open first.
        realm.executeTransaction(r -> {
            Sales s = r.createObject(Sales.class);
            s.setId(1);
            s.setKode("TRX-1");
            s.setDate(Tools.toDateString());
            s.setSalesType(r.where(SalesType.class).findFirst());
            s.setShift(r.where(Shift.class).equalTo("closing", false).findFirst());
            s.setCloseBills(true);
            SalesItem item = r.createObject(SalesItem.class);
            item.setSales(s);
            item.setCustom(1);
            item.setProduct(r.where(Product.class).equalTo("nama", "Kopi Susu").findFirst());
            item.setQty(1);
            item.setTotalWithModifier(25000);
        });
    }

    /** Printer settings are kept, and a receipt and a label reach the printers at this machine. */
    @Test
    public void printerSettingsAreKeptAndPrint() throws Exception {
        openShift();
        sale();
        open(R.id.nav_setting);
        // Local to this test; the try block closes the listener so the port is free afterwards.
        StringBuffer received = new StringBuffer();
        try (ServerSocket printers = listen9100(received)) {
            ((RadioButton) main.findViewById(R.id.radio_epson)).setChecked(true);
            ((EditText) main.findViewById(R.id.input_printer)).setText("TCP:127.0.0.1");
            ((EditText) main.findViewById(R.id.input_label_ip)).setText("127.0.0.1");
            ((SwitchCompat) main.findViewById(R.id.switch_co)).setChecked(true);
            // Saving writes SettingSession at once, so the checks below need no wait; the label
            // printer connects afterwards, hence the toast wait.
            main.findViewById(R.id.btn_simpan_printer).performClick();
            assertEquals(1, SettingSession.getPrinterKoneksi());
            assertEquals("TCP:127.0.0.1", SettingSession.getPrinter().getTarget());
            assertNull(SettingSession.getPrinterKedua());
            assertEquals("127.0.0.1", SettingSession.getPrinterLabelIp());
            assertTrue(SettingSession.isCetakCo() && !SettingSession.isCetakSticker() && !SettingSession.isKirimWa());
            waitFor(() -> "Print Label Connected!".equals(ShadowToast.getTextOfLatestToast()));

            Sales sale = realm.where(Sales.class).findFirst();
            assertTrue(MainTabletActivity.cetakStruk(sale));
            // The receipt carries the sale's code TRX-1.
            waitFor(() -> received.indexOf("#TRX-1") >= 0);
            MainTabletActivity.printLabel(sale);
            waitFor(() -> received.indexOf("PRINT") >= 0);
        }
    }

    /** The printers at 127.0.0.1:9100: what every connection sends goes into received, until closed. */
    static ServerSocket listen9100(StringBuffer received) throws Exception {
        ServerSocket printers = bind9100();
        // The accept loop runs on its own thread and starts a reader thread per connection, so the
        // receipt and label printers can stay connected at once.
        Thread listener = new Thread(() -> {
            while (true) {
                try {
                    Socket c = printers.accept(); // the receipt's and the label's printers each hold one
                    new Thread(() -> {
                        // Each byte is appended as one char, so only single-byte text comes
                        // through as sent.
                        try (c) {
                            c.getInputStream().transferTo(new OutputStream() {
                                public void write(int b) {
                                    received.append((char) b);
                                }
                            });
                        } catch (Exception closed) {
                        }
                    }).start();
                } catch (Exception closed) {
                    // accept fails once the socket is closed, which ends the loop.
                    return;
                }
            }
        });
        // A daemon thread does not keep the JVM running after the tests.
        listener.setDaemon(true);
        listener.start();
        return printers;
    }

    private static ServerSocket bind9100() throws Exception {
        for (int wait = 0; ; wait++) {
            try {
                return new ServerSocket(9100, 50, InetAddress.getLoopbackAddress());
            } catch (BindException busy) { // another run on this machine holds it
                // Retries every 100 ms up to 2400 times, about four minutes, then rethrows.
                if (wait == 2400) throw busy;
                Thread.sleep(100);
            }
        }
    }

    /** The export file holds the open shift's sales, and its path is shown. */
    @Test
    public void exportWritesTheShiftsSalesToAFile() throws Exception {
        openShift();
        sale();
        open(R.id.nav_setting);
        // The path is read right after the click, so the export writes the file and shows its path
        // before the click returns.
        main.findViewById(R.id.btn_eksport).performClick();
        String path = ((TextView) main.findViewById(R.id.txt_eksport)).getText().toString();
        String json = new String(Files.readAllBytes(new File(path).toPath()));
        assertTrue(json, json.startsWith("[{\"id\":1,") && json.contains("\"kode\":\"TRX-1\""));
    }

    /** The customer download, started from the settings screen, stores the server's customers. */
    @Test
    public void customersDownloadIntoRealm() throws Exception {
        open(R.id.nav_setting);
        main.findViewById(R.id.btn_customer).performClick();
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The toast reports the number of customers stored, 3 for the seed.
        waitFor(() -> "Sync Customer Selesai (3)".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, realm.where(Customer.class).findAll().size());
    }

    /** A product's status and stock are changed on the server, and the list shows them back. */
    @Test
    public void productAvailabilityIsUpdatedOnTheServer() throws Exception {
        open(R.id.nav_setting);
        Spinner categories = main.findViewById(R.id.spinner_category);
        ListView products = main.findViewById(R.id.list_product);
        waitFor(() -> categories.getCount() == 3 && products.getCount() == 2); // Kopi: Kopi Susu, Americano
        // The second category lists Croissant first, then Pisang Bakar sold out with stock 0.
        categories.setSelection(1);
        waitFor(() -> products.getCount() > 0 && products.getAdapter().getItem(0).toString().startsWith("Croissant"));
        assertEquals("Pisang Bakar | Habis | Stok 0", products.getAdapter().getItem(1));
        // Tapping the row loads it into the form, whose switch shows the sold-out state.
        shadowOf(products).performItemClick(1);
        assertFalse(((SwitchCompat) main.findViewById(R.id.switch_status)).isChecked());
        ((SwitchCompat) main.findViewById(R.id.switch_status)).setChecked(true);
        ((EditText) main.findViewById(R.id.input_stock)).setText("5");
        main.findViewById(R.id.btn_update_product).performClick();
        // finally runs the stopper even when the wait times out.
        try {
            waitFor(() -> "Pisang Bakar | Tersedia | Stok 5".equals(products.getAdapter().getItem(1)));
        } finally {
            // the next PosServer.start() gets the seed as it was
            ((Runnable) System.getProperties().remove("posserver.stopper")).run();
        }
    }
}
