/*
 * Runs the SalesMonitor and CustomerDownload receivers and the SalesJob service directly under
 * Robolectric against a freshly started PosServer. Each test then checks the Realm database, the
 * server's recorded posts or the latest toast. Helpers insert unsynced Sales rows and Shift rows
 * inside Realm transactions, and await polls a condition while draining the main looper until the
 * asynchronous work settles. Two tests stop the server through the posserver.stopper system
 * property to reach the failure paths.
 */
package com.ixdeza.pos.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.listener.TabletCurrentShiftListener;
import com.ixdeza.pos.model.LoginModel;
import com.ixdeza.pos.presenter.TabletCurrentShiftPresenter;
import com.ixdeza.pos.utils.SettingSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import io.realm.Realm;
import posserver.PosServer;

/** The background jobs SalesMonitor, CustomerDownload and SalesJob against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private PosServer server;
    private Realm realm;

    @Before
    public void setUp() {
        // Each test gets a new server, and an outlet is set in the session before any job runs.
        server = PosServer.start();
        realm = ArahApp.getInstance().getRealm();
        SettingSession.setOutlet(new Gson().fromJson("{\"id\": 1, \"nama\": \"Kopi Senja Kemang\"}", LoginModel.Outlet.class));
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, about ten seconds in all, and drains the main
     * looper each time so callbacks posted by the jobs can run.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the job did not finish", done.getAsBoolean());
    }

    /**
     * Adds one unsynced sale with uuid and kode both set to the given string and a grand total of
     * 25000. It reuses SalesType 1, or creates it when the database has none.
     */
    private void addSale(String uuid, boolean closeBill) {
        realm.executeTransaction(r -> {
            SalesType type = r.where(SalesType.class).equalTo("id", 1L).findFirst();
            if (type == null) {
                type = r.createObject(SalesType.class);
                type.setId(1);
            }
            Sales sales = r.createObject(Sales.class);
            sales.setUuid(uuid);
            sales.setKode(uuid);
            sales.setSalesType(type);
            sales.setCloseBills(closeBill);
            sales.setGrandTotal(25000);
            sales.setSync(false);
        });
    }

    /**
     * Inserts a Shift with the given id through copyToRealm, giving the jobs a shift row without
     * going through the presenter.
     */
    private void openShift(long id) {
        realm.executeTransaction(r -> {
            Shift shift = new Shift();
            shift.setId(id);
            r.copyToRealm(shift);
        });
    }

    /**
     * True when no Sales row has sync false, which includes the case of no sales at all.
     */
    private boolean allSynced() {
        return realm.where(Sales.class).equalTo("sync", false).findFirst() == null;
    }

    private List<String> serverUuids() {
        return server.sales().stream().map(s -> s.get("uuid").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void salesMonitorUploadsEveryClosedSaleAfterSyncingTheShift() throws Exception {
        // A dynamic proxy implements the listener with every call returning null, so the presenter
        // runs without a screen.
        TabletCurrentShiftListener view = (TabletCurrentShiftListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TabletCurrentShiftListener.class}, (p, m, a) -> null);
        new TabletCurrentShiftPresenter(view, ArahApp.getInstance()).openShift("1", "100000", 1);
        // Opening completes asynchronously, so the shift id is read only after the open shift row
        // appears.
        await(() -> realm.where(Shift.class).equalTo("closing", false).findFirst() != null);
        long shiftId = realm.where(Shift.class).equalTo("closing", false).findFirst().getId();
        addSale("monitor-a", true);
        addSale("monitor-b", true);
        // monitor-a was uploaded before and then refunded: it goes up once more, and monitor-b follows.
        realm.executeTransaction(r -> {
            Sales refunded = r.where(Sales.class).equalTo("uuid", "monitor-a").findFirst();
            refunded.setSync(true);
            refunded.setUpdated(true);
        });

        // A connectivity broadcast triggers the monitor. The wait ends once no sale is unsynced
        // and none is still marked updated, which covers both the second upload of monitor-a and
        // the first upload of monitor-b.
        new SalesMonitor().onReceive(ArahApp.getInstance(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> allSynced() && realm.where(Sales.class).equalTo("updated", true).findFirst() == null);

        assertTrue(serverUuids().containsAll(List.of("monitor-a", "monitor-b")));
        JsonObject posted = server.sales().stream().filter(s -> s.get("uuid").getAsString().equals("monitor-b")).findFirst().get();
        // The uploaded sale carries the open shift's id and its 25000 grand total.
        assertEquals(shiftId, posted.get("shift_id").getAsLong());
        assertEquals(25000f, posted.get("grandTotal").getAsFloat(), 0);
    }

    @Test
    public void aShiftSyncThatKeepsFailingIsRetriedWithinTheCap() throws Exception {
        openShift(121);
        ((Runnable) System.getProperties().remove("posserver.stopper")).run();
        int[] fails = {0};
        // Counts every failure callback, including the one called directly below, before the
        // monitor's own handling runs.
        SalesMonitor monitor = new SalesMonitor() {
            @Override
            public void onFailDownload(String errorMsg) {
                fails[0]++;
                super.onFailDownload(errorMsg);
            }
        };
        monitor.onReceive(ArahApp.getInstance(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // as a close-bill sale's shift download reports the server gone
        monitor.onFailDownload("Failed to connect");
        // Once 4 failures are seen, another half second and a looper drain check that no fifth
        // failure arrives, which is how the cap shows.
        await(() -> fails[0] >= 4);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, fails[0]);
    }

    @Test
    public void salesJobUploadsAPendingSale() throws Exception {
        openShift(120);
        addSale("job-a", false);

        // The service is created through Robolectric and started with null parameters, and it must
        // upload the sale even though closeBill is false.
        Robolectric.setupService(SalesJob.class).onStartJob(null);
        await(this::allSynced);

        assertTrue(serverUuids().contains("job-a"));
    }

    @Test
    public void customerDownloadStoresEveryPage() throws Exception {
        new CustomerDownload().onReceive(ArahApp.getInstance(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The toast reports the number of customers stored, 3 here; waiting on that exact text
        // marks completion.
        await(() -> "Sync Customer Selesai (3)".equals(ShadowToast.getTextOfLatestToast()));

        List<Customer> customers = realm.where(Customer.class).sort("id").findAll();
        // Sorted by id, the stored customers are 11, 12 and 15, so index 2 is customer 15.
        assertEquals(List.of(11L, 12L, 15L), customers.stream().map(Customer::getId).collect(Collectors.toList()));
        assertEquals("Dimas Pratama", customers.get(2).getNama());
        assertEquals("81234500015", customers.get(2).getPhone());
    }

    @Test
    public void customerDownloadReportsAServerThatIsDown() throws Exception {
        // Stops the stand-in the way a later PosServer.start() does, so the next test gets a fresh one.
        ((Runnable) System.getProperties().remove("posserver.stopper")).run();

        new CustomerDownload().onReceive(ArahApp.getInstance(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Any toast ends the wait. It must be the error that starts with the connect failure, and
        // no customer may be stored.
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Sync Customer Error: Failed to connect"));
        assertTrue(realm.where(Customer.class).findAll().isEmpty());
    }
}
