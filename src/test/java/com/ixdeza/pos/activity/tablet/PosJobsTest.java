/*
 * Robolectric tests of the tablet POS screen's actions, built on the PosScreen base class. Each
 * test first calls openPos, then drives buttons, list rows and dialogs through that class's click,
 * pick, check, type and pickItem calls. Results are read back from displayed text, list titles and
 * row views. Some tests first change Realm rows, such as prices, categories or products, to set up
 * a case, and then check the totals the screen shows.
 */
package com.ixdeza.pos.activity.tablet;

import static org.junit.Assert.*;

import android.view.View;
import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Category;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.ProductPrice;
import com.ixdeza.pos.db.VariantSize;
import io.realm.Realm;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The POS screen's actions: each from its button, its result read off the bill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class PosJobsTest extends PosScreen {

    @Test
    public void posOpensOnlyWithAnOpenShift() {
        openPos();
        assertEquals("Dine In", text(R.id.txt_sales_type));
        assertEquals("Pilih No. Meja", text(R.id.txt_meja));
        // With the bill empty, the empty-billing text is shown.
        assertEquals(View.VISIBLE, view(R.id.txt_empty_billing).getVisibility());
    }

    @Test
    public void libraryByCategoryAndSearch() {
        openPos();
        click(R.id.btn_library);
        // The library lists Discount and All Item before the product categories.
        assertEquals(Arrays.asList("Discount", "All Item", "Kopi", "Makanan", "Tambahan"), titles(R.id.recyclerLibrary));
        // Americano's Dine In price row names no variant, so it lists at its own 18.000 with the service.
        ArahApp.getInstance().getRealm().executeTransaction(r -> r.where(ProductPrice.class).equalTo("id", 5L).findFirst().setVariantSize(null));
        pick(R.id.recyclerLibrary, "Kopi");
        assertEquals(Arrays.asList("Americano", "Kopi Susu"), titles(R.id.recyclerLibrary));
        // The subtitle counts the items in the chosen category.
        assertEquals("2 items", text(R.id.txt_subtitle));
        assertEquals("19.800", ((android.widget.TextView) row(R.id.recyclerLibrary, 0).findViewById(R.id.txt_info)).getText().toString());
        // Dine In adds its 10% service to the default variant's price.
        assertEquals("22.000", ((android.widget.TextView) row(R.id.recyclerLibrary, 1).findViewById(R.id.txt_info)).getText().toString());
        search("susu");
        assertEquals(Arrays.asList("Kopi Susu"), titles(R.id.recyclerLibrary));
    }

    @Test
    public void productTappedTwiceIsOneLineOfTwo() {
        openPos();
        click(R.id.btn_library);
        pick(R.id.recyclerLibrary, "All Item");
        pick(R.id.recyclerLibrary, "Croissant");
        pick(R.id.recyclerLibrary, "Croissant");
        assertEquals(Arrays.asList("Croissant"), titles(R.id.recyclerBill));
        assertEquals("x2", ((android.widget.TextView) row(R.id.recyclerBill, 0).findViewById(R.id.txt_qty)).getText().toString());
        // Croissant at 15.000 plus 10% service is 16.500, so two of them are 33.000.
        assertEquals("33.000", text(R.id.txt_biling_grand));
        assertEquals("Charge 33.000", text(R.id.btn_charge_bill));
    }

    @Test
    public void variantAndModifiersPicked() {
        openPos();
        click(R.id.btn_library);
        pick(R.id.recyclerLibrary, "All Item");
        pick(R.id.recyclerLibrary, "Kopi Susu");
        check("Large");
        check("Less Sugar");
        check("Extra Shot");
        click(R.id.btn_ok);
        // The chosen variant is shown in brackets in the line title.
        assertEquals(Arrays.asList("Kopi Susu (Large)"), titles(R.id.recyclerBill));
        // Large at Dine In 25.000 + 10% service, Extra Shot 5.000 + 10%.
        assertEquals("33.000", text(R.id.txt_biling_grand));
    }

    @Test
    public void toppingJoinsItsLine() {
        openPos();
        addItems("Croissant");
        onLine(0, R.id.btn_toping);
        pickItem("Oat Milk");
        click(R.id.btn_ok);
        // The topping gets its own "+ " row right after its line, and that row offers no further
        // topping button.
        assertEquals(Arrays.asList("Croissant", "+ Oat Milk"), titles(R.id.recyclerBill));
        assertEquals(View.GONE, row(R.id.recyclerBill, 1).findViewById(R.id.btn_toping).getVisibility());
        assertEquals("22.500", text(R.id.txt_biling_grand));
    }

    @Test
    public void customAmountFromTheKeypad() {
        openPos();
        click(R.id.btn_custom);
        for (int id : new int[]{R.id.btn_1, R.id.btn_2, R.id.btn_5, R.id.btn_00}) click(id);
        // The keypad builds 1, 2, 5, 00, which shows as Rp 12.500; adding it resets the display to
        // Rp 0.
        assertEquals("Rp 12.500", text(R.id.txt_custom_calc));
        click(R.id.btn_plus);
        assertEquals(Arrays.asList("Custom"), titles(R.id.recyclerBill));
        assertEquals("Rp 0", text(R.id.txt_custom_calc));
        assertEquals("12.500", text(R.id.txt_biling_grand));
    }

    @Test
    public void lineEditedWithQtyNoteAndDiscount() {
        openPos();
        addItems("Croissant");
        onLine(0, R.id.content);
        assertEquals("1", text(R.id.input_qty));
        type(R.id.input_qty, "3");
        type(R.id.input_note, "hangat");
        ((android.widget.Spinner) view(R.id.spinner_diskon)).setSelection(2);
        click(R.id.btn_ok);
        assertTrue(((android.widget.TextView) row(R.id.recyclerBill, 0).findViewById(R.id.txt_info)).getText().toString().contains("hangat"));
        // Three Croissants at 16.500 are 49.500; the discount at spinner position 2 takes a flat
        // 5.000, leaving 44.500.
        assertEquals("49.500", text(R.id.txt_biling_sub));
        assertEquals("5.000", text(R.id.txt_biling_diskon));
        assertEquals("44.500", text(R.id.txt_biling_grand));
    }

    @Test
    public void lineDeletedThenBillClearedByTwoTaps() {
        openPos();
        addItems("Croissant", "Paket Member");
        onLine(0, R.id.btn_delete);
        assertEquals(Arrays.asList("Paket Member"), titles(R.id.recyclerBill));
        click(R.id.txt_clear_sale);
        // The first tap on clear leaves the bill as it is; only a second tap clears it.
        assertEquals(1, titles(R.id.recyclerBill).size());
        click(R.id.txt_clear_sale);
        assertEquals(0, titles(R.id.recyclerBill).size());
        assertEquals(View.VISIBLE, view(R.id.txt_empty_billing).getVisibility());
    }

    @Test
    public void itemPromoAddsItsFreeProduct() {
        openPos();
        addItems("Kopi Susu");
        check("Regular");
        check("Gula Normal");
        click(R.id.btn_ok);
        onLine(0, R.id.content);
        type(R.id.input_qty, "2");
        click(R.id.btn_ok);
        // Two Kopi Susu meet the promo, which adds a free Croissant line named after it.
        assertEquals(Arrays.asList("Kopi Susu (Regular)", "Beli 2 Kopi Susu gratis Croissant: Croissant"), titles(R.id.recyclerBill));
        // Two Kopi Susu Regular at 22.000 each make 44.000; the free Croissant adds nothing.
        assertEquals("44.000", text(R.id.txt_biling_grand));
        // The free Croissant taken off its promo, at qty 3 with 10% off, loses 10% of its 45.000.
        onLine(1, R.id.content);
        ((android.widget.CheckBox) view(R.id.check_promo)).setChecked(false);
        type(R.id.input_qty, "3");
        ((android.widget.Spinner) view(R.id.spinner_diskon)).setSelection(1);
        click(R.id.btn_ok);
        assertEquals("4.500", text(R.id.txt_biling_diskon));
    }

    @Test
    public void billPromoByTotal() {
        openPos();
        click(R.id.btn_custom);
        // The keys 1, 00, 00, 0 build 100000, and plus adds it as a custom line.
        for (int id : new int[]{R.id.btn_1, R.id.btn_00, R.id.btn_00, R.id.btn_0, R.id.btn_plus}) click(id);
        assertEquals(View.VISIBLE, view(R.id.content_biling_promo).getVisibility());
        assertEquals("Potongan 10rb belanja 100rb (10.000)", text(R.id.txt_promo_tot));
        // The 100.000 bill qualifies for the 10.000 total promo, leaving 90.000.
        assertEquals("90.000", text(R.id.txt_biling_grand));
    }

    @Test
    public void discountFromTheLibraryThenTakenOffOneLine() {
        openPos();
        addItems("Croissant", "Paket Member");
        click(R.id.btn_back);
        pick(R.id.recyclerLibrary, "Discount");
        pick(R.id.recyclerLibrary, "Member 10%");
        // 10% over Croissant 16.500 and Paket Member gives 4.950, which makes Paket Member 33.000.
        assertEquals("4.950", text(R.id.txt_biling_diskon));
        click(R.id.content_biling_diskon);
        pickItem("Croissant");
        // With the Croissant taken off the discount, only 10% of 33.000 remains: 3.300, so 49.500
        // minus 3.300 is 46.200.
        assertEquals("3.300", text(R.id.txt_biling_diskon));
        assertEquals("46.200", text(R.id.txt_biling_grand));
    }

    @Test
    public void salesTypeRepricesAndTableIsChosen() {
        openPos();
        addItems("Croissant");
        click(R.id.btn_sales_type);
        pickItem("Take Away");
        assertEquals("Take Away", text(R.id.txt_sales_type));
        // Changing the sales type empties the bill, so the Croissant is added again at the new
        // price.
        assertEquals(0, titles(R.id.recyclerBill).size());
        addItems("Croissant");
        // Take Away adds a flat 2.000 service.
        assertEquals("17.000", text(R.id.txt_biling_grand));
        click(R.id.btn_meja);
        pickItem("Teras");
        assertEquals("Teras", text(R.id.txt_meja));
    }

    @Test
    public void customerFoundShownRemovedAndAdded() {
        openPos();
        click(R.id.btn_add_cust);
        type(R.id.input_search, "ayu");
        // The search narrows the customer list to a single match.
        assertEquals(1, ((android.widget.ListView) view(R.id.list)).getAdapter().getCount());
        pickItem("Ayu Lestari");
        assertEquals("Ayu Lestari", text(R.id.btn_add_cust));
        click(R.id.btn_add_cust);
        // The customer's points are shown when the customer button is tapped again.
        assertEquals("Point: 6", text(R.id.txt_point));
        click(R.id.btn_remove);
        assertEquals("Add Customer", text(R.id.btn_add_cust));
        click(R.id.btn_add_cust);
        type(R.id.input_nama, "Rina");
        type(R.id.input_phone, "81200000001");
        click(R.id.btn_save);
        assertEquals("Rina", text(R.id.btn_add_cust));
        // The new customer becomes the fragment's current customer.
        assertEquals("Rina", PosTabletFragment.getCustomer().getNama());
    }

    @Test
    public void newItemIsListedAndSold() {
        openPos();
        click(R.id.btn_edit);
        click(R.id.btn_new_item);
        type(R.id.input_nama, "Es Teh");
        type(R.id.input_harga, "8000");
        click(R.id.btn_ok);
        click(R.id.btn_done_edit);
        addItems("Es Teh");
        assertEquals(Arrays.asList("Es Teh"), titles(R.id.recyclerBill));
        // The new item at 8.000 plus 10% service gives 8.800.
        assertEquals("8.800", text(R.id.txt_biling_grand));
    }

    @Test
    public void favouritesAddedUsedAndDeleted() {
        openPos();
        click(R.id.btn_add_favorite);
        pick(R.id.recyclerView, "Croissant");
        click(R.id.btn_add_favorite);
        pick(R.id.recyclerView, "Diskon");
        // The most recently added favourite is listed first.
        assertEquals(Arrays.asList("Diskon", "Croissant"), titles(R.id.recyclerFavorite));
        pick(R.id.recyclerFavorite, "Croissant");
        pick(R.id.recyclerFavorite, "Diskon");
        // The Diskon favourite opens a choice of discounts, and the one picked is applied to the
        // bill, not added as a line.
        pickItem("Potongan 5rb");
        assertEquals(Arrays.asList("Croissant"), titles(R.id.recyclerBill));
        // A favourite item sells at the product's own price, without the service.
        assertEquals("10.000", text(R.id.txt_biling_grand));
        // Row 1 is the Croissant favourite.
        row(R.id.recyclerFavorite, 1).findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals(Arrays.asList("Diskon"), titles(R.id.recyclerFavorite));

        // Category 11's product 20 and category 1's product 120 are two favourites, and one goes alone.
        ArahApp.getInstance().getRealm().executeTransaction(r -> {
            Category teh = r.createObject(Category.class);
            teh.setId(11);
            teh.setNama("Teh");
            product(r, 20, "Teh Tarik", teh);
            product(r, 120, "Kopi Gula Aren", r.where(Category.class).equalTo("id", 1L).findFirst());
        });
        for (String name : new String[]{"Teh Tarik", "Kopi Gula Aren"}) {
            click(R.id.btn_add_favorite);
            pick(R.id.recyclerView, name);
        }
        // The row is found by title, because the order of the two new favourites is not fixed by
        // this test.
        row(R.id.recyclerFavorite, titles(R.id.recyclerFavorite).indexOf("Kopi Gula Aren")).findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals(Arrays.asList("Diskon", "Teh Tarik"), titles(R.id.recyclerFavorite));
    }

    /**
     * Creates a product priced at 8000 in the given category inside the caller's transaction.
     */
    private static void product(Realm r, long id, String nama, Category category) {
        Product p = r.createObject(Product.class);
        p.setId(id);
        p.setNama(nama);
        p.setHarga(8000);
        p.setCategory(category);
    }

    @Test
    public void aPriceWithoutASalesTypeIsPassedOver() {
        openPos();
        ArahApp.getInstance().getRealm().executeTransaction(r -> {
            // The new price row names a product, a variant and a price but no sales type.
            ProductPrice price = r.createObject(ProductPrice.class);
            price.setId(99);
            price.setProduct(r.where(Product.class).equalTo("nama", "Americano").findFirst());
            price.setVariantSize(r.where(VariantSize.class).equalTo("id", 1L).findFirst());
            price.setHarga(1000);
        });
        // From a favourite, Americano sells at its Dine In price alone.
        click(R.id.btn_add_favorite);
        pick(R.id.recyclerView, "Americano");
        pick(R.id.recyclerFavorite, "Americano");
        assertEquals(Arrays.asList("Americano (Regular)"), titles(R.id.recyclerBill));
        assertEquals("18.000", text(R.id.txt_biling_grand));
        // From the library, its variant is offered at that price with the service.
        addItems("Americano");
        check("Regular");
        click(R.id.btn_ok);
        // The library line adds Regular at 18.000 plus 10% service, that is 19.800, to the earlier
        // 18.000, giving 37.800.
        assertEquals("37.800", text(R.id.txt_biling_grand));
    }
}
