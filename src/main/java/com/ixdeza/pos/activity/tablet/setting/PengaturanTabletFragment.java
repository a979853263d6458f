/*
 * Builds the tablet settings screen. onViewCreated fills the printer form from SettingSession and
 * asks ProductPresenter for categories, and that answer fills the spinner. Picking a category asks
 * for its products, and tapping a product row loads its status and stock into the editor. A
 * successful update reloads the category still selected. Button taps go through onClick to the
 * printer save, the customer sync, the export, the product update and the logout chain. The three
 * presenters answer through the listener methods implemented here, and categories, products and
 * produk are the state shared between those answers and the click handlers.
 */
package com.ixdeza.pos.activity.tablet.setting;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.MainTabletActivity;
import com.ixdeza.pos.listener.EksportListener;
import com.ixdeza.pos.listener.PengaturanListener;
import com.ixdeza.pos.listener.ProductListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.PrinterModel;
import com.ixdeza.pos.model.SettingCategoryModel;
import com.ixdeza.pos.model.SettingProductModel;
import com.ixdeza.pos.presenter.EksportPresenter;
import com.ixdeza.pos.presenter.PengaturanLogoutPresenter;
import com.ixdeza.pos.presenter.ProductPresenter;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;
import com.ixdeza.pos.view.LoadingDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings: the printers kept in SettingSession, the customer download, the export of the open
 * shift's sales to a file, product availability on the server, and logging out.
 */
public class PengaturanTabletFragment extends Fragment implements PengaturanListener, EksportListener, ProductListener, View.OnClickListener {

    /**
     * Sends the cash flows that start a logout and answers checkIfOpened; a null answer is read as
     * no open shift. Its results come back through onSyncDataShiftSuccess or onSyncDataShiftFail.
     */
    private PengaturanLogoutPresenter logoutPresenter;
    private EksportPresenter eksportPresenter;
    /**
     * Loads categories, loads one category's products and updates one product; the answers arrive
     * in the category, product and update callbacks below.
     */
    private ProductPresenter productPresenter;
    private LoadingDialog loadingDialog;
    /**
     * The view every Alert on this screen is attached to.
     */
    private LinearLayout content;
    private RadioGroup radioKoneksi;
    /**
     * inputNote is only read when a product update is sent; picking a product does not fill it.
     */
    private EditText inputPrinter, inputPrinterKedua, inputLabelIp, inputStock, inputNote;
    private SwitchCompat switchSticker, switchCo, switchWa, switchStatus;
    private TextView txtEksport;
    private Spinner spinnerCategory;
    private ProgressBar progressCategory, progressProduct;
    private ArrayAdapter<String> productAdapter;
    /**
     * Categories in spinner order, so a spinner position indexes this list directly;
     * onSuccessCategory replaces the whole list.
     */
    private List<SettingCategoryModel.DataBean> categories = new ArrayList<>();
    /**
     * Products in the same order as the rows of productAdapter, so a tapped row position indexes
     * this list.
     */
    private List<SettingProductModel.DataBean> products = new ArrayList<>();
    /**
     * The product being edited. It is null until a row is tapped and is reset to null on every
     * category change, and while it is null the update button refuses to send.
     */
    private SettingProductModel.DataBean produk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pengaturan_tablet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each presenter gets this fragment as its listener, so its answers return to the
        // callbacks of this class.
        loadingDialog = new LoadingDialog(getContext());
        logoutPresenter = new PengaturanLogoutPresenter(this, getContext());
        eksportPresenter = new EksportPresenter(this);
        productPresenter = new ProductPresenter(this);

        content = view.findViewById(R.id.content);
        radioKoneksi = view.findViewById(R.id.radio_koneksi);
        inputPrinter = view.findViewById(R.id.input_printer);
        inputPrinterKedua = view.findViewById(R.id.input_printer_kedua);
        inputLabelIp = view.findViewById(R.id.input_label_ip);
        switchSticker = view.findViewById(R.id.switch_sticker);
        switchCo = view.findViewById(R.id.switch_co);
        switchWa = view.findViewById(R.id.switch_wa);
        txtEksport = view.findViewById(R.id.txt_eksport);
        spinnerCategory = view.findViewById(R.id.spinner_category);
        progressCategory = view.findViewById(R.id.progress_category);
        progressProduct = view.findViewById(R.id.progress_product);
        switchStatus = view.findViewById(R.id.switch_status);
        inputStock = view.findViewById(R.id.input_stock);
        inputNote = view.findViewById(R.id.input_note);

        // The form starts from what is saved; 1 is Epson, 2 Bluetooth, anything else none.
        if (SettingSession.getPrinterKoneksi() == 1) radioKoneksi.check(R.id.radio_epson);
        if (SettingSession.getPrinterKoneksi() == 2) radioKoneksi.check(R.id.radio_bluetooth);
        // With no saved printer, the field stays empty instead of showing a target.
        if (SettingSession.getPrinter() != null) inputPrinter.setText(SettingSession.getPrinter().getTarget());
        if (SettingSession.getPrinterKedua() != null) inputPrinterKedua.setText(SettingSession.getPrinterKedua().getTarget());
        inputLabelIp.setText(SettingSession.getPrinterLabelIp());
        switchSticker.setChecked(SettingSession.isCetakSticker());
        switchCo.setChecked(SettingSession.isCetakCo());
        switchWa.setChecked(SettingSession.isKirimWa());

        // Setting a non-empty adapter makes the spinner report its first item as selected, so the
        // first category's products load without a tap.
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Cleared first so that an update can never go out for a product of the category
                // that was left.
                produk = null;
                productPresenter.product(String.valueOf(categories.get(position).getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Starts empty; onSuccessProduct fills it and the ListView redraws from it.
        productAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listProduct = view.findViewById(R.id.list_product);
        listProduct.setAdapter(productAdapter);
        listProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The row position is also the index in products, because both are filled in one
                // loop.
                produk = products.get(position);
                // Only status 1 turns the switch on; any other value shows the product as
                // unavailable.
                switchStatus.setChecked(produk.getStatus() == 1);
                inputStock.setText(String.valueOf(produk.getStock()));
            }
        });

        // All six buttons share onClick, which tells them apart by view id.
        view.findViewById(R.id.btn_menu).setOnClickListener(this);
        view.findViewById(R.id.btn_simpan_printer).setOnClickListener(this);
        view.findViewById(R.id.btn_customer).setOnClickListener(this);
        view.findViewById(R.id.btn_eksport).setOnClickListener(this);
        view.findViewById(R.id.btn_update_product).setOnClickListener(this);
        view.findViewById(R.id.btn_logout).setOnClickListener(this);
        // Sent last, after every view the category and product callbacks touch has been found.
        productPresenter.category();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_menu:
                MainTabletActivity.openMenuDrawer();
                break;
            case R.id.btn_simpan_printer:
                simpanPrinter();
                break;
            case R.id.btn_customer:
                // Registers CustomerDownload, which reports its progress in toasts.
                MainTabletActivity.syncCustomerService();
                break;
            case R.id.btn_eksport:
                eksport();
                break;
            case R.id.btn_update_product:
                // A tap with no product chosen only shows the alert and sends nothing.
                if (produk == null) {
                    Alert.danger2(content, "Pilih produk terlebih dahulu!");
                    return;
                }
                // An empty stock field is sent as 0, so "" gives 0 and "12" gives 12. Status is 1
                // when the switch is on and 0 when it is off.
                String stock = inputStock.getText().toString();
                productPresenter.updateProduct(produk.getId(), switchStatus.isChecked() ? 1 : 0,
                        stock.isEmpty() ? 0 : Integer.parseInt(stock), inputNote.getText().toString());
                break;
            case R.id.btn_logout:
                // Cash flows go up first; the app data is cleared only after that succeeded.
                logoutPresenter.syncCash();
                break;
        }
    }

    /**
     * Saves the printer settings, then sets up the receipt printer and the label printer again
     * with them.
     */
    private void simpanPrinter() {
        // Epson saves 1, Bluetooth saves 2, and no checked button (id -1) saves 0, which
        // onViewCreated later shows as nothing checked.
        int checked = radioKoneksi.getCheckedRadioButtonId();
        SettingSession.setPrinterKoneksi(checked == R.id.radio_epson ? 1 : checked == R.id.radio_bluetooth ? 2 : 0);
        // The first printer is always saved, even with an empty target. An empty second target
        // saves null, and that null is what onViewCreated checks before filling the field.
        SettingSession.setPrinter(new PrinterModel(inputPrinter.getText().toString()));
        String kedua = inputPrinterKedua.getText().toString();
        SettingSession.setPrinterKedua(kedua.isEmpty() ? null : new PrinterModel(kedua));
        SettingSession.setPrinterLabelIp(inputLabelIp.getText().toString());
        SettingSession.setCetakSticker(switchSticker.isChecked());
        SettingSession.setCetakCo(switchCo.isChecked());
        SettingSession.setKirimWa(switchWa.isChecked());
        // Both calls come after every setter, so the printers are set up with the values just
        // saved.
        MainTabletActivity.connectDevicePrint();
        MainTabletActivity.testConnectXPrinter();
        Alert.success2(content, "Pengaturan printer disimpan");
    }

    /**
     * Writes the open shift's sales, as EksportPresenter serialises them, to a file beside the
     * automatic backups, and shows its path.
     */
    private void eksport() {
        // Without an open shift, nothing is written and no file is created.
        if (logoutPresenter.checkIfOpened() == null) {
            Alert.danger2(content, "Belum ada shift yang dibuka!");
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "23Degrees/Eksport");
        // The result is not checked: an existing folder also returns false, and a folder that
        // could not be made shows up as the IOException caught below.
        dir.mkdirs();
        // The name is the outlet id, an underscore and a time stamp with ".json"; for example,
        // outlet 7 gives "7_" followed by the stamp.
        File file = new File(dir, SettingSession.getOutlet().getId() + "_" + Tools.toDateTimeFilename() + ".json");
        try {
            FileWriter writer = new FileWriter(file);
            // The whole string from backup() is written in one call.
            writer.write(eksportPresenter.backup());
            writer.close();
            // The path is shown only once the write and the close have both succeeded.
            txtEksport.setText(file.getPath());
        } catch (IOException e) {
            Alert.danger2(content, e.getMessage());
        }
    }

    @Override
    public void onSyncDataShiftSuccess(DefaultModel data) {
        // Second step of the logout chain started by btn_logout; it runs only once the cash sync
        // has succeeded.
        MainTabletActivity.logout();
    }

    @Override
    public void onSyncDataShiftFail(String message) {
        // On failure the user stays logged in and no data is cleared.
        Alert.danger2(content, message);
    }

    @Override
    public void onCategoryLoading(boolean loading) {
        progressCategory.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorCategory(String message) {
        Alert.danger2(content, message);
    }

    @Override
    public void onSuccessCategory(SettingCategoryModel data) {
        // Cleared and refilled, then bound to a new adapter, so spinner positions keep matching
        // the indexes in categories.
        categories.clear();
        categories.addAll(data.getData());
        List<String> names = new ArrayList<>();
        for (SettingCategoryModel.DataBean c : categories) names.add(c.getNama());
        spinnerCategory.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void onProductLoading(boolean loading) {
        progressProduct.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorProduct(String message) {
        Alert.danger2(content, message);
    }

    /**
     * A row each: name, available or not, and stock, as the server has them now.
     */
    @Override
    public void onSuccessProduct(SettingProductModel data) {
        // The list and the adapter rows are rebuilt together so that a row position keeps matching
        // an index in products.
        products.clear();
        products.addAll(data.getData());
        productAdapter.clear();
        for (SettingProductModel.DataBean p : products) {
            // For example, status 1 with stock 5 gives "Kopi | Tersedia | Stok 5"; any status
            // other than 1 shows "Habis".
            productAdapter.add(p.getNama() + " | " + (p.getStatus() == 1 ? "Tersedia" : "Habis") + " | Stok " + p.getStock());
        }
    }

    @Override
    public void onFailureUpdate(String message) {
        Alert.danger2(content, message);
    }

    /**
     * The category's products are loaded again, so the list shows the status the server kept.
     */
    @Override
    public void onSuccessUpdate(DefaultModel data) {
        Alert.success2(content, data.getMsg());
        // Reloads the category now selected in the spinner, which rebuilds the rows with the
        // values the server kept.
        productPresenter.product(String.valueOf(categories.get(spinnerCategory.getSelectedItemPosition()).getId()));
    }

    @Override
    public void showLoading() {
        // Presenters call this pair around their requests; the dialog was built in onViewCreated.
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }
}
