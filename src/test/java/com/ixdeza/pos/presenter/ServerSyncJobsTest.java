package com.ixdeza.pos.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.ProductModifierItem;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.db.ShiftDetail;
import com.ixdeza.pos.listener.LogiinListener;
import com.ixdeza.pos.listener.TabletCurrentShiftListener;
import com.ixdeza.pos.model.LoginModel;
import com.ixdeza.pos.model.SalesPostModel;
import com.ixdeza.pos.model.SettingModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import posserver.PosServer;

/** The login, open-shift-and-sync and sales upload jobs, through the first commit's presenters, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerSyncJobsTest {
    private final List<Object[]> calls = new ArrayList<>();
    private PosServer server;

    @Before
    public void startServer() {
        server = PosServer.start();
    }

    /** A view that records each callback as {name, args...}. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            List<Object> call = new ArrayList<>(List.of(m.getName()));
            if (args != null) Collections.addAll(call, args);
            calls.add(call.toArray());
            return null;
        });
    }

    /** Idles the main looper until a callback other than the loading ones arrives, and returns it. */
    private Object[] await() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] c : calls) {
                if (!c[0].toString().endsWith("Loading")) {
                    calls.clear();
                    return c;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer from the server stand-in");
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        LoginPresenter presenter = new LoginPresenter(view(LogiinListener.class));
        presenter.login("kasir@kopisenja.test", "salah");
        Object[] fail = await();
        assertEquals("onSuccessLogin", fail[0]);
        assertFalse(((LoginModel) fail[1]).isStatus());
        assertEquals("Password salah", ((LoginModel) fail[1]).getMsg());

        presenter.login("kasir@kopisenja.test", "senja123");
        LoginModel ok = (LoginModel) await()[1];
        assertTrue(ok.isStatus());
        assertEquals("Sari Kasir", ok.getUsers().getNama());
        assertEquals(1, ok.getOutlet().getId());
    }

    @Test
    public void openShiftSyncsMasterDataAndUploadsSales() throws Exception {
        Realm realm = ArahApp.getInstance().getRealm();
        TabletCurrentShiftPresenter presenter = new TabletCurrentShiftPresenter(view(TabletCurrentShiftListener.class), ArahApp.getInstance());
        presenter.openShift("1", "150000", 1);
        assertEquals("onSuccessOpenShift", await()[0]);
        Shift shift = presenter.checkIfOpened();
        assertEquals(server.shifts().get(server.shifts().size() - 1).get("id").getAsLong(), shift.getId());
        assertEquals(150000f, shift.getKas_awal(), 0);

        presenter.syncMaster("1");
        assertEquals("onSyncMasterSuccessfully", await()[0]);
        presenter.syncProduct("1");
        assertEquals("onSyncProductSuccess", await()[0]);
        presenter.syncProductModifier("1");
        assertEquals("onSyncProductModifierSuccess", await()[0]);
        presenter.syncPromo("1");
        assertEquals("onSyncPromoSuccess", await()[0]);
        presenter.syncCustomer("1", 0);
        assertEquals("onSyncCustomerSuccess", await()[0]);
        presenter.syncLoyalty("1");
        assertEquals("onSyncLoyaltySuccess", await()[0]);
        presenter.syncSetting();
        Object[] setting = await();
        assertEquals("onSyncSettingSuccess", setting[0]);

        assertEquals(4, realm.where(PaymentMethod.class).findAll().size());
        assertEquals("Kopi Susu", realm.where(Product.class).equalTo("id", 1L).findFirst().getNama());
        assertEquals(1, realm.where(Product.class).equalTo("id", 1L).findFirst().getCategory().getId());
        assertEquals(5, realm.where(ProductModifierItem.class).findAll().size());
        assertEquals(3, realm.where(Promo.class).findAll().size());
        assertEquals(3, realm.where(Customer.class).findAll().size());
        assertEquals(4, realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId()).findAll().size());
        assertEquals("Wifi", ((SettingModel) setting[1]).getData().get(0).getCaption());

        realm.executeTransaction(r -> {
            Sales sales = r.createObject(Sales.class);
            sales.setUuid("sale-test-1");
            sales.setSync(false);
        });
        SalesPostModel post = new SalesPostModel();
        post.setUuid("sale-test-1");
        post.setOutlet("1");
        post.setIs_close_bill(true);
        presenter.batch(presenter.getSalesNotSync(), List.of(post));
        assertEquals("onBatchSuccessResponse", await()[0]);
        assertTrue(realm.where(Sales.class).equalTo("uuid", "sale-test-1").findFirst().isSync());
        assertTrue(server.sales().stream().anyMatch(s -> s.get("uuid").getAsString().equals("sale-test-1")));
    }
}
