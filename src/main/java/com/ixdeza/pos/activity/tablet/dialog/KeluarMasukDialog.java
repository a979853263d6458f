/*
 * Displays and edits the cash entries of one ShiftDetail through a KeluarMasukDialogPresenter that
 * calls back into this dialog. The constructor sets up the views and the adapter before it creates
 * the presenter and asks it to show, since onResulShow fills that adapter. Saving parses the
 * amount here and hands the amount and description to the presenter. onSaveSuccess then clears the
 * form and asks for the list again. Tapping an entry asks the presenter to remove it.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.CashFlow;
import com.ixdeza.pos.db.ShiftDetail;
import com.ixdeza.pos.listener.KeluarMasukDialogListener;
import com.ixdeza.pos.presenter.KeluarMasukDialogPresenter;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;

import java.util.ArrayList;
import java.util.List;

/**
 * Cash in or out for one ShiftDetail: its entries (a tap removes one), and a form that adds one
 * with an amount and a description.
 */
public class KeluarMasukDialog extends Dialog implements KeluarMasukDialogListener, View.OnClickListener {

    private ShiftDetail shiftDetail;
    private KeluarMasukDialogPresenter presenter;
    private TextInputEditText inputJumlah, inputDesc;
    private View content;
    /**
     * Kept in the same order as the adapter's rows, so a tapped position picks its CashFlow.
     */
    private List<CashFlow> cashFlows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public KeluarMasukDialog(Context context, ShiftDetail shiftDetail) {
        super(context);
        this.shiftDetail = shiftDetail;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_keluar_masuk);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        content = findViewById(R.id.content);
        inputJumlah = findViewById(R.id.input_jumlah);
        inputDesc = findViewById(R.id.input_desc);
        ((AppCompatTextView) findViewById(R.id.txt_title)).setText(shiftDetail.getPaymentMethod().getNama());
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CashFlow cashFlow = cashFlows.get(position);
                // The entry's own ShiftDetail is passed along with it; refreshing the list after
                // removal is left to the presenter's callbacks.
                presenter.hapus(cashFlow, cashFlow.getShiftDetail());
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);

        presenter = new KeluarMasukDialogPresenter(this);
        presenter.show(shiftDetail);
    }

    @Override
    public void onClick(View v) {
        // Any other click comes from btn_save, the only other wired button.
        if (v.getId() == R.id.btn_close) {
            dismiss();
            return;
        }
        float jumlah;
        try {
            // The text is parsed untrimmed. Any number, including zero or a negative one, goes on
            // to the presenter, and the description may be empty.
            jumlah = Float.parseFloat(inputJumlah.getText().toString());
        } catch (NumberFormatException e) {
            Alert.danger(content, "Jumlah harus diisi angka");
            return;
        }
        presenter.save(shiftDetail, jumlah, inputDesc.getText().toString());
    }

    /**
     * Replaces the CashFlow list and the rows in one pass; each row is the description, two
     * spaces, and the amount formatted through Tools.rupiah.
     */
    @Override
    public void onResulShow(List<CashFlow> list) {
        cashFlows.clear();
        cashFlows.addAll(list);
        adapter.clear();
        for (CashFlow cashFlow : list) {
            adapter.add(cashFlow.getDesc() + "  " + Tools.rupiah(String.valueOf(cashFlow.getJumlah())));
        }
    }

    /**
     * Clears the inputs before reloading, so the next entry starts blank.
     */
    @Override
    public void onSaveSuccess() {
        inputJumlah.setText("");
        inputDesc.setText("");
        presenter.show(shiftDetail);
    }
}
