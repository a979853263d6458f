/*
 * Broadcast receiver that uploads pending sales one at a time and syncs the open shift after a
 * close-bill sale. onReceive finds the shift whose closing flag is false and, when the device is
 * connected, calls loadData. loadData takes the first Sales that is unsynced or marked updated,
 * copies it with its items, modifier groups and modifier items into a SalesPostModel, and hands it
 * to the presenter. A successful upload marks that sale as synced inside a Realm transaction. The
 * next sale is loaded only after a failed upload or a successful shift download, and
 * countKirimData limits these loads per instance.
 */
package com.ixdeza.pos.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.listener.SalesMonitorListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.SalesPostItemModel;
import com.ixdeza.pos.model.SalesPostModel;
import com.ixdeza.pos.model.SalesPostModifierGroupModel;
import com.ixdeza.pos.model.SalesPostModifierItemModel;
import com.ixdeza.pos.model.ShiftDetailModel;
import com.ixdeza.pos.model.ShiftDownloadModel;
import com.ixdeza.pos.presenter.SalesMonitorPresenter;
import com.ixdeza.pos.utils.ConnectivityDetector;
import com.ixdeza.pos.utils.SettingSession;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SalesMonitor extends BroadcastReceiver implements SalesMonitorListener {
    private Context context;
    private Realm realm;
    private SalesMonitorPresenter presenter;
    /**
     * Open shift found in onReceive; loadData needs it to be non-null for any sale that is not
     * flagged as from another shift.
     */
    private Shift shift;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // This same Realm is used by the query in searchDB and by the transaction in
        // onSuccessResponse.
        realm = ArahApp.getInstance().getRealm();
        presenter = new SalesMonitorPresenter(this);

        // findFirst gives null when every shift has closing set to true.
        shift = realm.where(Shift.class).equalTo("closing",false).findFirst();
        if (ConnectivityDetector.isConnected(context)) {
            Log.d("Check Crash","Mulai Kirim Data");
            // countKirimData only grows on this instance, so this check and the ones in
            // onFailResponse and onFailDownload allow at most four loads or shift syncs: counts 0,
            // 1, 2 and 3 pass, 4 does not.
            if(countKirimData <= rateLimited){
                loadData();
            }
        }
    }

    /**
     * Incremented by each loadData call and by each retried shift sync; nothing shown resets it.
     */
    int countKirimData = 0;
    int rateLimited = 3;
    /**
     * The sale last picked by loadData; onSuccessResponse marks this object, so it must still be
     * the uploaded sale when that response arrives.
     */
    private Sales sales = null;

    private void loadData() {
        countKirimData++;
        sales = null;
        sales = searchDB();
        // No pending sale: nothing is sent, so no callback follows and the chain stops here.
        if (sales == null) {
            return;
        }

        SalesPostModel model = new SalesPostModel();
        // The customer's phone is sent as customer_id; a sale without a customer sends an empty
        // string.
        if (sales.getCustomer() != null) {
            model.setCustomer_id(sales.getCustomer().getPhone());
        } else {
            model.setCustomer_id("");
        }
        model.setEdited(sales.isEdited());
        model.setUuid(sales.getUuid());
        // Without a meja, meja_id is left unset on the model.
        if (sales.getMeja() != null) {
            Long meja = sales.getMeja() != null ? sales.getMeja().getId() : null;
            model.setMeja_id(meja);
        }
        model.setAtas_nama(sales.getAtasNama());
        model.setSubtotal(sales.getSubtotal());
        model.setPotDiskon(sales.getPotDiskon());
        model.setPotPromo(sales.getPotPromo());
        model.setOutlet(String.valueOf(SettingSession.getOutlet().getId()));
        model.setKode(sales.getKode());
        if (sales.getPaymentMethod() != null) {
            Long paymethod = sales.getPaymentMethod() != null ? sales.getPaymentMethod().getId() : null;
            model.setPayment_method_id(paymethod);
        }
        model.setPoint(sales.getPoint());
        // The sales type is dereferenced without a check, so every pending sale must have one.
        model.setSales_type_id(sales.getSalesType().getId());
        model.setAnother(sales.isAnotherShift());
        model.setCloseDate(sales.getCloseDate());
        model.setIs_close_bill(sales.isCloseBills());
        // Sales from another shift carry their own shift id as a string, for example "42" becomes
        // 42L; all other sales use the open shift found in onReceive.
        if (sales.isAnotherShift()) {
            model.setShift_id(Long.parseLong(sales.getShiftId()));
        } else {
            model.setShift_id(shift.getId());
        }
        model.setTgl(sales.getDate());
        model.setTotal(sales.getTotal());
        model.setFinalTotal(sales.getFinalTotal());
        model.setPotonganRedeem(sales.getPotonganRedeem());
        model.setRedeemPoint(sales.getRedeemPoint());
        model.setRefundAmount(sales.getRefundAmount());
        model.setUpdated(sales.isUpdated());
        model.setKet(sales.getKet());
        // orderId is set only for a positive order id; 0 or less leaves it unset.
        if(sales.getOrderID() > 0){
            model.setOrderId(String.valueOf(sales.getOrderID()));
        }
        // With no promo, the model sends an empty promo_id and an amount of 0.
        if (sales.getPromo() == null) {
            model.setPromo_id("");
            model.setPromoAmount(0f);
        } else {
            model.setPromo_id(String.valueOf(sales.getPromo().getId()));
            model.setPromoAmount(sales.getPromoAmount());
        }
        model.setGrandTotal(sales.getGrandTotal());
        model.setCash(sales.getCash());
        model.setKembalian(sales.getChange());

        // The nested structure mirrors the sale: each SalesItem becomes one item model holding its
        // modifier groups, and each group holds its modifier items.
        List<SalesPostItemModel> itemModelList = new ArrayList<>();
        for (SalesItem si : sales.getSalesItems()) {
            SalesPostItemModel itemModel = new SalesPostItemModel();
            itemModel.setUuid(si.getUuid());

            itemModel.setIsCustom(si.getCustom());
            itemModel.setDiskon_amount(si.getDiskonAmount());
            // Optional links (diskon, product, promo, variant, promo syarat) are copied only when
            // present and otherwise stay unset.
            if (si.getDiskon() != null) {
                itemModel.setDiskon_id(si.getDiskon().getId());
            }

            itemModel.setHarga(si.getHarga());
            itemModel.setNote(si.getNotes());
            if (si.getProduct() != null) {
                itemModel.setProduct_id(si.getProduct().getId());
            }
            if (si.getPromo() != null) {
                itemModel.setPromo_id(si.getPromo().getId());
            }
            itemModel.setPromo_amount(si.getPromoAmount());
            itemModel.setQty(si.getQty());
            itemModel.setSubtotal(si.getSub());
            itemModel.setTotal(si.getTotal());
            itemModel.setRefunded(si.isRefunded());
            itemModel.setRefund_date(si.getRefund_date());
            if (si.getVariantSize() != null) {
                itemModel.setVariantId(si.getVariantSize().getId());
            }
            if(si.getPromoSyarat() != null) {
                itemModel.setSyarat_promo_id(si.getPromoSyarat().getId());
            }
            // Extra
            List<SalesPostModifierGroupModel> groupModelList = new ArrayList<>();
            for (SalesModifierGroup group : si.getSalesModifierGroups()) {
                // Item
                List<SalesPostModifierItemModel> modifierItemModelList = new ArrayList<>();
                for (SalesModifierItem item : group.getSalesModifierItems()) {
                    // Each modifier item must have a product with at least one variant, because
                    // the variant size id is taken from the first variant.
                    SalesPostModifierItemModel modifierItemModel = new SalesPostModifierItemModel(
                            item.getUuid(),
                            item.getProduct().getId(),
                            item.getProduct().getProductVariants().get(0).getVariantSize().getId(),
                            item.getQty(),
                            item.getHarga(),
                            item.getSubtotal()
                    );
                    modifierItemModelList.add(modifierItemModel);
                }

                SalesPostModifierGroupModel groupModel = new SalesPostModifierGroupModel(
                        group.getUuid(),
                        group.getModifierGroup().getId(),
                        modifierItemModelList
                );
                groupModelList.add(groupModel);
            }
            itemModel.setModifierGroups(groupModelList);
            itemModelList.add(itemModel);
        }
        model.setItemModelList(itemModelList);

        // Logs the full JSON payload before it is sent.
        Log.d("SALESMONITOR",new Gson().toJson(model));
        // The presenter was built with this receiver as its listener, so the outcome arrives in
        // the callbacks below.
        presenter.store(model);
    }

    private Sales searchDB() {
        // A sale matches if it was never synced or was edited after syncing. For example, a synced
        // sale with updated set to true is sent again.
        return realm.where(Sales.class).equalTo("sync", false)
                .or().equalTo("updated", true).findFirst();
    }

    @Override
    public void onFailResponse(String errorMsg) {
        // A retry searches the database again, so it usually picks the same sale, and it counts
        // toward the same cap.
        if(countKirimData <= rateLimited){
            loadData();
        }
    }

    @Override
    public void onSuccessResponse(DefaultModel defaultModel) {
        Log.d("Check Crash","Sukses Kirim Data");
        // A response whose status is false is ignored: the sale stays pending and no retry or next
        // load follows.
        if (defaultModel.isStatus()) {
            // Setting sync to true and updated to false makes searchDB skip this sale from now on.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    sales.setSync(true);
                    sales.setUpdated(false);
                }
            });
            if (sales != null) {
                // Closing a bill triggers a shift sync, and a successful shift download then loads
                // the next sale.
                if (sales.isCloseBills()) {
                    Log.d("Check Crash","Sync Shift");
                    this.syncShift();
                }
            }
        }
    }

    private void syncShift() {
        Log.d("Check Crash","Mulai Kirim Shift");
        // The shift from checkIfOpened is used without a null check.
        Shift s = presenter.checkIfOpened();
        presenter.syncShift(String.valueOf(s.getId()));
    }

    /**
     * Shift-detail results are not handled.
     */
    @Override
    public void onFailShift(String errorMsg) {

    }

    @Override
    public void onSuccessShift(ShiftDetailModel model) {

    }

    @Override
    public void onFailDownload(String errorMsg) {
        // A failed shift sync is retried within the same four-load cap as a failed sale.
        if(countKirimData <= rateLimited){
            countKirimData++;
            syncShift();
        }
    }

    @Override
    public void onSuccessDownload(ShiftDownloadModel model) {
        // Only a successful status continues the upload chain; otherwise the chain stops.
        if(model.isStatus()){
            loadData();
        }
    }
}
