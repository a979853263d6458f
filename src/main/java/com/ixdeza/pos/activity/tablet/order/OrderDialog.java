/*
 * Asks OrderPresenter for the outlet's orders as soon as it is built and draws one row per order.
 * Tapping an order requests its detail; onLoadDetailSuccess makes that detail the current order
 * and draws it line by line. Tapping a line stores it in detailEdit and asks
 * OrderEditProductPresenter for products; the one picked overwrites that line's product id and the
 * detail is redrawn. Check-in and save both need a loaded order. Loading and failures show through
 * the loading dialog and alerts.
 */
package com.ixdeza.pos.activity.tablet.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.listener.OrderEditProductListener;
import com.ixdeza.pos.listener.OrderListener;
import com.ixdeza.pos.model.OrderDetailModel;
import com.ixdeza.pos.model.OrderModel;
import com.ixdeza.pos.presenter.OrderEditProductPresenter;
import com.ixdeza.pos.presenter.OrderPresenter;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;
import com.ixdeza.pos.view.LoadingDialog;

import java.util.List;

/**
 * The outlet's online orders. Picking one shows its lines; a line's product can be swapped for
 * another of the same price. The order is handed back with checkIn true (the host takes it in) or
 * false (the host saves it as a sale).
 */
public class OrderDialog extends Dialog implements View.OnClickListener, OrderListener, OrderEditProductListener {

    private OrderDialogInterface listener;
    private OrderPresenter presenter;
    private OrderEditProductPresenter editProductPresenter;
    /**
     * Driven by showLoading and hideLoading.
     */
    private LoadingDialog loadingDialog;
    private LinearLayout content, contentOrder, contentDetail;
    private AppCompatTextView txtOrder;
    /**
     * The detail last loaded, null until one arrives, which pilih checks. Loading another order
     * replaces it along with any product swaps made on the previous one.
     */
    private OrderDetailModel order;
    /**
     * The line whose product is being replaced; set just before the product list is requested and
     * read when a product is picked.
     */
    private OrderDetailModel.Detail detailEdit;

    public OrderDialog(Context context, OrderDialogInterface listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        content = findViewById(R.id.content);
        contentOrder = findViewById(R.id.content_order);
        contentDetail = findViewById(R.id.content_detail);
        txtOrder = findViewById(R.id.txt_order);
        findViewById(R.id.btn_check_in).setOnClickListener(this);
        findViewById(R.id.btn_simpan).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        loadingDialog = new LoadingDialog(context);
        presenter = new OrderPresenter(this);
        editProductPresenter = new OrderEditProductPresenter(this);
        // Called last, once every view and presenter the callbacks use has been set.
        presenter.load();
    }

    private void addRow(LinearLayout parent, String text, View.OnClickListener onClick) {
        TextView row = new TextView(getContext());
        row.setPadding(0, 24, 0, 24);
        row.setText(text);
        row.setOnClickListener(onClick);
        parent.addView(row);
    }

    @Override
    public void onSuccessLoadOrder(OrderModel model) {
        // Cleared first, so a reload replaces the rows instead of appending to them.
        contentOrder.removeAllViews();
        for (final OrderModel.DataBean data : model.getData()) {
            addRow(contentOrder, data.getKode() + " " + data.getAtasNama() + " (" + data.getOrderFrom() + ") Rp "
                    + Tools.rupiah(data.getTotal()), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.detail(String.valueOf(data.getId()));
                }
            });
        }
    }

    @Override
    public void onLoadDetailSuccess(OrderDetailModel model) {
        order = model;
        showDetail();
    }

    private void showDetail() {
        OrderDetailModel.DataBean data = order.getData();
        txtOrder.setText(data.getKode() + " " + data.getAtasNama() + " Rp " + Tools.rupiah(data.getTotal()));
        // Redrawn from scratch each time, so a swapped product shows up on the next call.
        contentDetail.removeAllViews();
        for (final OrderDetailModel.Detail detail : data.getDetails()) {
            // Looks the product up in Realm by the line's product id. After a swap that id belongs
            // to the new product, so the local name appears; the order's own name is used only
            // when Realm has no match.
            Product product = ArahApp.getInstance().getRealm().where(Product.class).equalTo("id", detail.getProduct().getId()).findFirst();
            String nama = product != null ? product.getNama() : detail.getProduct().getNama();
            addRow(contentDetail, nama + " x" + detail.getQty() + " Rp " + Tools.rupiah(detail.getHarga()), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offers the products of the same price to replace this line's product.
                    detailEdit = detail;
                    editProductPresenter.show(detail.getHarga());
                }
            });
        }
    }

    @Override
    public void onShowProduct(final List<Product> products) {
        // Names keep the order of products, so which indexes products directly.
        String[] names = new String[products.size()];
        for (int i = 0; i < products.size(); i++) {
            names[i] = products.get(i).getNama();
        }
        new AlertDialog.Builder(getContext()).setTitle("Ganti Produk").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the id changes; the line's quantity and price stay, and the redraw takes
                // the name from Realm.
                detailEdit.getProduct().setId(products.get(which).getId());
                showDetail();
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_check_in:
                pilih(true);
                break;
            case R.id.btn_simpan:
                pilih(false);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    private void pilih(boolean checkIn) {
        // Without a loaded order, both buttons only alert and the dialog stays open.
        if (order == null) {
            Alert.danger(content, "Pilih order dahulu!");
            return;
        }
        // Dismissed before the callback runs, so the dialog is already closed when the host
        // receives the order.
        dismiss();
        listener.onPilihCallback(order, checkIn);
    }

    @Override
    public void onFailLoadOrder(String message) {
        Alert.danger(content, message);
    }

    @Override
    public void onLoadDetailFail(String message) {
        Alert.danger(content, message);
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }

    public interface OrderDialogInterface {
        void onPilihCallback(OrderDetailModel order, boolean checkIn);
    }
}
