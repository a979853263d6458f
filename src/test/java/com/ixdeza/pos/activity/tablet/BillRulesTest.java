/*
 * Checks POS bill totals and refused inputs through screen helpers inherited from PosScreen. Each
 * test first opens the POS screen, then adds items, customers or custom amounts and reads the
 * grand total as a dot-grouped string. One test changes a promo directly in Realm inside a
 * transaction before adding items, then reads the stored Billing row.
 */
package com.ixdeza.pos.activity.tablet;

import static org.junit.Assert.*;

import android.view.View;
import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.Category;
import com.ixdeza.pos.db.Promo;
import io.realm.Realm;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The rules the bill's totals rest on, and the inputs the POS screen refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class BillRulesTest extends PosScreen {

    /**
     * Enters a custom amount: opens custom entry, presses the given keys in order and confirms
     * with plus. For example, 9, 9, 0, 0, 0 enters 99000.
     */
    private void custom(int... keys) {
        click(R.id.btn_custom);
        for (int id : keys) click(id);
        click(R.id.btn_plus);
    }

    @Test
    public void billPromoWaitsForItsMinimum() {
        openPos();
        custom(R.id.btn_9, R.id.btn_9, R.id.btn_0, R.id.btn_0, R.id.btn_0);
        assertEquals(View.GONE, view(R.id.content_biling_promo).getVisibility());
        // The grand total equals the typed 99.000 with the promo panel still hidden.
        assertEquals("99.000", text(R.id.txt_biling_grand));
    }

    @Test
    public void memberPromoNeedsACustomer() {
        openPos();
        addItems("Croissant");
        assertEquals(Arrays.asList("Croissant"), titles(R.id.recyclerBill));
        click(R.id.btn_add_cust);
        pickItem("Budi Santoso");
        addItems("Paket Member");
        // 20% of the member's 33.000 line comes off as a promo line.
        assertEquals(Arrays.asList("Croissant", "Paket Member", "Makanan 20% untuk member"), titles(R.id.recyclerBill));
        // 16.500 for the Croissant, plus 33.000, minus the 6.600 promo line, gives 42.900.
        assertEquals("42.900", text(R.id.txt_biling_grand));
        // A second Paket Member doubles the promo line: 16.500 + 66.000 - 13.200.
        addItems("Paket Member");
        assertEquals("69.300", text(R.id.txt_biling_grand));
    }

    @Test
    public void aFreeItemPromoCountsEachFreeItemOnce() {
        openPos();
        // The free Croissant promo, given for each food item and applied to every one.
        Realm realm = ArahApp.getInstance().getRealm();
        // Promo 1 is changed inside a transaction before any item is added, so the bill is built
        // with the changed rules.
        realm.executeTransaction(r -> {
            Promo promo = r.where(Promo.class).equalTo("id", 1L).findFirst();
            promo.setCustNeed(42);
            promo.setCategoryFromNeed(r.where(Category.class).equalTo("id", 2L).findFirst());
            promo.setCategoryQtyNeed(1);
            promo.setApplyMultiple(true);
        });
        addItems("Paket Member", "Paket Member", "Paket Member");
        // The stored Billing row whose custom value is 3 is read directly from Realm.
        Billing free = realm.where(Billing.class).equalTo("custom", 3).findFirst();
        assertEquals(3, free.getQty());
        // Three free Croissants at 15.000 each make 45.000; 15.000 is the Croissant's 16.500 line
        // before the 10% service.
        assertEquals(45000f, free.getPromoAmount(), 0);
    }

    @Test
    public void modifierGroupsKeepTheirLimits() {
        openPos();
        addItems("Kopi Susu");
        check("Regular");
        click(R.id.btn_ok);
        // The dialog stays open after OK with only Regular checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        check("Gula Normal");
        check("Less Sugar");
        // A second sugar choice brings up the group's limit message.
        assertTrue(shown("Gula: maksimal 1 pilihan"));
        check("Extra Shot");
        check("Oat Milk");
        click(R.id.btn_ok);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The line's info text lists the kept choices in order, each followed by ", ", and leaves
        // out the refused Less Sugar.
        assertEquals("Gula Normal, Extra Shot, Oat Milk, ", ((android.widget.TextView) row(R.id.recyclerBill, 0).findViewById(R.id.txt_info)).getText().toString());
        // Regular 22.000, Extra Shot 5.500, Oat Milk 6.600, each with the 10% service.
        assertEquals("34.100", text(R.id.txt_biling_grand));
    }

    @Test
    public void refusedInputsChangeNothing() {
        openPos();
        // Confirming a custom amount right after clear leaves the price empty and is refused.
        custom(R.id.btn_clear);
        assertTrue(shown("Harga Tidak boleh kosong!"));
        addItems("Croissant");
        onLine(0, R.id.content);
        type(R.id.input_qty, "0");
        click(R.id.btn_ok);
        assertTrue(shown("Qty minimal 1!"));
        click(R.id.btn_cancel);
        // After the refused quantity is cancelled, the total stays 16.500, the single Croissant.
        assertEquals("16.500", text(R.id.txt_biling_grand));
        click(R.id.btn_add_cust);
        type(R.id.input_nama, "Tanpa Telepon");
        click(R.id.btn_save);
        assertTrue(shown("Nama dan No. Telepon tidak boleh kosong!"));
        click(R.id.btn_cancel);
        // The button still reads Add Customer, so no customer was attached.
        assertEquals("Add Customer", text(R.id.btn_add_cust));
        click(R.id.btn_edit);
        click(R.id.btn_new_item);
        type(R.id.input_nama, "Tanpa Harga");
        click(R.id.btn_ok);
        // A new item with a name but no price is refused with its own message.
        assertTrue(shown("Nama dan Harga tidak boleh kosong!"));
    }
}
