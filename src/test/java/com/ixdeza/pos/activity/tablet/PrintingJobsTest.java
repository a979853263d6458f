package com.ixdeza.pos.activity.tablet;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.navigation.NavigationView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.LoginActivity;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Meja;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.listener.PosTabletFragmentListener;
import com.ixdeza.pos.listener.TabletCurrentShiftListener;
import com.ixdeza.pos.model.CustomProductModifierModel;
import com.ixdeza.pos.model.CustomProductModifierModel.CustomProductItemModel;
import com.ixdeza.pos.model.KirimShiftViaWa;
import com.ixdeza.pos.model.LibraryAllItems;
import com.ixdeza.pos.model.PrinterModel;
import com.ixdeza.pos.model.TutupShiftModel;
import com.ixdeza.pos.presenter.PosTabletFragmentPresenter;
import com.ixdeza.pos.presenter.TabletCurrentShiftPresenter;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

import io.realm.Realm;
import posserver.PosServer;

import static com.ixdeza.pos.activity.tablet.SettingsScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The printing statics of MainTabletActivity, each printing to a listener on 127.0.0.1:9100. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class PrintingJobsTest {
    /**
     * Listener threads append to this while the test thread reads it, so it is a StringBuffer,
     * whose methods are synchronized.
     */
    private final StringBuffer received = new StringBuffer();
    /**
     * The bound port 9100 socket; closing it ends the listener's accept loop and frees the port
     * for the next test.
     */
    private ServerSocket printers;
    /**
     * Kept so start can build the main screen from the intent this finished login screen launched.
     */
    private Activity login;
    private MainTabletActivity main;
    private Realm realm;

    @Before
    public void logIn() throws Exception {
        // Logins and syncs go to the local POS server this starts.
        PosServer.start();
        // Listening starts before the main screen exists, so printers it connects to at its start
        // find the port open.
        printers = SettingsScreensTest.listen9100(received);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_email)).setText("kasir@kopisenja.test");
        ((EditText) login.findViewById(R.id.input_password)).setText("senja123");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes only after the server accepts the credentials, so its next
        // started activity is ready for start.
        waitFor(login::isFinishing);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(login.getPackageManager()).setPackagesForUid(Process.myUid(), login.getPackageName());
        // mPrinter is static and Robolectric shares the class loader between tests, so a
        // connection left by an earlier test would otherwise carry over.
        MainTabletActivity.mPrinter = null; // as at a cold start of the app
    }

    @After
    public void stopPrinters() throws Exception {
        printers.close();
    }

    /** The printer settings as the settings screen saves them, then the app's start. */
    private void start(int koneksi, String target, String labelIp) throws Exception {
        // Written before the activity is built, since its start reads them to connect the
        // printers, as the label toasts waited on later show.
        SettingSession.setPrinterKoneksi(koneksi);
        // A null target saves no receipt printer, the case printingWithNoPrinterSetPrintsNothing
        // uses.
        SettingSession.setPrinter(target == null ? null : new PrinterModel(target));
        SettingSession.setPrinterLabelIp(labelIp);
        main = Robolectric.buildActivity(MainTabletActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        realm = ArahApp.getInstance().getRealm();
        // Runs the start's posted work before the shift form is used; sales and shift reports need
        // an open shift in Realm.
        shadowOf(Looper.getMainLooper()).idle();
        openShift("200000");
        waitFor(() -> main.findViewById(R.id.content_shift).getVisibility() == View.VISIBLE); // this screen's own sync has ended
    }

    /** The shift screen's form: an employee, the starting cash, Open. */
    private void openShift(String kasAwal) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_karyawan).performClick();
        // The employee tap starts a sync that fills the spinner later, so this waits for entries
        // before the form is filled.
        waitFor(() -> ((Spinner) main.findViewById(R.id.spinner_karyawan)).getCount() > 0);
        ((EditText) main.findViewById(R.id.input_kas_awal)).setText(kasAwal);
        // No wait here: start waits for the shift content to show, and
        // shiftReportPrintsTheShiftsFigures waits for the new shift in Realm.
        main.findViewById(R.id.btn_open).performClick();
    }

    /**
     * Builds a dynamic proxy of a listener interface that reports each call's method name and
     * arguments to calls and returns null, so it fits methods that return void or an object; a
     * primitive return type would fail on unboxing.
     */
    @SuppressWarnings("unchecked")
    private static <T> T view(Class<T> type, BiConsumer<String, Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.accept(m.getName(), a);
            return null;
        });
    }

    /** A member's bill charged in cash at table Teras, as the POS screen builds it: a Kopi Susu Large with
     *  two extras, a Croissant that gets the members' 20% food promo, and a custom amount. */
    private Sales sale() {
        // Filled by onSaveSalesSuccess; saved.get(0) at the end needs that call to happen during
        // saveSales itself.
        List<Sales> saved = new ArrayList<>();
        // A one-slot array lets the proxy's lambda reach the presenter that is constructed with
        // that proxy.
        PosTabletFragmentPresenter[] pos = new PosTabletFragmentPresenter[1];
        pos[0] = new PosTabletFragmentPresenter(view(PosTabletFragmentListener.class, (name, a) -> {
            // A promo the presenter reports for a line is applied at once, which adds the
            // Croissant's member discount line.
            if (name.equals("onResultGetPromo")) pos[0].addPromoByDiskon((Billing) a[0], (Promo) a[1]);
            if (name.equals("onSaveSalesSuccess")) saved.add((Sales) a[0]);
        }));
        Customer budi = realm.where(Customer.class).equalTo("nama", "Budi Santoso").findFirst();
        pos[0].setSalesType(pos[0].getDefaultSalesType());
        pos[0].setCustomer(budi);
        // Kopi Susu at 20000 with Large at 25000 and extras of 5000 and 6000; the receipt prints
        // this line at 25000 + 5000 + 6000 = 36000, so the size price replaces the base price.
        pos[0].addItemSalesBiling(new LibraryAllItems(1, 1, "Kopi Susu", 20000, "", ""), List.of(
                new CustomProductModifierModel(0, 7, "Ukuran", "", 1, 1, 1, List.of(new CustomProductItemModel(2, "Large", 25000, true))),
                new CustomProductModifierModel(2, 6, "Ekstra", "", 0, 2, 2, List.of(
                        new CustomProductItemModel(7, "Extra Shot", 5000, true), new CustomProductItemModel(8, "Oat Milk", 6000, true)))));
        pos[0].addItemSalesBiling(new LibraryAllItems(3, 1, "Croissant", 15000, "", ""), List.of());
        pos[0].addItemCustom("5000");
        // With the promo's line the bill holds four lines: coffee, croissant, promo discount and
        // custom amount, the count the stickers test relies on.
        List<Billing> bill = pos[0].getBilingItems();
        float total = 0;
        // Sums each line's total with modifiers, e.g. 36000 + 15000 - 3000 + 5000 = 53000, the
        // promo line being 20% off the 15000 croissant.
        for (Billing b : bill) total += b.getTotalWithModifier();
        // Charged in cash with 100000 tendered, the note tanpa es and table Teras, which the
        // receipt, kitchen order and labels later print.
        pos[0].saveSales(bill, pos[0].getSalesType(), realm.where(PaymentMethod.class).equalTo("nama", "Cash").findFirst(), budi,
                total, 100000, null, 0, total, 0, total, 5, 0, "tanpa es", false, "", "",
                realm.where(Meja.class).equalTo("nama", "Teras").findFirst(), true, "");
        return saved.get(0);
    }

    /** Waits until the printers got a text holding end the given times and ending in it; that text. */
    private String printed(String end, int times) throws Exception {
        // split with limit -1 keeps the empty piece after a trailing marker, so length > times
        // means at least times markers; "a[cut]\n" gives two pieces and passes for times 1.
        // endsWith waits for the last job to arrive whole.
        waitFor(() -> received.toString().endsWith(end) && received.toString().split(Pattern.quote(end), -1).length > times);
        return received.toString();
    }

    /** A left and a right text on one receipt line. */
    private static void line(String text, String left, String right) {
        // Matches a whole line made of left, one or more spaces, then right, such as Subtotal
        // padded to 56.000; (?m) makes ^ and $ match at each line.
        assertTrue(left + " | " + right, Pattern.compile("(?m)^" + Pattern.quote(left) + " +" + Pattern.quote(right) + "$").matcher(text).find());
    }

    /** The receipt, with the drawer pulse, logo, outlet, member, table, each kind of line, payment, footer and loyalty. */
    @Test
    public void receiptPrintsOnTheEpsonPrinter() throws Exception {
        start(1, "TCP:127.0.0.1", "");
        Sales s = sale();
        // The boolean is checked here and the bytes separately, since they reach the listener on
        // its own threads.
        assertTrue(MainTabletActivity.cetakStruk(s));
        String r = printed("[cut]\n", 1);
        // The output opens with the drawer pulse and the logo image, then the outlet header from
        // the synced settings.
        assertTrue(r, r.startsWith("[pulse]\n[image 240x80]\n\nCoffee & Bar\nKopi Senja Kemang\nJl. Kemang Raya 12, Jakarta\n0217190002\n"));
        assertTrue(r.contains("\n#" + s.getKode() + "\n"));
        line(r, Tools.getDateTrx(s.getDate()), Tools.getTimeTrx(s.getDate()));
        line(r, "Kasir", "Sari Kasir");
        line(r, "Member", "Budi Santoso");
        line(r, "Sales Type", "Dine In");
        line(r, "No. Meja", "Teras");
        assertTrue(r.contains("Kopi Susu(Large)\nEkstra: Extra Shot, Oat Milk\nx1 "));
        // 36000 = Large 25000 + extras 5000 + 6000 for a quantity of 1.
        line(r, "x1", "36.000");
        assertTrue(r.contains("Croissant\nx1 "));
        assertTrue(r.contains("\nMakanan 20% untuk member - Makanan 20% untuk member (20%)\nx1 "));
        assertTrue(r.contains("\nCustom Amount\nx1 "));
        // 56000 = 36000 + 15000 + 5000, the item lines before the promo's cut.
        line(r, "Subtotal", "56.000");
        line(r, "Cash", "100.000");
        // 47000 = 100000 tendered - 53000 total.
        line(r, "Kembalian", "47.000");
        assertTrue(r.contains("\nWifi:\nKopiSenja / senja2026\nInstagram:\n@kopisenja\nTerima kasih atas kunjungan Anda\nLoyalty Program:\n"));
        line(r, "Member Number", "+6281234500011");
        line(r, "  Current Balance", "24");
        line(r, "  New Earned Points", "5");
        // 29 = current balance 24 + 5 earned.
        line(r, "  Closing Balance", "29");
    }

    /** The kitchen order lists every line with its qty and no prices, the promo's discount line too. */
    @Test
    public void kitchenOrderPrintsItemsWithoutPrices() throws Exception {
        start(1, "TCP:127.0.0.1", "");
        Sales s = sale();
        assertTrue(MainTabletActivity.cetakCO(s));
        String r = printed("[cut]\n", 1);
        assertTrue(r.contains("\n#" + s.getKode() + "\n"));
        line(r, "No. Meja", "Teras");
        // Trailing spaces are stripped, then the text after the table line and its 48-dash rule is
        // split on the rules between lines, leaving one piece per bill line plus the final feed
        // and cut.
        String[] items = r.replaceAll(" +\n", "\n").split("Teras\n-{48}\n")[1].split("-{48}\n");
        assertEquals(List.of("Kopi Susu(Large)\nEkstra: Extra Shot, Oat Milk\nx1\n", "Croissant\nx1\n", "Makanan 20% untuk member\nx1\n",
                "Custom Amount\nx1\n", "\n\n[cut]\n"), List.of(items));
        // No amount in thousands such as 36.000 appears anywhere, so no prices were printed.
        assertFalse(r.matches("(?s).*\\d\\.000.*"));
    }

    /** One sticker per unit of every line, numbered through the sale, each with its own cut. */
    @Test
    public void stickersPrintOnePerUnit() throws Exception {
        start(1, "TCP:127.0.0.1", "");
        // Sticker printing is switched on before the sale is made.
        SettingSession.setCetakSticker(true);
        Sales s = sale();
        assertTrue(MainTabletActivity.cetakSticker(s));
        // Four lines of quantity 1 give four cuts; split drops the trailing empty piece, leaving
        // the four stickers.
        String[] stickers = printed("[cut]\n", 4).split("\\[cut]\n");
        String[] names = {"Kopi Susu", "Croissant", "Makanan 20% untuk member", "Custom Amount"};
        assertEquals(4, stickers.length);
        for (int i = 0; i < 4; i++) {
            // Each sticker carries the sale's code and its place n/4 in the sale.
            line(stickers[i], "No:" + s.getKode(), (i + 1) + "/4");
            line(stickers[i], Tools.tglFmt(s.getDate()), "Budi Santoso");
            assertTrue(stickers[i].contains("\n" + names[i] + "\n-----"));
        }
    }

    /** A 40×30 mm TSPL label per unit of each product line: code, n/N, name (variant), modifiers, note, date, table. */
    @Test
    public void labelsPrintOnTheTsplPrinter() throws Exception {
        start(0, null, "127.0.0.1");
        // The start connects to the label printer on its own and shows this toast once it is
        // connected.
        waitFor(() -> ShadowToast.showedToast("Print Label Connected!"));
        Sales s = sale();
        assertTrue(MainTabletActivity.printLabel(s));
        String k = s.getKode(), date = Tools.tglFmt2(s.getDate());
        // Only the two product lines get labels, 1/2 and 2/2, the coffee with a row per modifier;
        // the promo and custom lines get none. The expected commands are written with \n and
        // compared after turning them into \r\n line ends.
        assertEquals(("SIZE 40 mm,30 mm\nDENSITY 10\nREFERENCE 0,0\nDIRECTION 0\n"
                + "CLS\nTEXT 10,25,\"2\",0,1,2,\"" + k + "\"\nTEXT 225,25,\"1\",0,1,2,\"1/2\"\nTEXT 10,60,\"1\",0,1,2,\"Kopi Susu (Large)\"\n"
                + "TEXT 10,90,\"1\",0,1,2,\" > Extra Shot\"\nTEXT 10,120,\"1\",0,1,2,\" > Oat Milk\"\nTEXT 10,180,\"1\",0,1,2,\"tanpa es\"\n"
                + "TEXT 10,210,\"1\",0,1,2,\"" + date + "\"\nTEXT 225,190,\"1\",0,1,2,\"Meja:Teras\"\nPRINT 1\n"
                + "CLS\nTEXT 10,25,\"2\",0,1,2,\"" + k + "\"\nTEXT 225,25,\"1\",0,1,2,\"2/2\"\nTEXT 10,60,\"1\",0,1,2,\"Croissant\"\n"
                + "TEXT 10,180,\"1\",0,1,2,\"tanpa es\"\nTEXT 10,210,\"1\",0,1,2,\"" + date + "\"\nTEXT 225,190,\"1\",0,1,2,\"Meja:Teras\"\nPRINT 1\n")
                .replace("\n", "\r\n"), printed("PRINT 1\r\n", 2));
    }

    /** Labels with the label printer off at the start: a print connects again first, then the labels go. */
    @Test
    public void labelsWaitForTheLabelPrinterToConnectAgain() throws Exception {
        // With the listener closed before start, the start's connection to the label printer
        // fails.
        printers.close();
        start(0, null, "127.0.0.1");
        waitFor(() -> ShadowToast.showedToast("Print Label connection failed!"));
        // A new listener on the same port makes the label printer reachable again before printing.
        printers = SettingsScreensTest.listen9100(received);
        Sales s = sale();
        // printLabel connects again by itself; both labels must then arrive.
        assertTrue(MainTabletActivity.printLabel(s));
        assertTrue(printed("PRINT 1\r\n", 2).contains("\"Croissant\"\r\n"));
    }

    /** Closes the open shift as the shift screen does after uploading its sales: the shift and recap handed back. */
    private Object[] closeShift(float total) throws Exception {
        // The shift not closed yet, the one opened by start or openShift.
        Shift open = realm.where(Shift.class).equalTo("closing", false).findFirst();
        List<Object[]> closed = new ArrayList<>();
        // The proxy keeps the arguments of onCLoseSuccessResponse; index 1 is the closed Shift and
        // index 2 the product recap, as shiftReportPrintsTheShiftsFigures reads them.
        TabletCurrentShiftPresenter shifts = new TabletCurrentShiftPresenter(view(TabletCurrentShiftListener.class, (name, a) -> {
            if (name.equals("onCLoseSuccessResponse")) closed.add(a);
        }), main);
        // Counts and starting cash come from the open shift; total is passed by the caller, 200000
        // for a shift with no sales or 203000 = 150000 + 53000 after a sale.
        shifts.closeShift(new TutupShiftModel(open.getId(), "1", Tools.toDateString(), open.getJml_trx(), open.getSold_item(),
                open.getRefounded_item(), open.getKas_awal(), total, new ArrayList<>()));
        // The close answer arrives asynchronously, hence the wait.
        waitFor(() -> !closed.isEmpty());
        return closed.get(0);
    }

    /** The report of the day's second shift: its start and end, counts, starting cash, its own takings per
     *  method, Subtotal and the product recap. */
    @Test
    @SuppressWarnings("unchecked")
    public void shiftReportPrintsTheShiftsFigures() throws Exception {
        start(1, "TCP:127.0.0.1", "");
        // The first shift closes with its 200000 starting cash and no sales, so the report is of
        // the second shift.
        closeShift(200000);
        ((NavigationView) main.findViewById(R.id.drawer)).getMenu().performIdentifierAction(R.id.nav_shift, 0);
        // Opened from the drawer, the shift screen opens a second shift with 150000.
        openShift("150000");
        Shift[] open = new Shift[1];
        // Waits for the new open shift in Realm with its details list at four entries; the
        // assignment inside the lambda keeps the shift found.
        waitFor(() -> (open[0] = realm.where(Shift.class).equalTo("closing", false).findFirst()) != null && open[0].getShiftDetails().size() == 4);
        // A fixed start time lets the Mulai line be matched exactly; the end time is set at
        // closing and checked below to differ.
        realm.executeTransaction(r -> open[0].setStarting("2026-12-17 07:00:00"));
        sale();
        // 203000 = starting cash 150000 + this shift's cash sale of 53000, printed as Subtotal.
        Object[] closed = closeShift(203000);
        Shift shift = (Shift) closed[1];
        assertTrue(MainTabletActivity.cetakShift(shift, (List<KirimShiftViaWa.Rekap>) closed[2]));
        String r = printed("[cut]\n", 1);
        assertTrue(r.contains("\n0217190002\n" + "-".repeat(48) + "\nRekap Shift\n---"));
        line(r, "Nama", "Sari Kasir");
        line(r, "Mulai", "17 Dec 2026 07:00");
        line(r, "Selesai", Tools.getDateTimeTrx(shift.getEnding()));
        assertFalse(shift.getEnding().startsWith("2026-12-17 07:00"));
        line(r, "Jml. Transaksi", "1");
        line(r, "Terjual", "4");
        line(r, "Refund Item", "0");
        line(r, "Starting Cash", "150.000");
        // Only this shift's takings: the one sale of 53000.
        line(r, "Cash", "53.000");
        line(r, "QRIS", "0");
        line(r, "Subtotal", "203.000");
        assertTrue(r.contains("Rekap Penjualan Product\n"));
        assertTrue(r.contains("\nKopi\nKopi Susu(Large)\n1 "));
        // Kopi Susu Large counts 25000 in the recap, without its extras.
        line(r, "1", "25.000");
        assertTrue(r.contains("\nMakanan\nCroissant()\n1 "));
        line(r, "1", "15.000");
    }

    /** An empty Bluetooth address is refused, and a Bluetooth printer out of reach closes its connecting
     *  dialog; an Epson target set up by connectDevicePrint takes jobs and reports them. */
    @Test
    public void receiptPrinterIsConnectedForSettings() throws Exception {
        // Starts with no printer, so the connects below are the only ones.
        start(0, null, "");
        // Connection 2 with an empty address is refused with a toast by connectDevicePrint.
        SettingSession.setPrinterKoneksi(2);
        SettingSession.setPrinter(new PrinterModel(""));
        MainTabletActivity.connectDevicePrint();
        assertTrue(ShadowToast.showedToast("Printer tidak tersedia!"));
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is enabled so the next attempt gets as far as the socket connect.
        shadowOf(bluetooth).setEnabled(true);
        // Robolectric hands out one socket; closed, it refuses the connect as an unreachable printer does.
        bluetooth.getRemoteDevice("00:11:22:33:44:55").createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")).close();
        SettingSession.setPrinter(new PrinterModel("00:11:22:33:44:55"));
        MainTabletActivity.connectDevicePrint();
        // The dialog shown while the Bluetooth connect runs; it closes once the connect fails.
        Dialog connecting = ShadowDialog.getLatestDialog();
        waitFor(() -> !connecting.isShowing());
        Sales s = sale();
        // After the failed connect no printer takes the kitchen order.
        assertFalse(MainTabletActivity.cetakCO(s));
        SettingSession.setPrinterKoneksi(1);
        SettingSession.setPrinter(new PrinterModel("TCP:127.0.0.1"));
        // Switching to the TCP target and connecting again lets the same sale print.
        MainTabletActivity.connectDevicePrint();
        assertTrue(MainTabletActivity.cetakCO(s));
        printed("[cut]\n", 1);
        // The result dialog replaces the connecting one once the job is done.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != connecting);
        assertEquals("Print success", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** No receipt printer saved, or no label printer IP: nothing prints; the label print says the printer is cut off. */
    @Test
    public void printingWithNoPrinterSetPrintsNothing() throws Exception {
        // Connection 1 with no target and no label IP.
        start(1, null, "");
        Sales s = sale();
        assertFalse(MainTabletActivity.cetakStruk(s));
        assertFalse(MainTabletActivity.printLabel(s));
        assertEquals("Printer Label Terputus!", ShadowToast.getTextOfLatestToast());
        // Leaves time for bytes to reach the listener, so the empty buffer shows none were sent.
        Thread.sleep(200);
        assertEquals("", received.toString());
    }
}
