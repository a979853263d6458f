/*
 * Robolectric tests that drive the tablet POS screen by tapping its views, with a PosServer
 * started for each test, and then check the Realm records and dialogs that result. The @Before
 * method logs in through LoginActivity, waits for the session user, builds MainTabletActivity,
 * opens a shift with a starting cash of 100000 and switches to the POS through the drawer menu.
 * The helpers find views by their leading text, tap them as a finger would, type into fields and
 * charge the bill through the payment dialog. Each test then reads Sales, Billing, TempBill,
 * Customer, Product or Promo rows from the shared Realm, or reads what the server recorded.
 */
package com.ixdeza.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.LoginActivity;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.TempBill;
import com.ixdeza.pos.model.PrinterModel;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import posserver.PosServer;

/**
 * The POS screen's charge, split, open bill, parked bill, after-sale follow-ups, thanks dialog,
 * library sync and online order, and their rules, tapped through the screen against the server
 * stand-in, with a shift opened on the shift screen first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class PosChargeJobsTest {
    /**
     * Started fresh before every test; the follow-up test reads the sales and WhatsApp messages it
     * recorded.
     */
    private PosServer server;
    private MainTabletActivity main;
    private Realm realm;
    private ServerSocket printer;
    /**
     * A StringBuffer synchronizes its appends; tests poll it with indexOf while bytes from the
     * printer socket arrive.
     */
    private final StringBuffer printed = new StringBuffer();

    @Before
    public void openPos() throws Exception {
        server = PosServer.start();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_email)).setText("kasir@kopisenja.test");
        ((EditText) login.findViewById(R.id.input_password)).setText("senja123");
        login.findViewById(R.id.btn_login).performClick();
        // Login finishes asynchronously, so the test waits until SettingSession holds the
        // signed-in user before it builds the POS activity.
        waitFor(() -> SettingSession.getUsers() != null);
        ShadowEnvironment.addExternalDir("sdcard");
        // Maps the process uid to the app's package in the shadow package manager before
        // MainTabletActivity is built.
        shadowOf(login.getPackageManager()).setPackagesForUid(Process.myUid(), login.getPackageName());
        main = Robolectric.buildActivity(MainTabletActivity.class).setup().get();
        realm = ArahApp.getInstance().getRealm();

        main.findViewById(R.id.btn_karyawan).performClick();
        // The staff spinner fills asynchronously, so opening the shift waits until it has at least
        // one entry.
        waitFor(() -> ((Spinner) main.findViewById(R.id.spinner_karyawan)).getCount() > 0);
        ((EditText) main.findViewById(R.id.input_kas_awal)).setText("100000");
        main.findViewById(R.id.btn_open).performClick();
        // Switching to the POS before this wait would let the shift screen's sync still be
        // running.
        waitFor(() -> main.findViewById(R.id.content_shift).getVisibility() == View.VISIBLE); // this screen's own sync has ended
        ((NavigationView) main.findViewById(R.id.drawer)).getMenu().performIdentifierAction(R.id.nav_pos, 0);
        idle();
    }

    @After
    public void closePrinter() throws Exception {
        if (printer != null) printer.close();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including posted UI updates and callbacks
        // from background work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 1000 times with 20 ms sleeps, so it gives up after about 20 seconds without
     * failing; every caller checks its own result afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    private static TextView find(View v, String text) {
        // A GONE subtree is skipped entirely, but INVISIBLE views are still searched.
        if (v.getVisibility() == View.GONE) return null;
        // Matching by prefix lets callers pass partial labels such as "Teras (" or "Split:
        // Americano"; the first match in depth-first child order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row or button that shows the text, as a finger would. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        // Walks up from the matched text. List rows are clicked through their AdapterView, so item
        // listeners receive the correct position; otherwise the first ancestor that has a click
        // listener or is a CompoundButton is clicked.
        for (; ; v = (View) v.getParent()) {
            ViewParent parent = v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (v.hasOnClickListeners() || v instanceof CompoundButton) {
                v.performClick();
                break;
            }
        }
        idle();
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    private View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null once the latest dialog has been dismissed, so tests can tell whether a
        // dialog is still open.
        return dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private void addToBill(String... products) {
        click(R.id.btn_library);
        tap(main.findViewById(R.id.recyclerLibrary), "All Item");
        for (String product : products) tap(main.findViewById(R.id.recyclerLibrary), product);
    }

    private void addCustom(String amount) {
        click(R.id.btn_custom);
        // Keypad buttons are resolved by name, so "12000" clicks btn_1, btn_2, btn_0, btn_0,
        // btn_0.
        for (char digit : amount.toCharArray()) click(main.getResources().getIdentifier("btn_" + digit, "id", main.getPackageName()));
        click(R.id.btn_plus);
    }

    /** Charges the bill with the first payment method and the given amount paid. */
    private Sales charge(String bayar) {
        click(R.id.btn_charge_bill);
        View pay = dialog();
        // With a null amount, the amount field keeps whatever the dialog prefilled.
        if (bayar != null) type(pay, R.id.input_bayar, bayar);
        pay.findViewById(R.id.btn_bayar).performClick();
        idle();
        // The newest sale is the one with the highest seq.
        List<Sales> sales = realm.where(Sales.class).sort("seq").findAll();
        return sales.get(sales.size() - 1);
    }

    private List<Billing> bill() {
        return realm.where(Billing.class).findAll();
    }

    /** A charge and its rules: an empty bill or an amount paid below the total is refused; cash gives change. */
    @Test
    public void billChargedInCashGivesChange() throws Exception {
        click(R.id.btn_charge_bill);
        // An empty bill is refused with a message before any payment dialog opens.
        assertNotNull(find(screen(), "Biling Tidak boleh Kosong!"));

        addToBill("Croissant", "Croissant");
        click(R.id.btn_charge_bill);
        View pay = dialog();
        // No customer is chosen, so the loyalty section stays hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.content_loyalty).getVisibility());
        type(pay, R.id.input_bayar, "1000");
        pay.findViewById(R.id.btn_bayar).performClick();
        idle();
        assertNotNull(find(pay, "Jumlah bayar kurang dari total"));
        // A refused payment must not write a sale.
        assertNull(realm.where(Sales.class).findFirst());

        type(pay, R.id.input_bayar, "50000");
        tap(pay, "Cash");
        pay.findViewById(R.id.btn_bayar).performClick();
        idle();
        Sales sales = realm.where(Sales.class).findFirst();
        assertTrue(sales.isCloseBills());
        assertEquals("Cash", sales.getPaymentMethod().getNama());
        assertEquals(2, sales.getSalesItems().get(0).getQty());
        assertEquals(50000f, sales.getCash(), 0);
        assertTrue(sales.getFinalTotal() > 0);
        // Change is the cash minus the final total, for example 50000 minus the sale's final
        // total.
        assertEquals(50000f - sales.getFinalTotal(), sales.getChange(), 0.01);
        assertNotNull(find(dialog(), "Kembalian"));
        // Closing the sale empties the working bill.
        assertTrue(bill().isEmpty());
    }

    /** A charge for a member: the redeem options the points cover, a full redemption on the sale. */
    @Test
    public void memberRedeemsPoints() throws Exception {
        click(R.id.btn_add_cust);
        tap(dialog(), "Budi Santoso");
        addToBill("Croissant");
        click(R.id.btn_charge_bill);
        View pay = dialog();
        // The customer shows 24 points, so both the 10-point and 20-point options are offered.
        assertNotNull(find(pay, "Budi Santoso - Point: 24"));
        assertNotNull(find(pay, "Redeem 10 Point"));
        tap(pay, "Redeem 20 Point");
        float before = Float.parseFloat(((EditText) pay.findViewById(R.id.input_bayar)).getText().toString());
        pay.findViewById(R.id.btn_bayar).performClick();
        idle();

        Sales sales = realm.where(Sales.class).findFirst();
        assertEquals("Budi Santoso", sales.getCustomer().getNama());
        assertEquals(20f, sales.getRedeemPoint(), 0);
        // The redemption covers the whole grand total, so the final total is 0.
        assertEquals(sales.getGrandTotal(), sales.getPotonganRedeem(), 0);
        assertEquals(0f, sales.getFinalTotal(), 0);
        assertEquals(sales.getGrandTotal() - 12000, before, 1);
        // Customer 11's transaction count must read 9 after this sale.
        assertEquals(9, realm.where(Customer.class).equalTo("id", 11L).findFirst().getJml_trx());
    }

    /** A split: the chosen lines are charged with their modifiers, and the others stay; a refused split is dropped. */
    @Test
    public void splitPaymentChargesTheChosenLines() throws Exception {
        addToBill("Americano");
        // The options are checked directly instead of by a tap, which the options dialog accepts
        // before OK.
        for (String option : new String[]{"Regular", "Extra Shot"}) ((CompoundButton) find(dialog(), option)).setChecked(true);
        dialog().findViewById(R.id.btn_ok).performClick();
        addToBill("Croissant");
        addCustom("12000");
        click(R.id.btn_charge_bill);
        View pay = dialog();
        tap(pay, "Split: Americano");
        tap(pay, "Split: Custom");
        type(pay, R.id.input_bayar, "30000");
        pay.findViewById(R.id.btn_bayar).performClick();
        idle();
        // Americano 19.800 with its Extra Shot 5.500, and the custom 12.000.
        assertNotNull(find(pay, "Jumlah bayar kurang dari total Rp 37.300"));
        type(pay, R.id.input_bayar, "40000");
        pay.findViewById(R.id.btn_bayar).performClick();
        idle();

        Sales sales = realm.where(Sales.class).findFirst();
        assertEquals(2, sales.getSalesItems().size());
        assertEquals(37300f, sales.getGrandTotal(), 0.01);
        assertEquals(37300f, sales.getTotal(), 0.01);
        // 40000 paid against 37300 gives 2700 change.
        assertEquals(2700f, sales.getChange(), 0.01);
        // The Croissant was not chosen for the split, so it stays on the bill.
        assertEquals(1, bill().size());
        assertEquals("Croissant", bill().get(0).getProduct().getNama());

        addCustom("5000");
        click(R.id.btn_charge_bill);
        pay = dialog();
        tap(pay, "Split: Croissant");
        type(pay, R.id.input_bayar, "1000");
        pay.findViewById(R.id.btn_bayar).performClick();
        idle();
        // After the refused 1000, the Croissant is tapped again. The last sale holds both
        // remaining lines and the bill ends empty, so this second charge takes the whole bill.
        tap(pay, "Split: Croissant");
        type(pay, R.id.input_bayar, "30000");
        pay.findViewById(R.id.btn_bayar).performClick();
        idle();
        List<Sales> all = realm.where(Sales.class).sort("seq").findAll();
        assertEquals(2, all.get(all.size() - 1).getSalesItems().size());
        assertTrue(bill().isEmpty());
    }

    /** An open bill needs a table; saved under a name, uploaded, listed, loaded and closed. */
    @Test
    public void openBillSavedOnATableIsLoadedAndClosed() throws Exception {
        addToBill("Croissant");
        click(R.id.btn_split_bill);
        // The open-bill button refuses to save until a table is chosen.
        assertNotNull(find(screen(), "Silahkan pilih No. Meja dahulu!"));

        click(R.id.btn_meja);
        tap(dialog(), "Meja 2");
        click(R.id.btn_split_bill);
        type(dialog(), R.id.input_nama, "Andi");
        dialog().findViewById(R.id.btn_simpan).performClick();
        idle();
        Sales open = realm.where(Sales.class).findFirst();
        // An open bill is stored as a sale that is not closed, under the typed name.
        assertFalse(open.isCloseBills());
        assertEquals("Andi", open.getAtasNama());
        assertNotNull(find(dialog(), "Total Tagihan"));
        assertTrue(bill().isEmpty());

        // A connectivity broadcast starts the upload; the test waits until the open sale is marked
        // synced.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(open::isSync);
        click(R.id.btn_list_bill);
        View list = dialog();
        // The open-bill list loads asynchronously, so the test waits for the saved name to appear.
        waitFor(() -> find(list, "Andi") != null);
        assertNotNull(find(list, "No. Meja: Meja 2"));
        tap(list, "Andi");
        assertEquals("Croissant", bill().get(0).getProduct().getNama());
        // Loading an open bill shows the edited-transaction button.
        assertTrue(main.findViewById(R.id.btn_edited_trx).isShown());

        Sales closed = charge("50000");
        // Charging the loaded bill closes the same sale, matched by uuid, instead of adding a
        // second one.
        assertEquals(1, realm.where(Sales.class).findAll().size());
        assertEquals(open.getUuid(), closed.getUuid());
        assertTrue(closed.isCloseBills());
    }

    /** A parked bill leaves the bill empty and comes back into it, its lines without their variants. */
    @Test
    public void parkedBillComesBack() throws Exception {
        addToBill("Croissant", "Croissant", "Kopi Susu");
        // Kopi Susu opens an options dialog; a variant and a sugar choice are picked before OK.
        tap(dialog(), "Regular");
        tap(dialog(), "Gula Normal");
        dialog().findViewById(R.id.btn_ok).performClick();
        idle();
        click(R.id.btn_save_bill);
        type(dialog(), R.id.input_nama, "Teras");
        dialog().findViewById(R.id.btn_simpan).performClick();
        idle();
        assertTrue(bill().isEmpty());
        assertNotNull(realm.where(TempBill.class).findFirst());
        click(R.id.btn_save_bill);
        // Saving again with the bill empty is refused with a message.
        assertNotNull(find(screen(), "Billing Kosong!"));

        // A custom line is already on the bill when the parked one is restored, giving 3 lines:
        // the custom, Croissant x2 and Kopi Susu.
        addCustom("20000");
        click(R.id.btn_save_bill);
        tap(dialog(), "Teras (");
        assertEquals(3, bill().size());
        Billing croissant = realm.where(Billing.class).equalTo("product.nama", "Croissant").findFirst();
        assertEquals(2, croissant.getQty());
        // Restoring the parked bill removes its TempBill row.
        assertNull(realm.where(TempBill.class).findFirst());
        float total = 0;
        for (Billing b : bill()) total += b.getTotal();
        // The charge button label is the sum of the line totals, formatted by Tools.rupiah.
        assertEquals("Charge " + Tools.rupiah(String.valueOf(total)), ((TextView) main.findViewById(R.id.btn_charge_bill)).getText().toString());
    }

    /** After a sale, WhatsApp summary, CO and upload; the thanks dialog prints, mails and
     *  opens WhatsApp; with no printer set a print reaches nothing. */
    @Test
    public void saleFollowUpsAndThanksDialogActions() throws Exception {
        // SettingsScreensTest.listen9100 opens the local socket that collects printed bytes into
        // the buffer; no printer is configured yet.
        printer = SettingsScreensTest.listen9100(printed);
        SettingSession.setKirimWa(true);
        addToBill("Croissant");
        Sales sales = charge("20000");
        View thanks = dialog();
        thanks.findViewById(R.id.btn_cetak).performClick();
        // The sleep gives any print attempt time to run, so the empty buffer shows nothing reached
        // the socket.
        Thread.sleep(300);
        idle();
        assertEquals("", printed.toString());

        SettingSession.setPrinterKoneksi(1);
        SettingSession.setPrinter(new PrinterModel("TCP:127.0.0.1"));
        // Connection type 1 with a TCP address to the local socket; connectDevicePrint is called
        // before printing.
        MainTabletActivity.connectDevicePrint();
        thanks.findViewById(R.id.btn_cetak).performClick();
        waitFor(() -> printed.indexOf("Croissant") >= 0);
        assertTrue(printed.toString(), printed.indexOf(sales.getKode()) >= 0);

        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The email resend goes through the server, so it waits until the sale has been uploaded.
        waitFor(sales::isSync);
        type(thanks, R.id.input_email, "tamu@contoh.test");
        thanks.findViewById(R.id.btn_kirim).performClick();
        waitFor(() -> server.sales().stream().anyMatch(s -> s.toString().contains("tamu@contoh.test")));
        assertTrue(server.sales().stream().anyMatch(s -> s.toString().contains("tamu@contoh.test")));
        // The WhatsApp summary was sent because setKirimWa(true) was set before the sale.
        assertTrue(server.waMessages().stream().anyMatch(m -> m.toString().contains(sales.getKode())));

        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp.w4b";
        // Installs a package under the WhatsApp Business name so the WhatsApp button finds
        // something to open.
        shadowOf(main.getPackageManager()).installPackage(wa);
        type(thanks, R.id.input_number, "+6281234500099");
        String opened = whatsApp(thanks);
        assertTrue(opened.startsWith("https://api.whatsapp.com/send?phone=+6281234500099"));
        String message = URLDecoder.decode(opened, "UTF-8");
        assertTrue(message, message.contains("\nSales Type: Dine In\nPembayaran: Cash\n"));

        // A sale without a payment method goes out without its payment line.
        realm.executeTransaction(r -> sales.setPaymentMethod(null));
        message = URLDecoder.decode(whatsApp(thanks), "UTF-8");
        assertTrue(message, message.contains("\nSales Type: Dine In\n\n") && !message.contains("Pembayaran"));
    }

    /** Taps the thanks dialog's WhatsApp button: the address it opens. */
    private String whatsApp(View thanks) {
        thanks.findViewById(R.id.btn_wa).performClick();
        // The started intent may be recorded on the application or on the activity, so both are
        // checked.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (open == null) open = shadowOf(main).getNextStartedActivity();
        return open.getDataString();
    }

    /** A pull on the library syncs from the server, or says why not; a promo
     *  left out of an earlier pull and served again is offered again. */
    @Test
    public void pullOnTheLibrarySyncsFromTheServer() throws Exception {
        // Product 3 is renamed locally and promo 3 is marked deleted, so the pull must restore
        // both from the server.
        realm.executeTransaction(r -> r.where(Product.class).equalTo("id", 3L).findFirst().setNama("Roti Lama"));
        realm.executeTransaction(r -> r.where(Promo.class).equalTo("id", 3L).findFirst().setDeleted(true));
        click(R.id.btn_library);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefresh);
        // SwipeRefreshLayout offers no public way to fire its listener, so it is read by
        // reflection and onRefresh is called as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> "Croissant".equals(realm.where(Product.class).equalTo("id", 3L).findFirst().getNama()) && !swipe.isRefreshing());
        assertEquals("Croissant", realm.where(Product.class).equalTo("id", 3L).findFirst().getNama());
        waitFor(() -> realm.where(Promo.class).equalTo("id", 3L).equalTo("deleted", false).findFirst() != null);
        assertNotNull(realm.where(Promo.class).equalTo("id", 3L).equalTo("deleted", false).findFirst());

        ((Runnable) System.getProperties().remove("posserver.stopper")).run();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertNotNull(find(screen(), "Failed to connect"));
    }

    /** An online order, with a line swappable for a product of its price, checked in and charged. */
    @Test
    public void onlineOrderIsPutIntoTheBillAndCharged() throws Exception {
        click(R.id.btn_order);
        View orders = dialog();
        // The order list and then its lines load asynchronously, so each step waits for its text
        // before tapping.
        waitFor(() -> find(orders, "ORD-501") != null);
        tap(orders, "ORD-501");
        waitFor(() -> find(orders, "Croissant x1") != null);
        tap(orders, "Croissant x1");
        // Tapping a line opens a swap dialog, and Croissant is picked as its replacement before
        // Check In.
        tap(dialog(), "Croissant");
        tap(orders, "Check In");

        assertEquals(2, bill().size());
        // Checking in the order sets Take Away as the sales type and Budi Santoso as the customer.
        assertEquals("Take Away", PosTabletFragment.getSalesType().getNama());
        assertEquals("Budi Santoso", PosTabletFragment.getCustomer().getNama());
        Sales sales = charge("100000");
        // The charged sale keeps the order flag and order id 501.
        assertTrue(sales.isOrder());
        assertEquals(501, sales.getOrderID());
        assertEquals(2, sales.getSalesItems().size());
    }
}
