/*
 * Checks two presenter rules against the server started by PosServer.start and the Realm from
 * ArahApp. A batch holding a sale with an empty kode and null uuid gets a false status and leaves
 * each of its sales unsynced, while a later good batch marks only its own sales synced. A
 * close-bill sale carrying promo 2, saved through onlySave, raises that promo's used count by one
 * at the next syncPromo. Each presenter wraps a Proxy view that records callbacks into calls, and
 * await takes the oldest one, so each presenter call is followed by one await.
 */
package com.ixdeza.pos.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.listener.AktivitasTabletListener;
import com.ixdeza.pos.listener.ThankSuccessDlgListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.LoginModel;
import com.ixdeza.pos.model.SalesPostModel;
import com.ixdeza.pos.utils.SettingSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import posserver.PosServer;

/** The presenters' rules: what a batch marks synced, and the quota refresh after a quota sale. */
@RunWith(RobolectricTestRunner.class)
public class CorePresentersTest {
    /**
     * Callbacks in arrival order as {method name, first argument}; the view proxy fills it on the
     * main thread and await drains it from the front.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private Realm realm;

    @Before
    public void setUp() {
        PosServer.start();
        realm = ArahApp.getInstance().getRealm();
        // Outlet id 1 matches the outlet "1" that post puts on every model.
        SettingSession.setOutlet(new Gson().fromJson("{\"id\": 1}", LoginModel.Outlet.class));
    }

    /** A view that records each result callback as {name, arg}, checking it arrives on the main thread. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
            // Loading toggles are skipped so that await returns only results; args[0] assumes each
            // recorded callback takes at least one argument.
            if (!m.getName().endsWith("Loading")) calls.add(new Object[]{m.getName(), args[0]});
            return null;
        });
    }

    /**
     * Polls up to 1000 times with a 10 ms sleep, about 10 s, before failing.
     */
    private Object[] await() throws InterruptedException {
        for (int i = 0; i < 1000 && calls.isEmpty(); i++) {
            // Callbacks are posted to the main looper, which the proxy asserts, so they only run
            // when the looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse("no answer from the server stand-in", calls.isEmpty());
        return calls.remove(0);
    }

    /**
     * Stores an unsynced Sales row under the same kode; synced reads that row back, and distinct
     * kodes keep each lookup on its own row.
     */
    private SalesPostModel post(String kode, String uuid) {
        realm.executeTransaction(r -> {
            Sales sales = r.createObject(Sales.class);
            sales.setKode(kode);
            sales.setSync(false);
        });
        SalesPostModel model = new SalesPostModel();
        model.setKode(kode);
        model.setUuid(uuid);
        model.setOutlet("1");
        return model;
    }

    private boolean synced(String kode) {
        return realm.where(Sales.class).equalTo("kode", kode).findFirst().isSync();
    }

    @Test
    public void batchMarksTheSalesSyncedOnlyWhenTheServerTakesThem() throws Exception {
        AktivitasTabletPresenter presenter = new AktivitasTabletPresenter(view(AktivitasTabletListener.class));
        List<SalesPostModel> refused = List.of(post("B-1", "batch-1"), post("", null));
        presenter.batch(refused);
        Object[] answer = await();
        assertEquals("onSuccessSync", answer[0]);
        assertFalse(((DefaultModel) answer[1]).isStatus());
        assertFalse(synced("B-1"));
        assertFalse(synced(""));

        List<SalesPostModel> taken = List.of(post("B-3", "batch-3"), post("B-4", "batch-4"));
        presenter.batch(taken);
        assertEquals("onSuccessSync", await()[0]);
        assertTrue(synced("B-3") && synced("B-4"));
        // B-1 from the refused batch stays unsynced after the good batch, so a success touches
        // only the sales it carried.
        assertFalse(synced("B-1"));
    }

    @Test
    public void quotaPromoSyncTakesTheServersCountAfterAQuotaSale() throws Exception {
        realm.executeTransaction(r -> r.createObject(Promo.class).setId(2));
        Promo promo = realm.where(Promo.class).equalTo("id", 2L).findFirst();
        ThankSuccessDlgPresenter presenter = new ThankSuccessDlgPresenter(view(ThankSuccessDlgListener.class));
        presenter.syncPromo();
        assertEquals("onSyncPromoSuccess", await()[0]);
        // promo is the managed object found before this sync, so the later check passes only if
        // the sync writes into that same object.
        int used = promo.getTerpakai();
        assertTrue(promo.isWithKuota());

        SalesPostModel sale = post("Q-1", "quota-1");
        // Close bill plus promo id "2" make this the quota sale for the promo created above.
        sale.setIs_close_bill(true);
        sale.setPromo_id("2");
        presenter.onlySave(sale);
        Object[] answer = await();
        assertEquals("onSuccessResponse", answer[0]);
        assertTrue(((DefaultModel) answer[1]).isStatus());
        presenter.syncPromo();
        assertEquals("onSyncPromoSuccess", await()[0]);
        assertEquals(used + 1, promo.getTerpakai());
    }
}
