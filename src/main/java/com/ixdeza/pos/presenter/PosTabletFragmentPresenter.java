/*
 * Runs the tablet point-of-sale screen on top of a local Realm store. The cart is kept as Billing
 * rows with their modifier, topping and promo-link records, and most cart edits run in a write
 * transaction, recompute qty, sub, total and totalWithModifier, and then push the whole cart to
 * the view through showBilling. Many edits then call checkPromoInNewBill, which offers a matching
 * promo to the view; addPromoByDiskon writes the chosen promo rows back into the cart. saveSales
 * and updateSales copy the cart into Sales, SalesItem and modifier records, update shift and
 * customer counters when a bill is closed, and delete the cart rows, while the sync methods fetch
 * master data, products, promos and loyalty from the remote service and upsert them by id. The
 * selected salesType and customer fields are shared by pricing and promo checks, so a sales type
 * must be set before those run.
 */
package com.ixdeza.pos.presenter;

import android.os.Environment;
import android.util.Log;

import com.ixdeza.pos.R;
import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.BillingModifierGroup;
import com.ixdeza.pos.db.BillingModifierItem;
import com.ixdeza.pos.db.BillingPromo;
import com.ixdeza.pos.db.BillingToping;
import com.ixdeza.pos.db.Category;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Diskon;
import com.ixdeza.pos.db.Favorite;
import com.ixdeza.pos.db.Loyalty;
import com.ixdeza.pos.db.LoyaltyNeedCategory;
import com.ixdeza.pos.db.LoyaltyNeedProduct;
import com.ixdeza.pos.db.LoyaltyRedeem;
import com.ixdeza.pos.db.Meja;
import com.ixdeza.pos.db.ModifierGroup;
import com.ixdeza.pos.db.Outlet;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.ProductModifierGroup;
import com.ixdeza.pos.db.ProductModifierItem;
import com.ixdeza.pos.db.ProductPrice;
import com.ixdeza.pos.db.ProductVariant;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.PromoByProduct;
import com.ixdeza.pos.db.PromoRewardProduct;
import com.ixdeza.pos.db.PromoSalesType;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesItemToping;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.db.SalesPayment;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.db.SalesTypeService;
import com.ixdeza.pos.db.Satuan;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.db.ShiftDetail;
import com.ixdeza.pos.db.Store;
import com.ixdeza.pos.db.TempBill;
import com.ixdeza.pos.db.TempBillItems;
import com.ixdeza.pos.db.VariantSize;
import com.ixdeza.pos.listener.PosTabletFragmentListener;
import com.ixdeza.pos.model.CustomProductModifierModel;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.EksportModel;
import com.ixdeza.pos.model.ExportFileModel;
import com.ixdeza.pos.model.KirimSalesViaWa;
import com.ixdeza.pos.model.LibraryAllItems;
import com.ixdeza.pos.model.LibraryCategory;
import com.ixdeza.pos.model.OpenBillModel;
import com.ixdeza.pos.model.OrderCheckModel;
import com.ixdeza.pos.model.OrderDetailModel;
import com.ixdeza.pos.model.SettingModel;
import com.ixdeza.pos.model.SyncLoyaltyModel;
import com.ixdeza.pos.model.SyncMasterModel;
import com.ixdeza.pos.model.SyncProductModel;
import com.ixdeza.pos.model.SyncProductModifierModel;
import com.ixdeza.pos.model.SyncPromoModel;
import com.ixdeza.pos.network.RequestCallback;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;
import com.google.gson.Gson;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The realm, service and view fields and onSubscribe are not declared here, so they come from
 * BasePresenter; view is the listener given to the constructor.
 */
public class PosTabletFragmentPresenter extends BasePresenter<PosTabletFragmentListener> {
    /**
     * Sales type chosen on the screen. checkPromoInNewBill, checkPromoTotal, the showItem methods
     * and updateBilingBySalesType call getId on it, so it must be set before any of them run.
     */
    private SalesType salesType;
    /**
     * Customer attached to the current sale; checkPromoInNewBill refuses quota promos while this
     * is null. saveSales and updateSales take their own customer argument instead of reading this
     * field.
     */
    private Customer customer;

    private static String TAG = "PosPresenter";

    /**
     * Registers the listener as the view that every callback in this presenter reports to.
     */
    public PosTabletFragmentPresenter(PosTabletFragmentListener view) {
        super.attachView(view);
    }

    /**
     * Returns the first shift whose closing flag is false, or null when every shift is closed.
     * saveSales and loadSalesFromOrder read this shift's id and seq, so they need an open shift.
     */
    public Shift getCurrentShiftAktif() {
        return realm.where(Shift.class).equalTo("closing", false).findFirst();
    }

    /**
     * Favorites ordered by id ascending, returned as a live Realm result that reflects later
     * changes.
     */
    public List<Favorite> getFav() {
        return realm.where(Favorite.class).sort("id", Sort.ASCENDING).findAll();
    }

    /**
     * Deletes the favorite with this id; an id that is not stored does nothing and opens no
     * transaction. The managed object is found before the transaction and deleted inside it.
     */
    public void hapusFavorite(int id) {
        Favorite fav = realm.where(Favorite.class).equalTo("id", id).findFirst();
        if (fav != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    fav.deleteFromRealm();
                }
            });
        }
    }

    public SalesType getSalesType() {
        return salesType;
    }

    /**
     * Only stores the choice; cart rows keep their old prices until updateBilingBySalesType
     * re-prices them.
     */
    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Returns every promo row, including those updatePromo has flagged as deleted.
     */
    public List<Promo> getPromos() {
        return realm.where(Promo.class).findAll();
    }

    /**
     * Adds a free-price row with custom 2 and qty 1 whose harga, sub, total and totalWithModifier
     * all equal the parsed price, so "15000" gives 15000 in each. No product, uuid or promo check
     * is attached to such a row.
     */
    public void addItemCustom(String price) {
        // The text is parsed before the transaction opens, so a value that is not a number throws
        // NumberFormatException and nothing is written.
        float hargaCustom = Float.parseFloat(price);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Billing billing = realm.createObject(Billing.class);
                // The next id is read inside the transaction, so it counts rows created earlier in
                // the same transaction and two rows added in a row get different ids.
                billing.setId(getMaxIdBiling());
                billing.setCustom(2);
                billing.setQty(1);
                billing.setHarga(hargaCustom);
                billing.setSub(hargaCustom);
                billing.setTotal(hargaCustom);
                billing.setTotalWithModifier(hargaCustom);
                // showBilling runs inside the transaction, and a query there already sees the new
                // uncommitted row, so the view receives a list that includes it.
                showBilling();
            }
        });
    }

    public Product productDetail(long productId) {
        return realm.where(Product.class).equalTo("id", productId).findFirst();
    }

    /**
     * Adds one unit of a library item as a product row (custom 1), applies the variant and
     * modifier choices from the dialog models, and then checks promos for the row. The starting
     * price is the library item's harga, which the show methods have already adjusted for the
     * sales type and service charge.
     */
    public void addItemSalesBiling(LibraryAllItems libraryAllItems, List<CustomProductModifierModel> customProductModifierModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The product must be stored locally, because its variant list is read a few lines
                // below.
                Product product = realm.where(Product.class).equalTo("id", libraryAllItems.getId()).findFirst();
                Billing billing = realm.createObject(Billing.class);
                billing.setId(getMaxIdBiling());
                billing.setCustom(1);
                billing.setProduct(product);
                billing.setQty(1);
                billing.setHarga(libraryAllItems.getHarga());
                billing.setSub(libraryAllItems.getHarga());
                billing.setTotal(libraryAllItems.getHarga());
                // A fresh uuid lets updateSales match this row to its SalesItem when an open bill
                // is saved again.
                billing.setUuid(UUID.randomUUID().toString());


                // The row starts with the first variant's size, so a product with variants always
                // carries a size even when no variant is picked.
                if (product.getProductVariants().size() > 0) {
                    billing.setVariantSize(product.getProductVariants().get(0).getVariantSize());
                }

                // i counts the chosen modifier items and jml sums their subtotals, truncated to
                // int one item at a time: subtotals 2500.5 and 3000 add up to 5500.
                int i = 0;
                int jml = 0;
                for (CustomProductModifierModel customProductModifierModel : customProductModifierModels) {
                    // Groups with nothing selected are skipped entirely, so no empty
                    // BillingModifierGroup is created for them.
                    if (customProductModifierModel.getJmlSelected() > 0) {
                        // Type 7 groups are handled as variant choices: each checked item replaces
                        // the row's size and sets harga, sub and total to that item's price. When
                        // several are checked, the last one read wins.
                        if (customProductModifierModel.getType() == 7) {
                            for (CustomProductModifierModel.CustomProductItemModel item : customProductModifierModel.getItems()) {
                                if (item.isChecked()) {
                                    // The item id is looked up as a ProductVariant id, and that
                                    // variant must exist or reading its size throws.
                                    billing.setVariantSize(realm.where(ProductVariant.class).equalTo("id", item.getId()).findFirst().getVariantSize());
                                    billing.setHarga(item.getHarga());
                                    billing.setSub(item.getHarga());
                                    billing.setTotal(item.getHarga());
                                }
                            }
                        } else {
                            // Any other group type becomes a BillingModifierGroup linked to the
                            // row and to the product's modifier group. Each checked item becomes a
                            // BillingModifierItem with qty 1 and the price shown in the dialog.
                            ProductModifierGroup grp = realm.where(ProductModifierGroup.class).equalTo("id", customProductModifierModel.getId()).findFirst();
                            BillingModifierGroup bg = realm.createObject(BillingModifierGroup.class);
                            bg.setId(1);
                            bg.setBilling(billing);
                            bg.setModifierGroup(grp.getModifierGroup());
                            for (CustomProductModifierModel.CustomProductItemModel subs : customProductModifierModel.getItems()) {
                                if (subs.isChecked()) {
                                    int qty = 1;
                                    Product subProduct = realm.where(Product.class).equalTo("id", subs.getId()).findFirst();
                                    BillingModifierItem bi = realm.createObject(BillingModifierItem.class);
                                    bi.setId(1);
                                    bi.setBilling(billing);
                                    bi.setBillingModifierGroup(bg);
                                    bi.setQty(qty);
                                    bi.setProduct(subProduct);
                                    bi.setHarga(subs.getHarga());
                                    // With qty fixed at 1 the subtotal equals the item price, so a
                                    // 3000 topping gives 3000.
                                    bi.setSubtotal(qty * subs.getHarga());
                                    jml = jml + (int) bi.getSubtotal();
                                    i++;
                                }
                            }
                        }
                    }
                }

                // For example, a base total of 20000 with two modifiers of 3000 and 2000 gives
                // jmlModifier 2 and totalWithModifier 25000.
                billing.setJmlModifier(i);
                billing.setTotalWithModifier(billing.getTotal() + jml);

                // The cart is refreshed first and the promo check runs last, so the check sees the
                // final size and qty 1.
                showBilling();
                checkPromoInNewBill(billing);
            }
        });
    }

    /**
     * Recreates a row from a saved temp bill item at the given qty: sub, total and
     * totalWithModifier are harga times qty, so 12000 at qty 3 gives 36000. Modifiers, size and
     * uuid are not copied from the saved item.
     */
    public void addItemSalesBilingWithQty(TempBillItems billItems, int qty) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Billing billing = realm.createObject(Billing.class);
                billing.setCustom(billItems.getCustom());
                billing.setId(getMaxIdBiling());
                billing.setProduct(billItems.getProduct());
                billing.setQty(qty);
                billing.setHarga(billItems.getHarga());
                billing.setSub(billItems.getHarga() * qty);
                billing.setTotal(billItems.getHarga() * qty);
                billing.setTotalWithModifier(billItems.getHarga() * qty);

                showBilling();
                // Only product rows (custom 1) are offered promos; free-price and promo rows
                // restored this way are not checked.
                if (billItems.getCustom() == 1) {
                    checkPromoInNewBill(billing);
                }
            }
        });
    }

    /**
     * Deletes a saved temp bill together with its items in one transaction. The items are queried
     * by the bill's id before the transaction opens, and the live results are deleted inside it.
     */
    public void deleteTempSaved(TempBill tempBill) {
        RealmResults<TempBillItems> data = realm.where(TempBillItems.class).equalTo("tempBill.id", tempBill.getId()).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                data.deleteAllFromRealm();
                tempBill.deleteFromRealm();
            }
        });
    }

    /**
     * Returns every promo row, deleted flag included.
     */
    public List<Promo> getPromo() {
        return realm.where(Promo.class).findAll();
    }

    /**
     * Looks for one promo that the given row qualifies for and, when every rule passes, hands the
     * row and the promo to view.onResultGetPromo; it writes nothing itself. The rules run in
     * order: a promo must exist for the sales type and product or category, then quota, time
     * window and quantity are checked, and the first failing rule ends the check silently.
     */
    public void checkPromoInNewBill(Billing billing) {
        // An empty promo table ends the check at once; otherwise the queries below do their own
        // filtering, including the deleted flag.
        List<Promo> restrictedPromo = realm.where(Promo.class).findAll();
        if (restrictedPromo.size() == 0) {
            return;
        }

        //?TIPE PROMO BY PRODUCT ATAU BY CATEGORY//
        Promo promo = realm.where(Promo.class).equalTo("deleted", false).equalTo("tipe", 81).equalTo("custNeed", 42).equalTo("promoSalesTypes.salesType.id", salesType.getId()).equalTo("categoryFromNeed.id", billing.getProduct().getCategory().getId()).findFirst();
        // Two candidates, both limited to non-deleted tipe 81 promos offered for the current sales
        // type: promo (custNeed 42) matches the row's product category, and promo1 (custNeed 41)
        // matches the product through its promoByProducts list. The row must have a product with a
        // category, and salesType must be set, or these lookups throw.
        Promo promo1 = realm.where(Promo.class).equalTo("deleted", false).equalTo("tipe", 81).equalTo("custNeed", 41).equalTo("promoSalesTypes.salesType.id", salesType.getId()).equalTo("promoByProducts.product.id", billing.getProduct().getId()).findFirst();
        // The category-based promo is preferred; the product-based one is used only when no
        // category promo was found.
        if (promo == null) {
            if (promo1 != null) {
                promo = promo1;
            } else {
                promo = null;
            }
        }

        // No candidate at all means no callback to the view.
        if (promo == null) return;

        // Quota promos need a selected customer and stop once terpakai reaches maxKuota, so a
        // promo with 10 of 10 used ends the check.
        if (promo.isWithKuota()) {
            if (customer == null) {
                //KUOTA PROMO CUMA BISA BUAT MEMBER//
                return;
            }
            if (promo.getTerpakai() >= promo.getMaxKuota()) {
                //HABIS//
                return;
            }
        }

        //?TIPE PROMO TIME//
        if (promo.getStartTime() != null && promo.getEndTime() != null) {
            // The time window applies only when both start and end times are non-null and
            // non-empty; the current device time is formatted as HH:mm:ss and Tools.isValidTime
            // decides whether it falls inside.
            if (!promo.getStartTime().isEmpty() && !promo.getEndTime().isEmpty()) {
                String timeNow = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
                if (!Tools.isValidTime(promo.getStartTime(), promo.getEndTime(), timeNow)) {
                    // PROMO TIDAK DI PERBOLEHKAN SAAT INI (TIME) //
                    return;
                }
            }
        }

        // meetTheRules starts false, and each branch below either sets it or returns, so any
        // custNeed other than 41 or 42 ends without a callback.
        boolean meetTheRules = false;
        // Category promos need the row's qty to equal categoryQtyNeed exactly: with a need of 2, a
        // row at qty 2 passes while qty 1 or qty 3 returns.
        if (promo.getCustNeed() == 42) {
            //Berdasarkan Category//
            if (promo.getCategoryQtyNeed() == billing.getQty()) {
                meetTheRules = true;
            } else {
                return;
            }
        } else if (promo.getCustNeed() == 41) {
            //Berdasarkan Item//
            if (promo.getPromoByProducts().size() == 1) {
                // With exactly one needed product, the row passes when it is that product, the
                // sizes agree if the rule names a size, and the row's qty equals the rule's qty
                // exactly.
                for (PromoByProduct promoByProduct : promo.getPromoByProducts()) {
                    if (promoByProduct.getProduct().getId() == billing.getProduct().getId()) {
                        if (promoByProduct.getVariantSize() != null) {
                            // A rule with a size needs the row to have a size with the same id; a
                            // row without a size fails such a rule.
                            if (billing.getVariantSize() != null && promoByProduct.getVariantSize().getId() == billing.getVariantSize().getId()) {
                                if (promoByProduct.getQty() == billing.getQty()) {
                                    meetTheRules = true;
                                }
                            }
                        } else {
                            // A rule without a size accepts the product in any size, as long as
                            // the qty matches.
                            if (promoByProduct.getQty() == billing.getQty()) {
                                //LULUS//
                                meetTheRules = true;
                            }
                        }
                    }
                }
            } else {
                //BERDASARKAN SETTING OPERATOR//
                List<Product> idBucket = new ArrayList<>();
                // With several needed products the whole cart is searched, not only the new row.
                // Under the AND operator each rule is met by the first cart row for that product,
                // and size when the rule has one, whose qty equals the rule qty; idBucket collects
                // one entry per met rule, and nameBucket only holds display text.
                List<String> nameBucket = new ArrayList<>();
                for (PromoByProduct promoByProduct : promo.getPromoByProducts()) {
                    // With an operator other than AND nothing is added to the bucket, so the size
                    // comparison below then passes only when the promo has no product rules.
                    if (promo.getOperatorNeed().equals("AND")) {
                        // PROMO BY PRODUCT AND //
                        if (promoByProduct.getVariantSize() != null) {
                            // findFirst takes the first cart row for the product, so a second row
                            // of the same product and size is never considered.
                            Billing billSatu = realm.where(Billing.class)
                                    .equalTo("product.id", promoByProduct.getProduct().getId())
                                    .equalTo("variantSize.id", promoByProduct.getVariantSize().getId())
                                    .findFirst();
                            if (billSatu != null) {
                                if (promoByProduct.getQty() == billSatu.getQty()) {
                                    Log.d("Check Bucket Product", billSatu.getProduct().getNama());
                                    idBucket.add(billSatu.getProduct());
                                    nameBucket.add(billSatu.getProduct().getNama() + " | " + String.valueOf(billing.getQty()));
                                }
                            }
                        } else {
                            Billing billSatu = realm.where(Billing.class)
                                    .equalTo("product.id", promoByProduct.getProduct().getId())
                                    .findFirst();
                            if (billSatu != null) {
                                if (promoByProduct.getQty() == billSatu.getQty()) {
                                    Log.d("Check Bucket Product", billSatu.getProduct().getNama());
                                    idBucket.add(billSatu.getProduct());
                                    nameBucket.add(billSatu.getProduct().getNama() + " | " + String.valueOf(billing.getQty()));
                                }
                            }
                        }
                    }
                }

                // Every rule must be met: a promo needing three products requires three matching
                // rows before it is offered.
                if (idBucket.size() == promo.getPromoByProducts().size()) {
                    meetTheRules = true;
                }
            }
        }

        if (!meetTheRules) return;

        // Applying the promo, as addPromoByDiskon does, is left to the view; this method only
        // reports the match.
        view.onResultGetPromo(billing, promo);
    }

    /**
     * Scans the tipe 82 promos offered for the current sales type and returns the last one in
     * result order whose min_buy is reached, counting items when isqty is set and the amount
     * otherwise. For example, a qty promo with min_buy 3 accepts qty 3 and rejects qty 2, and an
     * amount promo with min_buy 100000 accepts a total of 120000. Returns null when none
     * qualifies.
     */
    public Promo checkPromoTotal(float total, int qty) {
        Promo promoTotal = null;
        RealmResults<Promo> promoByTotals = realm.where(Promo.class).equalTo("tipe", 82).equalTo("promoSalesTypes.salesType.id", salesType.getId()).findAll();
        for (Promo promo : promoByTotals) {
            Log.d("CHECK PROMO", promo.getNama());
            if (promo.isIsqty()) {
                if (qty >= promo.getMin_buy()) {
                    promoTotal = promo;
                }
            } else {
                if (total >= promo.getMin_buy()) {
                    promoTotal = promo;
                }
            }
        }
        if (promoTotal == null) {
            return null;
        }
        return promoTotal;
    }

    /**
     * Parses the id as an int and returns that promo or null; text that is not a number throws
     * NumberFormatException.
     */
    public Promo checkPromo(String promoId) {
        int promoIds = Integer.parseInt(promoId);
        return realm.where(Promo.class).equalTo("id", promoIds).findFirst();
    }

    /**
     * Parses the id as an int and returns that discount or null; text that is not a number throws
     * NumberFormatException.
     */
    public Diskon checkDiskon(String diskonId) {
        int diskonIds = Integer.parseInt(diskonId);
        return realm.where(Diskon.class).equalTo("id", diskonIds).findFirst();
    }

    /**
     * Applies one discount to every cart row: an amount discount subtracts its whole potongan from
     * each row, and a percentage takes potongan/100 of that row's sub. For example, 10 percent on
     * a 50000 row gives a 5000 cut and total 45000, and a fixed 5000 on three rows cuts 5000 from
     * each. totalWithModifier and modifier items are left as they were.
     */
    public void updateDIskon(Diskon diskon) {
        // The rows are queried before the transaction; the live results still reflect the cart
        // when the loop runs inside it.
        RealmResults<Billing> billings = realm.where(Billing.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Billing bil : billings) {
                    float potongan;
                    if (diskon.isAmount()) {
                        potongan = diskon.getPotongan();
                    } else {
                        potongan = bil.getSub() * (diskon.getPotongan() / 100);
                    }

                    bil.setDiskon(diskon);
                    bil.setDiskonAmount(potongan);
                    bil.setTotal(bil.getSub() - potongan);
                }
            }
        });
        // The refresh happens after the transaction commits, unlike most other cart edits.
        showBilling();
    }

    /**
     * Finds the promo row (custom 3) whose BillingPromo links name the given row as its condition
     * (syarat), or null when the row earned no promo. addExistItemsBiling uses it to rescale that
     * promo row.
     */
    public Billing checkPromoInBilling(Billing data) {
        return realm.where(Billing.class).equalTo("custom", 3).equalTo("billingPromos.syarat.id", data.getId()).findFirst();
    }

    /**
     * Adds a library item at qty 1 as a topping of billRef: the new row is flagged as a topping,
     * billRef's stored row is flagged withToping, and a BillingToping record links the two. The
     * promo check then runs on the topping row itself.
     */
    public void addItemTopingBiling(LibraryAllItems libraryAllItems, Billing billRef) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Product product = realm.where(Product.class).equalTo("id", libraryAllItems.getId()).findFirst();
                Billing billing = realm.createObject(Billing.class);
                billing.setId(getMaxIdBiling());
                billing.setCustom(1);
                billing.setProduct(product);
                billing.setQty(1);
                billing.setHarga(libraryAllItems.getHarga());
                billing.setSub(libraryAllItems.getHarga());
                billing.setTotal(libraryAllItems.getHarga());
                billing.setTotalWithModifier(libraryAllItems.getHarga());
                billing.setWithToping(false);

                // billRef is looked up again by id inside the transaction so the flag is written
                // to the stored row; an id that is no longer in the cart leaves no row flagged.
                Billing bil = realm.where(Billing.class).equalTo("id", billRef.getId()).findFirst();
                if (bil != null) {
                    bil.setWithToping(true);
                }

                // saveSales uses these two flags: a withToping row's item id becomes the refId of
                // later rows, and topping rows are linked to that item.
                billing.setToping(true);
                BillingToping toping = realm.createObject(BillingToping.class);
                toping.setBilling(billRef);
                toping.setToping(billing);

                showBilling();
                checkPromoInNewBill(billing);
            }
        });
    }

    /**
     * Writes the promo chosen for a row into the cart. It creates objects without opening a
     * transaction, so it must be called while a write transaction is open. Reward 52 adds one
     * negative discount row and reward 51 adds one zero-total row per reward product; each new row
     * is linked through BillingPromo records to the rows that earned it, and those rows are
     * flagged syaratPromo. Other reward values add nothing.
     */
    public void addPromoByDiskon(Billing billing, Promo promo) {
        if (promo.getReward() == 52) {
            float potDisk;

            // A fixed amount is used as given; a percentage is taken from the triggering row's
            // total, so 10 percent of 40000 gives 4000.
            if (promo.isAmount()) {
                potDisk = promo.getPotongan();
            } else {
                potDisk = billing.getTotal() * (promo.getPotongan() / 100);
            }

            // The discount row has qty 1, harga equal to the cut, sub and total of minus the cut
            // and promoAmount of the cut, so adding up row totals subtracts it: a 4000 cut gives
            // total -4000.
            Billing bill = realm.createObject(Billing.class);
            bill.setCustom(3);
            bill.setId(getMaxIdBiling());
            bill.setPromo(promo);
            bill.setHarga(potDisk);
            bill.setQty(1);
            bill.setSub((1 * potDisk) * -1);
            bill.setTotal((1 * potDisk) * -1);
            bill.setPromoAmount(1 * potDisk);
            bill.setTotalWithModifier(bill.getTotal());

            // Product promos link the first cart row found for each needed product, which can be
            // rows other than the one checked; category promos link only the row that triggered
            // the check.
            if (promo.getCustNeed() == 41) {
                for (PromoByProduct promoByProduct : promo.getPromoByProducts()) {
                    Billing billing1 = realm.where(Billing.class).equalTo("product.id", promoByProduct.getProduct().getId()).findFirst();
                    if (billing1 != null) {
                        billing1.setSyaratPromo(true);
                        BillingPromo billingPromo = realm.createObject(BillingPromo.class);
                        billingPromo.setBilling(bill);
                        billingPromo.setSyarat(billing1);
                    }
                }
            } else if (promo.getCustNeed() == 42) {
                //DIDAPATKAN DARI ITEM SAAT INI//
                billing.setSyaratPromo(true);
                BillingPromo billingPromo = realm.createObject(BillingPromo.class);
                billingPromo.setBilling(bill);
                billingPromo.setSyarat(billing);
            }
        } else if (promo.getReward() == 51) {

            // Each reward product becomes its own row carrying the reward qty and the product's
            // base catalogue price as harga, with sub and total 0 and promoAmount equal to that
            // price. The row shows what was given away but adds nothing to the amount due.
            for (PromoRewardProduct pRewardProduct : promo.getPromoRewardProducts()) {
                //SAAT BARANG REWARDNYA DI BERIKAN//
                Billing billGok = realm.createObject(Billing.class);
                billGok.setId(getMaxIdBiling());
                billGok.setQty(pRewardProduct.getQty());
                billGok.setCustom(3);
                billGok.setProduct(pRewardProduct.getProduct());
                billGok.setHarga(pRewardProduct.getProduct().getHarga());
                billGok.setSub(0);
                billGok.setPromoAmount(pRewardProduct.getProduct().getHarga());
                billGok.setTotal(0);
                billGok.setPromo(promo);

                // The condition links are created once per reward row, so a promo with two reward
                // products links each condition row twice.
                if (promo.getCustNeed() == 41) {
                    for (PromoByProduct byProduct : promo.getPromoByProducts()) {
                        Billing billing1 = realm.where(Billing.class).equalTo("product.id", byProduct.getProduct().getId()).findFirst();
                        if (billing1 != null) {
                            billing1.setSyaratPromo(true);
                            BillingPromo billingPromo = realm.createObject(BillingPromo.class);
                            billingPromo.setBilling(billGok);
                            billingPromo.setSyarat(billing1);
                        }
                    }
                } else if (promo.getCustNeed() == 42) {
                    //DIDAPATKAN DARI ITEM SAAT INI//
                    billing.setSyaratPromo(true);
                    BillingPromo billingPromo = realm.createObject(BillingPromo.class);
                    billingPromo.setBilling(billGok);
                    billingPromo.setSyarat(billing);
                }
            }
        }
        // The cart is refreshed for both reward paths and also when no reward value matched.
        showBilling();
    }

    /**
     * Adds one unit to an existing row: qty rises by one, sub and total become harga times the new
     * qty, and every modifier item's qty also rises by one. For example, a 15000 row at qty 2 with
     * one 2000 modifier at qty 2 becomes qty 3, total 45000, modifier subtotal 6000 and
     * totalWithModifier 51000. A linked promo row is then rescaled, and the row is checked for
     * promos again.
     */
    public void addExistItemsBiling(Billing billing) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                int qty = billing.getQty() + 1;
                billing.setQty(qty);
                float total = billing.getHarga() * qty;
                billing.setSub(total);
                billing.setTotal(total);

                // The modifier total is rebuilt from all items rather than added to, so it always
                // equals the sum of their new subtotals.
                float totalModifier = 0;
                for (BillingModifierGroup bg : billing.getBillingModifierGroups()) {
                    for (BillingModifierItem bi : bg.getBillingModifierItems()) {
                        int itemQty = bi.getQty() + 1;
                        bi.setQty(itemQty);
                        bi.setSubtotal(itemQty * bi.getHarga());
                        totalModifier = totalModifier + bi.getSubtotal();
                    }
                }
                billing.setTotalWithModifier(total + totalModifier);

                //CHECK PROMO //
                Billing promoBilling = checkPromoInBilling(billing);
                // Rescaling happens only when this row is the condition of a promo row whose promo
                // allows multiple application; otherwise the promo row keeps its old qty and
                // amount.
                if (promoBilling != null) {
                    if (promoBilling.getPromo().isApplyMultiple()) {
                        if (promoBilling.getPromo().getReward() == 52) {

                            // For a category discount the cut repeats once per full multiple of
                            // categoryQtyNeed, and only when the new qty divides evenly. With a
                            // need of 2 and a 4000 cut, going to qty 4 sets the promo row to qty
                            // 2, total -8000 and promoAmount 8000, while qty 3 leaves it
                            // unchanged. A need of 0 skips the division.
                            if (promoBilling.getPromo().getCustNeed() == 42) {
                                int brpQty = promoBilling.getPromo().getCategoryQtyNeed();
                                if (brpQty > 0) {
                                    if (qty % brpQty == 0) {
                                        int sub = qty / brpQty;
                                        Log.d("CHECK PROMO", "Promo QTY" + String.valueOf(sub));
                                        promoBilling.setQty(sub);
                                        promoBilling.setSub(promoBilling.getHarga() * sub * -1);
                                        promoBilling.setTotal(promoBilling.getHarga() * sub * -1);
                                        promoBilling.setTotalWithModifier(promoBilling.getTotal());
                                        promoBilling.setPromoAmount(promoBilling.getHarga() * sub);
                                    }
                                }
                            } else if (promoBilling.getPromo().getCustNeed() == 41) {
                                // For a product discount a flag is added for each link and rule on
                                // the same product when the condition row's qty equals the new qty
                                // and divides by the rule qty, while ttl adds the rule qty for
                                // every link and rule pair. When the flag count equals the rule
                                // count the promo qty becomes qty / ttl with integer division: one
                                // rule of 2 and one link at qty 4 gives 2.
                                List<Boolean> aBol = new ArrayList<>();
                                int ttl = 0;
                                for (BillingPromo billingPromo : promoBilling.getBillingPromos()) {
                                    for (PromoByProduct pp : promoBilling.getPromo().getPromoByProducts()) {
                                        if (pp.getProduct().getId() == billingPromo.getSyarat().getProduct().getId()) {
                                            int brpQty = pp.getQty();
                                            if (billingPromo.getSyarat().getQty() == qty) {
                                                if (billingPromo.getSyarat().getQty() % brpQty == 0) {
                                                    aBol.add(true);
                                                }
                                            }
                                        }
                                        ttl = ttl + pp.getQty();
                                    }
                                }
                                if (aBol.size() == promoBilling.getPromo().getPromoByProducts().size()) {
                                    int sub = qty / ttl;
                                    promoBilling.setQty(sub);
                                    promoBilling.setSub(promoBilling.getHarga() * sub * -1);
                                    promoBilling.setTotal(promoBilling.getHarga() * sub * -1);
                                    promoBilling.setTotalWithModifier(promoBilling.getTotal());
                                    promoBilling.setPromoAmount(promoBilling.getHarga() * sub);
                                }
                            }
                        } else if (promoBilling.getPromo().getReward() == 51) {

                            if (promoBilling.getPromo().getCustNeed() == 42) {
                                // For reward 51, the promo line's qty becomes the cart qty, and
                                // promoAmount is the reward product's price for each.
                                int brpQty = promoBilling.getPromo().getCategoryQtyNeed();
                                // With a need of 3 and a reward harga of 5000, qty 6 gives a
                                // reward row of qty 6, sub and total 0 and promoAmount 30000,
                                // while qty 7 leaves it unchanged.
                                if (brpQty > 0) {
                                    if (qty % brpQty == 0) {
                                        promoBilling.setQty(qty);
                                        promoBilling.setSub(0);
                                        promoBilling.setPromoAmount(qty * promoBilling.getHarga());
                                        promoBilling.setTotal(0);
                                        promoBilling.setTotalWithModifier(promoBilling.getTotal());
                                    }
                                }
                            } else if (promoBilling.getPromo().getCustNeed() == 41) {
                                // Uses the same match test as the discount branch; when every rule
                                // is met the reward row takes the full cart qty with a zero total.
                                List<Boolean> aBol = new ArrayList<>();
                                for (BillingPromo billingPromo : promoBilling.getBillingPromos()) {
                                    for (PromoByProduct pp : promoBilling.getPromo().getPromoByProducts()) {
                                        if (pp.getProduct().getId() == billingPromo.getSyarat().getProduct().getId()) {
                                            int brpQty = pp.getQty();
                                            if (billingPromo.getSyarat().getQty() == qty) {
                                                if (billingPromo.getSyarat().getQty() % brpQty == 0) {
                                                    aBol.add(true);
                                                }
                                            }
                                        }
                                    }
                                }
                                if (aBol.size() == promoBilling.getPromo().getPromoByProducts().size()) {
                                    promoBilling.setQty(qty);
                                    promoBilling.setSub(0);
                                    promoBilling.setTotal(0);
                                    promoBilling.setTotalWithModifier(promoBilling.getTotal());
                                    promoBilling.setPromoAmount(qty * promoBilling.getHarga());
                                }
                            }
                        }
                    }
                }
                // The cart is refreshed before the promo check, so the check sees this row's new
                // qty and may report a further promo to the view.
                showBilling();
                checkPromoInNewBill(billing);
            }
        });
    }

    /**
     * Sets a row to an explicit qty and note and recalculates it along one of three paths:
     * removing the row's promo, applying a discount to a row without a promo, or keeping the
     * current promo. In every path each modifier item takes the row's qty and a subtotal of qty
     * times its price. Only the third path refreshes the promo check.
     */
    public void addExistQtysBiling(Billing billingRef, int qtys, Promo promos, Diskon diskons, String ket) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The new qty and note are written first, so every path below computes from them.
                billingRef.setQty(qtys);
                billingRef.setNotes(ket);

                // First path: the row has a promo and none is passed in, so the promo is taken
                // off.
                if (billingRef.getPromo() != null && promos == null) {

                    if (billingRef.getPromo() != null) {
                        // For reward 51 promos the reward rows reached through billingPromos.ref
                        // are deleted; when the row has no BillingPromo links of its own, every
                        // row carrying the same promo is first detached from it and their reward
                        // rows removed.
                        if (billingRef.getPromo().getReward() == 51) {
                            if (billingRef.getBillingPromos().size() == 0) {
                                RealmResults<Billing> byBillings = realm.where(Billing.class).equalTo("promo.id", billingRef.getPromo().getId()).findAll();
                                for (Billing mainBill : byBillings) {
                                    mainBill.setPromo(null);
                                    RealmResults<Billing> reward = realm.where(Billing.class).equalTo("billingPromos.ref.id", mainBill.getId()).findAll();
                                    reward.deleteAllFromRealm();
                                }
                            } else {
                                RealmResults<Billing> reward = realm.where(Billing.class).equalTo("billingPromos.ref.id", billingRef.getId()).findAll();
                                reward.deleteAllFromRealm();
                            }
                        }
                    }

                    // promos is null on this path, so the promo link and its amount are cleared.
                    billingRef.setPromo(promos);
                    billingRef.setPromoAmount(0);
                    // SUB is qty times harga with no promo cut, so 3 at 20000 gives 60000.
                    float SUB = qtys * billingRef.getHarga();
                    billingRef.setSub(SUB);

                    float promoAmout = 0;
                    float amnt = 0;
                    for (BillingModifierGroup bg : billingRef.getBillingModifierGroups()) {
                        for (BillingModifierItem bi : bg.getBillingModifierItems()) {
                            bi.setQty(qtys);
                            bi.setSubtotal(qtys * bi.getHarga());
                            amnt = amnt + bi.getSubtotal();
                        }
                    }
                    // totalWithModifier is built from SUB plus modifier subtotals, so a discount
                    // lowers total but not totalWithModifier.
                    billingRef.setTotalWithModifier(amnt + SUB);

                    // A passed discount is stored with its computed amount and subtracted from SUB
                    // to give total; a null discount clears both the link and the amount.
                    if (diskons != null) {
                        billingRef.setDiskon(diskons);
                        float pots;
                        if (diskons.isAmount()) {
                            pots = diskons.getPotongan();
                        } else {
                            // As in the no-promo branch below, the percentage is taken from SUB.
                            // For example, harga 20000, qty 3 and 10 give a 6000 cut.
                            pots = (diskons.getPotongan() / 100) * SUB;
                        }
                        billingRef.setDiskonAmount(pots);
                        promoAmout = promoAmout + pots;
                    } else {
                        billingRef.setDiskon(diskons);
                        billingRef.setDiskonAmount(0);
                        float pots = 0;
                        promoAmout = promoAmout + pots;
                    }

                    // For example, SUB 60000 with a 6000 discount gives total 54000.
                    float TOTALE = SUB - promoAmout;

                    billingRef.setTotal(TOTALE);
                    showBilling();
                } else if (promos == null && diskons != null) {
                    billingRef.setPromo(null);
                    billingRef.setPromoAmount(0);
                    float SUB = qtys * billingRef.getHarga();
                    billingRef.setSub(SUB);

                    float promoAmout = 0;
                    billingRef.setDiskon(diskons);
                    float pots;
                    if (diskons.isAmount()) {
                        pots = diskons.getPotongan();
                    } else {
                        pots = (diskons.getPotongan() / 100) * SUB;
                    }
                    billingRef.setDiskonAmount(pots);
                    promoAmout = promoAmout + pots;
                    float TOTALE = SUB - promoAmout;
                    billingRef.setTotal(TOTALE);

                    float amnt = 0;
                    for (BillingModifierGroup bg : billingRef.getBillingModifierGroups()) {
                        for (BillingModifierItem bi : bg.getBillingModifierItems()) {
                            bi.setQty(qtys);
                            bi.setSubtotal(qtys * bi.getHarga());
                            amnt = amnt + bi.getSubtotal();
                        }
                    }
                    billingRef.setTotalWithModifier(amnt + SUB);
                    showBilling();
                } else {
                    // Third path, reached in every other case, including when a promo is passed
                    // in: promos and diskons are not read here, the row keeps its own promo, and
                    // its stored promoAmount is the default cut.
                    float potPromo = billingRef.getPromoAmount();

                    if (billingRef.getPromo() != null) {
                        if (billingRef.getPromo().isApplyMultiple()) {
                            // Multiple-application discount promos recompute the cut as qty times
                            // the per-unit cut: a fixed 2000 at qty 3 gives 6000, and 10 percent
                            // of a 15000 harga at qty 2 gives 3000.
                            if (billingRef.getPromo().getReward() == 52) {
                                float potDisk;
                                if (billingRef.getPromo().isAmount()) {
                                    potDisk = billingRef.getPromo().getPotongan();
                                } else {
                                    potDisk = billingRef.getHarga() * (billingRef.getPromo().getPotongan() / 100);
                                }
                                potPromo = qtys * potDisk;
                            } else if (billingRef.getPromo().getReward() == 51) {
                                if (billingRef.getPromo().getPromoRewardProducts().size() == 0) {
                                    for (PromoRewardProduct pr : billingRef.getPromo().getPromoRewardProducts()) {
                                        Billing bil = realm.where(Billing.class).equalTo("billingPromos.ref.id", billingRef.getId()).findFirst();
                                        if (bil != null) {
                                            if (qtys % pr.getQty() == 0) {
                                                bil.setQty(bil.getQty() + pr.getQty());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Here sub and total both equal harga times qty minus the promo cut, so 3 at
                    // 15000 with a 6000 cut gives 39000; no discount is subtracted on this path.
                    float SUB = (billingRef.getHarga() * qtys) - potPromo;
                    billingRef.setSub(SUB);
                    billingRef.setTotal(SUB);

                    float amnt = 0;
                    for (BillingModifierGroup bg : billingRef.getBillingModifierGroups()) {
                        for (BillingModifierItem bi : bg.getBillingModifierItems()) {
                            bi.setQty(qtys);
                            bi.setSubtotal(qtys * bi.getHarga());
                            amnt = amnt + bi.getSubtotal();
                        }
                    }
                    billingRef.setTotalWithModifier(amnt + SUB);
                    showBilling();
                    // The row is checked again at its new qty, and the view may be offered another
                    // promo.
                    checkPromoInNewBill(billingRef);
                }
            }
        });
    }

    /**
     * Empties the cart: every promo link, modifier group, modifier item and row in the store is
     * deleted in one transaction, and the view is told it succeeded. All four results are queried
     * before the transaction opens.
     */
    public void clearBiiling() {
        final RealmResults<Billing> billings = realm.where(Billing.class).findAll();
        final RealmResults<BillingPromo> reward = realm.where(BillingPromo.class).findAll();
        final RealmResults<BillingModifierGroup> modgroups = realm.where(BillingModifierGroup.class).findAll();
        final RealmResults<BillingModifierItem> moditems = realm.where(BillingModifierItem.class).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                reward.deleteAllFromRealm();
                modgroups.deleteAllFromRealm();
                moditems.deleteAllFromRealm();
                billings.deleteAllFromRealm();
                // The success callback runs inside the transaction, before the deletion commits.
                view.onClearBillingSuccessfully();
            }
        });

    }

    /**
     * Removes one cart row and what depends on it. A promo row (custom 3) drops its own
     * BillingPromo links; any other row first removes every promo row that names it as condition,
     * together with that promo row's links, and then its own modifier items and groups. The row is
     * found again by id, so the id must still be in the cart.
     */
    public void deleteBiling(Billing billing) {
        Billing bil = realm.where(Billing.class).equalTo("id", billing.getId()).findFirst();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (bil.getCustom() == 3) {
                    for (BillingPromo billingPromo : bil.getBillingPromos()) {
                        realm.where(BillingPromo.class).equalTo("billing.id", bil.getId()).findAll().deleteAllFromRealm();
                    }
                } else {

                    // Promo rows linked to this row as condition are deleted with it, so no
                    // discount or reward row remains after the item that earned it is gone.
                    for (BillingPromo billingPromo : bil.getBillingSyarat()) {
                        if (billingPromo.getSyarat().getId() == bil.getId()) {
                            Billing byPromo = realm.where(Billing.class).equalTo("custom", 3).equalTo("id", billingPromo.getBilling().getId()).findFirst();
                            if (byPromo != null) {
                                realm.where(BillingPromo.class).equalTo("billing.id", byPromo.getId()).findAll().deleteAllFromRealm();
                                byPromo.deleteFromRealm();
                            }
                        }
                    }

                    // Modifier items and groups are deleted before the row so they are not left in
                    // the store without their row.
                    if (bil.getBillingModifierItems().size() > 0) {
                        bil.getBillingModifierItems().deleteAllFromRealm();
                    }
                    if (bil.getBillingModifierGroups().size() > 0) {
                        bil.getBillingModifierGroups().deleteAllFromRealm();
                    }

                }
                bil.deleteFromRealm();
                showBilling();
            }
        });
    }

    /**
     * The next row id is the highest stored id plus one, or 1 for an empty cart: ids 1, 2 and 5
     * give 6, and numbering starts again at 1 once the cart is emptied.
     */
    public int getMaxIdBiling() {
        Number maxId = realm.where(Billing.class).max("id");
        if (maxId == null) {
            return 1;
        }
        return maxId.intValue() + 1;
    }

    /**
     * Sends every cart row, as a live Realm result, to the view; almost every cart edit in this
     * presenter ends here.
     */
    public void showBilling() {
        RealmResults<Billing> billings = realm.where(Billing.class).findAll();
        view.onGetItemsBilling(billings);
    }

    /**
     * Finds a cart row by its productId field, or null when no row has that value.
     */
    public Billing checkExistBiling(long productId) {
        return realm.where(Billing.class).equalTo("productId", productId).findFirst();
    }

    public Diskon getDiskon(long id) {
        return realm.where(Diskon.class).equalTo("id", id).findFirst();
    }

    /**
     * Applies a discount to the given rows. An amount discount is placed only once, as its full
     * potongan on the first row of the list; a percentage discount goes on every row as
     * potongan/100 of that row's sub. For example, 5000 off rows of 30000 and 20000 cuts 5000 from
     * the first row only, while 10 percent cuts 3000 and 2000.
     */
    public void addDiskon(Diskon diskon, List<Billing> billings) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (diskon.isAmount()) {
                    boolean applied = false;
                    for (Billing bill : billings) {
                        if (applied == false) {
                            bill.setDiskon(diskon);
                            float pots = diskon.getPotongan();
                            bill.setDiskonAmount(pots);
                            float Total = bill.getSub() - pots;
                            bill.setTotal(Total);
                            applied = true;
                        }
                    }
                } else {
                    // On this branch the discount is a percentage, so every row gets its own cut
                    // based on its sub.
                    for (Billing bill : billings) {
                        bill.setDiskon(diskon);
                        float pots = diskon.getPotongan();
                        if (!diskon.isAmount()) {
                            pots = (diskon.getPotongan() / 100) * bill.getSub();
                        }
                        bill.setDiskonAmount(pots);
                        float Total = bill.getSub() - pots;
                        bill.setTotal(Total);
                    }
                }
            }
        });
        // The view is refreshed after the transaction commits.
        showBilling();
    }

    public Product getProduct(long prodId) {
        return realm.where(Product.class).equalTo("id", prodId).findFirst();
    }

    public List<Billing> getBilingItems() {
        return realm.where(Billing.class).findAll();
    }

    /**
     * Builds the library sidebar: two fixed entries with ids 2 and 1 and their drawables, then one
     * entry per stored category sorted by name, each created with the value 3 and an empty string.
     */
    public void showLibraryCategory() {
        List<LibraryCategory> libraryCategories = new ArrayList<>();
        libraryCategories.add(new LibraryCategory(2, "Discount", R.drawable.ic_discount));
        libraryCategories.add(new LibraryCategory(1, "All Item", R.drawable.ic_dvr_library));
        RealmResults<Category> categories = realm.where(Category.class).sort("nama", Sort.ASCENDING).findAll();
        for (Category category : categories) {
            libraryCategories.add(new LibraryCategory(category.getId(), 3, category.getNama(), ""));
        }
        view.onLibraryCategorySuccess(libraryCategories);
    }

    public void showDiskon() {
        List<Diskon> diskons = new ArrayList<>();
    }

    /**
     * Loads every product asynchronously, sorted by name, and on each change builds library items
     * priced for the current sales type. The price starts from the product's base price; for a
     * multiple-price product the last price row whose sales type matches wins. The sales type's
     * service charge is then added as a percentage of the price or as a fixed amount, so 20000
     * with 10 percent shows 22000 and with a fixed 1500 shows 21500.
     */
    public void showAllItems() {
        // A Realm change listener fires each time the query results change, so the view can
        // receive the list several times, not just once.
        realm.where(Product.class).sort("nama", Sort.ASCENDING).findAllAsync().addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> products) {
                List<LibraryAllItems> items = new ArrayList<>();
                // The first service stored for the sales type is used, and getSalesType must be
                // non-null when the change arrives.
                SalesTypeService service = realm.where(SalesTypeService.class).equalTo("salesType.id", getSalesType().getId()).findFirst();
                for (Product product : products) {
                    float harga = product.getHarga();
                    if (product.isMultiple_price()) {
                        for (ProductPrice price : product.getProductPrices()) {
                            if (price.getSalesType() != null) {
                                if (getSalesType().getId() == price.getSalesType().getId()) {
                                    harga = price.getHarga();
                                }
                            }
                        }
                    }

                    // A price of 0 gets no service charge, so free items stay free.
                    if (service != null && harga > 0) {
                        if (service.isPersen()) {
                            float nominalservice = (service.getNominal() / 100) * harga;
                            harga = harga + nominalservice;
                        } else {
                            float nominalservice = service.getNominal();
                            harga = harga + nominalservice;
                        }
                    }

                    // Every library item is created with the value 105 and carries the adjusted
                    // price, which addItemSalesBiling later uses as the row price.
                    items.add(new LibraryAllItems(product.getId(), 105, product.getNama(), harga, product.getDesc(), product.getImage()));
                }
                view.onLibraryAllItemsSuccess(items);
            }
        });
    }

    /**
     * Loads every discount asynchronously and sends the live results to the view on each change.
     */
    public void showDiscount() {
        realm.where(Diskon.class).findAllAsync().addChangeListener(new RealmChangeListener<RealmResults<Diskon>>() {
            @Override
            public void onChange(RealmResults<Diskon> diskons) {
                view.onDiscountSuccess(diskons);
            }
        });
    }

    /**
     * Re-prices cart rows whose product has multiple prices after the sales type changes, and
     * recomputes their discount. For example, qty 2 at a new price of 18000 gives sub 36000, and
     * 10% off gives total 32400. Rows without a product or multiple prices keep their price, and
     * price rows without a sales type are skipped.
     */
    public void updateBilingBySalesType() {
        RealmResults<Billing> billings = realm.where(Billing.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Billing bills : billings) {
                    // Rows without a product, such as free-price rows, are skipped by this null
                    // check.
                    if (bills.getProduct() != null && bills.getProduct().isMultiple_price()) {
                        for (ProductPrice price : bills.getProduct().getProductPrices()) {
                            if (price.getSalesType() != null && getSalesType().getId() == price.getSalesType().getId()) {
                                bills.setHarga(price.getHarga());
                                float total = bills.getQty() * price.getHarga();
                                bills.setSub(total);

                                float discounts = 0;
                                if (bills.getDiskon() != null) {
                                    if (bills.getDiskon().isAmount()) {
                                        discounts = bills.getDiskon().getPotongan();
                                    } else {
                                        discounts = bills.getDiskon().getPotongan() / 100 * total;
                                    }
                                }
                                bills.setDiskonAmount(discounts);

                                // Only harga, sub, diskonAmount and total change;
                                // totalWithModifier and modifier items keep their earlier values.
                                // When several price rows match the sales type, the last one read
                                // sets the price whatever its size.
                                bills.setTotal(total - discounts);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Same pricing as showAllItems, limited to one category, except that a multiple price is taken
     * only from a matching price row whose size is the default one; without such a row the base
     * price stays.
     */
    public void showItemWhereCategory(long categoryId) {
        realm.where(Product.class).equalTo("category.id", categoryId).sort("nama", Sort.ASCENDING).findAllAsync().addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> products) {
                List<LibraryAllItems> items = new ArrayList<>();
                SalesTypeService service = realm.where(SalesTypeService.class).equalTo("salesType.id", getSalesType().getId()).findFirst();
                for (Product product : products) {
                    float harga = product.getHarga();
                    if (product.isMultiple_price()) {
                        for (ProductPrice price : product.getProductPrices()) {
                            if (getSalesType() != null) {
                                if (price.getSalesType() != null) {
                                    if (getSalesType().getId() == price.getSalesType().getId()) {
                                        if (price.getVariantSize() != null && price.getVariantSize().isDef()) {
                                            harga = price.getHarga();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (service != null && harga > 0) {
                        if (service.isPersen()) {
                            float nominalservice = (service.getNominal() / 100) * harga;
                            harga = harga + nominalservice;
                        } else {
                            float nominalservice = service.getNominal();
                            harga = harga + nominalservice;
                        }
                    }

                    items.add(new LibraryAllItems(product.getId(), 105, product.getNama(), harga, product.getDesc(), product.getImage()));
                }
                view.onLibraryAllItemsSuccess(items);
            }
        });
    }

    /**
     * Same pricing as showAllItems, limited to products whose name contains the search text,
     * ignoring case.
     */
    public void showItemSearch(String cari) {
        realm.where(Product.class).contains("nama", cari, Case.INSENSITIVE).sort("nama", Sort.ASCENDING).findAllAsync().addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> products) {
                List<LibraryAllItems> items = new ArrayList<>();
                SalesTypeService service = realm.where(SalesTypeService.class).equalTo("salesType.id", getSalesType().getId()).findFirst();
                for (Product product : products) {
                    float harga = product.getHarga();
                    if (product.isMultiple_price()) {
                        for (ProductPrice price : product.getProductPrices()) {
                            if (price.getSalesType() != null) {
                                if (getSalesType() != null) {
                                    if (getSalesType().getId() == price.getSalesType().getId()) {
                                        harga = price.getHarga();
                                    }
                                }
                            }
                        }
                    }

                    if (service != null && harga > 0) {
                        if (service.isPersen()) {
                            float nominalservice = (service.getNominal() / 100) * harga;
                            harga = harga + nominalservice;
                        } else {
                            float nominalservice = service.getNominal();
                            harga = harga + nominalservice;
                        }
                    }

                    items.add(new LibraryAllItems(product.getId(), 105, product.getNama(), harga, product.getDesc(), product.getImage()));
                }
                view.onLibraryAllItemsSuccess(items);
            }
        });
    }

    /**
     * Same pricing as showAllItems, limited to one category and to names containing the search
     * text, ignoring case.
     */
    public void showItemSearchByCategories(String cari, long categories) {
        realm.where(Product.class).equalTo("category.id", categories).contains("nama", cari, Case.INSENSITIVE).sort("nama", Sort.ASCENDING).findAllAsync().addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> products) {
                List<LibraryAllItems> items = new ArrayList<>();
                SalesTypeService service = realm.where(SalesTypeService.class).equalTo("salesType.id", getSalesType().getId()).findFirst();
                for (Product product : products) {
                    float harga = product.getHarga();
                    if (product.isMultiple_price()) {
                        for (ProductPrice price : product.getProductPrices()) {
                            if (getSalesType() != null) {
                                if (price.getSalesType() != null) {
                                    if (getSalesType().getId() == price.getSalesType().getId()) {
                                        harga = price.getHarga();
                                    }
                                }
                            }
                        }
                    }

                    if (service != null && harga > 0) {
                        if (service.isPersen()) {
                            float nominalservice = (service.getNominal() / 100) * harga;
                            harga = harga + nominalservice;
                        } else {
                            float nominalservice = service.getNominal();
                            harga = harga + nominalservice;
                        }
                    }

                    items.add(new LibraryAllItems(product.getId(), 105, product.getNama(), harga, product.getDesc(), product.getImage()));
                }
                view.onLibraryAllItemsSuccess(items);
            }
        });
    }

    /**
     * Builds a receipt request from a saved sale and posts it through service.kirimWa. Product
     * rows (custom 1) carry the product name, size, qty, price, total with modifiers and modifier
     * names grouped by modifier group; promo rows (custom 3) carry the promo name with their total
     * as both price and total. Rows with any other custom value, such as free-price rows, are left
     * out.
     */
    public void kirimWa(Sales sales) {
        List<KirimSalesViaWa.WaDetail> details = new ArrayList<>();
        for (SalesItem item : sales.getSalesItems()) {
            if (item.getCustom() == 1) {
                List<KirimSalesViaWa.WaModifierGroup> waModifierGroups = new ArrayList<>();
                for (SalesModifierGroup sMg : item.getSalesModifierGroups()) {
                    List<KirimSalesViaWa.WaModifierItems> waModifierItems = new ArrayList<>();
                    for (SalesModifierItem md : sMg.getSalesModifierItems()) {
                        // Each modifier item needs a product and each group a modifier group,
                        // because their names are read directly.
                        waModifierItems.add(new KirimSalesViaWa.WaModifierItems(md.getProduct().getNama()));
                    }
                    waModifierGroups.add(new KirimSalesViaWa.WaModifierGroup(sMg.getModifierGroup().getNama(), waModifierItems));
                }

                details.add(new KirimSalesViaWa.WaDetail(
                        item.getProduct().getNama(),
                        item.getVariantSize() != null ? item.getVariantSize().getNama() : "",
                        item.getQty(),
                        item.getHarga(),
                        item.getTotalWithModifier(),
                        waModifierGroups));

            } else if (item.getCustom() == 3) {
                // Promo rows are sent with an empty modifier list and need a linked promo for the
                // name.
                details.add(new KirimSalesViaWa.WaDetail(
                        item.getPromo().getNama(),
                        item.getVariantSize() != null ? item.getVariantSize().getNama() : "",
                        item.getQty(),
                        item.getTotal(),
                        item.getTotal(),
                        new ArrayList<KirimSalesViaWa.WaModifierGroup>()));
            }
        }

        // The outlet id and name come from SettingSession; the buyer name is the customer's when
        // one is linked, otherwise atasNama, and an absent payment method or table is sent as an
        // empty string.
        KirimSalesViaWa waRequest = new KirimSalesViaWa(
                SettingSession.getOutlet().getId() + "",
                SettingSession.getOutlet().getNama(),
                sales.getKode(),
                sales.getDate(),
                sales.getSalesType().getNama(),
                sales.getPaymentMethod() != null ? sales.getPaymentMethod().getNama() : "",
                sales.getCustomer() == null ? sales.getAtasNama() : sales.getCustomer().getNama(),
                sales.getSubtotal(),
                sales.getPotDiskon(),
                sales.getGrandTotal(),
                sales.getMeja() != null ? sales.getMeja().getNama() : "",
                details);

        // Success and failure are only written to the log; the view is not informed of either.
        onSubscribe(service.kirimWa(waRequest), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String error) {
                Log.d("Kirim Wa", error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(DefaultModel model) {
                Log.d("Kirim Wa", model.getMsg());
            }
        });
    }

    /**
     * Exports every stored sale, not only the current shift's, as one JSON file, but only while a
     * shift is open. Each sale carries its items and their modifier groups and items, with linked
     * objects replaced by their ids. The file goes under a fixed folder on external storage, in
     * month and day subfolders named by Tools, and is named from the outlet id, outlet name and a
     * timestamp.
     */
    public void backupSales() {
        // The default size's id is used for items without a size, and 0 when no default size
        // exists.
        VariantSize variantSize = realm.where(VariantSize.class).equalTo("def", true).findFirst();
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        // With every shift closed the method returns without writing anything.
        if (shift != null) {
            RealmResults<Sales> allSales = realm.where(Sales.class).findAll();
            List<EksportModel> models = new ArrayList<>();
            for (Sales s : allSales) {
                Log.d("Export", s.getKode());
                List<EksportModel.Detail> eksportDetail = new ArrayList<>();
                for (SalesItem sl : s.getSalesItems()) {

                    List<EksportModel.DetailModifierGroup> modifierGroups = new ArrayList<>();
                    for (SalesModifierGroup smg : sl.getSalesModifierGroups()) {
                        List<EksportModel.DetailModifierItem> modifierItems = new ArrayList<>();
                        for (SalesModifierItem smi : smg.getSalesModifierItems()) {
                            modifierItems.add(new EksportModel.DetailModifierItem(
                                    smi.getProduct().getId(),
                                    smi.getQty(),
                                    smi.getHarga(),
                                    smi.getSubtotal()
                            ));
                        }
                        modifierGroups.add(new EksportModel.DetailModifierGroup(
                                smg.getModifierGroup().getId(),
                                modifierItems));
                    }

                    // Linked objects become id strings, or null when absent, so the file can be
                    // read without the local store.
                    eksportDetail.add(new EksportModel.Detail(
                            sl.getId(),
                            sl.getCustom(),
                            sl.getProduct() != null ? String.valueOf(sl.getProduct().getId()) : null,
                            sl.getQty(),
                            sl.getHarga(),
                            sl.getDiskon() != null ? String.valueOf(sl.getDiskon().getId()) : null,
                            sl.getPromoSyarat() != null ? String.valueOf(sl.getPromoSyarat().getId()) : null,
                            sl.getPromo() != null ? String.valueOf(sl.getPromo().getId()) : null,
                            sl.getDiskonAmount(),
                            sl.getPromoAmount(),
                            sl.getSub(),
                            sl.getTotal(),
                            sl.getNotes(),
                            sl.isSyaratPromo(),
                            sl.isRefunded(),
                            sl.getRefund_date(),
                            sl.getVariantSize() != null ? sl.getVariantSize().getId() : variantSize == null ? 0 : variantSize.getId(),
                            sl.getJmlModifier(),
                            sl.getTotalWithModifier(),
                            modifierGroups
                            ));
                }

                // Sale-level links are flattened the same way; the table link also becomes its id
                // string or null.
                models.add(new EksportModel(
                        s.getId(),
                        s.getSeq(),
                        s.getKode(),
                        s.getDate(),
                        s.getSalesType() != null ? String.valueOf(s.getSalesType().getId()) : null,
                        s.getCustomer() != null ? String.valueOf(s.getCustomer().getId()) : null,
                        s.getPaymentMethod() != null ? String.valueOf(s.getPaymentMethod().getId()) : null,
                        s.getShift() != null ? String.valueOf(s.getShift().getId()) : null,
                        s.getSubtotal(),
                        s.getRefundAmount(),
                        s.getPotPromo(),
                        s.getPotDiskon(),
                        s.getTotal(),
                        s.getPromo() != null ? String.valueOf(s.getPromo().getId()) : null,
                        s.getPromoAmount(),
                        s.getGrandTotal(),
                        s.getRedeemPoint(),
                        s.getPotonganRedeem(),
                        s.getFinalTotal(),
                        s.getCash(),
                        s.getChange(),
                        s.isSync(),
                        s.getPoint(),
                        s.isUpdated(),
                        s.getOrderFrom(),
                        s.getOrderID(),
                        s.getUuid(),
                        s.getAtasNama(),
                        s.isOrder(),
                        s.getMeja() == null ? null : String.valueOf(s.getMeja().getId()),
                        s.isCloseBills(),
                        s.getCloseDate(),
                        s.getShiftId(),
                        s.isAnotherShift(),
                        eksportDetail));
            }

            // The submit date uses the device locale, and Gson serialises the whole export,
            // including every nested list.
            String submitDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            ExportFileModel export = new ExportFileModel(
                    submitDate,
                    SettingSession.getOutlet().getId() + "",
                    SettingSession.getUsers().getId() + "",
                    shift.getId() + "",
                    models);

            Gson gson = new Gson();
            String data = gson.toJson(export);

            // Each folder level is created when missing, building the path export folder, then
            // month, then day.
            File rootPath = new File(Environment.getExternalStorageDirectory(), "23Degrees");
            if (!rootPath.exists()) {
                rootPath.mkdirs();
            }

            File exportPath = new File(rootPath, "Eksport");
            if (!exportPath.exists()) {
                exportPath.mkdirs();
            }

            File monthPath = new File(exportPath, Tools.toMonthFilename());
            if (!monthPath.exists()) {
                monthPath.mkdirs();
            }

            File dayPath = new File(monthPath, Tools.toDayFilename());
            if (!dayPath.exists()) {
                dayPath.mkdirs();
            }

            // The title includes the outlet name as stored, so characters in that name end up in
            // the file name.
            String title = SettingSession.getOutlet().getId() + "_" + SettingSession.getOutlet().getNama() + "_" + Tools.toDateTimeFilename() + ".txt";
            File filePath = new File(dayPath, title);

            // A write failure is rethrown as an unchecked RuntimeException, so the caller sees the
            // error instead of a skipped backup.
            try {
                FileWriter writer = new FileWriter(filePath);
                writer.append(data);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the sales type flagged def, otherwise the first one stored, or null when there are
     * none.
     */
    public SalesType getDefaultSalesType() {
        SalesType defaultS = realm.where(SalesType.class).equalTo("def", true).findFirst();
        if (defaultS == null) {
            defaultS = realm.where(SalesType.class).findFirst();
        }
        return defaultS;
    }

    /**
     * Turns the given cart rows into a new sale with one SalesItem per row and copies of their
     * modifier groups and items, then deletes those rows with their links and modifiers and
     * returns the sale through onSaveSalesSuccess. An open shift is required, since its id and seq
     * are read. Shift and customer counters change only when closeBills is true, so an open bill
     * can be saved now and closed later through updateSales.
     */
    public void saveSales(
            List<Billing> billings,
            SalesType salesType,
            PaymentMethod paymentMethod,
            Customer customer,
            float total,
            float cashTerima,
            Promo promo,
            float potPromo,
            float grandTotal,
            float potonganRedeem,
            float finalTotal,
            float point,
            float redeemPoint,
            String ket,
            boolean isFromOrder,
            String orderFrom,
            String orderID,
            Meja meja,
            boolean closeBills,
            String atasNama
    ) {

        // Without a customer nothing can be redeemed, so the final total falls back to grandTotal
        // and redeem values are zeroed.
        if (customer == null) {
            finalTotal = grandTotal;
            potonganRedeem = 0;
            redeemPoint = 0;
        }


        // Change is cash received minus the final total, so 100000 against 85000 gives 15000. Any
        // redeem clears change and earned points, sets the redeem amount to the whole grand total
        // and leaves a final total of 0.
        float kembali = cashTerima - finalTotal;
        if (potonganRedeem > 0) {
            kembali = 0;
            point = 0;
            potonganRedeem = grandTotal;
            finalTotal = grandTotal - grandTotal;
        }

        // These final copies exist because the transaction's inner class can only capture
        // effectively final locals, and the parameters above were reassigned.
        float finalPotonganRedeem = potonganRedeem;
        float finalTotalAmount = finalTotal;
        float finalKembali = kembali;
        float finalPoint = point;
        float finalRedeemPoint = redeemPoint;

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Shift shift = getCurrentShiftAktif();

                Sales sales = realm.createObject(Sales.class);
                sales.setEdited(false);
                String uuid = UUID.randomUUID().toString();
                sales.setUuid(uuid);
                sales.setAtasNama(atasNama);
                sales.setTotal(total);
                sales.setPromo(promo);
                sales.setPromoAmount(potPromo);
                sales.setGrandTotal(grandTotal);
                sales.setPotonganRedeem(finalPotonganRedeem);
                sales.setFinalTotal(finalTotalAmount);
                sales.setCash(cashTerima);
                sales.setChange(finalKembali);
                sales.setCustomer(customer);
                sales.setDate(Tools.toDateString());
                sales.setPaymentMethod(paymentMethod);
                sales.setSalesType(salesType);
                sales.setSync(false);
                sales.setPoint(finalPoint);
                // The code and the seq both come from the highest stored seq plus one, so for
                // shift seq 2 and highest seq 41 the sale gets seq 42 and code 200042.
                sales.setKode(getSalesKode(shift));
                sales.setSeq(getMaxIdSales());
                sales.setRedeemPoint(finalRedeemPoint);
                sales.setKet(ket);
                sales.setMeja(meja);
                sales.setCloseBills(closeBills);
                sales.setShift(shift);
                sales.setShiftId(shift.getId() + "");
                sales.setAnotherShift(false);

                if (closeBills) {
                    sales.setCloseDate(Tools.toDateString());
                }

                // Orders keep their source and numeric id, so orderID must parse as an int; other
                // sales use the sales type's code as orderFrom.
                if (isFromOrder) {
                    sales.setOrderFrom(orderFrom);
                    sales.setOrderID(Integer.parseInt(orderID));
                    sales.setOrder(true);
                } else {
                    sales.setOrder(false);
                    sales.setOrderFrom(salesType.getKode());
                }

                int qtytotal = 0;
                String kode = sales.getKode();
                // withToping holds the SalesItem id of the latest row that has toppings; every
                // later row stores it as refId, and topping rows are linked to that item. This
                // relies on a topping row coming after its parent in the list, and rows before any
                // parent get refId 0.
                int withToping = 0;
                float subtotal = 0;
                float potDisk = 0;
                float potPrm = 0;

                for (Billing bill : billings) {
                    SalesItem sl = realm.createObject(SalesItem.class);
                    sl.setUuid(UUID.randomUUID().toString());
                    sl.setSales(sales);
                    sl.setId(getMaxIdSalesItems());
                    sl.setCustom(bill.getCustom());
                    sl.setDiskon(bill.getDiskon());
                    sl.setDiskonAmount(bill.getDiskonAmount());
                    sl.setHarga(bill.getHarga());
                    sl.setNotes(bill.getNotes());
                    sl.setProduct(bill.getProduct());
                    sl.setPromo(bill.getPromo());
                    sl.setPromoAmount(bill.getPromoAmount());
                    sl.setQty(bill.getQty());
                    sl.setSub(bill.getSub());
                    sl.setTotal(bill.getTotal());
                    sl.setSyaratPromo(bill.isSyaratPromo());
                    sl.setToping(bill.isToping());
                    sl.setWithToping(bill.isWithToping());
                    sl.setVariantSize(bill.getVariantSize());

                    if (sl.isWithToping()) {
                        withToping = sl.getId();
                    }

                    sl.setRefId(withToping);

                    if (bill.isToping()) {
                        // The parent item is found by this sale's code and the remembered id, so a
                        // topping saved before any parent gets no link.
                        SalesItem item = realm.where(SalesItem.class).equalTo("sales.kode", kode).equalTo("id", withToping).findFirst();
                        if (item != null) {
                            SalesItemToping itemToping = realm.createObject(SalesItemToping.class);
                            itemToping.setToping(sl);
                            itemToping.setSalesItem(item);
                        }
                    }

                    // qtytotal counts every row's qty, promo and reward rows included, and feeds
                    // the shift's sold item count.
                    qtytotal = qtytotal + sl.getQty();

                    // The promo of each linked condition row is stored as promoSyarat; when there
                    // are several links, the last one read wins.
                    for (BillingPromo promoSyarat : bill.getBillingSyarat()) {
                        sl.setPromoSyarat(promoSyarat.getSyarat().getPromo());
                    }

                    // Modifier groups and items are copied with fresh uuids, and their subtotals
                    // are summed into totalModifier for this item.
                    int i = 0;
                    float totalModifier = 0;
                    for (BillingModifierGroup bmg : bill.getBillingModifierGroups()) {
                        SalesModifierGroup smg = realm.createObject(SalesModifierGroup.class);
                        smg.setSales(sales);
                        smg.setSalesItem(sl);
                        smg.setModifierGroup(bmg.getModifierGroup());
                        smg.setUuid(UUID.randomUUID().toString());
                        for (BillingModifierItem bmi : bmg.getBillingModifierItems()) {
                            SalesModifierItem smi = realm.createObject(SalesModifierItem.class);
                            smi.setSales(sales);
                            smi.setSalesItem(sl);
                            smi.setSalesModifierGroup(smg);
                            smi.setProduct(bmi.getProduct());
                            smi.setHarga(bmi.getHarga());
                            smi.setQty(bmi.getQty());
                            smi.setSubtotal(bmi.getSubtotal());
                            smi.setUuid(UUID.randomUUID().toString());
                            totalModifier = totalModifier + smi.getSubtotal();
                            i++;
                        }
                    }

                    sl.setJmlModifier(i);

                    // Rows other than custom 3, and custom 3 rows that carry a product such as
                    // reward items, add qty times harga plus modifier subtotals to the subtotal;
                    // discount rows without a product add nothing here. For example, 2 at 15000
                    // with 4000 of modifiers adds 34000.
                    if (sl.getCustom() != 3 || sl.getProduct() != null) {
                        float have = (sl.getQty() * sl.getHarga()) + totalModifier;
                        subtotal = subtotal + have;
                        sl.setTotalWithModifier(have);
                    }

                    // Promo and discount amounts of every row are summed separately, so the sale
                    // stores the gross subtotal and both cuts apart.
                    potPrm = potPrm + sl.getPromoAmount();
                    potDisk = potDisk + sl.getDiskonAmount();

                }

                sales.setSubtotal(subtotal);
                sales.setPotDiskon(potDisk);
                sales.setPotPromo(potPrm);

                // When the bill is closed, the shift's cash_sales gains the final total, promo
                // gains the row promos plus the sale-level promo, diskon gains the row discounts,
                // and total is rebuilt from the running sums: cash_sales 500000, promo 20000 and
                // diskon 10000 give 470000.
                if (closeBills) {
                    if (shift != null) {
                        shift.setSold_item(shift.getSold_item() + qtytotal);
                        shift.setJml_trx(shift.getJml_trx() + 1);
                        shift.setCash_sales(shift.getCash_sales() + sales.getFinalTotal());
                        shift.setPromo(shift.getPromo() + potPrm + sales.getPromoAmount());
                        shift.setDiskon(shift.getDiskon() + potDisk);
                        shift.setTotal(shift.getCash_sales() - shift.getPromo() - shift.getDiskon());
                        // This shift's ShiftDetail for the payment method is used. paymentMethod
                        // must be set when closing.
                        ShiftDetail shiftDetail = realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId()).equalTo("paymentMethod.id", paymentMethod.getId()).findFirst();
                        if (shiftDetail != null) {
                            shiftDetail.setJml(shiftDetail.getJml() + 1);
                            shiftDetail.setTotal(shiftDetail.getTotal() + sales.getFinalTotal());
                        }
                    }

                    // A closed sale updates the customer's last visit and transaction count; a
                    // redeem moves that amount from point_actual to point_redeem, otherwise the
                    // earned points are added to point_actual.
                    if (customer != null) {
                        customer.setLast_visit(Tools.toDateString());
                        customer.setJml_trx(customer.getJml_trx() + 1);
                        if (finalPotonganRedeem > 0) {
                            customer.setPoint_redeem(customer.getPoint_redeem() + finalPotonganRedeem);
                            customer.setPoint_actual(customer.getPoint_actual() - finalPotonganRedeem);
                        } else {
                            customer.setPoint_actual(customer.getPoint_actual() + finalPoint);
                        }
                    }
                }

                // The saved rows, their links and modifiers are deleted in the same transaction,
                // so an exception anywhere before commit leaves both the cart and the sales tables
                // unchanged.
                for (Billing bills : billings) {
                    realm.where(BillingPromo.class).equalTo("billing.id", bills.getId()).findAll().deleteAllFromRealm();
                    if (bills.getBillingModifierItems().size() > 0) {
                        bills.getBillingModifierItems().deleteAllFromRealm();
                    }
                    if (bills.getBillingModifierGroups().size() > 0) {
                        bills.getBillingModifierGroups().deleteAllFromRealm();
                    }
                    bills.deleteFromRealm();
                }

                // The callback receives the managed sale and runs before the transaction commits.
                view.onSaveSalesSuccess(sales);
            }
        });

    }

    /**
     * Writes an edited cart over an existing sale found by uuid, updating SalesItems and modifier
     * records matched by uuid and creating the rest. When anotherShift is true a sale missing
     * locally is created with the given code, uuid and date, and no shift is read, so shift
     * counters are not touched. When anotherShift is false and no local sale has this uuid,
     * nothing is written and the view gets no callback.
     */
    public void updateSales(
            String id,
            List<Billing> billings,
            SalesType salesType,
            PaymentMethod paymentMethod,
            Customer customer,
            float total,
            float cashTerima,
            Promo promo,
            float potPromo,
            float grandTotal,
            float potonganRedeem,
            float finalTotal,
            float point,
            float redeemPoint,
            String ket,
            boolean isFromOrder,
            String orderFrom,
            String orderID,
            Meja meja,
            boolean closeBills,
            String atasNama,
            boolean anotherShift,
            String shiftId,
            String kode,
            String dateCreate
    ) {

        // The customer, change and redeem adjustments repeat those of saveSales, so both paths
        // store the same figures for the same input.
        if (customer == null) {
            finalTotal = grandTotal;
            potonganRedeem = 0;
            redeemPoint = 0;
        }


        float kembali = cashTerima - finalTotal;
        if (potonganRedeem > 0) {
            kembali = 0;
            point = 0;
            potonganRedeem = grandTotal;
            finalTotal = grandTotal - grandTotal;
        }

        float finalPotonganRedeem = potonganRedeem;
        float finalTotalAmount = finalTotal;
        float finalKembali = kembali;
        float finalPoint = point;
        float finalRedeemPoint = redeemPoint;

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only a sale of the current open shift updates shift counters.
                Shift shift = null;
                if (!anotherShift) {
                    shift = getCurrentShiftAktif();
                }

                Sales sales = realm.where(Sales.class).equalTo("uuid", id).findFirst();
                if (sales == null) {
                    if (!anotherShift) {
                        return;
                    }
                    // A sale from another shift that is not stored locally is recreated with the
                    // code and date it already had.
                    sales = realm.createObject(Sales.class);
                    sales.setKode(kode);
                    sales.setUuid(id);
                    sales.setDate(dateCreate);
                }

                if (closeBills) {
                    sales.setCloseDate(Tools.toDateString());
                }

                sales.setAtasNama(atasNama);
                sales.setTotal(total);
                sales.setPromo(promo);
                sales.setPromoAmount(potPromo);
                sales.setGrandTotal(grandTotal);
                sales.setPotonganRedeem(finalPotonganRedeem);
                sales.setFinalTotal(finalTotalAmount);
                sales.setCash(cashTerima);
                sales.setChange(finalKembali);
                sales.setCustomer(customer);
                sales.setPaymentMethod(paymentMethod);
                sales.setSalesType(salesType);
                sales.setSync(false);
                // The edited flag marks the sale as changed after its first save, and sync is
                // reset so it is sent again.
                sales.setEdited(true);
                sales.setPoint(finalPoint);
                sales.setRedeemPoint(finalRedeemPoint);
                sales.setKet(ket);
                sales.setMeja(meja);
                sales.setCloseBills(closeBills);

                if (isFromOrder) {
                    sales.setOrderFrom(orderFrom);
                    sales.setOrderID(Integer.parseInt(orderID));
                    sales.setOrder(true);
                } else {
                    sales.setOrder(false);
                    sales.setOrderFrom(salesType.getKode());
                }

                sales.setAnotherShift(anotherShift);
                sales.setShiftId(shiftId);

                int qtytotal = 0;
                float subtotal = 0;
                float potDisk = 0;
                float potPrm = 0;

                for (Billing bill : billings) {
                    // Items are matched by the sale's uuid and the row's uuid, so rows loaded from
                    // this sale update their own items instead of adding new ones.
                    SalesItem sl = realm.where(SalesItem.class).equalTo("sales.uuid", sales.getUuid()).equalTo("uuid", bill.getUuid()).findFirst();
                    if (sl == null) {
                        sl = realm.createObject(SalesItem.class);
                        sl.setSales(sales);
                        // New items for another shift keep the row's uuid when it has one, so
                        // repeated saves of the same bill find the same item.
                        if (anotherShift) {
                            if (bill.getUuid() == null) {
                                sl.setUuid(UUID.randomUUID().toString());
                            } else {
                                sl.setUuid(bill.getUuid());
                            }
                        } else {
                            sl.setUuid(UUID.randomUUID().toString());
                        }
                        sl.setSales(sales);
                        sl.setId(getMaxIdSalesItems());
                    }
                    // Items stored without a uuid get one here, so later updates can match them.
                    if (sl.getUuid() == null) {
                        sl.setUuid(UUID.randomUUID().toString());
                    }
                    sl.setCustom(bill.getCustom());
                    sl.setDiskon(bill.getDiskon());
                    sl.setDiskonAmount(bill.getDiskonAmount());
                    sl.setHarga(bill.getHarga());
                    sl.setNotes(bill.getNotes());
                    sl.setProduct(bill.getProduct());
                    sl.setPromo(bill.getPromo());
                    sl.setPromoAmount(bill.getPromoAmount());
                    sl.setQty(bill.getQty());
                    sl.setSub(bill.getSub());
                    sl.setTotal(bill.getTotal());
                    sl.setSyaratPromo(bill.isSyaratPromo());
                    sl.setToping(bill.isToping());
                    sl.setWithToping(bill.isWithToping());
                    sl.setVariantSize(bill.getVariantSize());

                    qtytotal = qtytotal + sl.getQty();

                    for (BillingPromo promoSyarat : bill.getBillingSyarat()) {
                        sl.setPromoSyarat(promoSyarat.getSyarat().getPromo());
                    }

                    int i = 0;
                    float totalModifier = 0;
                    for (BillingModifierGroup bmg : bill.getBillingModifierGroups()) {
                        // Groups and items are matched by sale id, item id and the billing
                        // record's uuid; unmatched ones are created with a fresh uuid rather than
                        // the billing record's.
                        SalesModifierGroup smg = realm.where(SalesModifierGroup.class).equalTo("sales.id", sales.getId()).equalTo("salesItem.id", sl.getId()).equalTo("uuid", bmg.getUuid()).findFirst();
                        if (smg == null) {
                            smg = realm.createObject(SalesModifierGroup.class);
                            smg.setUuid(UUID.randomUUID().toString());
                        }

                        smg.setSales(sales);
                        smg.setSalesItem(sl);
                        smg.setModifierGroup(bmg.getModifierGroup());
                        for (BillingModifierItem bmi : bmg.getBillingModifierItems()) {
                            SalesModifierItem smi = realm.where(SalesModifierItem.class).equalTo("sales.id", sales.getId()).equalTo("salesItem.id", sl.getId()).equalTo("uuid", bmi.getUuid()).findFirst();

                            if (smi == null) {
                                smi = realm.createObject(SalesModifierItem.class);
                                smi.setUuid(UUID.randomUUID().toString());
                            }

                            smi.setSales(sales);
                            smi.setSalesItem(sl);
                            smi.setSalesModifierGroup(smg);
                            smi.setProduct(bmi.getProduct());
                            smi.setHarga(bmi.getHarga());
                            smi.setQty(bmi.getQty());
                            smi.setSubtotal(bmi.getSubtotal());
                            totalModifier = totalModifier + smi.getSubtotal();
                            i++;
                        }
                    }

                    sl.setJmlModifier(i);

                    // The subtotal rule is the same as in saveSales: discount rows without a
                    // product add nothing.
                    if (sl.getCustom() != 3 || sl.getProduct() != null) {
                        float have = (sl.getQty() * sl.getHarga()) + totalModifier;
                        subtotal = subtotal + have;
                        sl.setTotalWithModifier(have);
                    }

                    potPrm = potPrm + sl.getPromoAmount();
                    potDisk = potDisk + sl.getDiskonAmount();

                }

                sales.setSubtotal(subtotal);
                sales.setPotDiskon(potDisk);
                sales.setPotPromo(potPrm);

                // Closing applies the same counters as saveSales; for another shift's sale shift
                // is null, so only the customer is updated.
                if (closeBills) {
                    if (shift != null) {
                        shift.setSold_item(shift.getSold_item() + qtytotal);
                        shift.setJml_trx(shift.getJml_trx() + 1);
                        shift.setCash_sales(shift.getCash_sales() + sales.getFinalTotal());
                        shift.setPromo(shift.getPromo() + potPrm + sales.getPromoAmount());
                        shift.setDiskon(shift.getDiskon() + potDisk);
                        shift.setTotal(shift.getCash_sales() - shift.getPromo() - shift.getDiskon());
                        ShiftDetail shiftDetail = realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId()).equalTo("paymentMethod.id", paymentMethod.getId()).findFirst();
                        if (shiftDetail != null) {
                            shiftDetail.setJml(shiftDetail.getJml() + 1);
                            shiftDetail.setTotal(shiftDetail.getTotal() + sales.getFinalTotal());
                        }
                    }

                    if (customer != null) {
                        customer.setLast_visit(Tools.toDateString());
                        customer.setJml_trx(customer.getJml_trx() + 1);
                        if (finalPotonganRedeem > 0) {
                            customer.setPoint_redeem(customer.getPoint_redeem() + finalPotonganRedeem);
                            customer.setPoint_actual(customer.getPoint_actual() - finalPotonganRedeem);
                        } else {
                            customer.setPoint_actual(customer.getPoint_actual() + finalPoint);
                        }
                    }
                }

                for (Billing bills : billings) {
                    realm.where(BillingPromo.class).equalTo("billing.id", bills.getId()).findAll().deleteAllFromRealm();
                    if (bills.getBillingModifierItems().size() > 0) {
                        bills.getBillingModifierItems().deleteAllFromRealm();
                    }
                    if (bills.getBillingModifierGroups().size() > 0) {
                        bills.getBillingModifierGroups().deleteAllFromRealm();
                    }
                    bills.deleteFromRealm();
                }

                view.onSaveSalesSuccess(sales);
            }
        });
    }

    /**
     * Builds the sale code as the shift's seq followed by the next sale seq padded to five digits,
     * by prefixing zeros and keeping the last five characters. Shift seq 3 and next seq 42 give
     * "300042", while a next seq of 123456 keeps only "23456".
     */
    public String getSalesKode(Shift shift) {
        String kode = "00000" + String.valueOf(getMaxIdSales());
        kode = String.valueOf(shift.getSeq()) + kode.substring(kode.length() - 5);
        Log.d("NOMER URUT", kode);
        return kode;
    }

    /**
     * The next seq is the highest seq among all stored sales plus one, or 1 when there are none;
     * it does not restart per shift.
     */
    public int getMaxIdSales() {
        Number maxId = realm.where(Sales.class).max("seq");
        if (maxId == null) {
            return 1;
        }
        return maxId.intValue() + 1;
    }

    /**
     * The next item id is the highest SalesItem id across all sales plus one, or 1 when there are
     * none.
     */
    public int getMaxIdSalesItems() {
        Number maxId = realm.where(SalesItem.class).max("id");
        if (maxId == null) {
            return 1;
        }
        return maxId.intValue() + 1;
    }

    /**
     * Fetches master data for the current outlet and stores it piece by piece, then replaces every
     * sales-payment pairing. Loading is hidden on both outcomes; a null data payload skips storage
     * but still reports success to the view.
     */
    public void syncMaster() {
        view.showLoading();
        long idOut = SettingSession.getOutlet().getId();
        onSubscribe(service.syncMaster(String.valueOf(idOut)), new RequestCallback<SyncMasterModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onSyncMasterfail(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(SyncMasterModel model) {
                if (model.getData() != null) {
                    // Each update runs its own transaction, so a failure partway keeps the steps
                    // already committed.
                    updateStore(model.getData().getStore());
                    updateOutLets(model.getData().getOutlet());

                    updateSatuan(model.getData().getSatuans());
                    updateCategory(model.getData().getCategories());
                    updatePaymentMethod(model.getData().getPayments());
                    // Sales types and payment methods are stored before sales-type services and
                    // sales payments, whose records look those up by id and would otherwise link
                    // to null.
                    updateSalesType(model.getData().getSalesTypes());
                    updateDiskon(model.getData().getDiskons());

                    updateVariant(model.getData().getVariant());
                    updateModifierGroup(model.getData().getModifierGroup());
                    updateMeja(model.getData().getMejas());
                    updateSalesTypeService(model.getData().getSalesTypeServices());

                    // Pairings are deleted and rebuilt rather than upserted, so the stored set
                    // matches the payload exactly.
                    delSalesPayment();
                    addSalesPayment(model.getData().getSalespayment());
                }
                view.hideLoading();
                view.onSyncMasterSuccessfully(model);
            }
        });
    }

    /**
     * Fetches the outlet's products and upserts them. Categories, units, sales types and sizes
     * should be synced first, since updateProduct links to them by id and stores a null link when
     * one is missing.
     */
    public void syncProduct() {
        view.showLoading();
        long idOut = SettingSession.getOutlet().getId();
        onSubscribe(service.syncProduct(String.valueOf(idOut)), new RequestCallback<SyncProductModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onSyncProductFail(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(SyncProductModel model) {
                if (model.getData() != null) {
                    updateProduct(model.getData());
                }
                view.hideLoading();
                view.onSyncProductSuccess(model);
            }
        });
    }

    /**
     * Fetches the outlet's product modifiers and upserts them; products and modifier groups should
     * already be stored, since links are resolved by id.
     */
    public void syncProductModifier() {
        view.showLoading();
        long idOut = SettingSession.getOutlet().getId();
        onSubscribe(service.syncProductModifier(String.valueOf(idOut)), new RequestCallback<SyncProductModifierModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onSyncProductModifierFail(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(SyncProductModifierModel model) {
                updateProductModifier(model.getData());
                view.hideLoading();
                view.onSyncProductModifierSuccess(model);
            }
        });
    }

    /**
     * Fetches the outlet's promos and upserts them; products, categories, sales types and sizes
     * should already be stored, since promo links are resolved by id.
     */
    public void syncPromo() {
        view.showLoading();
        long idOut = SettingSession.getOutlet().getId();
        onSubscribe(service.syncPromo(String.valueOf(idOut)), new RequestCallback<SyncPromoModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onSyncPromoFail(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(SyncPromoModel model) {
                if (model.getData() != null) {
                    updatePromo(model.getData());
                }
                view.hideLoading();
                view.onSyncPromoSuccess(model);
            }
        });
    }

    /**
     * Fetches the outlet's loyalty programme and upserts it; products and categories should
     * already be stored for its need lists.
     */
    public void syncLoyalty() {
        view.showLoading();
        long idOut = SettingSession.getOutlet().getId();
        onSubscribe(service.syncLoyalty(String.valueOf(idOut)), new RequestCallback<SyncLoyaltyModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onSyncLoyaltyFail(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(SyncLoyaltyModel model) {
                if (model.getData() != null) {
                    updateLoyalty(model.getData());
                }
                view.hideLoading();
                view.onSyncLoyaltySuccess(model);
            }
        });
    }

    /**
     * Fetches settings without an outlet id and stores them through SettingSession.setStruk before
     * telling the view.
     */
    public void syncSetting() {
        view.showLoading();
        onSubscribe(service.syncSetting(), new RequestCallback<SettingModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onSyncSettingFail(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(SettingModel model) {
                SettingSession.setStruk(model);
                view.hideLoading();
                view.onSyncSettingSuccess(model);
            }
        });
    }

    /**
     * Keeps a single Store: the first stored one is overwritten, or one is created, and even its
     * id is replaced by the payload's.
     */
    public void updateStore(final SyncMasterModel.Store store) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Store store1 = realm.where(Store.class).findFirst();
                if (store1 == null) {
                    store1 = realm.createObject(Store.class);
                }

                store1.setId(store.getId());
                store1.setNama(store.getNama());
                store1.setAlamat(store.getAlamat());
                store1.setEmail(store.getEmail());
                store1.setLogo(store.getLogo());
                store1.setPhone(store.getPhone());
                store1.setStatus(store.isStatus());
            }
        });
    }

    /**
     * Keeps a single Outlet the same way: the first stored one is overwritten in place, id
     * included.
     */
    public void updateOutLets(final SyncMasterModel.Outlet outlet) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Outlet out = realm.where(Outlet.class).findFirst();
                if (out == null) {
                    out = realm.createObject(Outlet.class);
                }

                out.setId(outlet.getId());
                out.setNama(outlet.getNama());
                out.setAlamat(outlet.getAlamat());
                out.setEmail(outlet.getEmail());
                out.setHo(outlet.isHo());
                out.setPhone(outlet.getPhone());
                out.setStatus(outlet.isStatus());
            }
        });
    }

    /**
     * Upserts payment methods by id: an existing method is updated in place and a new id creates
     * one. Methods absent from the payload stay stored.
     */
    public void updatePaymentMethod(final List<SyncMasterModel.Payment> paymentList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Payment payment : paymentList) {
                    PaymentMethod pay = realm.where(PaymentMethod.class).equalTo("id", payment.getId()).findFirst();
                    if (pay == null) {
                        pay = realm.createObject(PaymentMethod.class);
                    }
                    pay.setId(payment.getId());
                    pay.setKode(payment.getKode());
                    pay.setNama(payment.getNama());
                    pay.setDesc(payment.getDesc());
                    pay.setTipe(payment.getTipe());
                    pay.setIstrx(payment.isIstrx());
                    pay.setIsplus(payment.isIsplus());
                    pay.setCustom(payment.isCustom());
                }
            }
        });
    }

    /**
     * Upserts categories by id and sets type 1 on every synced category, the value the library
     * sidebar does not use for its fixed entries.
     */
    public void updateCategory(final List<SyncMasterModel.Category> model) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Category categ : model) {
                    Category category = realm.where(Category.class).equalTo("id", categ.getId()).findFirst();
                    if (category == null) {
                        category = realm.createObject(Category.class);
                    }
                    category.setId(categ.getId());
                    category.setNama(categ.getNama());
                    category.setKet(categ.getKet());
                    category.setToping(categ.isToping());
                    category.setType(1);
                }
            }
        });
    }

    /**
     * Upserts sales types by id, including the def flag that getDefaultSalesType reads; when more
     * than one is flagged, that method returns the first found.
     */
    public void updateSalesType(final List<SyncMasterModel.SalesType> salesType) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesType salesT : salesType) {
                    SalesType sl = realm.where(SalesType.class).equalTo("id", salesT.getId()).findFirst();
                    if (sl == null) {
                        sl = realm.createObject(SalesType.class);
                    }
                    sl.setId(salesT.getId());
                    sl.setNama(salesT.getNama());
                    sl.setKode(salesT.getKode());
                    sl.setKet(salesT.getKet());
                    sl.setDef(salesT.isDef());
                }
            }
        });
    }

    /**
     * Upserts units by id; products link to them through updateProduct.
     */
    public void updateSatuan(final List<SyncMasterModel.Satuan> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Satuan sat : list) {
                    Satuan satuan = realm.where(Satuan.class).equalTo("id", sat.getId()).findFirst();
                    if (satuan == null) {
                        satuan = realm.createObject(Satuan.class);
                    }

                    satuan.setId(sat.getId());
                    satuan.setKode(sat.getKode());
                    satuan.setNama(sat.getNama());
                    satuan.setKet(sat.getKet());
                }
            }
        });
    }

    /**
     * Deletes every stored sales-payment pairing in its own transaction, before addSalesPayment
     * rebuilds them.
     */
    private void delSalesPayment() {
        RealmResults<SalesPayment> data = realm.where(SalesPayment.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                data.deleteAllFromRealm();
            }
        });
    }

    /**
     * Creates one pairing per entry, linking a sales type and a payment method by id; an unknown
     * id leaves that link null.
     */
    private void addSalesPayment(final List<SyncMasterModel.SalesPayment> salesPaymentList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesPayment sP : salesPaymentList) {
                    SalesType salesType = realm.where(SalesType.class).equalTo("id", sP.getSalesTypeId()).findFirst();
                    PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("id", sP.getPaymentMehodId()).findFirst();
                    SalesPayment salesPayment = realm.createObject(SalesPayment.class);
                    salesPayment.setPaymentMethod(paymentMethod);
                    salesPayment.setSalesType(salesType);
                }
            }
        });
    }

    /**
     * Upserts discounts by id and marks each as synced.
     */
    public void updateDiskon(final List<SyncMasterModel.Diskon> databean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Diskon dis : databean) {
                    Diskon discount = realm.where(Diskon.class).equalTo("id", dis.getId()).findFirst();
                    if (discount == null) {
                        discount = realm.createObject(Diskon.class);
                        // The count is read after the new object is created in the same
                        // transaction, so it already includes it: with 4 stored, the fifth
                        // discount gets key 6.
                        discount.setKey(getDiskon().size() + 1);
                    }
                    discount.setId(dis.getId());
                    discount.setNama(dis.getNama());
                    discount.setAmount(dis.isAmount());
                    discount.setPotongan(dis.getPotongan());
                    discount.setSync(true);
                }
            }
        });
    }

    /**
     * Upserts variant sizes by id, including the default flag that showItemWhereCategory and
     * backupSales read.
     */
    public void updateVariant(final List<SyncMasterModel.Variant> databean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Variant vr : databean) {
                    VariantSize size = realm.where(VariantSize.class).equalTo("id", vr.getId()).findFirst();
                    if (size == null) {
                        size = realm.createObject(VariantSize.class);
                    }

                    size.setId(vr.getId());
                    size.setNama(vr.getNama());
                    size.setKet(vr.getKet());
                    size.setDef(vr.isDef());
                    size.setSeq(vr.getSeq());
                }
            }
        });
    }

    /**
     * Upserts modifier groups by id with their selection limits.
     */
    public void updateModifierGroup(final List<SyncMasterModel.ModifierGroup> databean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.ModifierGroup mod : databean) {
                    ModifierGroup group = realm.where(ModifierGroup.class).equalTo("id", mod.getId()).findFirst();
                    if (group == null) {
                        group = realm.createObject(ModifierGroup.class);
                    }
                    group.setId(mod.getId());
                    group.setNama(mod.getNama());
                    group.setKet(mod.getKet());
                    group.setSeq(mod.getSeq());
                    group.setSelectMax(mod.getSelectMax());
                    group.setSelectMin(mod.getSelectMin());
                }
            }
        });
    }

    /**
     * Upserts tables by id with their names.
     */
    public void updateMeja(final List<SyncMasterModel.Meja> databean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Meja md : databean) {
                    Meja meja = realm.where(Meja.class).equalTo("id", md.getId()).findFirst();
                    if (meja == null) {
                        meja = realm.createObject(Meja.class);
                    }
                    meja.setId(md.getId());
                    meja.setNama(md.getNama());
                }
            }
        });
    }

    /**
     * Upserts sales-type services by id and links each to its sales type; the show methods read
     * the first service found for the current type.
     */
    public void updateSalesTypeService(final List<SyncMasterModel.SalesTypeService> databean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesTypeService md : databean) {
                    SalesTypeService salesTypeService = realm.where(SalesTypeService.class).equalTo("id", md.getId()).findFirst();
                    if (salesTypeService == null) {
                        salesTypeService = realm.createObject(SalesTypeService.class);
                    }

                    SalesType salesType = realm.where(SalesType.class).equalTo("id", md.getSalesTypeId()).findFirst();

                    salesTypeService.setId(md.getId());
                    salesTypeService.setPersen(md.isPersen());
                    salesTypeService.setNominal(md.getNominal());
                    salesTypeService.setStatus(md.isStatus());
                    salesTypeService.setSalesType(salesType);

                }
            }
        });
    }

    /**
     * Returns every stored discount; updateDiskon also uses its size to number new keys.
     */
    public List<Diskon> getDiskon() {
        return realm.where(Diskon.class).findAll();
    }

    /**
     * Upserts each product with its category and unit, then upserts its multiple-price rows and
     * variant rows by their own ids. Price and variant rows missing from the payload stay stored
     * and keep their link to the product.
     */
    public void updateProduct(final List<SyncProductModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncProductModel.DataBean p : dataBeans) {
                    Category category = realm.where(Category.class).equalTo("id", p.getCategory_id()).findFirst();
                    Satuan satuan = realm.where(Satuan.class).equalTo("id", p.getSatuan_id()).findFirst();
                    Product product = realm.where(Product.class).equalTo("id", p.getId()).findFirst();
                    if (product == null) {
                        product = realm.createObject(Product.class);
                    }

                    product.setId(p.getId());
                    product.setKode(p.getKode());
                    product.setNama(p.getNama());
                    product.setImage(p.getImage());
                    product.setDesc(p.getDesc());
                    product.setCategory(category);
                    product.setSatuan(satuan);
                    product.setHarga(p.getHarga());
                    product.setMultiple_price(p.isMultiple_price());
                    product.setWith_recipe(p.isWith_recipe());
                    product.setTrack_alert(p.isTrack_alert());
                    product.setTrack_stock(p.isTrack_stock());
                    product.setStock(p.getStock());
                    product.setStock_alert(p.getStock_alert());
                    product.setSimbol(p.getSimbol());

                    // Each price row links the product, a sales type and an optional size; the
                    // show methods and updateBilingBySalesType pick prices from these by sales
                    // type.
                    for (SyncProductModel.MultiplePrice pr : p.getPrices()) {
                        SalesType type = realm.where(SalesType.class).equalTo("id", pr.getSales_type_id()).findFirst();
                        VariantSize vr = realm.where(VariantSize.class).equalTo("id", pr.getVariantSizeId()).findFirst();
                        ProductPrice productPrice = realm.where(ProductPrice.class).equalTo("id", pr.getId()).findFirst();
                        if (productPrice == null) {
                            productPrice = realm.createObject(ProductPrice.class);
                        }
                        productPrice.setId(pr.getId());
                        productPrice.setProduct(product);
                        productPrice.setSalesType(type);
                        productPrice.setHarga(pr.getHarga());
                        productPrice.setVariantSize(vr);

                    }

                    // Variant rows carry their own price and default flag; addItemSalesBiling
                    // takes the first one as a new row's starting size.
                    for (SyncProductModel.VariantProduct pr : p.getVariant()) {
                        VariantSize size = realm.where(VariantSize.class).equalTo("id", pr.getVariantSizeId()).findFirst();
                        ProductVariant productVariant = realm.where(ProductVariant.class).equalTo("id", pr.getId()).findFirst();
                        if (productVariant == null) {
                            productVariant = realm.createObject(ProductVariant.class);
                        }
                        productVariant.setId(pr.getId());
                        productVariant.setProduct(product);
                        productVariant.setVariantSize(size);
                        productVariant.setHarga(pr.getHarga());
                        productVariant.setDef(pr.isDef());
                    }
                }
            }
        });
    }

    /**
     * Upserts, for each product in the payload, its modifier groups and each group's items by id,
     * in one transaction.
     */
    public void updateProductModifier(final List<SyncProductModifierModel.DataBean> list) {
        realm.where(ProductModifierGroup.class).findAll();
        realm.where(ProductModifierItem.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                for (SyncProductModifierModel.DataBean pdB : list) {
                    Product p = realm.where(Product.class).equalTo("id", pdB.getId()).findFirst();
                    for (SyncProductModifierModel.ProductModifierGroup pdg : pdB.getProductModifierGroups()) {
                        ModifierGroup group = realm.where(ModifierGroup.class).equalTo("id", pdg.getModifierGroupId()).findFirst();
                        ProductModifierGroup pdGroup = realm.where(ProductModifierGroup.class).equalTo("id", pdg.getId()).findFirst();
                        if (pdGroup == null) {
                            pdGroup = realm.createObject(ProductModifierGroup.class);

                        }

                        pdGroup.setId(pdg.getId());
                        pdGroup.setModifierGroup(group);
                        pdGroup.setProduct(p);

                        // Items come from the nested modifier group and link back to the
                        // product-level group and to the product they add.
                        for (SyncProductModifierModel.ModifierItems md : pdg.getModifierGroup().getModifierItems()) {
                            Product product = realm.where(Product.class).equalTo("id", md.getProductId()).findFirst();

                            ProductModifierItem pdModItem = realm.where(ProductModifierItem.class).equalTo("id", md.getId()).findFirst();

                            if (pdModItem == null) {
                                Log.d("Modifier", "Insert New");
                                pdModItem = realm.createObject(ProductModifierItem.class);
                            } else {
                                Log.d("Modifier", "Isi");
                            }

                            pdModItem.setId(md.getId());
                            pdModItem.setProductModifierGroup(pdGroup);
                            pdModItem.setProduct(product);


                        }

                    }
                }
            }
        });
    }

    /**
     * Upserts promos with their needs, sales types and rewards, then marks every promo absent from
     * this payload as deleted, which checkPromoInNewBill skips. An empty payload marks every promo
     * deleted, and a promo that comes back is no longer deleted.
     */
    public void updatePromo(final List<SyncPromoModel.DataBean> databeans) {
        // Promos are upserted one by one and their ids collected, so the query after the loop can
        // flag every promo not in this payload.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<Promo> promos = new ArrayList<>();
                for (SyncPromoModel.DataBean p : databeans) {
                    Promo promo = realm.where(Promo.class).equalTo("id", p.getId()).findFirst();
                    if (promo == null) {
                        promo = realm.createObject(Promo.class);
                    }
                    promo.setAmount(p.isAmount());
                    promo.setApplyMultiple(p.isApply_multiple());
                    promo.setNama(p.getNama());
                    promo.setCustNeed(p.getCust_needs());
                    promo.setReward(p.getReward());
                    promo.setId(p.getId());
                    promo.setEndDate(p.getEnd_date());
                    promo.setEndTime(p.getEnd_time());
                    promo.setOperatorGets(p.getOperator_gets());
                    promo.setOperatorNeed(p.getOperator_needs());
                    promo.setPotongan(p.getPotongan());
                    promo.setStartDate(p.getStart_date());
                    promo.setStartTime(p.getStart_time());
                    promo.setStatus(true);
                    promo.setDeleted(false);
                    promo.setTipe(p.getTipe());
                    promo.setIsqty(p.isIsqty());
                    promo.setMin_buy(p.getMin_buy());
                    promo.setWithKuota(p.isWithKuota());
                    promo.setMaxKuota(p.getMaxKuota());
                    promo.setTerpakai(p.getTerpakai());
                    promo.setRestrictCust(p.isRestrictCust());
                    promo.setMaxCust(p.getMaxCust());

                    // The category need is written only when present, so a promo whose payload has
                    // none keeps its earlier category and quantity.
                    if (p.getPromoNeedCategory() != null) {
                        promo.setCategoryFromNeed(realm.where(Category.class).equalTo("id", p.getPromoNeedCategory().getCategory_id()).findFirst());
                        promo.setCategoryQtyNeed(p.getPromoNeedCategory().getQty());
                    }

                    // Product needs and reward items are upserted by id and not removed here, so
                    // entries dropped from the payload stay linked.
                    for (SyncPromoModel.PromoNeedProduct product : p.getPromoNeedProducts()) {
                        Product productModel = realm.where(Product.class).equalTo("id", product.getProduct_id()).findFirst();
                        VariantSize byVariant = realm.where(VariantSize.class).equalTo("id", product.getVariantSizeId()).findFirst();
                        PromoByProduct promoByProduct = realm.where(PromoByProduct.class).equalTo("id", product.getId()).findFirst();
                        if (promoByProduct == null) {
                            promoByProduct = realm.createObject(PromoByProduct.class);
                        }
                        promoByProduct.setId(product.getId());
                        promoByProduct.setPromo(promo);
                        promoByProduct.setVariantSize(byVariant);
                        promoByProduct.setQty(product.getQty());
                        promoByProduct.setProduct(productModel);
                    }

                    // Sales-type links of this promo are deleted before being rebuilt, so the
                    // stored set matches the payload for this promo.
                    RealmResults<PromoSalesType> salesTypeList = realm.where(PromoSalesType.class).equalTo("promo.id", promo.getId()).findAll();
                    salesTypeList.deleteAllFromRealm();
                    for (SyncPromoModel.PromoRewardSalestype reward : p.getPromoSalesTypes()) {
                        SalesType salesType = realm.where(SalesType.class).equalTo("id", reward.getSales_type_id()).findFirst();
                        PromoSalesType type = realm.where(PromoSalesType.class).equalTo("id", reward.getId()).findFirst();
                        if (type == null) {
                            type = realm.createObject(PromoSalesType.class);
                        }
                        type.setId(reward.getId());
                        type.setPromo(promo);
                        type.setSalesType(salesType);
                    }

                    for (SyncPromoModel.PromoRewardItem re : p.getPromoRewardItems()) {
                        Product productModel = realm.where(Product.class).equalTo("id", re.getProduct_id()).findFirst();
                        VariantSize byVariant = realm.where(VariantSize.class).equalTo("id", re.getVariantSizeId()).findFirst();
                        PromoRewardProduct promoRewardProduct = realm.where(PromoRewardProduct.class).equalTo("id", re.getId()).findFirst();
                        if (promoRewardProduct == null) {
                            promoRewardProduct = realm.createObject(PromoRewardProduct.class);
                        }
                        promoRewardProduct.setId(re.getId());
                        promoRewardProduct.setPromo(promo);
                        promoRewardProduct.setVariantSize(byVariant);
                        promoRewardProduct.setQty(re.getQty());
                        promoRewardProduct.setProduct(productModel);
                    }
                    promos.add(promo);
                }

                // Each notEqualTo is chained with AND, so the query selects promos whose id equals
                // none of the synced ids: with ids 3 and 7 synced, every other promo is flagged.
                RealmQuery<Promo> promoRealmQuery = realm.where(Promo.class);
                for (Promo promo : promos) {
                    promoRealmQuery.notEqualTo("id", promo.getId());
                }
                RealmResults<Promo> deletedPromo = promoRealmQuery.findAll();

                for (Promo promo : deletedPromo) {
                    promo.setDeleted(true);
                }
            }
        });
    }

    /**
     * Upserts the loyalty programme in the payload by id. For type 62 the needed products
     * (cust_need 1) or categories (cust_need 2) are replaced, and redeem tiers are replaced for
     * every type.
     */
    public void updateLoyalty(final SyncLoyaltyModel.DataBean dataBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Loyalty loyalty = realm.where(Loyalty.class).equalTo("id", dataBean.getId()).findFirst();
                if (loyalty == null) {
                    loyalty = realm.createObject(Loyalty.class);
                }
                loyalty.setCust_need(dataBean.getCust_need());
                loyalty.setFor_redeem_item(dataBean.getFor_redeem_item());
                loyalty.setGaint_point(dataBean.getGaint_point());
                loyalty.setId(dataBean.getId());
                loyalty.setMax_discount(dataBean.getMax_discount());
                loyalty.setMin_purchase(dataBean.getMin_purchase());
                loyalty.setPoint_new_member(dataBean.getPoint_new_member());
                loyalty.setRedeem_tipe(dataBean.getRedeem_tipe());
                loyalty.setSpend(dataBean.getSpend());
                loyalty.setType(dataBean.getTipe());
                loyalty.setWith_max_discount(dataBean.isWith_max_discount());
                loyalty.setWith_min_purchase(dataBean.isWith_min_purchase());
                loyalty.setPersen(dataBean.isPersen());

                if (loyalty.getType() == 62) {
                    if (loyalty.getCust_need() == 1) {
                        // Existing links of this loyalty are deleted before the new ones are
                        // created, so syncing again does not duplicate them.
                        realm.where(LoyaltyNeedProduct.class).equalTo("loyalty.id", loyalty.getId()).findAll().deleteAllFromRealm();
                        for (SyncLoyaltyModel.NeedProduct product : dataBean.getBy_product()) {
                            Product productModel = realm.where(Product.class).equalTo("id", product.getProduct_id()).findFirst();
                            LoyaltyNeedProduct loyaltyNeedProduct = realm.createObject(LoyaltyNeedProduct.class);
                            loyaltyNeedProduct.setLoyalty(loyalty);
                            loyaltyNeedProduct.setProduct(productModel);
                        }
                    } else if (loyalty.getCust_need() == 2) {
                        realm.where(LoyaltyNeedCategory.class).equalTo("loyalty.id", loyalty.getId()).findAll().deleteAllFromRealm();
                        for (SyncLoyaltyModel.NeedCategory category : dataBean.getBy_category()) {
                            Category categoryModel = realm.where(Category.class).equalTo("id", category.getCategory_id()).findFirst();
                            LoyaltyNeedCategory needCategory = realm.createObject(LoyaltyNeedCategory.class);
                            needCategory.setLoyalty(loyalty);
                            needCategory.setCategory(categoryModel);
                        }
                    }
                }

                // Redeem tiers have no id of their own, so they are always deleted and recreated
                // from the payload.
                realm.where(LoyaltyRedeem.class).equalTo("loyalty.id", loyalty.getId()).findAll().deleteAllFromRealm();
                for (SyncLoyaltyModel.Redeem redeem : dataBean.getRedeem()) {
                    LoyaltyRedeem loyaltyRedeem = realm.createObject(LoyaltyRedeem.class);
                    loyaltyRedeem.setLoyalty(loyalty);
                    loyaltyRedeem.setDiskon(redeem.getDiskon());
                    loyaltyRedeem.setPoint(redeem.getPoint());
                    loyaltyRedeem.setType(redeem.getTipe());
                }
            }
        });
    }

    //MARK STRUK FROM ORDER //

    public void insertFromOrder(OrderDetailModel model) {
        // Appends each line of an online order to the cart as a product row with its size, price
        // and modifiers, keeping any rows already there, then passes the whole cart with the
        // order's sales type, payment method and customer to the view. Prices and subtotals arrive
        // as text and are parsed as floats; a bad value throws and the transaction is cancelled.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (OrderDetailModel.Detail detail : model.getData().getDetails()) {
                    Product product = realm.where(Product.class).equalTo("id", detail.getProduct().getId()).findFirst();
                    // Every line must carry a product and a variant, since their ids are read
                    // directly.
                    VariantSize varians = realm.where(VariantSize.class).equalTo("id", detail.getVariant().getId()).findFirst();
                    float harga;
                    harga = Float.parseFloat(detail.getHarga());
                    int qtys = detail.getQty();
                    // The row total is qty times price, so 2 at 18000 gives 36000;
                    // totalWithModifier then adds the modifier subtotals as sent, such as 36000
                    // plus 5000.
                    float subnetto = qtys * harga;

                    Billing billing = realm.createObject(Billing.class);
                    billing.setId(getMaxIdBiling());
                    billing.setCustom(1);
                    billing.setProduct(product);
                    billing.setVariantSize(varians);
                    billing.setQty(qtys);
                    billing.setHarga(harga);
                    billing.setSub(subnetto);
                    billing.setTotal(subnetto);

                    int i = 0;
                    float totalModifier = 0;

                    for (OrderDetailModel.ProductModifier pdTop : detail.getProductModifiers()) {
                        ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", pdTop.getModifierGroupId()).findFirst();

                        BillingModifierGroup billingModifierGroup = realm.createObject(BillingModifierGroup.class);
                        billingModifierGroup.setBilling(billing);
                        billingModifierGroup.setModifierGroup(modifierGroup);

                        for (OrderDetailModel.ModifierItem topItems : pdTop.getModifierItems()) {
                            Product modProduct = realm.where(Product.class).equalTo("id", topItems.getProductId()).findFirst();
                            BillingModifierItem modifierItem = realm.createObject(BillingModifierItem.class);
                            modifierItem.setBilling(billing);
                            modifierItem.setProduct(modProduct);
                            modifierItem.setBillingModifierGroup(billingModifierGroup);
                            modifierItem.setHarga(Float.parseFloat(topItems.getHarga()));
                            modifierItem.setQty((topItems.getQty()));
                            modifierItem.setSubtotal(Float.parseFloat(topItems.getSubtotal()));
                            totalModifier = totalModifier + modifierItem.getSubtotal();
                            i++;
                        }
                    }

                    billing.setJmlModifier(i);
                    billing.setTotalWithModifier(billing.getTotal() + totalModifier);
                }

                RealmResults<Billing> results = realm.where(Billing.class).findAll();
                // The order must carry a sales type and payment method, whose ids are read
                // directly; the customer is optional and matched by id.
                SalesType salesType = realm.where(SalesType.class).equalTo("id", model.getData().getSalesType().getId()).findFirst();
                PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("id", model.getData().getPaymentMethod().getId()).findFirst();
                Customer customer = null;
                if (model.getData().getCustomer() != null) {
                    customer = realm.where(Customer.class).equalTo("id", model.getData().getCustomer().getId()).findFirst();
                }
                view.onLoadBillingFromOrderOnline(model, results, salesType, paymentMethod, customer);
            }
        });
    }

    /**
     * Saves an online order straight as a sale without using the cart: the customer is matched by
     * phone, the sales type and payment method by id, and an open shift is needed for the code.
     * Lines whose product is not stored are skipped, and shift counters are not changed.
     */
    public void loadSalesFromOrder(OrderDetailModel model) {
        view.showLoading();
        Customer customer = null;
        if (model.getData().getCustomer() != null) {
            customer = realm.where(Customer.class).equalTo("phone", model.getData().getCustomer().getPhone()).findFirst();
        }

        SalesType salesType = null;
        if (model.getData().getSalesType() != null) {
            salesType = realm.where(SalesType.class).equalTo("id", model.getData().getSalesType().getId()).findFirst();
        }

        PaymentMethod paymentMethod = null;
        if (model.getData().getPaymentMethod() != null) {
            paymentMethod = realm.where(PaymentMethod.class).equalTo("id", model.getData().getPaymentMethod().getId()).findFirst();
            if (paymentMethod != null) {
                Log.d("Payment", paymentMethod.getKode());
                Log.d("Payment", paymentMethod.getNama());
            }
        }

        Customer finalCustomer = customer;
        PaymentMethod finalPaymentMethod = paymentMethod;
        SalesType finalSalesType = salesType;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Shift shift = getCurrentShiftAktif();

                Sales sales = realm.createObject(Sales.class);
                sales.setTotal(0);
                sales.setPromo(null);
                sales.setPromoAmount(0);
                sales.setGrandTotal(0);
                sales.setPotonganRedeem(0);
                sales.setFinalTotal(0);
                sales.setCash(0);
                sales.setChange(0);
                sales.setCustomer(finalCustomer);
                sales.setDate(Tools.toDateString());
                sales.setPaymentMethod(finalPaymentMethod);
                sales.setSalesType(finalSalesType);
                sales.setSync(false);
                sales.setPoint(0);
                // The code and seq use the same next seq, as in saveSales.
                sales.setKode(getSalesKode(shift));
                sales.setSeq(getMaxIdSales());
                sales.setRedeemPoint(0);
                sales.setKet("");
                sales.setOrder(true);
                sales.setOrderFrom(model.getData().getOrderFrom());
                sales.setOrderID(model.getData().getId());

                float subtotal = 0;

                for (OrderDetailModel.Detail detail : model.getData().getDetails()) {

                    Product product = realm.where(Product.class).equalTo("id", detail.getProduct().getId()).findFirst();
                    VariantSize varians = realm.where(VariantSize.class).equalTo("id", detail.getVariant().getId()).findFirst();

                    // Lines with an unknown product are skipped, so their amounts are left out of
                    // the subtotal.
                    if (product != null) {
                        SalesItem sl = realm.createObject(SalesItem.class);
                        sl.setSales(sales);
                        sl.setId(getMaxIdSalesItems());
                        sl.setCustom(1);
                        sl.setDiskon(null);
                        sl.setDiskonAmount(0);
                        sl.setHarga(Float.parseFloat(detail.getHarga()));
                        sl.setNotes(detail.getKet());
                        sl.setProduct(product);
                        sl.setPromo(null);
                        sl.setPromoAmount(0);
                        sl.setQty(detail.getQty());
                        sl.setSub(Float.parseFloat(detail.getSubtotal()));
                        sl.setTotal(Float.parseFloat(detail.getTotal()));
                        sl.setSyaratPromo(false);
                        sl.setToping(false);
                        sl.setWithToping(false);
                        sl.setVariantSize(varians);

                        int i = 0;

                        for (OrderDetailModel.ProductModifier pdTop : detail.getProductModifiers()) {
                            ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", pdTop.getModifierGroupId()).findFirst();

                            SalesModifierGroup salesModifierGroup = realm.createObject(SalesModifierGroup.class);
                            salesModifierGroup.setSales(sales);
                            salesModifierGroup.setSalesItem(sl);
                            salesModifierGroup.setModifierGroup(modifierGroup);

                            for (OrderDetailModel.ModifierItem topItems : pdTop.getModifierItems()) {
                                Product modProduct = realm.where(Product.class).equalTo("id", topItems.getProductId()).findFirst();
                                SalesModifierItem modifierItem = realm.createObject(SalesModifierItem.class);
                                modifierItem.setSales(sales);
                                modifierItem.setSalesItem(sl);
                                modifierItem.setSalesModifierGroup(salesModifierGroup);
                                modifierItem.setProduct(modProduct);
                                modifierItem.setQty((topItems.getQty()));
                                modifierItem.setHarga(Float.parseFloat(topItems.getHarga()));
                                modifierItem.setSubtotal(Float.parseFloat(topItems.getSubtotal()));
                                i++;
                            }
                        }

                        sl.setJmlModifier(i);
                        // Item totals come from the order as sent, and totalWithModifier equals
                        // that total, so modifier subtotals are not added a second time.
                        sl.setTotalWithModifier(sl.getTotal());

                        subtotal = subtotal + sl.getTotal();
                    }
                }

                // Sale totals are rebuilt from the item totals: subtotal and total are their sum,
                // grandTotal subtracts the order's promo amount, and cash equals the grand total
                // with no change. Items of 50000 and 30000 with a 5000 promo give grandTotal
                // 75000.
                sales.setSubtotal(subtotal);
                sales.setTotal(subtotal);
                sales.setPromoAmount(Float.parseFloat(model.getData().getPromoAmount()));
                sales.setGrandTotal(subtotal - sales.getPromoAmount());
                sales.setFinalTotal(sales.getGrandTotal());
                sales.setCash(sales.getGrandTotal());
                sales.setChange(0);

                // Loading is hidden inside the transaction, before the sale is committed and
                // handed to the view.
                view.hideLoading();
                view.onResultSavesFromOrder(sales);

            }
        });
    }

    /**
     * Asks the service about orders for this outlet and forwards the raw result or error to the
     * view.
     */
    public void checkOrderExist() {
        String outletId = SettingSession.getOutlet().getId() + "";
        onSubscribe(service.checkOrder(outletId), new RequestCallback<OrderCheckModel>() {
            @Override
            public void onFailure(String error) {
                view.onCheckFailed(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(OrderCheckModel model) {
                view.onCheckSuccess(model);
            }
        });
    }

    //MARK OPEN BILL //

    public void addBillingFromOpebBill(Sales sales) {
        // Replaces the cart with a stored sale's items, copying prices, promo, discount, flags and
        // uuids so updateSales can later match each row to its item. Row ids reuse the SalesItem
        // ids, and modifier group and item ids are numbered from 1 within each row.
        final RealmResults<Billing> billings = realm.where(Billing.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                billings.deleteAllFromRealm();
                for (SalesItem item : sales.getSalesItems()) {
                    Billing billing = realm.createObject(Billing.class);
                    billing.setUuid(item.getUuid());
                    billing.setCustom(item.getCustom());
                    billing.setDiskon(item.getDiskon());
                    billing.setId(item.getId());
                    billing.setHarga(item.getHarga());
                    billing.setProduct(item.getProduct());
                    billing.setNotes(item.getNotes());
                    billing.setDiskonAmount(item.getDiskonAmount());
                    billing.setJmlModifier(item.getJmlModifier());
                    billing.setPromo(item.getPromo());
                    billing.setPromoAmount(item.getPromoAmount());
                    billing.setQty(item.getQty());
                    billing.setSub(item.getSub());
                    billing.setSyaratPromo(item.isSyaratPromo());
                    billing.setToping(item.isToping());
                    billing.setTotal(item.getTotal());
                    billing.setTotalWithModifier(item.getTotalWithModifier());
                    billing.setVariantSize(item.getVariantSize());
                    billing.setWithToping(item.isWithToping());

                    int modifierGroupID = 1;
                    int modifierItemID = 1;

                    for (SalesModifierGroup mg : item.getSalesModifierGroups()) {
                        BillingModifierGroup modifierGroup = realm.createObject(BillingModifierGroup.class);
                        modifierGroup.setUuid(mg.getUuid());
                        modifierGroup.setBilling(billing);
                        modifierGroup.setModifierGroup(mg.getModifierGroup());
                        modifierGroup.setId(modifierGroupID);

                        for (SalesModifierItem mi : mg.getSalesModifierItems()) {
                            BillingModifierItem modifierItem = realm.createObject(BillingModifierItem.class);
                            modifierItem.setUuid(mi.getUuid());
                            modifierItem.setBilling(billing);
                            modifierItem.setHarga(mi.getHarga());
                            modifierItem.setId(modifierItemID);
                            modifierItem.setBillingModifierGroup(modifierGroup);
                            modifierItem.setProduct(mi.getProduct());
                            modifierItem.setQty(mi.getQty());
                            modifierItem.setSubtotal(mi.getSubtotal());
                            modifierItemID++;
                        }
                        modifierGroupID = modifierGroupID + 1;
                    }

                }
                // The refreshed cart is sent to the view inside the transaction.
                showBilling();
            }
        });
    }

    /**
     * Opens an open bill from the server. When no local unclosed sale has its client id, the cart
     * is rebuilt from the payload and the view is told with true; otherwise the local sale's items
     * are copied into the cart and the view is told with false. Either way the view receives the
     * sales type, table, customer, id, code, uuid, name, shift id and date that updateSales later
     * needs.
     */
    public void loadFromOpenBill(OpenBillModel.DataBean model) {
        Sales s = realm.where(Sales.class).equalTo("uuid", model.getClientId()).equalTo("closeBills", false).findFirst();
        if (s == null) {
            Customer customer = null;
            if (model.getCustomer() != null) {
                customer = realm.where(Customer.class).equalTo("id", model.getCustomer().getId()).findFirst();
            }

            SalesType salesType = null;
            if (model.getSalestype() != null) {
                salesType = realm.where(SalesType.class).equalTo("id", model.getSalestype().getId()).findFirst();
            }

            Meja meja = null;
            if (model.getMeja() != null) {
                meja = realm.where(Meja.class).equalTo("id", model.getMeja().getId()).findFirst();
            }

            // The old cart rows are queried before the transaction and deleted inside it, before
            // the payload's rows are created.
            final RealmResults<Billing> billings = realm.where(Billing.class).findAll();

            SalesType finalSalesType = salesType;
            Meja finalMeja = meja;
            Customer finalCustomer = customer;
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    billings.deleteAllFromRealm();
                    for (OpenBillModel.Detail detail : model.getDetails()) {
                        Billing billing = realm.createObject(Billing.class);

                        Diskon diskon = realm.where(Diskon.class).equalTo("id", detail.getDiskonId()).findFirst();
                        Product product = realm.where(Product.class).equalTo("id", detail.getProductId()).findFirst();
                        Promo promo = realm.where(Promo.class).equalTo("id", detail.getPromoId()).findFirst();

                        VariantSize size = null;
                        if (detail.getVariant() != null) {
                            size = realm.where(VariantSize.class).equalTo("id", detail.getVariant().getId()).findFirst();
                        }

                        // Lines without a client id get a fresh uuid; the others keep theirs, so a
                        // later updateSales finds the same items.
                        if (detail.getClientId() == null) {
                            billing.setUuid(UUID.randomUUID().toString());
                        } else {
                            billing.setUuid(detail.getClientId());
                        }

                        billing.setCustom(detail.getCustom());
                        billing.setDiskon(diskon);
                        billing.setId(detail.getId());
                        billing.setHarga(detail.getHarga());
                        billing.setProduct(product);
                        billing.setNotes(detail.getNotes());
                        billing.setDiskonAmount(detail.getDiskonAmount());
                        // jmlModifier is stored as 0 even when groups follow, and
                        // totalWithModifier comes from the payload's grandtotal rather than being
                        // recomputed.
                        billing.setJmlModifier(0);
                        billing.setPromo(promo);
                        billing.setPromoAmount(detail.getPromoAmount());
                        billing.setQty(detail.getQty());
                        billing.setSub(detail.getSub());
                        billing.setToping(false);
                        billing.setTotal(detail.getTotal());
                        billing.setTotalWithModifier(detail.getGrandtotalWithModifier());
                        billing.setVariantSize(size);
                        billing.setWithToping(false);

                        // Group and item ids are numbered from 1 within each row, as in
                        // addBillingFromOpebBill.
                        int modifierGroupID = 1;
                        int modifierItemID = 1;

                        for (OpenBillModel.ModifierGroup group : detail.getGroups()) {
                            ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", group.getModifierGroupId()).findFirst();
                            BillingModifierGroup billingModifierGroup = realm.createObject(BillingModifierGroup.class);
                            billingModifierGroup.setUuid(group.getClientId());
                            billingModifierGroup.setBilling(billing);
                            billingModifierGroup.setModifierGroup(modifierGroup);
                            billingModifierGroup.setId(modifierGroupID);

                            for (OpenBillModel.ModifierItem item : group.getItems()) {
                                BillingModifierItem modifierItem = realm.createObject(BillingModifierItem.class);
                                Product modProduct = realm.where(Product.class).equalTo("id", item.getProductId()).findFirst();
                                modifierItem.setUuid(item.getClientId());
                                modifierItem.setBilling(billing);
                                modifierItem.setHarga(item.getHarga());
                                modifierItem.setId(modifierItemID);
                                modifierItem.setBillingModifierGroup(billingModifierGroup);
                                modifierItem.setProduct(modProduct);
                                modifierItem.setQty(item.getQty());
                                modifierItem.setSubtotal(item.getSubtotal());
                                modifierItemID++;
                            }

                            modifierGroupID = modifierGroupID + 1;

                        }

                    }
                    // The shift id comes from the payload's shift object, so the payload must
                    // include one.
                    view.onSuccessLoadOpenBill(finalSalesType, finalMeja, finalCustomer, true, (int) model.getId(), model.getKode(), model.getClientId(), model.getAtasNama(), model.getShift().getId()+"", model.getTgl());
                }
            });
        } else {
            // The local sale's items are copied into the cart; this path does not call
            // showBilling, and the view is told through onSuccessLoadOpenBill.
            addSalesFromBill(s);
            view.onSuccessLoadOpenBill(s.getSalesType(), s.getMeja(), s.getCustomer(), false, s.getId(), s.getKode(), s.getUuid(), s.getAtasNama(), s.getShiftId(), s.getDate());
        }
    }

    /**
     * Performs the same copy as addBillingFromOpebBill, replacing every cart row with the sale's
     * items and their modifiers, but without refreshing the view.
     */
    private void addSalesFromBill(Sales sales) {
        final RealmResults<Billing> billings = realm.where(Billing.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                billings.deleteAllFromRealm();
                for (SalesItem item : sales.getSalesItems()) {
                    Billing billing = realm.createObject(Billing.class);
                    billing.setUuid(item.getUuid());
                    billing.setCustom(item.getCustom());
                    billing.setDiskon(item.getDiskon());
                    billing.setId(item.getId());
                    billing.setHarga(item.getHarga());
                    billing.setProduct(item.getProduct());
                    billing.setNotes(item.getNotes());
                    billing.setDiskonAmount(item.getDiskonAmount());
                    billing.setJmlModifier(item.getJmlModifier());
                    billing.setPromo(item.getPromo());
                    billing.setPromoAmount(item.getPromoAmount());
                    billing.setQty(item.getQty());
                    billing.setSub(item.getSub());
                    billing.setSyaratPromo(item.isSyaratPromo());
                    billing.setToping(item.isToping());
                    billing.setTotal(item.getTotal());
                    billing.setTotalWithModifier(item.getTotalWithModifier());
                    billing.setVariantSize(item.getVariantSize());
                    billing.setWithToping(item.isWithToping());

                    int modifierGroupID = 1;
                    int modifierItemID = 1;

                    for (SalesModifierGroup mg : item.getSalesModifierGroups()) {
                        BillingModifierGroup modifierGroup = realm.createObject(BillingModifierGroup.class);
                        modifierGroup.setUuid(mg.getUuid());
                        modifierGroup.setBilling(billing);
                        modifierGroup.setModifierGroup(mg.getModifierGroup());
                        modifierGroup.setId(modifierGroupID);

                        for (SalesModifierItem mi : mg.getSalesModifierItems()) {
                            BillingModifierItem modifierItem = realm.createObject(BillingModifierItem.class);
                            modifierItem.setUuid(mi.getUuid());
                            modifierItem.setBilling(billing);
                            modifierItem.setHarga(mi.getHarga());
                            modifierItem.setId(modifierItemID);
                            modifierItem.setBillingModifierGroup(modifierGroup);
                            modifierItem.setProduct(mi.getProduct());
                            modifierItem.setQty(mi.getQty());
                            modifierItem.setSubtotal(mi.getSubtotal());
                            modifierItemID++;
                        }
                        modifierGroupID = modifierGroupID + 1;
                    }
                }
            }
        });
    }


}
