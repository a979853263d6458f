/*
 * Shows locally stored sales as a list with the selected sale's details beside it, and uploads
 * unsynced sales to the server. onViewCreated binds the views and asks the presenter for sales;
 * onResultSales fills the list and selects the first row, and each later row tap goes through
 * showDetail. showDetail stores the selected sale, which the print, sticker and refund buttons act
 * on. A swipe or the upload button runs syncSales, which turns unsynced sales into post models
 * with postModels and hands them to presenter.batch; the sync callbacks stop the spinner, and a
 * successful sync reloads the list. Order checks decide which of two order buttons is visible, and
 * both open the same order dialog.
 */
package com.ixdeza.pos.activity.tablet;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.dialog.RefundSalesItemDialog;
import com.ixdeza.pos.activity.tablet.order.OrderDialog;
import com.ixdeza.pos.adapter.AktivitasDetailTabletAdapter;
import com.ixdeza.pos.adapter.AktivitastabletAdapter;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.listener.AktivitasTabletListener;
import com.ixdeza.pos.model.BatchSyncModel;
import com.ixdeza.pos.model.OrderCheckModel;
import com.ixdeza.pos.model.OrderDetailModel;
import com.ixdeza.pos.model.SalesCheckingModel;
import com.ixdeza.pos.model.SalesPostItemModel;
import com.ixdeza.pos.model.SalesPostModel;
import com.ixdeza.pos.model.SalesPostModifierGroupModel;
import com.ixdeza.pos.model.SalesPostModifierItemModel;
import com.ixdeza.pos.presenter.AktivitasTabletPresenter;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.LoadingDialog;
import com.github.nikartm.button.FitButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the row-tap listener for the sales adapter and as the presenter's callback listener, so
 * every presenter result lands in one of the overrides below.
 */
public class AktivitasTabletFragment extends Fragment implements
        AktivitastabletAdapter.AktivitasTbltAdapterListener, AktivitasTabletListener, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView, recyclerItem;

    private AktivitasTabletPresenter presenter;
    private AktivitastabletAdapter adapter;

    /**
     * Rows of the sales list. It is never reassigned: onResultSales clears and refills it in
     * place, then notifies the adapter that was built with it.
     */
    private List<Sales> list = new ArrayList<>();
    /**
     * Line items of the selected sale. showDetail clears and refills it in place, then notifies
     * the detail adapter built with it.
     */
    private List<SalesItem> salesItems = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private AktivitasDetailTabletAdapter detailAdapter;

    private LinearLayout contentRefund,contentPromo,contentRedeem;
    private AppCompatTextView txtKode,txtMember,txtPembayaran,txtPoint,txtWaktu,txtSalesType,txtTotal,txtBayar,txtKembali,
            txtPromoDesc,txtPromoTot,txtGrandTot,txtRedeem,txtFinalTotal,txtRefund,txtKet;

    private LinearLayout contentDetail;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Index in list of the selected sale; it is passed to the adapter together with the sale.
     */
    private int posisi;
    /**
     * Selected sale. It stays null until the first showDetail, and until then the print, CO,
     * sticker and refund buttons do nothing.
     */
    private Sales sales = null;

    /**
     * Both buttons open the same order dialog. The order-check callbacks keep at most one of them
     * visible: btnOrder1 when pending orders exist, btnOrder2 otherwise.
     */
    private FitButton btnOrder1,btnOrder2;

    private LinearLayout contentAtasNama;
    private AppCompatTextView txtAtasNama,txtStatusOpen,txtStatusCLose,txtNoMeja;

    public AktivitasTabletFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_aktivitas_tablet, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        // The presenter reports back to this fragment through the AktivitasTabletListener methods,
        // for example onResultSales and onSuccessSync.
        presenter = new AktivitasTabletPresenter(this);
        adapter = new AktivitastabletAdapter(getContext(), list, this);

        detailAdapter = new AktivitasDetailTabletAdapter(getContext(),salesItems);
        contentRefund = v.findViewById(R.id.content_refund);
        contentPromo = v.findViewById(R.id.content_with_promo);
        contentRedeem = v.findViewById(R.id.contentRedeem);
        txtKode = v.findViewById(R.id.txt_kode);
        txtMember = v.findViewById(R.id.txt_member);
        txtPembayaran = v.findViewById(R.id.txt_pembayaran);
        txtPoint = v.findViewById(R.id.txt_point);
        txtWaktu = v.findViewById(R.id.txt_waktu);
        txtSalesType = v.findViewById(R.id.txt_sales_type);
        txtTotal = v.findViewById(R.id.txt_total);
        txtBayar = v.findViewById(R.id.txt_bayar);
        txtKembali = v.findViewById(R.id.txt_kembali);
        txtPromoDesc = v.findViewById(R.id.txt_promo_txt);
        txtPromoTot = v.findViewById(R.id.txt_promo_tot);
        txtGrandTot = v.findViewById(R.id.txt_grand);
        txtRedeem = v.findViewById(R.id.txt_redeem);
        txtFinalTotal = v.findViewById(R.id.txt_final_total);
        txtRefund = v.findViewById(R.id.txt_refund);
        txtKet  = v.findViewById(R.id.txt_ket);

        contentDetail = v.findViewById(R.id.content_detail);

        contentAtasNama  = v.findViewById(R.id.content_atas_nama);
        txtAtasNama  = v.findViewById(R.id.txt_atas_nama);
        txtStatusOpen  = v.findViewById(R.id.txt_status_open);
        txtStatusCLose  = v.findViewById(R.id.txt_status_close);
        txtNoMeja  = v.findViewById(R.id.txt_no_meja);


        swipeRefreshLayout = v.findViewById(R.id.swipeRefresh);

        recyclerItem = v.findViewById(R.id.recyclerProduct);
        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The divider uses the layout manager's orientation, so it draws between the vertical rows
        // of the sales list.
        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView.getContext(),
                llm.getOrientation());
        recyclerView.addItemDecoration(itemDecor);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerItem.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerItem.setItemAnimator(new DefaultItemAnimator());
        recyclerItem.setAdapter(detailAdapter);
        // Runs after the text views and both adapters are bound, because its result reaches
        // onResultSales, which fills the adapters and the detail fields through showDetail.
        presenter.show();

        v.findViewById(R.id.btn_menu).setOnClickListener(this);
        v.findViewById(R.id.btn_cetak).setOnClickListener(this);
        v.findViewById(R.id.btn_co).setOnClickListener(this);
        v.findViewById(R.id.btn_refund).setOnClickListener(this);
        v.findViewById(R.id.btn_upload).setOnClickListener(this);
        v.findViewById(R.id.btn_sticker).setOnClickListener(this);

        btnOrder1 = v.findViewById(R.id.btn_order_1);
        btnOrder2 = v.findViewById(R.id.btn_order_2);

        v.findViewById(R.id.btn_order_1).setOnClickListener(this);
        v.findViewById(R.id.btn_order_2).setOnClickListener(this);

        // Both order buttons start hidden; onCheckSuccess or onCheckFailed later shows one of
        // them.
        btnOrder1.setVisibility(View.GONE);
        btnOrder2.setVisibility(View.GONE);

    }

    @Override
    public void onAktivitasItemClick(int i) {
        showDetail(i);
    }

    /**
     * Selects the row at position and writes every detail field from that sale. position must be a
     * valid index, because list.get throws for any other value. Each optional section is shown or
     * hidden on every call, so no section from the previous selection stays visible.
     */
    private void showDetail(int position){
        posisi = position;
        sales = list.get(position);
        adapter.setSales(sales,posisi);
        adapter.notifyDataSetChanged();

        txtKode.setText(sales.getKode());
        txtSalesType.setText(sales.getSalesType().getNama());
        // A sale without a payment method has not been paid yet, so it is labelled Open Bill.
        if (sales.getPaymentMethod()!=null){
            txtPembayaran.setText(sales.getPaymentMethod().getNama());
        }else{
            txtPembayaran.setText("Open Bill");
        }

        txtWaktu.setText(Tools.getDateTimeTrx(sales.getDate()));
        txtKet.setText(sales.getKet()!=null?sales.getKet():"");


        // A member sale shows the customer's name and points and hides the name row. A sale
        // without a customer shows "-" and reveals the name row.
        if (sales.getCustomer()!=null){
            txtMember.setText(sales.getCustomer().getNama());
            txtPoint.setText(Tools.rupiah(String.valueOf(sales.getPoint())));
            contentAtasNama.setVisibility(View.GONE);

        }else{
            txtMember.setText("-");
            txtPoint.setText("");
            contentAtasNama.setVisibility(View.VISIBLE);
            // A walk-in sale with no name shows an empty field.
            txtAtasNama.setText(sales.getAtasNama()!=null?sales.getAtasNama():"");

        }

        // Exactly one of the two status labels is visible: the closed label when the bill is
        // closed, the open label otherwise.
        if (sales.isCloseBills()){
            txtStatusOpen.setVisibility(View.GONE);
            txtStatusCLose.setVisibility(View.VISIBLE);
        }else{
            txtStatusOpen.setVisibility(View.VISIBLE);
            txtStatusCLose.setVisibility(View.GONE);
        }

        if (sales.getMeja()!=null){
            txtNoMeja.setText(sales.getMeja().getNama());
        }else{
            txtNoMeja.setText("-");
        }

        // The list is refilled in place rather than replaced, so the detail adapter sees the new
        // items after the notify call.
        salesItems.clear();
        salesItems.addAll(sales.getSalesItems());
        detailAdapter.notifyDataSetChanged();

        // A refund is shown as a negative amount. For example, a refundAmount of 5000 passes
        // "-5000" to Tools.rupiah. A zero or negative amount hides the refund row.
        if (sales.getRefundAmount()>0){
            contentRefund.setVisibility(View.VISIBLE);
            txtRefund.setText(Tools.rupiah(String.valueOf((sales.getRefundAmount()*-1))));
        }else{
            contentRefund.setVisibility(View.GONE);
        }
        txtTotal.setText(Tools.rupiah(String.valueOf(sales.getTotal())));
        // Without a promo object, the promo row appears only when promoAmount is positive,
        // labelled Diskon. With a promo, the label is the promo name followed by its potongan
        // formatted by Tools.rupiah, in brackets, with a % sign added when the promo is not an
        // amount.
        if (sales.getPromo() == null){
            contentPromo.setVisibility(View.GONE);
            if (sales.getPromoAmount()>0){
                contentPromo.setVisibility(View.VISIBLE);
                txtPromoDesc.setText("Diskon");
                txtPromoTot.setText(Tools.rupiah(String.valueOf(sales.getPromoAmount() )));
            }
        }else{
            contentPromo.setVisibility(View.VISIBLE);
            String ket = "";
            if (sales.getPromo().isAmount()){
                ket = " ("+Tools.rupiah(String.valueOf(sales.getPromo().getPotongan()))+")";
            }else{
                ket = " ("+Tools.rupiah(String.valueOf(sales.getPromo().getPotongan()))+"%)";
            }
            txtPromoDesc.setText(sales.getPromo().getNama()+ket);
            txtPromoTot.setText(Tools.rupiah(String.valueOf(sales.getPromoAmount() )));
        }

        // The final total is written only when a redeem discount exists. Otherwise the whole
        // redeem row, final total included, is hidden.
        if (sales.getPotonganRedeem()>0){
            contentRedeem.setVisibility(View.VISIBLE);
            txtRedeem.setText(Tools.rupiah(String.valueOf(sales.getPotonganRedeem())));
            txtFinalTotal.setText(Tools.rupiah(String.valueOf(sales.getFinalTotal())));
        }else{
            contentRedeem.setVisibility(View.GONE);
        }

        txtGrandTot.setText(Tools.rupiah(String.valueOf(sales.getGrandTotal())));
        txtBayar.setText(Tools.rupiah(String.valueOf(sales.getCash())));
        txtKembali.setText(Tools.rupiah(String.valueOf(sales.getChange())));

    }

    /**
     * Replaces the list with the presenter's result and selects the first sale. An empty result
     * hides the whole detail panel instead of calling showDetail, which would fail on index 0.
     */
    @Override
    public void onResultSales(List<Sales> sales) {
        list.clear();
        list.addAll(sales);
        adapter.notifyDataSetChanged();
        if (list.size()>0){
            contentDetail.setVisibility(View.VISIBLE);
            showDetail(0);
        }else{
            contentDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailSync(String msg) {
        // Stops the spinner that syncSales started and shows the server's message.
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccessSync(BatchSyncModel data) {
        swipeRefreshLayout.setRefreshing(false);
        // Reloads the list after an upload, so it shows the sales' state after the sync.
        presenter.show();
    }

    /**
     * Called once a sale has been built from an order. It starts the item sync service and re-runs
     * the order check, so the order buttons show the current state.
     */
    @Override
    public void onResultSavesFromOrder(Sales sales) {
        MainTabletActivity.syncSalesItemService();
        presenter.checkOrderExist();
    }

    @Override
    public void onCheckFailed(String msg) {
        // A failed check is treated like having no pending orders: btnOrder2 is shown and
        // btnOrder1 is hidden.
        btnOrder1.setVisibility(View.GONE);
        btnOrder2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckSuccess(OrderCheckModel data) {
        // data.getData() is compared as a count: any value above zero shows btnOrder1 in place of
        // btnOrder2.
        if (data.getData()>0){
            btnOrder1.setVisibility(View.VISIBLE);
            btnOrder2.setVisibility(View.GONE);
        }else{
            btnOrder1.setVisibility(View.GONE);
            btnOrder2.setVisibility(View.VISIBLE);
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

    @Override
    public void onClick(View v) {
        // Each button is matched by view id. Every sale action checks that sales is not null
        // first, so nothing happens before a row has been selected.
        if (v.getId() == R.id.btn_menu){
            MainTabletActivity.openMenuDrawer();
        }else if (v.getId() == R.id.btn_cetak){
            if (sales!=null){
                MainTabletActivity.cetakStruk(sales);
                // A receipt is always printed. A sticker follows only when the sticker setting is
                // on.
                if (SettingSession.isCetakSticker()){
                    MainTabletActivity.cetakSticker(sales);
                }
            }
        }else if (v.getId() == R.id.btn_co){
            if (sales!=null){
                MainTabletActivity.cetakCO(sales);
            }
        }else if (v.getId() == R.id.btn_sticker){
            if (sales!=null){
                // With no label printer IP saved, the sticker goes through cetakSticker. Otherwise
                // printLabel is used.
                if (SettingSession.getPrinterLabelIp().isEmpty()){
                    MainTabletActivity.cetakSticker(sales);
                }else{
                    MainTabletActivity.printLabel(sales);
                }
            }
        }else if (v.getId() == R.id.btn_refund){
            if (sales!=null){
                // After items are refunded, the list is reloaded so the refund amount and the item
                // states shown are current.
                new RefundSalesItemDialog(getContext(), sales, new RefundSalesItemDialog.RefundSalesItemDialogListener() {
                    @Override
                    public void onResultRefundedItems() {
                        presenter.show();
                    }
                }).show();
            }
        }else if (v.getId() == R.id.btn_upload){
            syncSales();
        }else if (v.getId() == R.id.btn_order_1){
            showOrder();
        }else if (v.getId() == R.id.btn_order_2){
            showOrder();
        }
    }

    /**
     * Opens the order picker. If the callback's shift flag is true, the open-shift screen is shown
     * and the order is not loaded. Otherwise the presenter turns the order into a sale and reports
     * back through onResultSavesFromOrder.
     */
    private void showOrder(){
        new OrderDialog(getContext(), new OrderDialog.OrderDialogInterface() {
            @Override
            public void onPilihCallback(OrderDetailModel data,boolean shift) {
                Log.d("LOG",new Gson().toJson(data.getData()));
                if (shift){
                    MainTabletActivity.showOpenShift();
                }else{
                    presenter.loadSalesFromOrder(data);
                }


            }
        }).show();
    }

    /**
     * The checking result is ignored here, although syncSales asks for it when there is nothing to
     * upload.
     */
    @Override
    public void onCheckingSuccess(SalesCheckingModel data) {

    }

    @Override
    public void onRefresh() {
        // A swipe runs an upload rather than a plain reload. The list is reloaded only after a
        // successful sync.
        syncSales();
    }

    /**
     * Turns on the spinner and uploads the next limited batch of unsynced sales. When there is
     * something to send, the spinner stays on until onSuccessSync or onFailSync. With nothing to
     * send, the spinner is cleared here and a sales check is requested instead.
     */
    private void syncSales(){
        swipeRefreshLayout.setRefreshing(true);
        List<Sales> listSales = presenter.salesSyncFalseWithLimit();
        // The presenter's current shift is the default shift id for every sale in the batch that
        // did not come from another shift.
        List<SalesPostModel> postModels = postModels(listSales, presenter.getShift());

        if (postModels.size()>0){
            Log.d("SALES",new Gson().toJson(postModels));
            presenter.batch(postModels);
        }else{
            swipeRefreshLayout.setRefreshing(false);
            presenter.checkingSales();
        }

    }

    /**
     * One post model per sale, in the list's order. The shift screen's close uploads with it too.
     */
    static List<SalesPostModel> postModels(List<Sales> listSales, Shift shift){
        // Builds one request model per sale, copying header fields, then items, then each item's
        // modifier groups and modifier items. An empty input list gives an empty result.
        List<SalesPostModel> postModels = new ArrayList<>();
        for (Sales loSales:listSales) {
            SalesPostModel salesPostModel = new SalesPostModel();

            // The customer's phone number is sent as customer_id. A sale without a customer sends
            // an empty string.
            if (loSales.getCustomer()!=null){
                salesPostModel.setCustomer_id(loSales.getCustomer().getPhone());
            }else{
                salesPostModel.setCustomer_id("");
            }

            salesPostModel.setEdited(loSales.isEdited());
            salesPostModel.setUuid(loSales.getUuid());

            // The table id and the payment method id are left unset when the sale has no table or
            // no payment method.
            if(loSales.getMeja()!=null){
                salesPostModel.setMeja_id(loSales.getMeja()!=null?loSales.getMeja().getId():null);
            }
            salesPostModel.setAtas_nama(loSales.getAtasNama());
            salesPostModel.setSubtotal(loSales.getSubtotal());
            salesPostModel.setPotDiskon(loSales.getPotDiskon());
            salesPostModel.setPotPromo(loSales.getPotPromo());

            // The outlet id comes from the session, so every sale in one call carries the same
            // outlet.
            salesPostModel.setOutlet(String.valueOf(SettingSession.getOutlet().getId()));
            salesPostModel.setKode(loSales.getKode());
            if (loSales.getPaymentMethod()!=null){
                salesPostModel.setPayment_method_id(loSales.getPaymentMethod()!=null?loSales.getPaymentMethod().getId():null);
            }
            salesPostModel.setPoint(loSales.getPoint());
            salesPostModel.setSales_type_id(loSales.getSalesType().getId());
            salesPostModel.setAnother(loSales.isAnotherShift());
            salesPostModel.setCloseDate(loSales.getCloseDate());
            salesPostModel.setIs_close_bill(loSales.isCloseBills());

            // A sale from another shift keeps its own stored shiftId, parsed with Long.parseLong;
            // for example "12" becomes 12L, and a non-numeric value throws NumberFormatException.
            // Every other sale uses the shift argument, which is dereferenced only in that branch.
            if (loSales.isAnotherShift()){
                salesPostModel.setShift_id(Long.parseLong(loSales.getShiftId()));
            }else{
                salesPostModel.setShift_id(shift.getId());
            }

            salesPostModel.setTgl(loSales.getDate());
            salesPostModel.setTotal(loSales.getTotal());
            salesPostModel.setFinalTotal(loSales.getFinalTotal());
            salesPostModel.setPotonganRedeem(loSales.getPotonganRedeem());
            salesPostModel.setRedeemPoint(loSales.getRedeemPoint());
            salesPostModel.setRefundAmount(loSales.getRefundAmount());
            salesPostModel.setUpdated(loSales.isUpdated());
            salesPostModel.setKet(loSales.getKet());

            // The order id is sent as a string, and only when it is positive; otherwise the field
            // stays unset.
            if (loSales.getOrderID()>0){
                salesPostModel.setOrderId(String.valueOf(loSales.getOrderID()));
            }

            // Without a promo object, the promo id is sent as "" and the promo amount as 0, even
            // if the sale has a nonzero promoAmount, which showDetail labels Diskon.
            if (loSales.getPromo()==null){
                salesPostModel.setPromo_id("");
                salesPostModel.setPromoAmount(0);
            }else{
                salesPostModel.setPromo_id(String.valueOf(loSales.getPromo().getId()));
                salesPostModel.setPromoAmount(loSales.getPromoAmount());
            }

            salesPostModel.setGrandTotal(loSales.getGrandTotal());
            salesPostModel.setCash(loSales.getCash());
            salesPostModel.setKembalian(loSales.getChange());

            List<SalesPostItemModel> salesPostItemModels = new ArrayList<>();
            // Each sale item becomes one item model. The discount, product, promo, variant and
            // promo-condition ids are set only when the linked object exists.
            for (SalesItem item: loSales.getSalesItems()) {
                SalesPostItemModel postItemModel = new SalesPostItemModel();

                postItemModel.setUuid(item.getUuid());

                // getCustom is passed through as is. Line-level discount and promo amounts are
                // sent as well as the item's own figures.
                postItemModel.setIsCustom(item.getCustom());
                postItemModel.setDiskon_amount(item.getDiskonAmount());
                if (item.getDiskon()!=null){
                    postItemModel.setDiskon_id(item.getDiskon().getId());
                }
                postItemModel.setHarga(item.getHarga());
                postItemModel.setNote(item.getNotes());
                if (item.getProduct()!=null){
                    postItemModel.setProduct_id(item.getProduct().getId());
                }

                if (item.getPromo()!=null){
                    postItemModel.setPromo_id(item.getPromo().getId());
                }
                postItemModel.setPromo_amount(item.getPromoAmount());
                postItemModel.setQty(item.getQty());
                postItemModel.setSubtotal(item.getSub());
                postItemModel.setTotal(item.getTotal());
                postItemModel.setRefunded(item.isRefunded());
                postItemModel.setRefund_date(item.getRefund_date());
                if (item.getVariantSize()!=null){
                    postItemModel.setVariantId(item.getVariantSize().getId());
                }

                if (item.getPromoSyarat()!=null){
                    postItemModel.setSyarat_promo_id(item.getPromoSyarat().getId());
                }



                // Modifier groups and their items are copied in order. Each modifier item's
                // variant id comes from the first variant of its product, so a product with no
                // variants makes get(0) throw.
                List<SalesPostModifierGroupModel> modifierGroupModels  = new ArrayList<>();
                for (SalesModifierGroup groups:item.getSalesModifierGroups()) {
                    List<SalesPostModifierItemModel> modifierItemModels  = new ArrayList<>();
                    for (SalesModifierItem it: groups.getSalesModifierItems()) {
                        modifierItemModels.add(new SalesPostModifierItemModel(it.getUuid(),it.getProduct().getId(),it.getProduct().getProductVariants().get(0).getVariantSize().getId(),it.getQty(),it.getHarga(),it.getSubtotal()));
                    }
                    modifierGroupModels.add(new SalesPostModifierGroupModel(groups.getUuid(),groups.getModifierGroup().getId(),modifierItemModels));
                }
                postItemModel.setModifierGroups(modifierGroupModels);
                salesPostItemModels.add(postItemModel);

            }
            // The item list is attached only after every item and its modifiers have been built.
            salesPostModel.setItemModelList(salesPostItemModels);

            // Sales are added in input order, so the returned list matches listSales index for
            // index.
            postModels.add(salesPostModel);
        }
        return postModels;
    }

}
