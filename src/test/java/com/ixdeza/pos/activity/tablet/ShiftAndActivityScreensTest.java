/*
 * Drives the tablet main activity under Robolectric, in a landscape 1280×800 configuration,
 * against the PosServer started before each test. It checks the shift screen, the POS charge flow,
 * the activity list, the sold-items recap and shift closing. Each test begins with start(), which
 * fills the session settings and launches MainTabletActivity, and most tests then call openShift
 * so a shift exists. Helpers find views by their visible text, click views by id, and poll with
 * waitFor while draining the main looper, because some work completes asynchronously. Results are
 * checked in the Realm database, in what the server recorded, and in the text collected in
 * printed.
 */
package com.ixdeza.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.ProductPrice;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.model.LoginModel;
import com.ixdeza.pos.model.PrinterModel;
import com.ixdeza.pos.utils.SettingSession;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import posserver.PosServer;

/** The activity screen and the shift screen, tapped through against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ShiftAndActivityScreensTest {
    /**
     * Holds what the listener opened in printer() collects. It is cleared in start() and again
     * just before a print action, so a check sees only that action's output.
     */
    private static final StringBuffer printed = new StringBuffer();
    private static ServerSocket printer;
    private PosServer server;
    private MainTabletActivity main;
    private Realm realm;

    /** The receipt printer: what the Epson stand-in sends to 127.0.0.1:9100. */
    @BeforeClass
    public static void printer() throws Exception {
        printer = SettingsScreensTest.listen9100(printed);
    }

    @AfterClass
    public static void closePrinter() throws Exception {
        // Closes the socket once after all tests, matching the single open in printer().
        printer.close();
    }

    @Before
    public void start() {
        // Each test gets a new server, whose recorded shifts, sales, cash flows and shift closes
        // are what the assertions read.
        server = PosServer.start();
        printed.setLength(0);
        Gson gson = new Gson();
        // The session is filled before the activity is built below, so MainTabletActivity finds a
        // user, an outlet and a printer when it starts.
        SettingSession.setUsers(gson.fromJson("{id:'7',nama:'Sari Kasir'}", LoginModel.Users.class));
        SettingSession.setOutlet(gson.fromJson("{id:1,nama:'Kopi Senja Kemang',alamat:'Jl. Kemang Raya 12',phone:'0217190002'}", LoginModel.Outlet.class));
        SettingSession.setPrinterKoneksi(1);
        SettingSession.setPrinter(new PrinterModel("TCP:127.0.0.1"));
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(ArahApp.getInstance().getPackageManager()).setPackagesForUid(android.os.Process.myUid(), ArahApp.getInstance().getPackageName());
        // setup() runs create, start and resume, so the first fragment is in place; the idle()
        // below lets posted work run before the test starts.
        main = Robolectric.buildActivity(MainTabletActivity.class).setup().get();
        realm = ArahApp.getInstance().getRealm();
        idle();
    }

    /**
     * Runs the tasks queued on the main looper, so UI callbacks posted by an action take effect
     * before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times, idling the looper and sleeping 10 ms between tries, so it gives up
     * after about five seconds of sleep. The final assertTrue rechecks once after the loop and
     * fails with "timed out".
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Does a depth-first search for the first TextView whose text contains the fragment; buttons,
     * EditTexts and CheckBoxes extend TextView and match too. Because it matches a substring,
     * "Croissant" also finds any longer label that contains it. Returns null when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that shows the text: the view itself or its first clickable parent. */
    private static void tap(View root, String text) {
        // Walks up from the matched label, because the text may sit inside a row whose clickable
        // container handles the click.
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    /**
     * Clicks a dialog button and returns the dialog's decor view, so the caller can search the
     * dialog for a message it has just shown.
     */
    private static View press(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
        return dialog.getWindow().getDecorView();
    }

    /**
     * Clicks an activity view by id and drains the looper so its effect is visible.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /**
     * Fires a navigation menu item directly through the menu, without opening the drawer, to
     * switch the main fragment.
     */
    private void drawer(int item) {
        ((NavigationView) main.findViewById(R.id.drawer)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** The text of the view with this id inside the view with the parent id. */
    private String text(int parent, int id) {
        return ((TextView) main.findViewById(parent).findViewById(id)).getText().toString();
    }

    /**
     * Returns the open shift, or null when there is none; tests use null to show a refused open or
     * a completed close.
     */
    private Shift shift() {
        return realm.where(Shift.class).equalTo("closing", false).findFirst();
    }

    /** Shift screen rows: payment method name → its figures. */
    @SuppressWarnings("unchecked")
    private Map<String, String> row(int i) {
        // The adapter's items are maps; the keys the tests read are nama, total and jml.
        return (Map<String, String>) ((ListView) main.findViewById(R.id.listView)).getAdapter().getItem(i);
    }

    /** The shift screen shows while no shift is open; sync the employees, pick one, open with the cash. */
    private void openShift(String kasAwal) throws Exception {
        // The spinner fills only once the employee download completes, so the wait for its 2
        // entries comes before btn_open.
        click(R.id.btn_karyawan);
        Spinner spinner = main.findViewById(R.id.spinner_karyawan);
        waitFor(() -> spinner.getCount() == 2);
        ((EditText) main.findViewById(R.id.input_kas_awal)).setText(kasAwal);
        click(R.id.btn_open);
        ListView rows = main.findViewById(R.id.listView);
        // After opening, the figures list fills with 4 payment-method rows; the null check covers
        // the time before the list has an adapter.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4);
    }

    /** A sale through the POS screen: the product from All Item with the options ticked, charged in cash for the amount offered. */
    private Sales charge(String product, String... options) throws Exception {
        // Each sale starts from the POS fragment and the library's All Item list. A product with
        // options opens a dialog, where each named option CheckBox is ticked before OK.
        drawer(R.id.nav_pos);
        click(R.id.btn_library);
        tap(screen(), "All Item");
        tap(screen(), product);
        if (options.length > 0) {
            for (String option : options) ((CheckBox) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option)).setChecked(true);
            press(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        }
        // Charging opens a payment dialog and btn_bayar pays it. The newest Sales row is then
        // read, and the latest dialog is dismissed so the next charge starts clean.
        click(R.id.btn_charge_bill);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_bayar).performClick();
        idle();
        // Takes the last element of the unsorted result as the sale just paid.
        List<Sales> all = realm.where(Sales.class).findAll();
        Sales sales = all.get(all.size() - 1);
        ShadowDialog.getLatestDialog().dismiss();
        return sales;
    }

    @Test
    public void openingAShiftWithStartingCashFillsRealmFromTheSeed() throws Exception {
        // With no shift open, the activity starts on ShiftTabletFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof ShiftTabletFragment);
        openShift("200000");
        Shift shift = shift();
        // The server's last recorded shift must carry the same id that Realm stored, and employee
        // id 1.
        JsonObject opened = server.shifts().get(server.shifts().size() - 1);
        assertEquals(opened.get("id").getAsLong(), shift.getId());
        assertEquals("1", opened.get("karyawan_id").getAsString());
        assertEquals(200000f, shift.getKas_awal(), 0);
        // Amounts use a dot as the thousands separator, so 200000 shows as 200.000.
        assertEquals("Kas Awal: 200.000", text(R.id.content_shift, R.id.txt_kas_awal));
        assertEquals("Cash", row(0).get("nama"));
        // The remaining checks show that opening also loaded products, per-sales-type prices and
        // the receipt settings from the server seed into Realm and the session.
        assertEquals(15000f, realm.where(Product.class).equalTo("nama", "Croissant").findFirst().getHarga(), 0);
        ProductPrice largeTakeAway = realm.where(ProductPrice.class).equalTo("id", 4L).findFirst();
        assertEquals(2, largeTakeAway.getSalesType().getId());
        assertEquals(27000f, largeTakeAway.getHarga(), 0);
        assertEquals("Wifi", SettingSession.getStruk().getData().get(0).getCaption());
        // content_open, the opening form, is hidden once a shift is open.
        assertEquals(View.GONE, main.findViewById(R.id.content_open).getVisibility());
    }

    @Test
    public void anEmptyOrNonNumericStartingCashIsRefused() throws Exception {
        // Counted first, so the end of the test can show that no shift request reached the server.
        int opened = server.shifts().size();
        click(R.id.btn_karyawan);
        waitFor(() -> ((Spinner) main.findViewById(R.id.spinner_karyawan)).getCount() == 2);
        // An empty field and a field holding words must both show the same error without opening a
        // shift.
        for (String kasAwal : new String[]{"", "dua ratus"}) {
            ((EditText) main.findViewById(R.id.input_kas_awal)).setText(kasAwal);
            click(R.id.btn_open);
            assertTrue(find(screen(), "Kas awal harus diisi angka") != null);
        }
        assertNull(shift());
        assertEquals(opened, server.shifts().size());
    }

    @Test
    public void cashInAndCashOutShowInTheFigures() throws Exception {
        openShift("200000");
        ListView rows = main.findViewById(R.id.listView);
        // Row 0 is Cash. Clicking a row opens its cash-flow dialog, and saving with an empty
        // amount must show an error instead of saving.
        rows.performItemClick(null, 0, 0);
        Dialog cash = ShadowDialog.getLatestDialog();
        assertTrue(find(press(cash, R.id.btn_save), "Jumlah harus diisi angka") != null);
        ((EditText) cash.findViewById(R.id.input_jumlah)).setText("50000");
        ((EditText) cash.findViewById(R.id.input_desc)).setText("Tambah modal");
        // A valid amount with a description adds one entry to the dialog's own list, and after
        // close the row total reads 50.000.
        cash.findViewById(R.id.btn_save).performClick();
        assertEquals(1, ((ListView) cash.findViewById(R.id.listView)).getCount());
        cash.findViewById(R.id.btn_close).performClick();
        idle();
        assertEquals("50.000", row(0).get("total"));
        assertEquals("QRIS", row(2).get("nama"));
        // Row 2, QRIS, starts with no entries, which shows that entries are kept per payment
        // method.
        rows.performItemClick(null, 2, 2);
        Dialog qris = ShadowDialog.getLatestDialog();
        assertEquals(0, ((ListView) qris.findViewById(R.id.listView)).getCount());
        qris.dismiss();
        idle();
        assertEquals("Pengembalian", row(1).get("nama"));
        rows.performItemClick(null, 1, 1);
        Dialog out = ShadowDialog.getLatestDialog();
        // Two entries, 10000 and 2000, go into row 1. Clicking the second entry drops the count to
        // 1, so the row shows total 10.000 and jml 1.
        for (String jumlah : new String[]{"10000", "2000"}) {
            ((EditText) out.findViewById(R.id.input_jumlah)).setText(jumlah);
            out.findViewById(R.id.btn_save).performClick();
        }
        ListView entries = out.findViewById(R.id.listView);
        entries.performItemClick(null, 1, 1);
        assertEquals(1, entries.getCount());
        out.dismiss();
        idle();
        assertEquals("10.000", row(1).get("total"));
        assertEquals("1", row(1).get("jml"));
    }

    @Test
    public void pastSalesAreListedWithTheirDetail() throws Exception {
        openShift("200000");
        // After two sales, the activity list holds both. The detail pane opens on the second,
        // newer sale and lists its product lines.
        Sales first = charge("Croissant");
        Sales second = charge("Extra Shot");
        drawer(R.id.nav_activity);
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(second.getKode(), text(R.id.content_detail, R.id.txt_kode));
        assertTrue(find(main.findViewById(R.id.recyclerProduct), "Extra Shot") != null);
        // Tapping the first sale's code switches the detail pane to that sale; 16.500 is the
        // Croissant sale's grand total.
        tap(main.findViewById(R.id.recyclerView), first.getKode());
        assertEquals(first.getKode(), text(R.id.content_detail, R.id.txt_kode));
        assertEquals("16.500", text(R.id.content_detail, R.id.txt_grand));
    }

    @Test
    public void aReprintReachesThePrinter() throws Exception {
        openShift("200000");
        Sales sales = charge("Croissant");
        drawer(R.id.nav_activity);
        // Cleared after the charge, so the sale's first receipt is not taken for the reprint.
        printed.setLength(0);
        click(R.id.btn_cetak);
        // Waits until the printed text holds the sale code, then checks that the product name is
        // there too.
        waitFor(() -> printed.indexOf(sales.getKode()) >= 0);
        assertTrue(printed.toString().contains("Croissant"));
    }

    @Test
    public void aRefundedItemShowsAsRefunded() throws Exception {
        openShift("200000");
        charge("Americano", "Regular", "Extra Shot");
        drawer(R.id.nav_activity);
        // Pressing refund with nothing ticked shows an error and keeps the dialog open.
        click(R.id.btn_refund);
        Dialog refund = ShadowDialog.getLatestDialog();
        assertTrue(find(press(refund, R.id.btn_refund), "Pilih item yang di-refund") != null);
        assertTrue(refund.isShowing());
        // The line is what was paid for it: Americano 19.800 and its Extra Shot 5.500.
        assertTrue(find(refund.findViewById(R.id.content_items), "Extra Shot  x1  25.300") != null);
        ((CheckBox) ((ViewGroup) refund.findViewById(R.id.content_items)).getChildAt(0)).setChecked(true);
        // With the first item ticked, the refund marks that SalesItem refunded and flags its sale
        // as updated. The refund panel then shows the negative amount, and the shift counts one
        // refunded item.
        refund.findViewById(R.id.btn_refund).performClick();
        idle();
        SalesItem item = realm.where(SalesItem.class).findFirst();
        assertTrue(item.isRefunded());
        assertTrue(item.getSales().isUpdated());
        assertEquals(View.VISIBLE, main.findViewById(R.id.content_refund).getVisibility());
        assertEquals("-25.300", text(R.id.content_refund, R.id.txt_refund));
        assertEquals(1, shift().getRefounded_item());
    }

    @Test
    public void theUploadSendsUnsyncedSalesAndMarksThemSynced() throws Exception {
        openShift("200000");
        Sales sales = charge("Croissant");
        drawer(R.id.nav_activity);
        click(R.id.btn_upload);
        // Polls the Realm object until its sync flag is set; the server's posted sales must then
        // include the sale's code.
        waitFor(sales::isSync);
        assertTrue(server.sales().stream().anyMatch(s -> s.get("kode").getAsString().equals(sales.getKode())));
        // A refund marks the sale updated; one upload sends it again and leaves it settled.
        click(R.id.btn_refund);
        Dialog refund = ShadowDialog.getLatestDialog();
        ((CheckBox) ((ViewGroup) refund.findViewById(R.id.content_items)).getChildAt(0)).setChecked(true);
        press(refund, R.id.btn_refund);
        // A second upload after the refund must clear updated and keep sync true.
        click(R.id.btn_upload);
        waitFor(() -> !sales.isUpdated());
        assertTrue(sales.isSync());
    }

    @Test
    public void anOnlineOrderIsSavedAsASale() throws Exception {
        openShift("200000");
        // The order's QRIS is not on this device.
        realm.executeTransaction(r -> r.where(PaymentMethod.class).equalTo("id", 2L).findFirst().deleteFromRealm());
        // The order button becomes visible asynchronously, so the test waits for it before
        // clicking.
        drawer(R.id.nav_activity);
        View order = main.findViewById(R.id.btn_order_1);
        waitFor(() -> order.getVisibility() == View.VISIBLE);
        order.performClick();
        Dialog orders = ShadowDialog.getLatestDialog();
        // The order list and then its detail load in steps, and each wait gates the next tap.
        // btn_simpan then saves order 501 as a Sales row.
        waitFor(() -> find(orders.findViewById(R.id.content_order), "ORD-501") != null);
        tap(orders.findViewById(R.id.content_order), "ORD-501");
        waitFor(() -> find(orders.findViewById(R.id.content_detail), "Kopi Susu") != null);
        press(orders, R.id.btn_simpan);
        waitFor(() -> realm.where(Sales.class).equalTo("orderID", 501L).findFirst() != null);
        // The saved sale records Website as its origin and, with the matching payment method
        // deleted from Realm, has a null payment method.
        assertEquals("Website", realm.where(Sales.class).equalTo("orderID", 501L).findFirst().getOrderFrom());
        assertNull(realm.where(Sales.class).equalTo("orderID", 501L).findFirst().getPaymentMethod());
    }

    @Test
    public void theSoldItemsRecapListsWhatWasCharged() throws Exception {
        openShift("200000");
        // Two identical Croissant sales collapse into one recap row, with quantity x2 and total
        // 33.000, which is twice the 16.500 of one sale.
        charge("Croissant");
        charge("Croissant");
        drawer(R.id.nav_terjual);
        ListView recap = main.findViewById(R.id.listView);
        assertEquals(1, recap.getCount());
        @SuppressWarnings("unchecked")
        Map<String, String> row = (Map<String, String>) recap.getAdapter().getItem(0);
        assertEquals("Croissant", row.get("product"));
        assertEquals("x2", row.get("qty"));
        assertEquals("33.000", row.get("total"));
    }

    @Test
    public void closingUploadsClosesOnTheServerAndPrintsTheReport() throws Exception {
        openShift("200000");
        Sales sales = charge("Croissant");
        String kode = sales.getKode();
        // Realm objects change only inside a write transaction, so the flag is set in one.
        realm.executeTransaction(r -> sales.setUpdated(true)); // as after a refund: it goes up once more
        drawer(R.id.nav_shift);
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        // A 50000 cash-in on row 0 gives the close a cash flow to upload.
        Dialog cash = ShadowDialog.getLatestDialog();
        ((EditText) cash.findViewById(R.id.input_jumlah)).setText("50000");
        cash.findViewById(R.id.btn_save).performClick();
        cash.dismiss();
        idle();
        // Read before closing, because shift() returns null once the shift is closed.
        long id = shift().getId();
        printed.setLength(0);
        // Closing uploads sales and cash flows, closes the shift on the server and prints the
        // report; the wait is on the report heading in the printed text.
        click(R.id.btn_close);
        waitFor(() -> printed.indexOf("Rekap Penjualan Product") >= 0);
        assertTrue(server.sales().stream().anyMatch(s -> s.get("kode").getAsString().equals(kode)));
        List<JsonObject> flows = server.cashFlows();
        assertEquals(50000, flows.get(flows.size() - 1).get("jumlah").getAsInt());
        JsonObject closed = server.shiftCloses().get(server.shiftCloses().size() - 1);
        assertEquals(id, closed.get("shift_id").getAsLong());
        // 266500 is the 200000 opening cash plus the 50000 cash-in plus the 16500 Croissant sale.
        assertEquals(266500, closed.get("total").getAsInt());
        String report = printed.toString();
        assertTrue(report, report.contains("Subtotal") && report.contains("266.500") && report.contains("Croissant"));
        // After the close, Realm holds no open shift and no sales, and the opening form shows
        // again.
        assertNull(shift());
        assertEquals(0, realm.where(Sales.class).findAll().size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.content_open).getVisibility());
    }

}
