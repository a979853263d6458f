/*
 * Switches between two panels by asking the presenter whether a shift is open, and runs two
 * callback chains through TabletCurrentShiftListener. Opening chains the sync calls one after
 * another: master, product, modifier, promo, customer, loyalty, then settings, each started from
 * the previous success callback. Any sync failure stops the chain and redraws. Closing loops
 * through batch uploads until no unsynced sale is returned, then sends the cash flows. When the
 * server confirms, it sends the close with a computed total and hands the closed shift and recap
 * to printing. The shift field and the details list hold the state that the click handlers and
 * callbacks share.
 */
package com.ixdeza.pos.activity.tablet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.dialog.KeluarMasukDialog;
import com.ixdeza.pos.db.CashFlow;
import com.ixdeza.pos.db.Karyawan;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.db.ShiftDetail;
import com.ixdeza.pos.listener.TabletCurrentShiftListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.KaryawanModel;
import com.ixdeza.pos.model.KirimShiftViaWa;
import com.ixdeza.pos.model.OpenShiftModel;
import com.ixdeza.pos.model.SettingModel;
import com.ixdeza.pos.model.SyncCustomerModel;
import com.ixdeza.pos.model.SyncLoyaltyModel;
import com.ixdeza.pos.model.SyncMasterModel;
import com.ixdeza.pos.model.SyncProductModel;
import com.ixdeza.pos.model.SyncProductModifierModel;
import com.ixdeza.pos.model.SyncPromoModel;
import com.ixdeza.pos.model.TutupShiftModel;
import com.ixdeza.pos.presenter.TabletCurrentShiftPresenter;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;
import com.ixdeza.pos.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * With no open shift: starting cash and an employee, then the shift is opened and the master data
 * synced. With an open shift: its figures per payment method (a row opens the cash in/out dialog),
 * and close: unsynced sales and cash flows uploaded, the shift closed on the server, the report
 * printed and, when set, sent by WhatsApp.
 */
public class ShiftTabletFragment extends Fragment implements TabletCurrentShiftListener {

    private TabletCurrentShiftPresenter presenter;
    private LoadingDialog loadingDialog;
    private View content, contentOpen, contentShift;
    private TextInputEditText inputKasAwal;
    private Spinner spinnerKaryawan;
    private TextView txtMulai, txtKasAwal, txtTrx, txtTerjual, txtRefund;
    private ListView listView;
    /**
     * Filled in the same order as the spinner's entries, so a spinner position is an index here.
     */
    private List<Karyawan> karyawans = new ArrayList<>();
    /**
     * Kept in the same order as the list rows, so a tapped row position picks its ShiftDetail for
     * the cash in/out dialog.
     */
    private List<ShiftDetail> details = new ArrayList<>();
    /**
     * Set by each refresh and null when no shift is open; the close path reads it, and that path
     * is only reachable when the shift panel is shown.
     */
    private Shift shift;

    /**
     * Android re-creates fragments through a public no-argument constructor.
     */
    public ShiftTabletFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shift_tablet, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        presenter = new TabletCurrentShiftPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getContext());
        content = v.findViewById(R.id.content);
        contentOpen = v.findViewById(R.id.content_open);
        contentShift = v.findViewById(R.id.content_shift);
        inputKasAwal = v.findViewById(R.id.input_kas_awal);
        spinnerKaryawan = v.findViewById(R.id.spinner_karyawan);
        txtMulai = v.findViewById(R.id.txt_mulai);
        txtKasAwal = v.findViewById(R.id.txt_kas_awal);
        txtTrx = v.findViewById(R.id.txt_trx);
        txtTerjual = v.findViewById(R.id.txt_terjual);
        txtRefund = v.findViewById(R.id.txt_refund);
        listView = v.findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on details being rebuilt alongside the adapter rows in refresh.
                KeluarMasukDialog dialog = new KeluarMasukDialog(getContext(), details.get(position));
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        // Redraws on dismiss so a cash in or out made in the dialog shows in the
                        // figures.
                        refresh();
                    }
                });
                dialog.show();
            }
        });
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.btn_menu) {
                    MainTabletActivity.openMenuDrawer();
                } else if (view.getId() == R.id.btn_karyawan) {
                    presenter.karyawan();
                } else if (view.getId() == R.id.btn_open) {
                    openShift();
                } else if (view.getId() == R.id.btn_close) {
                    // Close starts with the sales upload; the close request itself is only sent at
                    // the end of the callback chain.
                    uploadSales();
                }
            }
        };
        v.findViewById(R.id.btn_menu).setOnClickListener(click);
        v.findViewById(R.id.btn_karyawan).setOnClickListener(click);
        v.findViewById(R.id.btn_open).setOnClickListener(click);
        v.findViewById(R.id.btn_close).setOnClickListener(click);
        refresh();
    }

    /**
     * The outlet id as a string, as every presenter sync and the open and close calls take it.
     */
    private String outlet() {
        return String.valueOf(SettingSession.getOutlet().getId());
    }

    /**
     * Shows the opening form when no shift is open, else the open shift's figures: its detail rows
     * per payment method, grouped by the methods' tipe.
     */
    private void refresh() {
        // A null answer means no open shift and selects the opening form.
        shift = presenter.checkIfOpened();
        contentOpen.setVisibility(shift == null ? View.VISIBLE : View.GONE);
        contentShift.setVisibility(shift == null ? View.GONE : View.VISIBLE);
        if (shift == null) {
            // Loads employees for the spinner; the answer arrives in onSuccessLoadKaryawan.
            presenter.showKaryawan();
            return;
        }
        txtMulai.setText("Mulai: " + Tools.getDateTimeTrx(shift.getStarting()));
        txtKasAwal.setText("Kas Awal: " + Tools.rupiah(String.valueOf(shift.getKas_awal())));
        txtTrx.setText("Jml. Transaksi: " + shift.getJml_trx());
        txtTerjual.setText("Terjual: " + shift.getSold_item());
        txtRefund.setText("Refund Item: " + shift.getRefounded_item());
        // Collects each tipe once, in the order first seen, e.g. methods of tipe cash, card, cash
        // give [cash, card], so the rows come out grouped by tipe.
        List<String> tipes = new ArrayList<>();
        for (PaymentMethod paymentMethod : presenter.getPaymentMethod()) {
            if (!tipes.contains(paymentMethod.getTipe())) {
                tipes.add(paymentMethod.getTipe());
            }
        }
        // Cleared before rebuilding so old entries cannot shift the positions used by the row
        // click.
        details.clear();
        List<Map<String, String>> rows = new ArrayList<>();
        for (String tipe : tipes) {
            for (ShiftDetail detail : presenter.getCurrentShiftDetail(shift, tipe)) {
                details.add(detail);
                Map<String, String> row = new HashMap<>();
                row.put("nama", detail.getPaymentMethod().getNama());
                row.put("jml", String.valueOf(detail.getJml()));
                row.put("total", Tools.rupiah(String.valueOf(detail.getTotal())));
                rows.add(row);
            }
        }
        listView.setAdapter(new SimpleAdapter(getContext(), rows, R.layout.item_shift_detail,
                new String[]{"nama", "jml", "total"}, new int[]{R.id.txt_nama, R.id.txt_jml, R.id.txt_total}));
    }

    private void openShift() {
        String kasAwal = inputKasAwal.getText().toString();
        try {
            // Parsed only to validate; the typed string itself is sent. An empty field or "10,000"
            // is rejected here.
            Float.parseFloat(kasAwal);
        } catch (NumberFormatException e) {
            Alert.danger2(content, "Kas awal harus diisi angka");
            return;
        }
        // With no employees the spinner position would be -1, so this guard keeps get from being
        // called with it.
        if (karyawans.size() == 0) {
            Alert.danger2(content, "Pilih karyawan");
            return;
        }
        // The spinner has no placeholder entry, so its position maps straight onto karyawans.
        presenter.openShift(outlet(), kasAwal, karyawans.get(spinnerKaryawan.getSelectedItemPosition()).getId());
    }

    /**
     * Uploads unsynced sales five at a time until none is left, then the cash flows, then closes.
     */
    private void uploadSales() {
        // Each pass re-queries, so the loop ends only when this returns an empty list.
        List<Sales> sales = presenter.salesSyncFalseWithLimit();
        if (sales.size() > 0) {
            // Sends the batch for the current shift; onBatchSuccessResponse calls uploadSales
            // again for the next one.
            presenter.batch(sales, AktivitasTabletFragment.postModels(sales, shift));
        } else {
            // With no sales left, the cash flows go up under the shift id, and
            // onSyncDataShiftSuccess continues the close.
            presenter.syncCash(String.valueOf(shift.getId()), cashDetails());
        }
    }

    /**
     * One entry per cash flow, with the payment method id taken through its shift detail, the
     * amount, description and in/out flag; used for both the cash sync and the close.
     */
    private List<TutupShiftModel.Detail> cashDetails() {
        List<TutupShiftModel.Detail> list = new ArrayList<>();
        for (CashFlow cf : presenter.getCashFlow()) {
            list.add(new TutupShiftModel.Detail(cf.getId(), String.valueOf(cf.getShiftDetail().getPaymentMethod().getId()),
                    cf.getJumlah(), cf.getDesc(), cf.isMasuk()));
        }
        return list;
    }

    /**
     * Redraws after a sync failure; since the open-shift flag was already set, the panel follows
     * checkIfOpened even though the sync stopped partway.
     */
    private void gagal(String msg) {
        Alert.danger2(content, msg);
        refresh();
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
    public void onSuccessOpenShift(boolean offline, OpenShiftModel model) {
        // Marks the shift open before the sync chain starts, so a failed sync does not undo it.
        SettingSession.setOpenShift(true);
        presenter.syncMaster(outlet());
    }

    @Override
    public void onFailOpenShift(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSyncMasterSuccessfully(SyncMasterModel model) {
        presenter.syncProduct(outlet());
    }

    @Override
    public void onSyncProductSuccess(SyncProductModel model) {
        presenter.syncProductModifier(outlet());
    }

    @Override
    public void onSyncProductModifierSuccess(SyncProductModifierModel model) {
        presenter.syncPromo(outlet());
    }

    @Override
    public void onSyncPromoSuccess(SyncPromoModel model) {
        presenter.syncCustomer(outlet(), 0);
    }

    @Override
    public void onSyncCustomerSuccess(SyncCustomerModel model) {
        presenter.syncLoyalty(outlet());
    }

    @Override
    public void onSyncLoyaltySuccess(SyncLoyaltyModel model) {
        presenter.syncSetting();
    }

    @Override
    public void onSyncSettingSuccess(SettingModel model) {
        // The last step of the open chain; the settings are stored, then the panel is redrawn to
        // show the new shift.
        SettingSession.setStruk(model);
        refresh();
    }

    @Override
    public void onSyncMasterfail(String msg) {
        gagal(msg);
    }

    @Override
    public void onSyncProductFail(String msg) {
        gagal(msg);
    }

    @Override
    public void onSyncProductModifierFail(String msg) {
        gagal(msg);
    }

    @Override
    public void onSyncPromoFail(String msg) {
        gagal(msg);
    }

    @Override
    public void onSyncCustomerFail(String msg) {
        gagal(msg);
    }

    @Override
    public void onSyncLoyaltyFail(String msg) {
        gagal(msg);
    }

    @Override
    public void onSyncSettingyFail(String msg) {
        gagal(msg);
    }

    @Override
    public void onSyncKaryawanSuccess(KaryawanModel model) {
        // After the server sync, the spinner is reloaded from the local list.
        presenter.showKaryawan();
    }

    @Override
    public void onSyncKaryawanFail(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSuccessLoadKaryawan(List<Karyawan> list) {
        karyawans.clear();
        karyawans.addAll(list);
        List<String> names = new ArrayList<>();
        for (Karyawan karyawan : list) {
            names.add(karyawan.getNama());
        }
        spinnerKaryawan.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void onBatchSuccessResponse(DefaultModel model) {
        // A status of false stops the close loop with the server's message and leaves the shift
        // open.
        if (model.isStatus()) {
            uploadSales();
        } else {
            Alert.danger2(content, model.getMsg());
        }
    }

    @Override
    public void onBatchFailResponse(String msg) {
        Alert.danger2(content, msg);
    }

    /**
     * The close carries the shift's counts, its cash flows, and as total the report's Subtotal:
     * the starting cash plus each method's total, signed by isplus.
     */
    @Override
    public void onSyncDataShiftSuccess(DefaultModel model) {
        // E.g. starting cash 100000, a cash method (isplus) totalling 50000 and a method without
        // isplus totalling 20000 give 100000 + 50000 - 20000 = 130000.
        float total = shift.getKas_awal();
        for (ShiftDetail detail : shift.getShiftDetails()) {
            total += detail.getPaymentMethod().isIsplus() ? detail.getTotal() : -detail.getTotal();
        }
        presenter.closeShift(new TutupShiftModel(shift.getId(), outlet(), Tools.toDateString(), shift.getJml_trx(),
                shift.getSold_item(), shift.getRefounded_item(), shift.getKas_awal(), total, cashDetails()));
    }

    @Override
    public void onSyncDataShiftFail(String msg) {
        Alert.danger2(content, msg);
    }

    /**
     * The recap handed here was read before the close wiped the sales, so it is the one printed
     * and sent.
     */
    @Override
    public void onCLoseSuccessResponse(DefaultModel model, Shift closed, List<KirimShiftViaWa.Rekap> rekap) {
        if (!model.isStatus()) {
            Alert.danger2(content, model.getMsg());
            return;
        }
        // The flag is cleared before printing and sending, and refresh then redraws from
        // checkIfOpened.
        SettingSession.setOpenShift(false);
        MainTabletActivity.cetakShift(closed, rekap);
        if (SettingSession.isKirimWa()) {
            presenter.kirimWaShift(closed, rekap);
        }
        refresh();
    }

    @Override
    public void onCloseFailResponse(String msg) {
        // Failure of the close request; nothing is printed and the flag stays set.
        Alert.danger2(content, msg);
    }
}
