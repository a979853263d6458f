/*
 * Runs the tablet point-of-sale screen: a favourites grid, a library list that switches between
 * categories, items and discounts, and a keypad for custom amounts, all feeding one bill held in
 * billingModels. User actions are passed to PosTabletFragmentPresenter, and the presenter's
 * callbacks (chiefly onGetItemsBilling) refill the bill and rerun calcBiling, which derives total,
 * the total-level promo and grandTot. Charging and saving cross several dialogs, so the static
 * methods expose and change this fragment's payment, customer, redemption and split state through
 * the instance stored in mInstance. A sale goes to updateSales when an open bill was loaded and to
 * saveSales otherwise, and onSaveSalesSuccess then resets all per-sale state. A swipe refresh runs
 * a chain of presenter syncs in which each success starts the next step and any failure stops the
 * spinner.
 */
package com.ixdeza.pos.activity.tablet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.scanner.ScannerActivity;
import com.ixdeza.pos.activity.tablet.bill.DialogOpenBill;
import com.ixdeza.pos.activity.tablet.dialog.AddFavoriteDialog;
import com.ixdeza.pos.activity.tablet.dialog.BillingDiskonItemDialog;
import com.ixdeza.pos.activity.tablet.dialog.CreateNewItemDialog;
import com.ixdeza.pos.activity.tablet.dialog.CustomerDetailDialog;
import com.ixdeza.pos.activity.tablet.dialog.CustomerViewDialog;
import com.ixdeza.pos.activity.tablet.dialog.DialogSaveBills;
import com.ixdeza.pos.activity.tablet.dialog.FavoriteOptionDialog;
import com.ixdeza.pos.activity.tablet.dialog.FormEditItemBilingDialog;
import com.ixdeza.pos.activity.tablet.dialog.LoyaltyTabletDialog;
import com.ixdeza.pos.activity.tablet.dialog.MejaDialog;
import com.ixdeza.pos.activity.tablet.dialog.ProductModifierDialog;
import com.ixdeza.pos.activity.tablet.dialog.SalesTypeDialog;
import com.ixdeza.pos.activity.tablet.dialog.TabletSaveBillingDialog;
import com.ixdeza.pos.activity.tablet.dialog.ThanksSuccessDialog;
import com.ixdeza.pos.activity.tablet.dialog.TopingProductDialog;
import com.ixdeza.pos.activity.tablet.order.OrderDialog;
import com.ixdeza.pos.adapter.FavoriteMenuAdapter;
import com.ixdeza.pos.adapter.PosLibraryAllItemAdapter;
import com.ixdeza.pos.adapter.PosLibraryCategoryAdapter;
import com.ixdeza.pos.adapter.PosLibraryDiscountAdapter;
import com.ixdeza.pos.adapter.TabletBilingItemAdapter;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Diskon;
import com.ixdeza.pos.db.Favorite;
import com.ixdeza.pos.db.LoyaltyRedeem;
import com.ixdeza.pos.db.Meja;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.ProductPrice;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.PromoByProduct;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.listener.PosTabletFragmentListener;
import com.ixdeza.pos.model.CustomProductModifierModel;
import com.ixdeza.pos.model.FavoriteModel;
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
import com.ixdeza.pos.presenter.PosTabletFragmentPresenter;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;
import com.ixdeza.pos.view.LoadingDialog;
import com.github.nikartm.button.FitButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PosTabletFragment extends Fragment implements View.OnClickListener, PosTabletFragmentListener, PosLibraryCategoryAdapter.PosLibraryCategoryAdapterListener, PosLibraryAllItemAdapter.PosLibraryAllItemsAdapterListener, PosLibraryDiscountAdapter.PosLibraryDiscountAdapterListener, TabletBilingItemAdapter.TabletBilingItemAdapterListener, FavoriteMenuAdapter.FavoriteMenuAdapterListener {

    /**
     * Assigned in onCreateView and read only through getInstance; every static helper below checks
     * it for null and then does nothing or returns a default (null, 0, false or a new empty list).
     */
    private static PosTabletFragment mInstance;

    /**
     * Returns the fragment whose onCreateView ran most recently, which is the one all static
     * helpers act on.
     */
    private static synchronized PosTabletFragment getInstance() {
        return mInstance;
    }

    /**
     * Created in onViewCreated before any view setup, because initComponent already asks it for
     * the default sales type.
     */
    private PosTabletFragmentPresenter presenter;

    private LoadingDialog loadingDialog;

    /**
     * Tab backgrounds: the active mode's tab gets colorPrimaryLight and the other two get
     * colorPrimary in each setMode method.
     */
    private LinearLayout layoutFavorite, layoutLibrary, layourCustom;
    private LinearLayout contentFavorite, contentLibrary, contentCustom, contentBilingIsi, contentBillPromo, contentBillTotal;
    private LinearLayout contentBilling, contentFormEdit;
    private AppCompatTextView contentBilingEmpty;
    private AppCompatImageButton btnBack, btnEditForm, btnClearSearch;
    private FitButton btnAddCust;

    private AppCompatTextView txtSalesType, txtNoMeja, txtCustomCalc, txtTitle, txtSubtitle, txtBilingSubTotal, txtBilingDiskon, txtBilingTotal, txtBillingPromo, txtBillingGrand, txtPromoTot, txtBtnClearBiling;
    private TextView txtKodeTrx;
    private TextInputEditText inputSearch;
    private RecyclerView recyclerFavorite, recyclerLibrary, recyclerBiling;
    private FitButton btnCharge;
    private SwipeRefreshLayout swipeBilling;
    private FrameLayout btnTrx;

    private LinearLayout content;

    private PosLibraryCategoryAdapter categoryAdapter;
    private PosLibraryAllItemAdapter allItemAdapter;
    private PosLibraryDiscountAdapter discountAdapter;
    private TabletBilingItemAdapter bilingItemAdapter;
    private FavoriteMenuAdapter favoriteMenuAdapter;

    /**
     * WithCategory holds the id of the category picked in the library, or DEF_CATEGORIES (-1) when
     * no category filters the search; backToCategory and setModeLibrary put it back to -1.
     */
    private long DEF_CATEGORIES = -1L;
    private long WithCategory = DEF_CATEGORIES;


    /**
     * The three mode values are only assigned to MODE_POS by setModeFavorite, setModeLibrary and
     * setModeCustom.
     */
    private final static int MODE_LIBRARY = 113;
    private final static int MODE_FAVORITE = 848;
    private final static int MODE_CUSTOM = 348;

    /**
     * Request code for the scanner started from btn_scan; onActivityResult handles no other
     * request.
     */
    private final static int REQ_SCAN_PROMO = 881;

    private int MODE_POS = MODE_FAVORITE;
    /**
     * While true, the billing panel is replaced by the edit form (getEditing), and setModeFavorite
     * and setModeCustom return at once without switching.
     */
    private boolean isFormEditing = false;

    /**
     * salesTypeModel picks the price entry for favourites and toppings and is pushed to the
     * presenter each time it changes; mejaSelected must be set before showSavedBills goes on and
     * is cleared after a successful sale.
     */
    private SalesType salesTypeModel;
    private Meja mejaSelected;

    private Shift shift;

    /**
     * Change it through setCustomer so that the presenter and the button label stay in step with
     * this field.
     */
    private Customer customer = null;

    /**
     * bayar is written only by setPaymentMethod and passed unchanged to saveSales and updateSales.
     */
    private float bayar = 0;

    /**
     * These lists are given to the adapters when they are built and are later refilled in place
     * with clear and addAll, followed by notifyDataSetChanged.
     */
    private List<LibraryCategory> libraryCategories = new ArrayList<>();
    private List<LibraryAllItems> libraryAllItems = new ArrayList<>();
    private List<Favorite> favoriteList = new ArrayList<>();
    private List<Diskon> libraryDiscounts = new ArrayList<>();

    /**
     * The current bill as last delivered by onGetItemsBilling or onLoadBillingFromOrderOnline;
     * calcBiling sums it, and getBilings hands out this same list object.
     */
    private List<Billing> billingModels = new ArrayList<>();

    /**
     * Keypad digits as a string; it stays empty until setModeCustom or the clear key sets it to
     * "0".
     */
    private String customCalc = "";

    /**
     * Arms the two-tap clear button; every billing reload and a successful save or clear disarm it
     * again.
     */
    private boolean isGetReadyToClear = false;

    private boolean isRedeem = false;

    /**
     * total is the net of line totals minus line discounts (from calcBiling, or overwritten by
     * setTotal), point is set by setPointCust, and grandTot is total minus promoTotAmount.
     */
    private float total = 0, point = 0, grandTot = 0;


    /**
     * promoTotal and promoTotAmount are recomputed on every calcBiling run; loyaltyRedeem and
     * potonganRedeem come only from setRedeem and are cleared after a save or an open-bill load.
     */
    private Promo promoTotal = null;
    private float promoTotAmount = 0;
    private LoyaltyRedeem loyaltyRedeem = null;
    private float potonganRedeem = 0;

    /**
     * Written only by setPaymentMethod and passed through to the presenter with the sale.
     */
    private String ket = "";

    /**
     * Open-bill identity: isEditedBill makes save and simpanOnly call updateSales with UUIDTrx,
     * kodeTrx, tglTrx, shiftID and isTrxAnotherDay; onSuccessLoadOpenBill fills them, and the
     * second clear tap or onSaveSalesSuccess empties them.
     */
    private boolean isEditedBill = false;
    private String kodeTrx = "", tglTrx = "";
    private int IDTrx = -1;
    private String UUIDTrx = "";
    private PaymentMethod paymentMethod;
    boolean isTrxAnotherDay = false;
    String shiftID = "";

    /**
     * isSplitBill is true only while setSplited has received a non-empty list; splitBilList then
     * holds the lines being paid.
     */
    private boolean isSplitBill = false;
    private List<Billing> splitBilList = new ArrayList<>();

    /**
     * Filled by onLoadBillingFromOrderOnline and passed with the sale so the presenter can link it
     * to the online order; both a save and an open-bill load clear them.
     */
    private boolean isFromOrderOnline = false;
    private String orderKode = "", orderFrom = "";

    /**
     * atasNama comes from the customer name or DialogSaveBills in showSavedBills, or from a loaded
     * open bill.
     */
    private String atasNama = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recorded before the view is inflated, so static helpers reach this fragment even when
        // onViewCreated later finds no open shift and builds no views.
        mInstance = this;
        return inflater.inflate(R.layout.fragment_tablet_pos, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new PosTabletFragmentPresenter(this);
        // With no active shift the session is marked closed, the open-shift screen is asked for,
        // and none of the views, adapters or listeners are set up.
        shift = presenter.getCurrentShiftAktif();
        if (shift  == null) {
            SettingSession.setOpenShift(false);
            MainTabletActivity.showOpenShift();
        } else {
            SettingSession.setOpenShift(true);

            // Order matters: initComponent binds the views the later steps use, setModeFavorite
            // needs recyclerFavorite and the presenter, and initBiling must come last because its
            // showBilling call ends in calcBiling, which writes to the billing views it binds.
            initComponent(view);
            setModeFavorite();
            getEditing();
            initLibraryCategory(view);
            initBiling(view);

        }

    }


    /**
     * Charges the current bill. When an open bill was loaded it updates that sale by UUIDTrx and
     * keeps its code, date and shift. Otherwise it saves a new sale. grand is the amount after
     * loyalty redemption, clamped at 0: grandTot 50000 with a potongan of 60000 gives 0.
     * redeemPoint is the redeemed point count, or 0 when nothing is redeemed. A split charge saves
     * only the split lines, for the amount getTotal gives them and with their own total.
     */
    private void save() {
        float grand = isSplitBill ? getTotal() : grandTot - potonganRedeem;

        float redeemPoint = 0;
        if (loyaltyRedeem != null) {
            redeemPoint = loyaltyRedeem.getPoint();
        }

        if (grand < 0) grand = 0;
        // Without a split, grandTotal keeps the amount before redemption while grand carries the
        // amount after it: grandTot 50000 with a potongan of 10000 sends grandTotal 50000 and
        // grand 40000. With a split both are the same clamped value from getTotal.
        float grandTotal = isSplitBill ? grand : grandTot;

        if (isEditedBill) {
            // The same arguments as simpanOnly except the true passed after mejaSelected, which is
            // the only flag separating a charge from a plain save of the bill.
            presenter.updateSales(
                    UUIDTrx,
                    isSplitBill ? splitBilList : billingModels,
                    salesTypeModel,
                    paymentMethod,
                    customer,
                    isSplitBill ? getSplitTotal() : total,
                    bayar,
                    promoTotal,
                    promoTotAmount,
                    grandTotal,
                    potonganRedeem,
                    grand,
                    point,
                    redeemPoint,
                    ket,
                    isFromOrderOnline,
                    orderFrom,
                    orderKode,
                    mejaSelected,
                    true,
                    atasNama,
                    isTrxAnotherDay,
                    shiftID,
                    kodeTrx,
                    tglTrx
            );
        } else {
            //region Simpan Pesanan

            presenter.saveSales(
                    isSplitBill ? splitBilList : billingModels,
                    salesTypeModel,
                    paymentMethod,
                    customer,
                    isSplitBill ? getSplitTotal() : total,
                    bayar,
                    promoTotal,
                    promoTotAmount,
                    grandTotal,
                    potonganRedeem,
                    grand,
                    point,
                    redeemPoint,
                    ket,
                    isFromOrderOnline,
                    orderFrom,
                    orderKode,
                    mejaSelected,
                    true,
                    atasNama
            );
            //endregion
        }


    }

    /**
     * Saves the whole bill without charging it; it is reached only from showSavedBills after
     * DialogSaveBills returns a name. It ignores any split and passes false where save passes
     * true, and the sale amounts are worked out the same way as in save.
     */
    private void simpanOnly() {
        float grand = grandTot - potonganRedeem;

        float redeemPoint = 0;
        if (loyaltyRedeem != null) {
            redeemPoint = loyaltyRedeem.getPoint();
        }

        if (grand < 0) grand = 0;

        if (isEditedBill) {
            presenter.updateSales(
                    UUIDTrx,
                    billingModels,
                    salesTypeModel,
                    paymentMethod,
                    customer,
                    total,
                    bayar,
                    promoTotal,
                    promoTotAmount,
                    grandTot,
                    potonganRedeem,
                    grand,
                    point,
                    redeemPoint,
                    ket,
                    isFromOrderOnline,
                    orderFrom,
                    orderKode,
                    mejaSelected,
                    false,
                    atasNama,
                    isTrxAnotherDay,
                    shiftID,
                    kodeTrx,
                    tglTrx
            );
        } else {
            //region Simpan Pesanan
            presenter.saveSales(
                    billingModels,
                    salesTypeModel,
                    paymentMethod,
                    customer,
                    total,
                    bayar,
                    promoTotal,
                    promoTotAmount,
                    grandTot,
                    potonganRedeem,
                    grand,
                    point,
                    redeemPoint,
                    ket,
                    isFromOrderOnline,
                    orderFrom,
                    orderKode,
                    mejaSelected,
                    false,
                    atasNama
            );
            //endregion
        }
    }

    /**
     * Entry point for the charge dialogs: runs save on the current fragment, or does nothing when
     * no fragment exists.
     */
    public static void saveSales() {
        if (getInstance() != null)
            getInstance().save();
    }

    /**
     * Stores the redemption used by save, which subtracts potonganRedeem from grandTot, and by
     * getTotal.
     */
    public static void setRedeem(boolean isRedeem, LoyaltyRedeem loyaltyRedeem, float potonganRedeem) {
        if (getInstance() != null) {
            getInstance().isRedeem = isRedeem;
            getInstance().loyaltyRedeem = loyaltyRedeem;
            getInstance().potonganRedeem = potonganRedeem;
        }
    }

    /**
     * Replaces the total that calcBiling computed, but leaves grandTot as it was; the next
     * calcBiling run overwrites it again.
     */
    public static void setTotal(float total) {
        if (getInstance() != null)
            getInstance().total = total;
    }

    /**
     * Marks the current payment as a split, or as the whole bill when the list is empty. The given
     * lines are copied into this fragment's own list, and the split state is cleared again after a
     * successful save.
     */
    public static void setSplited(List<Billing> list) {
        if (getInstance() != null) {
            getInstance().isSplitBill = !list.isEmpty();
            // The list is refilled rather than replaced, so a list obtained earlier from
            // getSpliedBillings keeps following the split state.
            getInstance().splitBilList.clear();
            getInstance().splitBilList.addAll(list);
        }
    }

    public static LoyaltyRedeem getLoyaltyRedeem() {
        return getInstance() != null ? getInstance().loyaltyRedeem : null;
    }

    public static float getPotonganRedeem() {
        return getInstance() != null ? getInstance().potonganRedeem : 0;
    }

    public static boolean isGetRedeem() {
        return getInstance() != null ? getInstance().isRedeem : false;
    }

    /**
     * Changes only the flag; loyaltyRedeem and potonganRedeem stay. getTotal subtracts
     * potonganRedeem only while the flag is true, whereas save subtracts it whenever it is
     * non-zero.
     */
    public static void setGetRedeem(boolean isGet) {
        if (getInstance() != null) {
            getInstance().isRedeem = isGet;
        }
    }

    /**
     * Puts all three redemption fields back to the no-redemption state in one call.
     */
    public static void setRedeemNull() {
        if (getInstance() != null) {
            getInstance().isRedeem = false;
            getInstance().loyaltyRedeem = null;
            getInstance().potonganRedeem = 0;
        }
    }

    public static PaymentMethod getPaymentMethod() {
        return getInstance() != null ? getInstance().paymentMethod : null;
    }

    /**
     * Stores the payment method, bayar and ket that save and simpanOnly pass to the presenter.
     */
    public static void setPaymentMethod(PaymentMethod p, float bayar, String ket) {
        if (getInstance() != null) {
            getInstance().paymentMethod = p;
            getInstance().bayar = bayar;
            getInstance().ket = ket;
        }
    }

    public static Customer getCustomer() {
        return getInstance() != null ? getInstance().customer : null;
    }

    public static SalesType getSalesType() {
        return getInstance() != null ? getInstance().salesTypeModel : null;
    }

    /**
     * Returns the live bill list itself, so changes made through it show up in this fragment; with
     * no fragment a new empty list is returned.
     */
    public static List<Billing> getBilings() {
        return getInstance() != null ? getInstance().billingModels : new ArrayList<>();
    }

    public static void setPointCust(float point) {
        if (getInstance() != null)
            getInstance().point = point;
    }

    public static float getPoint() {
        return getInstance() != null ? getInstance().point : 0;
    }

    /**
     * Updates the field, the presenter's customer and the button label together; null brings back
     * the "Add Customer" label. btnAddCust must already be bound, which only happens when
     * onViewCreated found an open shift.
     */
    public static void setCustomer(Customer c) {
        if (getInstance() != null) {
            getInstance().customer = c;
            getInstance().presenter.setCustomer(c);
            if (c == null) {
                getInstance().btnAddCust.setText("Add Customer");
            } else {
                getInstance().btnAddCust.setText(c.getNama());
            }
        }
    }

    public static boolean isSplitedBilings() {
        return getInstance() != null ? getInstance().isSplitBill : false;
    }

    /**
     * Like getBilings, this hands out the live split list rather than a copy.
     */
    public static List<Billing> getSpliedBillings() {
        return getInstance() != null ? getInstance().splitBilList : new ArrayList<>();
    }

    /**
     * Amount to charge. For a split bill it adds totalWithModifier minus diskonAmount over the
     * split lines, then subtracts the promo amount of the whole bill. Example: lines of 30000 with
     * 5000 off and 20000 with none give 45000, and a promo of 10000 leaves 35000. With a
     * redemption of 40000 this becomes 0, because a redeemed total is clamped at zero. Without a
     * split the redeemed amount is taken from grandTot instead.
     */
    public static float getTotal() {
        if (getInstance() != null) {
            float xTot = 0;
            if (getInstance().isSplitBill) {

                // xTot stays 0 when there is no split, and the non-split paths below return values
                // based on grandTot instead.
                xTot = getInstance().getSplitTotal() - getInstance().promoTotAmount;
            }

            if (getInstance().isRedeem) {
                if (getInstance().isSplitBill) {
                    xTot = xTot - getInstance().potonganRedeem;
                    if (xTot < 0) xTot = 0;

                    return xTot;
                } else {
                    // Non-split redemption example: grandTot 50000 with potonganRedeem 60000 gives
                    // -10000, which is clamped to 0.
                    float grand = getInstance().grandTot - getInstance().potonganRedeem;
                    if (grand < 0) grand = 0;

                    return grand;
                }

            } else {
                return getInstance().isSplitBill ? xTot : getInstance().grandTot;
            }
        }

        return 0;
    }

    /**
     * The split lines with their modifiers, less their discounts.
     */
    private float getSplitTotal() {
        float xTot = 0;
        for (Billing b : splitBilList) {
            xTot = xTot + b.getTotalWithModifier() - b.getDiskonAmount();
        }
        return xTot;
    }

    /**
     * Builds the bill panel around billingModels and asks the presenter for the stored bill. The
     * answer arrives through onGetItemsBilling, which refills the list and recalculates.
     */
    private void initBiling(View v) {
        content = v.findViewById(R.id.content);

        contentBilingIsi = v.findViewById(R.id.content_biling_isi);
        contentBilingEmpty = v.findViewById(R.id.txt_empty_billing);
        contentBillPromo = v.findViewById(R.id.content_biling_promo);
        contentBillTotal = v.findViewById(R.id.content_biling_total);
        txtBtnClearBiling = v.findViewById(R.id.txt_clear_sale);
        txtBilingSubTotal = v.findViewById(R.id.txt_biling_sub);
        txtBilingDiskon = v.findViewById(R.id.txt_biling_diskon);
        txtBilingTotal = v.findViewById(R.id.txt_biling_total);
        txtBillingPromo = v.findViewById(R.id.txt_biling_promo);
        txtBillingGrand = v.findViewById(R.id.txt_biling_grand);
        txtPromoTot = v.findViewById(R.id.txt_promo_tot);
        recyclerBiling = v.findViewById(R.id.recyclerBill);
        btnCharge = v.findViewById(R.id.btn_charge_bill);

        bilingItemAdapter = new TabletBilingItemAdapter(getContext(), billingModels, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerBiling.setLayoutManager(mLayoutManager);
        recyclerBiling.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerBiling.getContext(), mLayoutManager.getOrientation());
        recyclerBiling.addItemDecoration(decoration);
        recyclerBiling.setAdapter(bilingItemAdapter);

        // Runs while billingModels is still empty, so the empty-bill text shows until the
        // presenter delivers lines.
        checkEmptySales();

        presenter.showBilling();
    }

    /**
     * Shows either the filled bill panel or the empty-bill text, based only on whether
     * billingModels has lines.
     */
    private void checkEmptySales() {
        if (billingModels.size() == 0) {
            contentBilingIsi.setVisibility(View.GONE);
            contentBilingEmpty.setVisibility(View.VISIBLE);
        } else {
            contentBilingIsi.setVisibility(View.VISIBLE);
            contentBilingEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * One RecyclerView serves the category, item and discount adapters; each presenter success
     * callback swaps in its own adapter. A swipe refresh starts the sync chain that begins with
     * syncMaster.
     */
    private void initLibraryCategory(View v) {
        swipeBilling = v.findViewById(R.id.swipeRefresh);
        recyclerLibrary = v.findViewById(R.id.recyclerLibrary);

        categoryAdapter = new PosLibraryCategoryAdapter(getContext(), libraryCategories, this);
        allItemAdapter = new PosLibraryAllItemAdapter(getContext(), libraryAllItems, this);
        discountAdapter = new PosLibraryDiscountAdapter(getContext(), libraryDiscounts, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerLibrary.setLayoutManager(mLayoutManager);
        recyclerLibrary.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerLibrary.getContext(), mLayoutManager.getOrientation());
        recyclerLibrary.addItemDecoration(decoration);

        swipeBilling.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until a sync failure callback or onSyncSettingSuccess turns
                // it off.
                swipeBilling.setRefreshing(true);

                presenter.syncMaster();
            }
        });
    }


    /**
     * Binds the header, search and mode views, sets the default sales type, and routes every
     * button to onClick. It must run before the other init methods, which read the views bound
     * here.
     */
    private void initComponent(View v) {
        loadingDialog = new LoadingDialog(getContext());
        layoutFavorite = v.findViewById(R.id.layout_favorite);
        layoutLibrary = v.findViewById(R.id.layout_librray);
        layourCustom = v.findViewById(R.id.layout_custom);

        contentFavorite = v.findViewById(R.id.content_favorite);
        contentLibrary = v.findViewById(R.id.content_library);
        contentCustom = v.findViewById(R.id.content_custom);


        txtSalesType = v.findViewById(R.id.txt_sales_type);
        txtNoMeja = v.findViewById(R.id.txt_meja);
        txtTitle = v.findViewById(R.id.txt_title);
        txtSubtitle = v.findViewById(R.id.txt_subtitle);
        txtCustomCalc = v.findViewById(R.id.txt_custom_calc);
        inputSearch = v.findViewById(R.id.input_search);
        btnTrx = v.findViewById(R.id.btn_edited_trx);
        txtKodeTrx = v.findViewById(R.id.txt_no_trx);

        contentFormEdit = v.findViewById(R.id.content_edit_form);
        contentBilling = v.findViewById(R.id.content_billing);

        btnBack = v.findViewById(R.id.btn_back);
        // Back shows only after an item or discount list is loaded, and is hidden again by
        // backToCategory and setModeLibrary.
        btnBack.setVisibility(View.GONE);

        btnEditForm = v.findViewById(R.id.btn_edit);
        btnAddCust = v.findViewById(R.id.btn_add_cust);
        btnClearSearch = v.findViewById(R.id.btn_clear_search);
        // The clear-search button is hidden until the text watcher below sees text.
        btnClearSearch.setVisibility(View.GONE);
        recyclerFavorite = v.findViewById(R.id.recyclerFavorite);

        // The transaction-code button shows only while an open bill is being edited
        // (onSuccessLoadOpenBill).
        btnTrx.setVisibility(View.GONE);

        // The presenter is given the same sales type the fragment holds; showSalesType,
        // onSuccessLoadOpenBill, onLoadBillingFromOrderOnline and onSaveSalesSuccess later keep
        // the two in step the same way.
        salesTypeModel = presenter.getDefaultSalesType();
        presenter.setSalesType(salesTypeModel);
        refreshSalesType();
        refreshMeja();

        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard's search action runs a query, which is trimmed first.
                // Returning true consumes that action, and false lets other actions through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = inputSearch.getText().toString().trim();
                    txtTitle.setText("Pencarian");
                    // Searches all items when no category is selected, otherwise only inside
                    // WithCategory.
                    if (WithCategory == DEF_CATEGORIES) {
                        presenter.showItemSearch(s);
                    } else {
                        presenter.showItemSearchByCategories(s, WithCategory);
                    }

                    return true;
                }

                return false;
            }
        });


        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only toggles the clear button; typing does not search until the search action is
                // pressed.
                String s = inputSearch.getText().toString();
                if (s.isEmpty()) {
                    btnClearSearch.setVisibility(View.GONE);
                } else {
                    btnClearSearch.setVisibility(View.VISIBLE);

                }
            }
        });

        v.findViewById(R.id.btn_menu).setOnClickListener(this);
        v.findViewById(R.id.btn_favorite).setOnClickListener(this);
        v.findViewById(R.id.btn_library).setOnClickListener(this);
        v.findViewById(R.id.btn_custom).setOnClickListener(this);
        v.findViewById(R.id.btn_back).setOnClickListener(this);
        v.findViewById(R.id.btn_edit).setOnClickListener(this);
        v.findViewById(R.id.btn_done_edit).setOnClickListener(this);
        v.findViewById(R.id.btn_clear_search).setOnClickListener(this);
        v.findViewById(R.id.btn_add_cust).setOnClickListener(this);
        v.findViewById(R.id.btn_sales_type).setOnClickListener(this);
        v.findViewById(R.id.btn_meja).setOnClickListener(this);
        v.findViewById(R.id.btn_new_item).setOnClickListener(this);

        v.findViewById(R.id.btn_1).setOnClickListener(this);
        v.findViewById(R.id.btn_2).setOnClickListener(this);
        v.findViewById(R.id.btn_3).setOnClickListener(this);
        v.findViewById(R.id.btn_4).setOnClickListener(this);
        v.findViewById(R.id.btn_5).setOnClickListener(this);
        v.findViewById(R.id.btn_6).setOnClickListener(this);
        v.findViewById(R.id.btn_7).setOnClickListener(this);
        v.findViewById(R.id.btn_8).setOnClickListener(this);
        v.findViewById(R.id.btn_9).setOnClickListener(this);
        v.findViewById(R.id.btn_0).setOnClickListener(this);
        v.findViewById(R.id.btn_00).setOnClickListener(this);
        v.findViewById(R.id.btn_clear).setOnClickListener(this);
        v.findViewById(R.id.btn_del).setOnClickListener(this);
        v.findViewById(R.id.btn_plus).setOnClickListener(this);

        v.findViewById(R.id.btn_charge_bill).setOnClickListener(this);
        v.findViewById(R.id.txt_clear_sale).setOnClickListener(this);
        v.findViewById(R.id.content_biling_diskon).setOnClickListener(this);

        v.findViewById(R.id.btn_save_bill).setOnClickListener(this);
        v.findViewById(R.id.btn_list_bill).setOnClickListener(this);
        v.findViewById(R.id.btn_add_favorite).setOnClickListener(this);
        v.findViewById(R.id.btn_split_bill).setOnClickListener(this);
        v.findViewById(R.id.btn_scan).setOnClickListener(this);
        v.findViewById(R.id.btn_order).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id for every button registered in initComponent; ids not listed
        // are ignored.
        switch (view.getId()) {
            case R.id.btn_menu: {
                MainTabletActivity.openMenuDrawer();
                break;
            }

            case R.id.btn_favorite: {
                setModeFavorite();
                break;
            }

            case R.id.btn_library: {
                setModeLibrary();
                break;
            }

            case R.id.btn_custom: {
                setModeCustom();
                break;
            }

            case R.id.btn_back: {
                backToCategory();
                break;
            }

            // Edit and done both change only isFormEditing, and getEditing then swaps the panels
            // to match.
            case R.id.btn_edit: {
                isFormEditing = true;
                getEditing();
                break;
            }

            case R.id.btn_done_edit: {
                isFormEditing = false;
                getEditing();
                break;
            }

            case R.id.btn_clear_search: {
                // Emptying the text hides the clear button through the watcher but does not run a
                // new search.
                inputSearch.setText("");
                break;
            }

            case R.id.btn_add_cust: {
                showCustomer();
                break;
            }

            case R.id.btn_sales_type: {
                showSalesType();
                break;
            }

            case R.id.btn_meja: {
                showMejaDialog();
                break;
            }

            case R.id.btn_new_item: {
                showCreateNewItem();
                break;
            }

            case R.id.btn_scan: {
                Intent intent = new Intent(getContext(), ScannerActivity.class);
                intent.putExtra("ScannerActivity", 740);
                // The extra value 740 is sent to the scanner as is, and the scanned code comes
                // back in onActivityResult under REQ_SCAN_PROMO.
                startActivityForResult(intent, REQ_SCAN_PROMO);
                break;
            }

            // Digit keys append to the string, and btn_00 appends two zeros. From the reset value
            // "0", pressing 5 gives "05", which savedCustom accepts because it is not all zeros.
            case R.id.btn_1:
                customCalc += "1";
                setTextCalcInCustom();
                break;

            case R.id.btn_2:
                customCalc += "2";
                setTextCalcInCustom();
                break;

            case R.id.btn_3:
                customCalc += "3";
                setTextCalcInCustom();
                break;

            case R.id.btn_4:
                customCalc += "4";
                setTextCalcInCustom();
                break;

            case R.id.btn_5:
                customCalc += "5";
                setTextCalcInCustom();
                break;

            case R.id.btn_6:
                customCalc += "6";
                setTextCalcInCustom();
                break;

            case R.id.btn_7:
                customCalc += "7";
                setTextCalcInCustom();
                break;

            case R.id.btn_8:
                customCalc += "8";
                setTextCalcInCustom();
                break;

            case R.id.btn_9:
                customCalc += "9";
                setTextCalcInCustom();
                break;

            case R.id.btn_0:
                customCalc += "0";
                setTextCalcInCustom();
                break;

            case R.id.btn_00:
                customCalc += "00";
                setTextCalcInCustom();
                break;

            case R.id.btn_clear: {
                // Clear resets to "0" instead of an empty string, so the display keeps showing a
                // zero amount.
                customCalc = "0";
                setTextCalcInCustom();
                break;
            }

            case R.id.btn_del: {
                // An empty string, which is possible before custom mode is first opened, makes
                // this key do nothing; one character falls back to "0"; otherwise the last digit
                // is dropped, so "1250" becomes "125".
                if (customCalc.length() == 0) return;

                if (customCalc.length() == 1) {
                    customCalc = "0";
                    setTextCalcInCustom();
                } else {
                    customCalc = customCalc.substring(0, customCalc.length() - 1);
                    setTextCalcInCustom();
                }

                break;
            }

            case R.id.btn_plus: {
                savedCustom();
                break;
            }

            case R.id.btn_charge_bill: {
                showChargeBill();
                break;
            }

            case R.id.txt_clear_sale: {
                // first tap arms the button, second tap clears the bill
                if (!isGetReadyToClear) {
                    isGetReadyToClear = true;
                    txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_aktif));
                } else {
                    // Besides clearing the lines, the second tap forgets the loaded open bill, so
                    // the next charge is saved as a new sale and not as an update of UUIDTrx.
                    isEditedBill = false;
                    kodeTrx = "";
                    tglTrx = "";
                    shiftID = "";
                    IDTrx = -1;
                    UUIDTrx = "";
                    btnTrx.setVisibility(View.GONE);
                    presenter.clearBiiling();
                }

                break;
            }

            case R.id.content_biling_diskon: {
                showDialogDiskon();
                break;
            }

            case R.id.btn_save_bill: {
                showSaveBilling();
                break;
            }

            case R.id.btn_list_bill: {
                showBillList();
                break;
            }

            case R.id.btn_add_favorite: {
                showAddFavorite();
                break;
            }

            case R.id.btn_split_bill: {
                showSavedBills();
                break;
            }

            case R.id.btn_order: {
                showOrder();
                break;
            }
        }
    }

    /**
     * A table must be chosen first. The customer's name, when there is one, replaces atasNama as
     * the dialog's default, and the name the dialog returns is used for simpanOnly.
     */
    private void showSavedBills() {
        if (mejaSelected == null) {
            Alert.danger2(content, "Silahkan pilih No. Meja dahulu!");
            return;
        }

        if (customer != null)
            atasNama = customer.getNama();

        new DialogSaveBills(getContext(), atasNama, new DialogSaveBills.DialogSaveBillsListener() {
            @Override
            public void onResultSaved(String nama) {
                atasNama = nama;
                simpanOnly();
            }
        }).show();
    }

    /**
     * The order chosen in OrderDialog is logged as JSON and then either inserted (checkIN) or
     * loaded into the bill, through two different presenter calls.
     */
    private void showOrder() {
        new OrderDialog(getContext(), new OrderDialog.OrderDialogInterface() {
            @Override
            public void onPilihCallback(OrderDetailModel o, boolean checkIN) {
                Log.d("LOG", new Gson().toJson(o.getData()));

                if (checkIN) {
                    presenter.insertFromOrder(o);
                } else {
                    presenter.loadSalesFromOrder(o);
                }
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_SCAN_PROMO) {
            if (resultCode == Activity.RESULT_OK) {
                String hasil = data.getStringExtra("ScannerRESULT");
                int mode = data.getIntExtra("ScannerMODE", 0);

                // 525: promo code, 93: discount code
                if (mode == 525) {
                    Promo promo = presenter.checkPromo(hasil);
                    if (promo == null) {
                        Alert.danger2(content, "Promo Tidak Ada !");
                    } else {
                        // Only promos whose custNeed is 41 add products here; a promo with any
                        // other value is found but changes nothing.
                        if (promo.getCustNeed() == 41) {
                            for (PromoByProduct p : promo.getPromoByProducts()) {
                                Log.d("QRCODE", String.valueOf(p.getProduct().getId()));
                                Log.d("QRCODE", p.getProduct().getNama());
                                // Each promo product is added p.getQty() times. Every pass looks
                                // up billingModels again, so a product already on the bill goes to
                                // addExistItemsBiling instead of a new line.
                                for (int i = 0; i < p.getQty(); i++) {
                                    // 105 is the same type constant used wherever this fragment
                                    // builds a LibraryAllItems.
                                    LibraryAllItems libraryAllItems = new LibraryAllItems(
                                            p.getProduct().getId(), 105,
                                            p.getProduct().getNama(), p.getProduct().getHarga(),
                                            p.getProduct().getDesc(), p.getProduct().getImage()
                                    );

                                    Billing billing = null;
                                    for (Billing b : billingModels) {
                                        if (b.getProduct() != null) {
                                            if (b.getProduct().getId() == libraryAllItems.getId()) {
                                                billing = b;
                                                break;
                                            }
                                        }

                                    }

                                    if (billing == null) {
                                        presenter.addItemSalesBiling(libraryAllItems, new ArrayList<>());
                                    } else {
                                        presenter.addExistItemsBiling(billing);
                                    }
                                }

                            }
                        }
                    }
                } else if (mode == 93) {
                    Diskon diskon = presenter.checkDiskon(hasil);
                    if (diskon == null) {
                        Alert.danger2(content, " Diskon Tidak Ada !");
                    } else {
                        // A scanned discount code is applied by the presenter to the bill; an
                        // unknown code only shows the alert.
                        presenter.updateDIskon(diskon);
                    }
                } else {
                    Alert.danger2(content, "Promo / Diskon Tidak Ada !");
                }
            } else {
                Alert.danger2(content, "Promo / Diskon Tidak Ada !");
            }
        }
    }

    /**
     * After the dialog confirms, the favourites list is refilled from the presenter, just as
     * reloadFavorite does.
     */
    private void showAddFavorite() {
        new AddFavoriteDialog(getContext(), new AddFavoriteDialog.AddFavoriteDlgListener() {
            @Override
            public void onResultFavOke() {
                favoriteList.clear();
                favoriteList.addAll(presenter.getFav());

                favoriteMenuAdapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * Refuses an empty bill and a bill that needs a customer but has none, then hands the charge
     * to LoyaltyTabletDialog with the current customer, which may be null.
     */
    private void showChargeBill() {
        if (billingModels.size() == 0) {
            Alert.danger2(content, "Biling Tidak boleh Kosong!");
            return;
        }

        // products with symbol 2 or 3 require a customer
        boolean isNeedCus = false;
        for (Billing b : billingModels) {
            if (b.getProduct() != null) {
                if (b.getProduct().getSimbol() == 2 || b.getProduct().getSimbol() == 3) {
                    isNeedCus = true;
                }
            }
        }

        if (isNeedCus && customer == null) {
            Alert.danger2(content, "Silihkan Pilih Customer atau tambahkan customer baru!");
            return;
        }
        new LoyaltyTabletDialog(getContext(), customer).show();
    }

    /**
     * The bill picked in DialogOpenBill is passed to the presenter, which reports back through
     * onSuccessLoadOpenBill.
     */
    private void showBillList() {
        new DialogOpenBill(getContext(), new DialogOpenBill.DialogOpenBillListener() {
            @Override
            public void onResultBillOpen(OpenBillModel.DataBean data) {
                presenter.loadFromOpenBill(data);
            }
        }).show();
    }

    /**
     * An empty bill cannot be saved; after the dialog confirms, the bill is reloaded from the
     * presenter.
     */
    private void showSaveBilling() {
        if (billingModels.size() == 0) {
            Alert.danger2(content, "Billing Kosong!");
            return;
        }

        new TabletSaveBillingDialog(getContext(), new TabletSaveBillingDialog.TabletSaveBillingDlgListener() {
            @Override
            public void onResultOkSaveBillings() {
                presenter.showBilling();
            }
        }).show();
    }

    /**
     * Removing a discount in the dialog is followed by a bill reload, which reruns calcBiling.
     */
    private void showDialogDiskon() {
        new BillingDiskonItemDialog(getContext(), new BillingDiskonItemDialog.BillingDiskonItemDlgListener() {
            @Override
            public void onResultDeleteDiskonInBilling() {
                presenter.showBilling();
            }
        }).show();
    }

    /**
     * The display always shows the "Rp " prefix followed by the string formatted by Tools.rupiah.
     */
    private void setTextCalcInCustom() {
        txtCustomCalc.setText("Rp " + Tools.rupiah(customCalc));
    }

    /**
     * Returns the library to its category list and drops any category filter; onSyncSettingSuccess
     * also uses it to show fresh categories after a sync.
     */
    private void backToCategory() {
        txtTitle.setText(getString(R.string.menu_library));
        txtSubtitle.setText(getString(R.string.menu_library));
        WithCategory = DEF_CATEGORIES;
        btnBack.setVisibility(View.GONE);
        presenter.showLibraryCategory();
    }

    private void showCreateNewItem() {
        new CreateNewItemDialog(getContext()).show();
    }

    private void refreshSalesType() {
        if (salesTypeModel != null)
            txtSalesType.setText(salesTypeModel.getNama());
    }

    /**
     * With no table selected, the placeholder text is shown in its place.
     */
    private void refreshMeja() {
        if (mejaSelected != null) {
            txtNoMeja.setText(mejaSelected.getNama());
        } else {
            txtNoMeja.setText("Pilih No. Meja");
        }
    }

    /**
     * A new sales type clears the bill before the presenter learns the new type, then asks for the
     * bill to be updated for it, saves the type's id in the session, and opens library mode.
     */
    private void showSalesType() {
        new SalesTypeDialog(getContext(), new SalesTypeDialog.SalesTypeDialogListener() {
            @Override
            public void onResultSalesType(SalesType salesType) {
                salesTypeModel = salesType;
                presenter.clearBiiling();
                refreshSalesType();
                presenter.setSalesType(salesTypeModel);
                presenter.updateBilingBySalesType();
                SettingSession.setSalestype(salesTypeModel.getId());
                setModeLibrary();
            }
        }).show();
    }

    private void showMejaDialog() {
        new MejaDialog(getContext(), new MejaDialog.MejaDialogListener() {
            @Override
            public void onResultMeja(Meja meja) {
                mejaSelected = meja;
                refreshMeja();
            }
        }).show();
    }

    /**
     * Without a customer the customer list opens; with one, the detail dialog opens for that
     * customer's id.
     */
    private void showCustomer() {
        if (customer == null) {
            new CustomerViewDialog(getContext()).show();
        } else {
            new CustomerDetailDialog(getContext(), customer.getId(), new CustomerDetailDialog.CustomerDetailListener() {
                @Override
                public void onBackWithClose(boolean isBack) {

                }
            }).show();
        }
    }

    /**
     * An empty or zero amount ("0", "00", ...) is rejected. After a custom item is added, the keypad
     * returns to "0".
     */
    private void savedCustom() {
        // A string of zeros only, such as "0" or "000", counts as no price.
        if (customCalc.isEmpty() || customCalc.matches("0+")) {
            Alert.danger2(content, "Harga Tidak boleh kosong!");
        } else {
            presenter.addItemCustom(customCalc);
            customCalc = "0";
            setTextCalcInCustom();
        }
    }


    /**
     * Builds a new four-column grid adapter on each entry and reloads favourites from the
     * presenter. It is skipped while the edit form is open.
     */
    private void setModeFavorite() {

        if (isFormEditing) return;

        MODE_POS = MODE_FAVORITE;
        contentFavorite.setVisibility(View.VISIBLE);
        contentLibrary.setVisibility(View.GONE);
        contentCustom.setVisibility(View.GONE);
        layoutFavorite.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        layoutLibrary.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        layourCustom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        favoriteMenuAdapter = new FavoriteMenuAdapter(getContext(), favoriteList, this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerFavorite.setLayoutManager(mLayoutManager);
        recyclerFavorite.setItemAnimator(new DefaultItemAnimator());
        recyclerFavorite.setAdapter(favoriteMenuAdapter);
        reloadFavorite();
    }

    /**
     * Depends on favoriteMenuAdapter from setModeFavorite, which onViewCreated runs before any
     * sync callback can call this.
     */
    private void reloadFavorite() {
        favoriteList.clear();
        favoriteList.addAll(presenter.getFav());
        favoriteMenuAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the favourite and custom modes, library mode also switches while the edit form is
     * open; it resets the title and the category filter, and reloads the categories.
     */
    private void setModeLibrary() {
        MODE_POS = MODE_LIBRARY;
        contentFavorite.setVisibility(View.GONE);
        contentLibrary.setVisibility(View.VISIBLE);
        contentCustom.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        layoutFavorite.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        layoutLibrary.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        layourCustom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        txtTitle.setText(getString(R.string.menu_library));
        txtSubtitle.setText(getString(R.string.menu_library));
        WithCategory = DEF_CATEGORIES;
        presenter.showLibraryCategory();
    }

    /**
     * Each entry into custom mode resets the keypad to "0", dropping any digits typed before.
     */
    private void setModeCustom() {
        if (isFormEditing) return;

        MODE_POS = MODE_CUSTOM;
        contentFavorite.setVisibility(View.GONE);
        contentLibrary.setVisibility(View.GONE);
        contentCustom.setVisibility(View.VISIBLE);
        layoutFavorite.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        layoutLibrary.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        layourCustom.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        customCalc = "0";
        setTextCalcInCustom();
    }

    /**
     * Shows either the bill or the edit form, never both, and hides the edit button while the form
     * is open.
     */
    private void getEditing() {
        if (isFormEditing) {
            contentBilling.setVisibility(View.GONE);
            contentFormEdit.setVisibility(View.VISIBLE);
            btnEditForm.setVisibility(View.GONE);
        } else {
            contentBilling.setVisibility(View.VISIBLE);
            contentFormEdit.setVisibility(View.GONE);
            btnEditForm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }

    /**
     * Swaps the category adapter into the shared list; the back button is left as the caller set
     * it.
     */
    @Override
    public void onLibraryCategorySuccess(List<LibraryCategory> categories) {
        libraryCategories.clear();
        libraryCategories.addAll(categories);

        recyclerLibrary.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
    }


    /**
     * Swaps in the item adapter and puts the count in the subtitle, for example 12 items gives "12
     * items"; back becomes visible so the user can return to the categories.
     */
    @Override
    public void onLibraryAllItemsSuccess(List<LibraryAllItems> items) {
        btnBack.setVisibility(View.VISIBLE);
        libraryAllItems.clear();
        libraryAllItems.addAll(items);

        recyclerLibrary.setAdapter(allItemAdapter);
        allItemAdapter.notifyDataSetChanged();
        txtSubtitle.setText(String.valueOf(libraryAllItems.size()) + " items");
    }


    /**
     * Same swap as for items, with the count of discounts in the subtitle.
     */
    @Override
    public void onDiscountSuccess(List<Diskon> diskons) {
        btnBack.setVisibility(View.VISIBLE);
        libraryDiscounts.clear();
        libraryDiscounts.addAll(diskons);

        recyclerLibrary.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        txtSubtitle.setText(String.valueOf(libraryDiscounts.size()) + " Discount");
    }


    /**
     * The main refresh point for the bill: the presenter's lines replace the list, the clear
     * button is disarmed, and calcBiling recomputes every total and the promo.
     */
    @Override
    public void onGetItemsBilling(List<Billing> bilings) {
        billingModels.clear();
        billingModels.addAll(bilings);
        checkEmptySales();
        bilingItemAdapter.notifyDataSetChanged();

        isGetReadyToClear = false;
        txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_pasif));
        calcBiling();
    }

    /**
     * The promo fields and isTrxAnotherDay are dropped before the reload so no state from the
     * cleared bill remains; the reload then reruns calcBiling.
     */
    @Override
    public void onClearBillingSuccessfully() {
        isGetReadyToClear = false;
        txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_pasif));
        promoTotal = null;
        promoTotAmount = 0;
        isTrxAnotherDay = false;
        presenter.showBilling();
    }

    /**
     * Resets everything kept for the finished sale and then runs the output steps, all in a fixed
     * order.
     */
    @Override
    public void onSaveSalesSuccess(Sales salesModel) {
        // The split ends with the save, so the next payment covers the whole bill unless
        // setSplited is called again.
        if (isSplitBill) {
            isSplitBill = false;
            splitBilList.clear();
        }

        // The sale is sent by kirimWa only when the session setting is on.
        if (SettingSession.isKirimWa())
            presenter.kirimWa(salesModel);

        isGetReadyToClear = false;
        txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_pasif));

        // Goes through setCustomer so the presenter's customer and the button label are cleared as
        // well.
        setCustomer(null);

        mejaSelected = null;
        point = 0;
        loyaltyRedeem = null;
        potonganRedeem = 0;
        promoTotAmount = 0;
        isRedeem = false;
        // The reload reruns calcBiling, which resets promoTotal and promoTotAmount for the new
        // bill.
        presenter.showBilling();

        MainTabletActivity.syncSalesItemService();

        isFromOrderOnline = false;
        orderFrom = "";
        orderKode = "";
        atasNama = "";

        isEditedBill = false;
        kodeTrx = "";
        tglTrx = "";
        shiftID = "";
        UUIDTrx = "";
        IDTrx = -1;
        isTrxAnotherDay = false;
        // The next sale starts with the default sales type, set in the presenter too, as at
        // startup.
        salesTypeModel = presenter.getDefaultSalesType();
        presenter.setSalesType(salesTypeModel);

        refreshSalesType();
        refreshMeja();
        btnTrx.setVisibility(View.GONE);
        presenter.backupSales();
        MainTabletActivity.cetakCO(salesModel);

        // An empty label-printer address prints through cetakSticker; any other value uses
        // printLabel.
        String printerLabelIp = SettingSession.getPrinterLabelIp();
        if (printerLabelIp.isEmpty()) {
            MainTabletActivity.cetakSticker(salesModel);
        } else {
            MainTabletActivity.printLabel(salesModel);
        }

        new ThanksSuccessDialog(getContext(), salesModel).show();
    }

    @Override
    public void onResultGetPromo(Billing billing, Promo p) {
        // Reward values 52 and 51 both go to addPromoByDiskon, and for 51 the number of reward
        // products does not change the call. Any other reward value adds nothing.
        if (p.getReward() == 52) {
            presenter.addPromoByDiskon(billing, p);
        } else if (p.getReward() == 51) {
            if (p.getPromoRewardProducts().size() == 1) {
                presenter.addPromoByDiskon(billing, p);
            } else {
                presenter.addPromoByDiskon(billing, p);
            }
        }
    }

    @Override
    public void onSyncMasterfail(String s) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, s);
    }

    /**
     * Sync chain order: master, product, product modifier, promo, loyalty, setting. Each success
     * callback starts the next step, and each failure turns off the spinner and shows the message,
     * which ends the chain.
     */
    @Override
    public void onSyncMasterSuccessfully(SyncMasterModel s) {
        presenter.syncProduct();
    }

    @Override
    public void onSyncProductFail(String s) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, s);
    }

    @Override
    public void onSyncProductSuccess(SyncProductModel s) {
        // Favourites are reloaded after the product sync, and again after the modifier sync, so
        // the grid shows the synced data.
        reloadFavorite();
        presenter.syncProductModifier();
    }

    @Override
    public void onSyncProductModifierFail(String s) {

        swipeBilling.setRefreshing(false);
        Alert.danger(content, s);

    }

    @Override
    public void onSyncProductModifierSuccess(SyncProductModifierModel s) {
        reloadFavorite();
        presenter.syncPromo();
    }

    @Override
    public void onSyncPromoFail(String s) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, s);
    }

    @Override
    public void onSyncPromoSuccess(SyncPromoModel s) {
        presenter.syncLoyalty();
    }

    @Override
    public void onSyncLoyaltyFail(String s) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, s);
    }

    @Override
    public void onSyncLoyaltySuccess(SyncLoyaltyModel s) {
        presenter.syncSetting();
    }

    @Override
    public void onSyncSettingFail(String s) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, s);
    }

    /**
     * End of the chain: the spinner stops and the library returns to the categories.
     */
    @Override
    public void onSyncSettingSuccess(SettingModel s) {
        swipeBilling.setRefreshing(false);
        backToCategory();
    }

    /**
     * Takes the sales type, customer and lines from an online order. The order id becomes
     * orderKode as a string, so id 57 gives "57". The table label is refreshed but the table
     * itself is not changed.
     */
    @Override
    public void onLoadBillingFromOrderOnline(OrderDetailModel o, List<Billing> b, SalesType salesType, PaymentMethod paymentMethod, Customer c) {
        Log.d("Salestype", salesType.getNama());
        salesTypeModel = salesType;
        presenter.setSalesType(salesTypeModel);
        SettingSession.setSalestype(salesTypeModel.getId());

        refreshSalesType();
        refreshMeja();

        setCustomer(c);
        isFromOrderOnline = true;
        orderKode = o.getData().getId() + "";
        orderFrom = o.getData().getOrderFrom();

        billingModels.clear();
        billingModels.addAll(b);
        checkEmptySales();
        bilingItemAdapter.notifyDataSetChanged();

        isGetReadyToClear = false;
        txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_pasif));
        calcBiling();
    }

    @Override
    public void onResultSavesFromOrder(Sales sales) {
        MainTabletActivity.syncSalesItemService();
        MainTabletActivity.showActivitySales();
    }

    /**
     * Enters edit mode for a stored bill: its ids, code, date, shift and atasNama are kept so that
     * save and simpanOnly call updateSales. change becomes isTrxAnotherDay, and redemption and
     * online-order state are reset.
     */
    @Override
    public void onSuccessLoadOpenBill(SalesType salesType, Meja meja, Customer c, boolean change, int id, String kodeTrx, String uuidTrx, String atasNama, String shiftID, String tglTrx) {
        isEditedBill = true;

        setCustomer(c);
        mejaSelected = meja;
        point = 0;
        loyaltyRedeem = null;
        potonganRedeem = 0;
        promoTotAmount = 0;
        isRedeem = false;

        isFromOrderOnline = false;
        orderFrom = "";
        orderKode = "";

        this.atasNama = atasNama;
        this.shiftID = shiftID;
        this.isTrxAnotherDay = change;
        this.kodeTrx = kodeTrx;
        this.tglTrx = tglTrx;
        IDTrx = id;
        UUIDTrx = uuidTrx;

        salesTypeModel = salesType;
        presenter.setSalesType(salesTypeModel);

        refreshSalesType();
        refreshMeja();
        // The transaction-code button shows the loaded bill's code until a save or the second
        // clear tap hides it.
        btnTrx.setVisibility(View.VISIBLE);
        txtKodeTrx.setText(this.kodeTrx);

        presenter.showBilling();
    }

    /**
     * Example: lines of 30000 with 5000 off and 20000 with none give a subtotal of 50000, a
     * discount of 5000 and a total of 45000. An amount promo of 10000 then leaves a grandTot of
     * 35000, while a promo of 10 percent gives 4500 and 40500.
     */
    private void calcBiling() {
        // These locals shadow the fields: the local total is the gross before discounts, and
        // this.total receives the net below.
        float total = 0;
        float diskon = 0;
        int qty = 0;
        for (Billing b : billingModels) {
            //region Diskon Amount
            float totHarga = b.getTotalWithModifier();
            float totDiskon = b.getDiskonAmount();
            total = total + totHarga;
            diskon = diskon + totDiskon;
            qty = qty + b.getQty();
            //endregion
        }

        this.total = total - diskon;

        // The promo is chosen from the net total and the summed line quantities; with no promo its
        // two rows are hidden and promoTotAmount goes back to 0.
        promoTotal = presenter.checkPromoTotal(this.total, qty);
        if (promoTotal != null) {
            contentBillPromo.setVisibility(View.VISIBLE);
            contentBillTotal.setVisibility(View.VISIBLE);
            float promoAmount = 0;
            String ketDiskon;
            if (promoTotal.isAmount()) {
                promoAmount = promoTotal.getPotongan();
                ketDiskon = Tools.rupiah(String.valueOf(promoAmount));
            } else {
                // The percentage is applied to the net total, for example 45000 with potongan 10
                // gives 45000 × 0.10 = 4500.
                promoAmount = this.total * (promoTotal.getPotongan() / 100.0F);
                ketDiskon = Tools.rupiah(String.valueOf(promoTotal.getPotongan())) + "%";
            }

            promoTotAmount = promoAmount;
            txtPromoTot.setText(promoTotal.getNama() + " (" + ketDiskon + ")");

        } else {
            contentBillPromo.setVisibility(View.GONE);
            contentBillTotal.setVisibility(View.GONE);
            promoTotAmount = 0;
        }

        grandTot = this.total - promoTotAmount;

        txtBilingSubTotal.setText(Tools.rupiah(String.valueOf(total)));
        txtBilingDiskon.setText(Tools.rupiah(String.valueOf(diskon)));
        txtBilingTotal.setText(Tools.rupiah(String.valueOf(this.total)));
        txtBillingPromo.setText(Tools.rupiah(String.valueOf(promoTotAmount)));
        txtBillingGrand.setText(Tools.rupiah(String.valueOf(grandTot)));
        btnCharge.setText("Charge " + Tools.rupiah(String.valueOf(grandTot)));
    }

    @Override
    public void onItemCategoryLibraryClick(int pos) {
        // type 1: all items, 3: category, 2: discount
        if (libraryCategories.get(pos).getType() == 1) {
            presenter.showAllItems();
            txtTitle.setText("All Items");
        } else if (libraryCategories.get(pos).getType() == 3) {
            // Only a category row sets WithCategory, so later searches stay inside that category;
            // the all-items and discount rows leave it unchanged.
            WithCategory = libraryCategories.get(pos).getId();
            txtTitle.setText(libraryCategories.get(pos).getNama());
            presenter.showItemWhereCategory(libraryCategories.get(pos).getId());
        } else if (libraryCategories.get(pos).getType() == 2) {
            txtTitle.setText("Discount");
            presenter.showDiscount();
        }
    }

    /**
     * A product with at most one variant and no modifier groups is added, or has its quantity
     * raised when it is already on the bill. Otherwise the modifier dialog opens, and its choice
     * is always added as a new line, even if the product is already on the bill.
     */
    @Override
    public void onItemAllItemsLibraryClick(int pos) {
        LibraryAllItems item = libraryAllItems.get(pos);
        Billing billing = null;

        for (Billing b : billingModels) {
            if (b.getProduct() != null) {
                if (b.getProduct().getId() == item.getId()) {
                    billing = b;
                    break;
                }
            }

        }

        Product productSelected = presenter.productDetail(item.getId());

        if (productSelected.getProductVariants().size() <= 1 && productSelected.getProductModifierGroups().size() <= 0) {
            if (billing == null) {
                presenter.addItemSalesBiling(item, new ArrayList<>());
            } else {
                presenter.addExistItemsBiling(billing);
            }

        } else {
            // The sales type id is read through the static getSalesType, which returns this
            // fragment's salesTypeModel.
            new ProductModifierDialog(getContext(), productSelected.getId(), PosTabletFragment.getSalesType().getId(), new ProductModifierDialog.ProductModifierDialogListener() {
                @Override
                public void onResultProductModifierSelected(List<CustomProductModifierModel> list) {
                    presenter.addItemSalesBiling(item, list);
                }
            }).show();
        }
    }

    @Override
    public void onItemLibDiscountClick(int pos) {
        Diskon d = libraryDiscounts.get(pos);

        // The chosen discount is handed to the presenter together with the whole bill list.
        presenter.addDiskon(d, billingModels);
    }


    @Override
    public void onItemBilingDeleteClick(int pos) {
        presenter.deleteBiling(billingModels.get(pos));
    }

    @Override
    public void onItemBilingContentClick(int pos) {
        // The dialog returns the edited line with its new quantity, promo, discount and note, and
        // the presenter applies them to that line.
        new FormEditItemBilingDialog(getContext(), billingModels.get(pos), new FormEditItemBilingDialog.FormEditBillingDglListener() {
            @Override
            public void onSaveResultFormEditing(Billing billing, int qty, Promo promo, Diskon diskon, String note) {
                presenter.addExistQtysBiling(billing, qty, promo, diskon, note);
            }
        }).show();
    }

    @Override
    public void onItemBillingAddToping(int pos) {
        // Each chosen topping is added under the line it was picked for.
        new TopingProductDialog(getContext(), billingModels.get(pos), salesTypeModel, new TopingProductDialog.TopingProductDialogInterface() {
            @Override
            public void onResultProductToping(List<Product> in, Billing billingParent) {
                for (Product p : in) {
                    Billing billing = null;
                    for (Billing b : billingModels) {
                        if (b.getProduct() != null) {
                            if (b.getProduct().getId() == p.getId()) {
                                billing = b;
                                break;
                            }
                        }

                    }
                    // The topping price starts at the product's base price and is replaced by any
                    // price entry for the current sales type, with the last matching entry
                    // winning; a base of 5000 with an entry of 6000 for this type gives 6000.
                    float harga = p.getHarga();
                    for (ProductPrice pp : p.getProductPrices()) {


                        if (pp.getSalesType() != null) {
                            if (salesTypeModel.getId() == pp.getSalesType().getId()) {
                                harga = pp.getHarga();
                            }
                        }
                    }
                    LibraryAllItems item = new LibraryAllItems(p.getId(), 105, p.getNama(), harga, p.getDesc(), p.getImage());
                    presenter.addItemTopingBiling(item, billingParent);

                }
            }
        }).show();
    }

    @Override
    public void onItemFavoriteMenuClick(int pos) {
        // An "Item" favourite is added straight away; any other type opens FavoriteOptionDialog
        // first.
        if (favoriteList.get(pos).getTipe().equals("Item")) {
            Billing billing = null;

            for (Billing b : billingModels) {
                if (b.getProduct() != null) {
                    if (b.getProduct().getId() == favoriteList.get(pos).getProduct().getId()) {
                        billing = b;
                        break;
                    }
                }

            }

            if (billing == null) {
                // A multi-price favorite is added once for each price entry matching the current
                // sales type. If no entry matches, nothing is added. Entries without a sales type
                // are skipped.
                if (favoriteList.get(pos).getProduct().isMultiple_price()) {
                    for (ProductPrice p : favoriteList.get(pos).getProduct().getProductPrices()) {
                        if (p.getSalesType() != null && salesTypeModel.getId() == p.getSalesType().getId()) {
                            LibraryAllItems item = new LibraryAllItems(favoriteList.get(pos).getProduct().getId(), 105, favoriteList.get(pos).getProduct().getNama(), p.getHarga(), "", "");
                            presenter.addItemSalesBiling(item, new ArrayList<>());
                        }
                    }
                } else {
                    // A single-price favourite is always added at the product's base price.
                    LibraryAllItems item = new LibraryAllItems(favoriteList.get(pos).getProduct().getId(), 105, favoriteList.get(pos).getProduct().getNama(), favoriteList.get(pos).getProduct().getHarga(), "", "");
                    presenter.addItemSalesBiling(item, new ArrayList<>());
                }
            } else {
                presenter.addExistItemsBiling(billing);
            }

        } else {
            new FavoriteOptionDialog(getContext(), favoriteList.get(pos), new FavoriteOptionDialog.FavoriteOptionDialogListener() {
                @Override
                public void onResultOptionOke(FavoriteModel model) {
                    // An option result of "Item" is added or raised at the base price, without the
                    // multi-price lookup used above; "Diskon" loads the discount by ref_id and
                    // applies it to the whole bill; any other type does nothing.
                    if (model.getTipe().equals("Item")) {
                        Billing billing = null;

                        for (Billing b : billingModels) {
                            if (b.getProduct() != null) {
                                if (b.getProduct().getId() == model.getProduct().getId()) {
                                    billing = b;
                                    break;
                                }
                            }

                        }

                        if (billing == null) {
                            LibraryAllItems item = new LibraryAllItems(model.getProduct().getId(), 105, model.getProduct().getNama(), model.getProduct().getHarga(), "", "");
                            presenter.addItemSalesBiling(item, new ArrayList<>());
                        } else {
                            presenter.addExistItemsBiling(billing);
                        }

                    } else if (model.getTipe().equals("Diskon")) {
                        Diskon d = presenter.getDiskon(model.getRef_id());
                        presenter.addDiskon(d, billingModels);
                    }
                }
            }).show();
        }
    }

    @Override
    public void onItemFavoriteMenuDelete(int pos) {
        // The favourite is deleted by its id, and the grid is refilled from the presenter so the
        // positions match again.
        presenter.hapusFavorite(favoriteList.get(pos).getId());
        reloadFavorite();
    }

    @Override
    public void onCheckFailed(String failed) {
    }

    @Override
    public void onCheckSuccess(OrderCheckModel o) {
    }
}
