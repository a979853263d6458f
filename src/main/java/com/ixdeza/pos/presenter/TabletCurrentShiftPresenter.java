/*
 * Runs the current-shift tablet screen on top of a local Realm database. It opens and closes
 * shifts, posts unsynced sales in batches, and replaces locally cached master data with what the
 * server returns. Each network call goes through onSubscribe with a RequestCallback, and the
 * callback writes to Realm and then reports to the attached view, usually after hiding the loading
 * indicator that was shown before the call. Local tables are refreshed by paired del and add
 * methods, and the add methods link to related rows by id lookup, so master data, products and
 * modifier groups must be stored before the rows that point to them. Closing a shift first builds
 * a per-product sales recap from the stored sales items and only then deletes every stored sale,
 * sales item and cash flow.
 */
package com.ixdeza.pos.presenter;

import android.content.Context;
import android.util.Log;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.CashFlow;
import com.ixdeza.pos.db.Category;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Diskon;
import com.ixdeza.pos.db.Karyawan;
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
import com.ixdeza.pos.db.SalesPayment;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.db.SalesTypeService;
import com.ixdeza.pos.db.Satuan;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.db.ShiftDetail;
import com.ixdeza.pos.db.Store;
import com.ixdeza.pos.db.VariantSize;
import com.ixdeza.pos.listener.TabletCurrentShiftListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.KaryawanModel;
import com.ixdeza.pos.model.KirimShiftViaWa;
import com.ixdeza.pos.model.OpenShiftModel;
import com.ixdeza.pos.model.SalesPostModel;
import com.ixdeza.pos.model.SettingModel;
import com.ixdeza.pos.model.SyncCustomerModel;
import com.ixdeza.pos.model.SyncLoyaltyModel;
import com.ixdeza.pos.model.SyncMasterModel;
import com.ixdeza.pos.model.SyncProductModel;
import com.ixdeza.pos.model.SyncProductModifierModel;
import com.ixdeza.pos.model.SyncPromoModel;
import com.ixdeza.pos.model.TutupShiftModel;
import com.ixdeza.pos.network.RequestCallback;
import com.ixdeza.pos.utils.ConnectivityDetector;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses realm, service and view, which are not declared here and come from BasePresenter. Every
 * query and transaction below runs against that one realm field.
 */
public class TabletCurrentShiftPresenter extends BasePresenter<TabletCurrentShiftListener> {

    /**
     * Used only in openShift, to ask ConnectivityDetector whether a network is available.
     */
    private Context context;

    /**
     * Attaches the view first so that every later callback has a view to report to.
     */
    public TabletCurrentShiftPresenter(TabletCurrentShiftListener view, Context context) {
        super.attachView(view);
        this.context = context;
    }

    /**
     * Returns every Sales row whose sync flag is false, with no limit, as live Realm results.
     */
    public List<Sales> getSalesNotSync() {
        return realm.where(Sales.class).equalTo("sync", false).findAll();
    }

    /**
     * Picks at most five Sales that are either unsynced or flagged updated, so a sale that was
     * synced and then changed comes back too. batch clears both flags after a true status, which
     * drops those rows out of this query.
     */
    public List<Sales> salesSyncFalseWithLimit() {
        return realm.where(Sales.class).equalTo("sync", false)
                .or()
                .equalTo("updated",true)
                .limit(5).findAll();
    }

    /**
     * Returns all stored CashFlow rows. delPasClose empties this table when a shift closes.
     */
    public List<CashFlow> getCashFlow() {
        return realm.where(CashFlow.class).findAll();
    }

    /**
     * Builds a shift summary with signed payment totals and the given per-product recap, then
     * posts it. The outcome is only logged: no loading indicator is shown and the view is not told
     * the result.
     */
    public void kirimWaShift(Shift shift, List<KirimShiftViaWa.Rekap> itemsList) {

        Log.d("kirimWaShift", shift.getStarting());

        // Running sum of the signed detail totals, sent as the grand total of the summary.
        float grandTotal = 0;
        List<KirimShiftViaWa.Detail> detailList = new ArrayList<KirimShiftViaWa.Detail>();
        float tamp;
        for(ShiftDetail shiftDetail : shift.getShiftDetails()){

            // A method flagged isplus adds its total and any other method subtracts it. For
            // example, a total of 100000 on a plus method and 20000 on a minus method give details
            // of 100000 and -20000 and a grand total of 80000.
            if (shiftDetail.getPaymentMethod().isIsplus()) {
                tamp = shiftDetail.getTotal();
            } else {
                tamp = shiftDetail.getTotal() * -1;
            }

            detailList.add(new KirimShiftViaWa.Detail(shiftDetail.getPaymentMethod().getNama(), tamp));
            grandTotal += tamp;
        }

        // Outlet and user come from SettingSession, not from the shift. The outlet id is turned
        // into text by concatenating it with an empty string.
        String outletId = ""+SettingSession.getOutlet().getId();
        String outletName = SettingSession.getOutlet().getNama();
        String uersName = SettingSession.getUsers().getNama();
        // Arguments are positional in the KirimShiftViaWa constructor, so swapping two of the
        // numeric shift fields here would send wrong figures without any error.
        KirimShiftViaWa kirimShiftViaWa = new KirimShiftViaWa(
                outletId,
                outletName,
                uersName,
                shift.getStarting(),
                shift.getEnding(),
                shift.getJml_trx(),
                shift.getSold_item(),
                shift.getRefounded_item(),
                shift.getKas_awal(),
                grandTotal,
                detailList,
                itemsList
        );

        // Logs the JSON that Gson builds from the request body before it is posted.
        Log.d("kirimWaShift", new Gson().toJson((kirimShiftViaWa)));
        onSubscribe(service.kirimWaShift(kirimShiftViaWa), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String message) {
                Log.d("Kirim WA Shift", "onFailure " + message);
            }

            @Override
            public void onSuccess(DefaultModel model) {
                Log.d("Kirim WA Shift", "onSuccess " + model.getMsg());
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts a batch of sales, and marks the given local Sales as synced only when the server
     * reports a true status. The salesList must hold the same sales that were converted into
     * salesPostModels, or the wrong rows will be flagged as synced. A refund's update counts as
     * sent then too.
     */
    public void batch(final List<Sales> salesList, List<SalesPostModel> salesPostModels) {
        // The loading indicator is hidden again in both the failure and the success callback.
        view.showLoading();
        onSubscribe(service.postSalesBaych(salesPostModels), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onBatchFailResponse(message);
            }

            @Override
            public void onSuccess(final DefaultModel model) {

                // A response with a false status leaves every local flag as it was but still
                // reaches onBatchSuccessResponse, so the view has to check the status itself.
                if (model.isStatus()){
                    // Runs as one transaction, so either all of the listed sales are flagged or
                    // none are.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            for(Sales sales : salesList){
                                sales.setSync(true);
                                sales.setUpdated(false);
                            }
                        }
                    });
                }

                view.hideLoading();
                view.onBatchSuccessResponse(model);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts the closing data. On success it collects the recap, clears local sales data only when
     * the server reports a true status, and hands the shift and the recap to the view.
     */
    public void closeShift(final TutupShiftModel tutupShiftModel){
        view.showLoading();
        onSubscribe(service.closeShift(tutupShiftModel), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onCloseFailResponse(message);
            }

            @Override
            public void onSuccess(DefaultModel defaultModel) {

                // Looked up before delPasClose runs, while the shift is still open, so the view
                // receives that same shift object after it is marked closed.
                final Shift shift = checkIfOpened();

                // Takes the sales items whose custom field is 1 or 3, sorted by product id, so
                // recap entries appear in ascending product order.
                RealmResults<SalesItem> salesItems = realm.where(SalesItem.class).equalTo("custom", 1)
                        .or()
                        .equalTo("custom", 3)
                        .sort("product.id", Sort.ASCENDING)
                        .findAll();

                List<KirimShiftViaWa.Rekap> rekapListt = new ArrayList<KirimShiftViaWa.Rekap>();

                Log.d("JUMLAH SALES CLOSE", "LS => " + salesItems.size());

                // The recap has to be built here, before delPasClose, because that step deletes
                // every SalesItem.
                for (SalesItem salesItem : salesItems) {
                    Log.d("Loop", "ID: " + salesItem.getId());
                    // Items with no product are skipped and are counted in no recap entry.
                    if (salesItem.getProduct() != null) {

                        Log.d("Loop", "Product: " + salesItem.getProduct().getNama());

                        // The key is the product id, followed by a dash and the variant size id
                        // when there is one. Product 7 with size 3 gives 7-3, and product 7
                        // without a size gives 7.
                        String tampVarSiz = salesItem.getVariantSize() != null ? "-" +salesItem.getVariantSize().getId() : "";
                        String key = salesItem.getProduct().getId() + tampVarSiz;

                        // Linear search over the entries built so far. p stays -1 when no entry
                        // has the same key.
                        int p = -1;
                        int ip = 0;
                        for (KirimShiftViaWa.Rekap rekap : rekapListt) {
                            if (key.equals(rekap.getId())) {
                                p = ip;
                            }
                            ip++;
                        }

                        // The first item for a key opens an entry with its own quantity and
                        // subtotal. The variant name and the category name are empty when the item
                        // has no size or the product has no category.
                        if (p == -1) {

                            KirimShiftViaWa.Rekap rekap;
                            String varsiz = "";
                            String idVarSiz = "";
                            if (salesItem.getVariantSize() != null) {
                                varsiz = salesItem.getVariantSize().getNama();
                                idVarSiz =  "-" + salesItem.getVariantSize().getId();
                            }

                            String kategoriProduct = "";
                            if (salesItem.getProduct().getCategory() != null) {
                                kategoriProduct = salesItem.getProduct().getCategory().getNama();
                            }

                            String rekapId = salesItem.getProduct().getId() + idVarSiz;

                            rekap = new KirimShiftViaWa.Rekap(rekapId, salesItem.getProduct().getNama(), varsiz, kategoriProduct, salesItem.getQty(), salesItem.getSub());
                            rekapListt.add(rekap);

                        } else {

                            // Later items with the same key add to that entry. Qty 2 with sub
                            // 30000 followed by qty 1 with sub 15000 leaves jumlah 3 and total
                            // 45000.
                            KirimShiftViaWa.Rekap rekap = rekapListt.get(p);
                            rekapListt.get(p).setJumlah(rekap.getJumlah() + salesItem.getQty());
                            rekapListt.get(p).setTotal(rekap.getTotal() + salesItem.getSub());

                        }
                    }
                }

                // Only a true status clears local data. Otherwise the sales stay stored, and the
                // recap is still sent to the view.
                if (defaultModel.isStatus()){
                    delPasClose(shift);

                }

                view.hideLoading();
                // The view receives the response, the shift and the recap even when the status is
                // false.
                view.onCLoseSuccessResponse(defaultModel, shift, rekapListt);

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Builds the same recap as closeShift from the current sales items, without contacting the
     * server and without changing any stored data.
     */
    public List<KirimShiftViaWa.Rekap> checkRekap(){

        checkIfOpened();

        // Covers every stored sales item with custom 1 or 3. No filter by shift is applied.
        RealmResults<SalesItem> salesItems = realm.where(SalesItem.class).equalTo("custom", 1)
                .or()
                .equalTo("custom", 3)
                .sort("product.id", Sort.ASCENDING)
                .findAll();

        List<KirimShiftViaWa.Rekap> rekapListt = new ArrayList<KirimShiftViaWa.Rekap>();

        Log.d("JUMLAH SALES CLOSE", "LS => " + salesItems.size());

        for (SalesItem salesItem : salesItems) {
            Log.d("Loop", "ID: " + salesItem.getId());
            if (salesItem.getProduct() != null) {

                Log.d("Loop", "Product: " + salesItem.getProduct().getNama());

                // Same key rule as closeShift: the product id, then a dash and the variant size id
                // when one is present.
                String tampVarSiz = salesItem.getVariantSize() != null ? "-" +salesItem.getVariantSize().getId() : "";
                String key = salesItem.getProduct().getId() + tampVarSiz;

                int p = -1;
                int ip = 0;
                for (KirimShiftViaWa.Rekap rekap : rekapListt) {
                    if (key.equals(rekap.getId())) {
                        p = ip;
                    }
                    ip++;
                }

                // A new key opens an entry with the item's qty and sub, and an empty variant or
                // category name where none exists.
                if (p == -1) {

                    KirimShiftViaWa.Rekap rekap;
                    String varsiz = "";
                    String idVarSiz = "";
                    if (salesItem.getVariantSize() != null) {
                        varsiz = salesItem.getVariantSize().getNama();
                        idVarSiz =  "-" + salesItem.getVariantSize().getId();
                    }

                    String kategoriProduct = "";
                    if (salesItem.getProduct().getCategory() != null) {
                        kategoriProduct = salesItem.getProduct().getCategory().getNama();
                    }

                    String rekapId = salesItem.getProduct().getId() + idVarSiz;

                    rekap = new KirimShiftViaWa.Rekap(rekapId, salesItem.getProduct().getNama(), varsiz, kategoriProduct, salesItem.getQty(), salesItem.getSub());
                    rekapListt.add(rekap);

                } else {

                    // A repeated key adds this item's qty to jumlah and its sub to total.
                    KirimShiftViaWa.Rekap rekap = rekapListt.get(p);
                    rekapListt.get(p).setJumlah(rekap.getJumlah() + salesItem.getQty());
                    rekapListt.get(p).setTotal(rekap.getTotal() + salesItem.getSub());

                }
            }
        }

        // The list is empty when no matching item has a product.
        return rekapListt;
    }

    /**
     * In one transaction, marks the shift closed with the current time as its ending and empties
     * the CashFlow, SalesItem and Sales tables.
     */
    private void delPasClose(final Shift shift) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // These are whole-table queries, so rows from any shift are removed, not only the
                // rows of the closed shift.
                RealmResults<SalesItem> salesItems = realm.where(SalesItem.class).findAll();
                RealmResults<Sales> sales = realm.where(Sales.class).findAll();

                RealmResults<CashFlow> cashFlows = realm.where(CashFlow.class).findAll();

                shift.setClosing(true);
                shift.setEnding(Tools.toDateString());

                cashFlows.deleteAllFromRealm();

                // SalesItem rows are deleted before Sales rows, inside the same transaction.
                salesItems.deleteAllFromRealm();
                sales.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns the first stored shift whose closing flag is false, or null when there is no such
     * shift.
     */
    public Shift checkIfOpened() {

        return realm.where(Shift.class)
                .equalTo("closing", false)
                .findFirst();

    }

    /**
     * Returns the details of the given shift whose payment method tipe equals the category text.
     * The shift must not be null, because its id is read to build the query.
     */
    public List<ShiftDetail> getCurrentShiftDetail(Shift shift, String category){
        return realm.where(ShiftDetail.class)
                .equalTo("shift.id", shift.getId())
                .equalTo("paymentMethod.tipe", category)
                .findAll();
    }

    /**
     * Only the size of this result is used, to number the key of the next shift.
     */
    private List<Shift> getShift(){
        return realm.where(Shift.class).findAll();
    }

    /**
     * Opens the shift on the server when a network is available, and otherwise stores it locally
     * as unsynced. Either way the view is told through onSuccessOpenShift.
     */
    public void openShift(String token, String kasAwal, int karyawanId) {
        view.showLoading();
        if (ConnectivityDetector.isConnected(context)){
            saveCloud(token, kasAwal, karyawanId);
        } else {

            // The employee is null if no Karyawan with that id is stored, and the shift then has
            // no employee.
            Karyawan karyawan = realm.where(Karyawan.class).equalTo("id", karyawanId).findFirst();

            Shift shift = new Shift();
            // The key is the stored shift count plus one: with four shifts stored, the new shift
            // gets key 5.
            shift.setKey(getShift().size() + 1);
            // Float.valueOf throws NumberFormatException on text that is not a number, and it does
            // so before anything is saved.
            shift.setKas_awal(Float.valueOf(kasAwal));
            shift.setStarting(Tools.toDate(null).toString());
            // No server id is set and sync stays false, which tells this offline shift apart from
            // one opened through saveCloud.
            shift.setSync(false);
            // The session keeps the user id as text, so it is parsed here. A non-numeric id throws
            // NumberFormatException.
            shift.setUser_id(Integer.parseInt(SettingSession.getUsers().getId()));
            shift.setKaryawan(karyawan);

            saveLocal(shift);

            view.hideLoading();
            // Sends true with no model on the offline path. saveCloud sends false together with
            // the server model.
            view.onSuccessOpenShift(true, null);
        }
    }

    /**
     * Opens the shift on the server. The local shift takes its id, opening cash, user, start time
     * and seq from the response and is marked synced.
     */
    private void saveCloud(final String token, String kasAwal, final int karyawanId) {
        onSubscribe(service.openShift(token, kasAwal, karyawanId), new RequestCallback<OpenShiftModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onFailOpenShift(message);
            }

            @Override
            public void onSuccess(OpenShiftModel openShiftModel) {

                // The employee is looked up inside the callback, after the response arrives, using
                // the id captured from the call.
                Karyawan karyawan = realm.where(Karyawan.class)
                        .equalTo("id", karyawanId)
                        .findFirst();

                Shift shift = new Shift();
                shift.setId(openShiftModel.getData().getId());
                // Same numbering rule as the offline path: the stored shift count plus one.
                shift.setKey(getShift().size() + 1);
                shift.setSync(true);
                shift.setKas_awal(openShiftModel.getData().getCash());
                // The server returns the user id as text, which is parsed here. A non-numeric
                // value throws NumberFormatException.
                shift.setUser_id(Integer.parseInt(openShiftModel.getData().getUser_id()));
                shift.setStarting(openShiftModel.getData().getStarting());
                shift.setSeq(openShiftModel.getData().getSeq());
                shift.setKaryawan(karyawan);

                saveLocal(shift);

                view.hideLoading();
                view.onSuccessOpenShift(false, openShiftModel);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Copies the unmanaged shift into Realm inside a transaction. The caller's object stays
     * unmanaged, so later edits to it are not stored.
     */
    private void saveLocal(final Shift shift) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(shift);
            }
        });
    }

    /**
     * Replaces the cached master tables with the server's data. No table is changed unless the
     * response status is true.
     */
    public void syncMaster(String token) {
        view.showLoading();
        onSubscribe(service.syncMaster(token), new RequestCallback<SyncMasterModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncMasterfail(message);
            }

            @Override
            public void onSuccess(SyncMasterModel syncMasterModel) {

                if (syncMasterModel.isStatus()) {
                    // Each del and add pair runs its own transactions, so a failure part way
                    // through leaves the earlier tables replaced and the later ones as they were.
                    delStore();
                    addStore(syncMasterModel.getData().getStore());

                    delOutlet();
                    addOutLets(syncMasterModel.getData().getOutlet());

                    delPaymentMethod();
                    addPaymentMethod(syncMasterModel.getData().getPayments());

                    delCategories();
                    addCategory(syncMasterModel.getData().getCategories());

                    delSalesType();
                    addSalesType(syncMasterModel.getData().getSalesTypes());

                    delSatuan();
                    addSatuan(syncMasterModel.getData().getSatuans());

                    delDiskon();
                    addDiskon(syncMasterModel.getData().getDiskons());

                    // Sales payments are added after payment methods and sales types because
                    // addSalesPayment links to both by id.
                    delSalesPayment();
                    addSalesPayment(syncMasterModel.getData().getSalespayment());

                    delVariant();
                    addVariant(syncMasterModel.getData().getVariant());

                    delModifierGroup();
                    addModifierGroup(syncMasterModel.getData().getModifierGroup());

                    // Tables are emptied and refilled one after another. The sales type services
                    // come after the sales types because addSalesTypeService needs those rows to
                    // exist.
                    delMeja();
                    addMeja(syncMasterModel.getData().getMejas());

                    delSalesTypeService();
                    addSalesTypeService(syncMasterModel.getData().getSalesTypeServices());

                }

                // The view gets the model even when the status is false and no table was touched.
                view.hideLoading();
                view.onSyncMasterSuccessfully(syncMasterModel);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replaces all products, prices and variants without checking the response status. Categories,
     * units, sales types and variant sizes must already be stored, or the links to them are set to
     * null.
     */
    public void syncProduct(String token) {
        view.showLoading();
        onSubscribe(service.syncProduct(token), new RequestCallback<SyncProductModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncProductFail(message);
            }

            @Override
            public void onSuccess(SyncProductModel syncProductModel) {
                // The old products are deleted before the new ones are added, because addProduct
                // never looks for an existing row.
                delProduct();
                addProduct(syncProductModel.getData());

                view.hideLoading();
                view.onSyncProductSuccess(syncProductModel);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replaces the product modifier groups and items. Products and modifier groups must be stored
     * first, or the links to them are set to null.
     */
    public void syncProductModifier(String token) {
        view.showLoading();
        onSubscribe(service.syncProductModifier(token), new RequestCallback<SyncProductModifierModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncProductModifierFail(message);
            }

            @Override
            public void onSuccess(SyncProductModifierModel modifierModel) {
                // Both modifier tables are emptied first, since addProductModifier creates every
                // row anew.
                delProductModifier();
                addProductModifier(modifierModel.getData());

                view.hideLoading();
                view.onSyncProductModifierSuccess(modifierModel);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replaces all promos and their child rows. Categories, products, variant sizes and sales
     * types are linked by id lookup, so they must already be stored.
     */
    public void syncPromo(String token) {
        view.showLoading();
        onSubscribe(service.syncPromo(token), new RequestCallback<SyncPromoModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncPromoFail(message);
            }

            @Override
            public void onSuccess(SyncPromoModel model) {

                // All promo tables are emptied before the new promos are added, so a promo missing
                // from the response disappears.
                delPromo();
                addPromo(model.getData());
                view.hideLoading();
                view.onSyncPromoSuccess(model);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Fetches up to limit customers and merges them into the stored ones. Matching customers are
     * updated and no customer is deleted.
     */
    public void syncCustomer(String token, int limit) {
        view.showLoading();

        // The third argument is passed as the text true.
        onSubscribe(service.syncCustomer(token, limit, "true"), new RequestCallback<SyncCustomerModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncCustomerFail(message);
            }

            @Override
            public void onSuccess(SyncCustomerModel model) {

                // No status check is made before the merge.
                addCustomer(model.getData());
                view.hideLoading();
                view.onSyncCustomerSuccess(model);

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replaces the loyalty rules, then makes sure the open shift has a detail for each payment
     * method and logs the shift state.
     */
    public void syncLoyalty(String token) {
        view.showLoading();
        onSubscribe(service.syncLoyalty(token), new RequestCallback<SyncLoyaltyModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncLoyaltyFail(message);
            }

            @Override
            public void onSuccess(SyncLoyaltyModel model) {
                // The old rules are removed even when the response has no data, so an empty
                // response leaves no loyalty rule stored.
                deleteLoyalty();
                if (model.getData() != null)
                    addLoyalty(model.getData());

                // Adds a ShiftDetail to the open shift for each payment method that has none yet
                // and leaves any existing rows untouched.
                loadShiftDetail();
                logShiftDetail();
                view.hideLoading();
                view.onSyncLoyaltySuccess(model);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The setting model is only passed on to the view. Nothing is stored here.
     */
    public void syncSetting() {
        view.showLoading();
        onSubscribe(service.syncSetting(), new RequestCallback<SettingModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncSettingyFail(message);
            }

            @Override
            public void onSuccess(SettingModel model) {

                view.hideLoading();
                view.onSyncSettingSuccess(model);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts the cash details. No local data changes on either result.
     */
    public void syncCash(String token, List<TutupShiftModel.Detail> listdetails) {
        view.showLoading();
        onSubscribe(service.syncCashflow(token, listdetails), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncDataShiftFail(message);
            }

            @Override
            public void onSuccess(DefaultModel model) {
                view.hideLoading();
                view.onSyncDataShiftSuccess(model);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Logs the open shift's start time, its opening cash, and each payment method's count and
     * total, or a short note when no shift is open.
     */
    private void logShiftDetail() {
        Shift shift = realm.where(Shift.class)
                .equalTo("closing", false)
                .findFirst();

        if (shift != null) {

            Log.d("logShiftDetail", "===========================================================================");
            Log.d("logShiftDetail", "INFO SHIFT ");
            Log.d("logShiftDetail", "Start: " + shift.getStarting());
            Log.d("logShiftDetail", String.valueOf(shift.getKas_awal()));
            Log.d("logShiftDetail", "===========================================================================");

            // Reads the shift's own details list, so it logs only the details linked to this
            // shift.
            for (ShiftDetail shiftDetail : shift.getShiftDetails()) {
                Log.d("logShiftDetail", "===========================================================================");
                Log.d("logShiftDetail", shiftDetail.getPaymentMethod().getNama());
                Log.d("logShiftDetail", String.valueOf(shiftDetail.getJml()));
                Log.d("logShiftDetail", String.valueOf(shiftDetail.getTotal()));
            }

        } else {
            Log.d("logShiftDetail", "===========================================================================");
            Log.d("logShiftDetail", "Kosong ");
        }

    }

    /**
     * Creates one zeroed ShiftDetail per payment method for the open shift, for each method that
     * has none in it yet. The simbol is 1 for methods flagged istrx and -1 for all others. When no
     * shift is open, nothing is created and the empty state is only logged.
     */
    private void loadShiftDetail() {
        // Read outside the transaction. Inside it, the shift is used to filter existing details
        // and to link the new ones.
        final Shift shift = realm.where(Shift.class)
                .equalTo("closing", false)
                .findFirst();

        if (shift != null) {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<PaymentMethod> paymentMethods = realm.where(PaymentMethod.class).findAll();

                    for (PaymentMethod paymentMethod : paymentMethods) {
                        // Methods that already have a detail for this shift are skipped, so
                        // repeated calls never create a second detail for the same method.
                        if (realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId()).equalTo("paymentMethod.id", paymentMethod.getId()).findFirst() != null) continue;
                        ShiftDetail shiftDetail = realm.createObject(ShiftDetail.class);
                        shiftDetail.setPaymentMethod(paymentMethod);
                        shiftDetail.setShift(shift);
                        shiftDetail.setJml(0);
                        shiftDetail.setTotal(0);

                        if (paymentMethod.isIstrx()) {
                            shiftDetail.setSimbol(1);
                        } else shiftDetail.setSimbol(-1);

                    }
                }
            });

        } else {
            Log.d("INSERT DETAIL", "===========================================================================");
            Log.d("INSERT DETAIL", "Kosong ");
        }
    }

    /**
     * Returns all stored discounts. addDiskon uses the size of this result to number the keys.
     */
    public List<Diskon> getDiskon() {
        return realm.where(Diskon.class).findAll();
    }

    /**
     * Creates one Diskon per server entry and marks it synced. It does not check for existing
     * rows, so delDiskon runs before it in syncMaster.
     */
    public void addDiskon(final List<SyncMasterModel.Diskon> databean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Diskon diskon : databean) {
                    Diskon diskon1 = realm.createObject(Diskon.class);
                    diskon1.setId(diskon.getId());
                    diskon1.setNama(diskon.getNama());
                    diskon1.setAmount(diskon.isAmount());
                    diskon1.setPotongan(diskon.getPotongan());
                    diskon1.setSync(true);
                    // The key is the Diskon count read inside this transaction plus one, so each
                    // row in the loop counts the rows created before it.
                    diskon1.setKey(getDiskon().size() + 1);
                }
            }
        });
    }

    /**
     * The queries run before the transaction. All four loyalty tables are then emptied in one
     * transaction, with the redeem and need rows removed before the rules.
     */
    public void deleteLoyalty() {
        final RealmResults<Loyalty> loyalties = realm.where(Loyalty.class).findAll();
        final RealmResults<LoyaltyNeedCategory> loyaltyNeedCategories = realm.where(LoyaltyNeedCategory.class).findAll();
        final RealmResults<LoyaltyNeedProduct> loyaltyNeedProducts = realm.where(LoyaltyNeedProduct.class).findAll();
        final RealmResults<LoyaltyRedeem> loyaltyRedeems = realm.where(LoyaltyRedeem.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                loyaltyRedeems.deleteAllFromRealm();
                loyaltyNeedCategories.deleteAllFromRealm();
                loyaltyNeedProducts.deleteAllFromRealm();
                loyalties.deleteAllFromRealm();
            }
        });
    }

    /**
     * Stores one loyalty rule together with its need rows and redeem rows. Product and category
     * links resolve only to rows that are already stored.
     */
    public void addLoyalty(final SyncLoyaltyModel.DataBean dataBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                final Loyalty loyalty = realm.createObject(Loyalty.class);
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

                // Need rows are made only for type 62. When cust_need is 1, products from
                // by_product are linked; when it is 2, categories from by_category are linked; any
                // other value links none.
                if (loyalty.getType() == 62) {
                    if (loyalty.getCust_need() == 1) {
                        for (SyncLoyaltyModel.NeedProduct needProduct : dataBean.getBy_product()) {
                            // findFirst returns null for an unknown product id, and the need row
                            // is then stored with no product. The same holds for categories below.
                            Product product = realm.where(Product.class).equalTo("id", needProduct.getProduct_id()).findFirst();
                            LoyaltyNeedProduct loyaltyNeedProduct = realm.createObject(LoyaltyNeedProduct.class);
                            loyaltyNeedProduct.setLoyalty(loyalty);
                            loyaltyNeedProduct.setProduct(product);
                        }
                    } else if (loyalty.getCust_need() == 2) {
                        for (SyncLoyaltyModel.NeedCategory needCategory : dataBean.getBy_category()) {
                            Category category = realm.where(Category.class).equalTo("id", needCategory.getCategory_id()).findFirst();
                            LoyaltyNeedCategory loyaltyNeedCategory = realm.createObject(LoyaltyNeedCategory.class);
                            loyaltyNeedCategory.setLoyalty(loyalty);
                            loyaltyNeedCategory.setCategory(category);
                        }
                    }
                }

                // Redeem rows are added for every type, each pointing back to the rule just
                // created.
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

    /**
     * Creates a Promo for each server entry. Its need products, sales types and reward products
     * are stored as separate rows linked back to it.
     */
    public void addPromo(final List<SyncPromoModel.DataBean> databeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncPromoModel.DataBean databean: databeans) {
                    Promo promo = realm.createObject(Promo.class);
                    promo.setAmount(databean.isAmount());
                    promo.setApplyMultiple(databean.isApply_multiple());
                    promo.setNama(databean.getNama());
                    promo.setCustNeed(databean.getCust_needs());
                    promo.setReward(databean.getReward());
                    promo.setId(databean.getId());
                    promo.setEndDate(databean.getEnd_date());
                    promo.setEndTime(databean.getEnd_time());
                    promo.setOperatorGets(databean.getOperator_gets());
                    promo.setOperatorNeed(databean.getOperator_needs());
                    promo.setPotongan(databean.getPotongan());
                    promo.setStartDate(databean.getStart_date());
                    promo.setStartTime(databean.getStart_time());
                    // Every synced promo is stored with status true, whatever the server sends.
                    promo.setStatus(true);
                    promo.setTipe(databean.getTipe());
                    promo.setIsqty(databean.isIsqty());
                    promo.setMin_buy(databean.getMin_buy());
                    promo.setWithKuota(databean.isWithKuota());
                    promo.setMaxKuota(databean.getMaxKuota());
                    promo.setTerpakai(databean.getTerpakai());
                    promo.setRestrictCust(databean.isRestrictCust());
                    promo.setMaxCust(databean.getMaxCust());


                    // The category need is optional. When it is absent, no category and no
                    // quantity are set.
                    if (databean.getPromoNeedCategory() != null) {
                        Category category = realm.where(Category.class).equalTo("id", databean.getPromoNeedCategory().getCategory_id()).findFirst();
                        promo.setCategoryFromNeed(category);
                        promo.setCategoryQtyNeed(databean.getPromoNeedCategory().getQty());
                    }


                    // Each need product row carries a product and a variant size, each of which is
                    // null when its id is not stored.
                    for (SyncPromoModel.PromoNeedProduct promoByProduct : databean.getPromoNeedProducts()) {
                        Product product = realm.where(Product.class).equalTo("id", promoByProduct.getProduct_id()).findFirst();
                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", promoByProduct.getVariantSizeId()).findFirst();
                        PromoByProduct promoByProduct1 = realm.createObject(PromoByProduct.class);
                        promoByProduct1.setId(promoByProduct.getId());
                        promoByProduct1.setPromo(promo);
                        promoByProduct1.setQty(promoByProduct.getQty());
                        promoByProduct1.setVariantSize(variantSize);
                        promoByProduct1.setProduct(product);
                    }

                    // Links the promo to each listed sales type, found by id.
                    for (SyncPromoModel.PromoRewardSalestype salestype : databean.getPromoSalesTypes()) {
                        SalesType salesType = realm.where(SalesType.class).equalTo("id", salestype.getSales_type_id()).findFirst();
                        PromoSalesType promoSalesType = realm.createObject(PromoSalesType.class);
                        promoSalesType.setId(salestype.getId());
                        promoSalesType.setPromo(promo);
                        promoSalesType.setSalesType(salesType);
                    }

                    // Each reward row carries a quantity, a product and a variant size, found the
                    // same way as for the need rows.
                    for (SyncPromoModel.PromoRewardItem promoRewardProduct : databean.getPromoRewardItems()) {
                        Product product = realm.where(Product.class).equalTo("id", promoRewardProduct.getProduct_id()).findFirst();
                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", promoRewardProduct.getVariantSizeId()).findFirst();
                        PromoRewardProduct promoRewardProduct1 = realm.createObject(PromoRewardProduct.class);
                        promoRewardProduct1.setId(promoRewardProduct.getId());
                        promoRewardProduct1.setPromo(promo);
                        promoRewardProduct1.setQty(promoRewardProduct.getQty());
                        promoRewardProduct1.setProduct(product);
                        promoRewardProduct1.setVariantSize(variantSize);
                    }

                }
            }
        });
    }

    /**
     * The queries run before the transaction. All four promo tables are emptied in it, with the
     * linked rows removed before the promos.
     */
    public void delPromo() {
        final RealmResults<Promo> promos = realm.where(Promo.class).findAll();
        final RealmResults<PromoByProduct> promoByProducts = realm.where(PromoByProduct.class).findAll();
        final RealmResults<PromoRewardProduct> promoRewardProducts = realm.where(PromoRewardProduct.class).findAll();
        final RealmResults<PromoSalesType> promoSalesTypes = realm.where(PromoSalesType.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                promoSalesTypes.deleteAllFromRealm();
                promoRewardProducts.deleteAllFromRealm();
                promoByProducts.deleteAllFromRealm();
                promos.deleteAllFromRealm();
            }
        });
    }

    /**
     * Empties the SalesPayment table. The transaction runs even when the table is already empty.
     */
    private void delSalesPayment() {
        final RealmResults<SalesPayment> salesPayments = realm.where(SalesPayment.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                salesPayments.deleteAllFromRealm();
            }
        });
    }

    /**
     * Each entry becomes a row that links a sales type and a payment method found by id. Either
     * link is null when its id is not stored.
     */
    private void addSalesPayment(final List<SyncMasterModel.SalesPayment> salesPaymentList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesPayment salesPayment : salesPaymentList) {
                    SalesType salesType = realm.where(SalesType.class).equalTo("id",  salesPayment.getSalesTypeId()).findFirst();
                    PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("id", salesPayment.getPaymentMehodId()).findFirst();
                    SalesPayment salesPayment1 = realm.createObject(SalesPayment.class);
                    salesPayment1.setPaymentMethod(paymentMethod);
                    salesPayment1.setSalesType(salesType);
                }
            }
        });
    }

    /**
     * Items are removed before groups, and both are removed in one transaction.
     */
    public void delProductModifier() {
        final RealmResults<ProductModifierGroup> productModifierGroups = realm.where(ProductModifierGroup.class).findAll();
        final RealmResults<ProductModifierItem> productModifierItems = realm.where(ProductModifierItem.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                productModifierItems.deleteAllFromRealm();
                productModifierGroups.deleteAllFromRealm();
            }
        });
    }

    /**
     * Each data entry is a product, found by its id, with its modifier groups. Each group row
     * links that product to a stored ModifierGroup and gets one item row per modifier item.
     */
    public void addProductModifier(final List<SyncProductModifierModel.DataBean> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncProductModifierModel.DataBean databean : list) {

                    Product product = realm.where(Product.class).equalTo("id", databean.getId()).findFirst();

                    for (SyncProductModifierModel.ProductModifierGroup productModifierGroup : databean.getProductModifierGroups()) {
                        ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", productModifierGroup.getModifierGroupId()).findFirst();
                        ProductModifierGroup productModifierGroup1 = realm.createObject(ProductModifierGroup.class);
                        productModifierGroup1.setId(productModifierGroup.getId());
                        productModifierGroup1.setModifierGroup(modifierGroup);
                        productModifierGroup1.setProduct(product);

                        // Each item takes its product id from the server entry and points back to
                        // the group row that was just created.
                        for (SyncProductModifierModel.ModifierItems modifierItems : productModifierGroup.getModifierGroup().getModifierItems()) {
                            Product product1 = realm.where(Product.class).equalTo("id", modifierItems.getProductId()).findFirst();
                            ProductModifierItem productModifierItem = realm.createObject(ProductModifierItem.class);
                            productModifierItem.setId(modifierItems.getId());
                            productModifierItem.setProductModifierGroup(productModifierGroup1);
                            productModifierItem.setProduct(product1);

                        }

                    }
                }
            }
        });
    }

    /**
     * The transaction is skipped when no VariantSize is stored. The other del methods that check
     * the size first use the same guard.
     */
    public void delVariant() {
        final RealmResults<VariantSize> variantSizes = realm.where(VariantSize.class).findAll();
        if (variantSizes.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    variantSizes.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Creates one VariantSize per entry, copying id, name, note, default flag and seq as sent.
     */
    public void addVariant(final List<SyncMasterModel.Variant> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Variant variant : list) {
                    VariantSize variantSize = realm.createObject(VariantSize.class);
                    variantSize.setId(variant.getId());
                    variantSize.setNama(variant.getNama());
                    variantSize.setKet(variant.getKet());
                    variantSize.setDef(variant.isDef());
                    variantSize.setSeq(variant.getSeq());

                }
            }
        });
    }

    /**
     * Empties the ModifierGroup table, skipping the transaction when it is already empty.
     */
    public void delModifierGroup() {
        final RealmResults<ModifierGroup> modifierGroups = realm.where(ModifierGroup.class).findAll();
        if (modifierGroups.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    modifierGroups.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Copies selectMin and selectMax as sent. No check is made that the minimum is not above the
     * maximum.
     */
    public void addModifierGroup(final List<SyncMasterModel.ModifierGroup> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.ModifierGroup modifierGroup : list) {
                    ModifierGroup modifierGroup1 = realm.createObject(ModifierGroup.class);
                    modifierGroup1.setId(modifierGroup.getId());
                    modifierGroup1.setNama(modifierGroup.getNama());
                    modifierGroup1.setKet(modifierGroup.getKet());
                    modifierGroup1.setSeq(modifierGroup.getSeq());
                    modifierGroup1.setSelectMax(modifierGroup.getSelectMax());
                    modifierGroup1.setSelectMin(modifierGroup.getSelectMin());

                }
            }
        });
    }

    /**
     * Empties the Meja table only when it holds rows.
     */
    public void delMeja() {
        final RealmResults<Meja> mejas = realm.where(Meja.class).findAll();
        if (mejas.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    mejas.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Stores only the id and name of each entry.
     */
    public void addMeja(final List<SyncMasterModel.Meja> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Meja meja: list) {
                    Meja meja1 = realm.createObject(Meja.class);
                    meja1.setId(meja.getId());
                    meja1.setNama(meja.getNama());
                }
            }
        });
    }

    /**
     * Empties the SalesTypeService table only when it holds rows.
     */
    public void delSalesTypeService() {
        final RealmResults<SalesTypeService> salesTypeServices = realm.where(SalesTypeService.class).findAll();
        if (salesTypeServices.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    salesTypeServices.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * A row is created only when its sales type is stored; others are skipped.
     */
    public void addSalesTypeService(final List<SyncMasterModel.SalesTypeService> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesTypeService salesTypeService: list) {
                    SalesType salesType = realm.where(SalesType.class).equalTo("id", salesTypeService.getSalesTypeId()).findFirst();

                    if (salesType != null) {
                        SalesTypeService salesTypeService1 = realm.createObject(SalesTypeService.class);
                        salesTypeService1.setId(salesTypeService.getId());
                        salesTypeService1.setStatus(salesTypeService.isStatus());
                        salesTypeService1.setPersen(salesTypeService.isPersen());
                        salesTypeService1.setNominal(salesTypeService.getNominal());
                        salesTypeService1.setSalesType(salesType);
                    }

                }
            }
        });
    }

    /**
     * Unlike the guarded del methods, it opens the transaction even when the table is empty.
     */
    private void delDiskon() {
        final RealmResults<Diskon> diskons = realm.where(Diskon.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                diskons.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns all stored customers as live results.
     */
    public List<Customer> getCustomer(){
        return realm.where(Customer.class).findAll();
    }

    /**
     * Updates a customer that matches the entry or creates a new row, then overwrites every field
     * from the server and marks the row synced.
     */
    public void addCustomer(final List<SyncCustomerModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncCustomerModel.DataBean dataBean : dataBeans) {
                    // A match needs both the same id and the same phone. A stored customer with
                    // the same id but another phone is not matched, and a new row is created
                    // instead.
                    Customer customer = realm.where(Customer.class)
                            .equalTo("id", dataBean.getId())
                            .equalTo("phone", dataBean.getPhone())
                            .findFirst();

                    if (customer == null) {
                        customer = realm.createObject(Customer.class);
                    }

                    customer.setId(dataBean.getId());
                    customer.setPhone(dataBean.getPhone());
                    customer.setNama(dataBean.getNama());
                    customer.setEmail(dataBean.getEmail());
                    customer.setStatus(dataBean.isStatus());
                    customer.setSync(true);
                    // The server date is converted with Tools.getDate2Str before it is stored.
                    customer.setDate(Tools.getDate2Str(dataBean.getDate()));
                    customer.setJml_trx(dataBean.getJml_trx());
                    customer.setLast_visit(dataBean.getLast_visit());
                    // The point balance and the redeemed points are taken from the point and
                    // redeem fields.
                    customer.setPoint_actual(dataBean.getPoint());
                    customer.setPoint_redeem(dataBean.getRedeem());
                }
            }
        });
    }

    /**
     * Empties the Customer table in one transaction, even when it is already empty.
     */
    private void delCustomer() {
        final RealmResults<Customer> customers = realm.where(Customer.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                customers.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns all stored products as live results.
     */
    public List<Product> getProduct(){
        return realm.where(Product.class).findAll();
    }

    /**
     * Creates a new Product for every entry without looking for an existing one. Each product then
     * gets its price rows and variant rows.
     */
    public void addProduct(final List<SyncProductModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                for (SyncProductModel.DataBean dataBean : dataBeans) {

                    Product product = null;

                    // The category and the unit are null when their ids are not stored.
                    Category category = realm.where(Category.class)
                            .equalTo("id", dataBean.getCategory_id())
                            .findFirst();

                    Satuan satuan = realm.where(Satuan.class)
                            .equalTo("id", dataBean.getSatuan_id())
                            .findFirst();

                    product = realm.createObject(Product.class);
                    product.setId(dataBean.getId());
                    product.setKode(dataBean.getKode());
                    product.setNama(dataBean.getNama());
                    product.setImage(dataBean.getImage());
                    product.setDesc(dataBean.getDesc());
                    product.setCategory(category);
                    product.setSatuan(satuan);
                    product.setHarga(dataBean.getHarga());
                    product.setMultiple_price(dataBean.isMultiple_price());
                    product.setWith_recipe(dataBean.isWith_recipe());
                    product.setTrack_alert(dataBean.isTrack_alert());
                    product.setTrack_stock(dataBean.isTrack_stock());
                    product.setStock(dataBean.getStock());
                    product.setStock_alert(dataBean.getStock_alert());
                    product.setSimbol(dataBean.getSimbol());

                    // One ProductPrice row per price the server sends, each linked to a sales type
                    // and a variant size that may be null.
                    for (SyncProductModel.MultiplePrice price : dataBean.getPrices()) {
                        SalesType salesType = realm.where(SalesType.class).equalTo("id", price.getSales_type_id()).findFirst();
                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", price.getVariantSizeId()).findFirst();

                        ProductPrice productPrice = realm.createObject(ProductPrice.class);
                        productPrice.setId(price.getId());
                        productPrice.setProduct(product);
                        productPrice.setSalesType(salesType);
                        productPrice.setHarga(price.getHarga());
                        productPrice.setVariantSize(variantSize);
                    }

                    // One ProductVariant row per variant, holding its price and default flag.
                    for (SyncProductModel.VariantProduct variant : dataBean.getVariant()) {
                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", variant.getVariantSizeId()).findFirst();
                        ProductVariant productVariant = realm.createObject(ProductVariant.class);
                        productVariant.setId(variant.getId());
                        productVariant.setProduct(product);
                        productVariant.setVariantSize(variantSize);
                        productVariant.setHarga(variant.getHarga());
                        productVariant.setDef(variant.isDef());
                    }

                }
            }
        });
    }

    /**
     * The queries run before the transaction. Prices and variants are removed before products, all
     * in one transaction.
     */
    private void delProduct() {
        final RealmResults<Product> products = realm.where(Product.class).findAll();
        final RealmResults<ProductPrice> prices = realm.where(ProductPrice.class).findAll();
        final RealmResults<ProductVariant> productVariants = realm.where(ProductVariant.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                prices.deleteAllFromRealm();
                productVariants.deleteAllFromRealm();
                products.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns all stored units.
     */
    public List<Satuan> getSatuan(){
        return realm.where(Satuan.class).findAll();
    }

    /**
     * Empties the Satuan table only when it holds rows.
     */
    public void delSatuan() {
        final RealmResults<Satuan> satuans = realm.where(Satuan.class).findAll();
        if (satuans.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    satuans.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Creates one Satuan per entry, copying id, code, name and note.
     */
    public void addSatuan(final List<SyncMasterModel.Satuan> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Satuan satuan : list) {
                    Satuan satuan1 = realm.createObject(Satuan.class);
                    satuan1.setId(satuan.getId());
                    satuan1.setKode(satuan.getKode());
                    satuan1.setNama(satuan.getNama());
                    satuan1.setKet(satuan.getKet());

                }
            }
        });
    }

    /**
     * Returns all stored sales types.
     */
    public List<SalesType> getSalesTypes(){
        return realm.where(SalesType.class).findAll();
    }

    /**
     * Creates one SalesType per entry. Other tables link to these rows by id, so they must be
     * stored before the sales payments, services, prices and promos.
     */
    public void addSalesType(final List<SyncMasterModel.SalesType> salesTypeList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                for (SyncMasterModel.SalesType salesType : salesTypeList) {
                    SalesType type = realm.createObject(SalesType.class);
                    type.setId(salesType.getId());
                    type.setNama(salesType.getNama());
                    type.setKode(salesType.getKode());
                    type.setKet(salesType.getKet());
                    type.setDef(salesType.isDef());
                }
            }
        });
    }

    /**
     * Empties the SalesType table only when it holds rows.
     */
    public void delSalesType() {
        final RealmResults<SalesType> salesTypes = realm.where(SalesType.class).findAll();
        if (salesTypes.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    salesTypes.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Returns all stored payment methods.
     */
    public List<PaymentMethod> getPaymentMethod(){
        return realm.where(PaymentMethod.class).findAll();
    }

    /**
     * Creates one PaymentMethod per entry.
     */
    public void addPaymentMethod(final List<SyncMasterModel.Payment> paymentList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                for (SyncMasterModel.Payment payment : paymentList) {
                    PaymentMethod paymentMethod = realm.createObject(PaymentMethod.class);
                    paymentMethod.setId(payment.getId());
                    paymentMethod.setKode(payment.getKode());
                    paymentMethod.setNama(payment.getNama());
                    paymentMethod.setDesc(payment.getDesc());
                    paymentMethod.setTipe(payment.getTipe());
                    // istrx and isplus are copied as sent. loadShiftDetail reads istrx to choose
                    // the detail symbol, and kirimWaShift reads isplus to choose the sign of each
                    // total.
                    paymentMethod.setIstrx(payment.isIstrx());
                    paymentMethod.setIsplus(payment.isIsplus());
                    paymentMethod.setCustom(payment.isCustom());
                }


            }
        });
    }

    /**
     * Empties the PaymentMethod table only when it holds rows.
     */
    public void delPaymentMethod() {
        final RealmResults<PaymentMethod> paymentMethods = realm.where(PaymentMethod.class).findAll();
        if (paymentMethods.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    paymentMethods.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Returns the first stored outlet, or null when there is none. syncMaster replaces the stored
     * outlet with a single row.
     */
    public Outlet getOutlet(){
        return realm.where(Outlet.class).findFirst();
    }

    /**
     * Creates one Outlet row from the server data.
     */
    public void addOutLets(final SyncMasterModel.Outlet outlet) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Outlet outlet1 = realm.createObject(Outlet.class);
                outlet1.setId(outlet.getId());
                outlet1.setNama(outlet.getNama());
                outlet1.setAlamat(outlet.getAlamat());
                outlet1.setEmail(outlet.getEmail());
                outlet1.setHo(outlet.isHo());
                outlet1.setPhone(outlet.getPhone());
                outlet1.setStatus(outlet.isStatus());
            }
        });
    }

    /**
     * Empties the Outlet table only when it holds rows.
     */
    public void delOutlet() {
        final RealmResults<Outlet> outlets = realm.where(Outlet.class).findAll();
        if (outlets.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    outlets.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Returns the first stored store, or null when there is none.
     */
    public Store getStore(){
        return realm.where(Store.class).findFirst();
    }

    /**
     * Creates one Store row, including its logo value as sent.
     */
    public void addStore(final SyncMasterModel.Store store) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Store store1 = realm.createObject(Store.class);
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
     * Empties the Store table only when it holds rows.
     */
    public void delStore() {
        final RealmResults<Store> stores = realm.where(Store.class).findAll();
        if (stores.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    stores.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Empties the Category table only when it holds rows.
     */
    public void delCategories() {
        final RealmResults<Category> categories = realm.where(Category.class).findAll();
        if (categories.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    categories.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Returns all stored categories.
     */
    public List<Category> getCategories(){
        return realm.where(Category.class).findAll();
    }

    /**
     * Creates one Category per entry. Products, promos and loyalty rules link to these rows by id.
     */
    public void addCategory(final List<SyncMasterModel.Category> categoryList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Category category : categoryList) {
                    Category category1 = realm.createObject(Category.class);
                    category1.setId(category.getId());
                    category1.setNama(category.getNama());
                    category1.setKet(category.getKet());
                    category1.setToping(category.isToping());
                    // Every category from the server is stored with type 1.
                    category1.setType(1);
                }
            }
        });
    }

    /**
     * Fetches the employee list and merges it into the stored employees only when the status is
     * true. The view is told in either case.
     */
    public void karyawan() {
        view.showLoading();
        onSubscribe(service.presensiDataKaryawan(), new RequestCallback<KaryawanModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncKaryawanFail(message);
            }

            @Override
            public void onSuccess(KaryawanModel karyawanModel) {

                if (karyawanModel.isStatus()){
                    addKaryawan(karyawanModel.getData());
                }

                view.hideLoading();
                view.onSyncKaryawanSuccess(karyawanModel);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loads the employees of the session's outlet, sorted by name, and passes the live results to
     * the view.
     */
    public void showKaryawan(){
        // The outlet id is cast to int for the query.
        int outlet = (int) SettingSession.getOutlet().getId();
        RealmResults<Karyawan> karyawans = realm.where(Karyawan.class)
                .equalTo("outletId", outlet)
                .sort("nama")
                .findAll();

        view.onSuccessLoadKaryawan(karyawans);
    }

    /**
     * Merges employees by id. Rows are created or updated, and none are deleted.
     */
    public void addKaryawan(final List<KaryawanModel.DataBean> dataBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (KaryawanModel.DataBean databean : dataBean) {
                    // The server id is text. Integer.parseInt throws NumberFormatException on a
                    // non-numeric id, and that aborts the whole transaction.
                    Karyawan karyawan = realm.where(Karyawan.class).equalTo("id",  Integer.parseInt(databean.getId())).findFirst();
                    // An existing employee keeps its row and is updated. The id is set only on a
                    // newly created row.
                    if (karyawan == null){
                        karyawan = realm.createObject(Karyawan.class);
                        karyawan.setId(Integer.parseInt(databean.getId()));

                    }
                    karyawan.setNama(databean.getNama());
                    karyawan.setKode(databean.getKode());
                    karyawan.setOutletId(databean.getOutletId());

                }
            }
        });
    }

}
