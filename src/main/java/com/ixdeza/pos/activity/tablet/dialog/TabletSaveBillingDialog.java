/*
 * Works on the POS screen's current bill through a PosTabletFragmentPresenter that reports to the
 * fragment with id R.id.fragment. The context must therefore be a FragmentActivity hosting that
 * fragment. Saving reads PosTabletFragment's billings, writes them under a new TempBill named from
 * the input, then clears the bill. Tapping a listed TempBill adds its items back through the same
 * presenter and has it delete that TempBill. Both paths close the dialog before calling the
 * listener.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.PosTabletFragment;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.TempBill;
import com.ixdeza.pos.db.TempBillItems;
import com.ixdeza.pos.listener.PosTabletFragmentListener;
import com.ixdeza.pos.presenter.PosTabletFragmentPresenter;
import com.ixdeza.pos.utils.Tools;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;

import java.util.List;

/**
 * Parks the current bill on this device as a TempBill with its TempBillItems and empties the
 * bill, and lists the parked bills: tapping one puts its lines back into the bill and deletes it.
 */
public class TabletSaveBillingDialog extends Dialog implements View.OnClickListener {

    /**
     * The shared Realm, used both to list TempBills and to write new ones.
     */
    private Realm realm = ArahApp.getInstance().getRealm();
    private TabletSaveBillingDlgListener listener;
    private PosTabletFragmentPresenter presenter;
    private TextInputEditText inputNama;

    public TabletSaveBillingDialog(Context context, TabletSaveBillingDlgListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_save_billing);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // The bill's own presenter logic, reporting to the POS screen that shows the bill.
        presenter = new PosTabletFragmentPresenter((PosTabletFragmentListener) ((FragmentActivity) context)
                .getSupportFragmentManager().findFragmentById(R.id.fragment));
        // Gives the presenter the POS screen's current sales type and customer.
        presenter.setSalesType(PosTabletFragment.getSalesType());
        presenter.setCustomer(PosTabletFragment.getCustomer());

        inputNama = findViewById(R.id.input_nama);
        findViewById(R.id.btn_simpan).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        LinearLayout contentSaved = findViewById(R.id.content_saved);
        // The list is built once, in the constructor; every action here that changes TempBills
        // also closes the dialog.
        for (final TempBill tempBill : realm.where(TempBill.class).findAll()) {
            TextView row = new TextView(getContext());
            row.setPadding(0, 24, 0, 24);
            row.setText(tempBill.getNama() + " (" + Tools.getDateTimeTrx(tempBill.getTgl()) + ")");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore(tempBill);
                }
            });
            contentSaved.addView(row);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_simpan:
                simpan();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Promo lines are not parked: they come back by themselves with the lines they reward.
     */
    private void simpan() {
        final List<Billing> billings = PosTabletFragment.getBilings();
        // The next id is one past the highest stored, or 1 when Realm returns no max: with ids 3
        // and 7 stored, the new bill gets 8.
        Number maxId = realm.where(TempBill.class).max("id");
        final long id = maxId == null ? 1 : maxId.longValue() + 1;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TempBill tempBill = realm.createObject(TempBill.class);
                tempBill.setId(id);
                tempBill.setNama(inputNama.getText().toString());
                tempBill.setTgl(Tools.toDateString());
                for (Billing billing : billings) {
                    // Lines with custom 3 are skipped; every other line keeps its custom, product,
                    // price and quantity.
                    if (billing.getCustom() == 3) continue;
                    TempBillItems items = realm.createObject(TempBillItems.class);
                    items.setTempBill(tempBill);
                    items.setCustom(billing.getCustom());
                    items.setProduct(billing.getProduct());
                    items.setHarga(billing.getHarga());
                    items.setQty(billing.getQty());
                }
            }
        });
        // Cleared only after executeTransaction returns; if the write throws, this line is not
        // reached and the bill stays.
        presenter.clearBiiling();
        dismiss();
        listener.onResultOkSaveBillings();
    }

    private void restore(TempBill tempBill) {
        // Finds this TempBill's items through the id of their tempBill link and adds each back
        // with its stored quantity.
        for (TempBillItems items : realm.where(TempBillItems.class).equalTo("tempBill.id", tempBill.getId()).findAll()) {
            presenter.addItemSalesBilingWithQty(items, items.getQty());
        }
        // Deleted only after every item has been added back to the bill.
        presenter.deleteTempSaved(tempBill);
        dismiss();
        listener.onResultOkSaveBillings();
    }

    public interface TabletSaveBillingDlgListener {
        void onResultOkSaveBillings();
    }
}
