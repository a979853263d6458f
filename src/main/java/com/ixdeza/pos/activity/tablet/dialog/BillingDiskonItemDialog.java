/*
 * Lists the discounted Billing rows in a full-screen dialog, with a text line for each. list and
 * names are filled side by side by reloadData, so a tapped position finds its Billing. The change
 * runs in a transaction on the shared Realm. Afterwards the rows are reloaded, which drops the
 * cleared line, and the listener is told so the caller can recompute.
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
import android.widget.TextView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.utils.Tools;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bill lines that carry a discount. A tap takes the discount off that line, so its total
 * is its sub again, and tells the listener.
 */
public class BillingDiskonItemDialog extends Dialog implements View.OnClickListener {

    private BillingDiskonItemDlgListener listener;
    /**
     * The main-thread Realm from ArahApp, so the dialog must be built and used on the main thread.
     */
    private Realm realm = ArahApp.getInstance().getRealm();
    private List<Billing> list = new ArrayList<>();
    /**
     * names backs the adapter and stays index-aligned with list.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public BillingDiskonItemDialog(Context context, BillingDiskonItemDlgListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pos_list);
        // The window attributes are copied and then widened so the dialog fills the screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initComponent();
    }

    private void initComponent() {
        ((TextView) findViewById(R.id.txt_title)).setText("Diskon (tap untuk menghapus)");
        // Only cancel is offered; a change is made by tapping a row, and it is written at once.
        findViewById(R.id.btn_ok).setVisibility(View.GONE);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Billing billing = list.get(position);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Clears the discount and its amount, and resets total to sub so the line
                        // is priced as if undiscounted.
                        billing.setDiskon(null);
                        billing.setDiskonAmount(0);
                        billing.setTotal(billing.getSub());
                    }
                });
                // Reloaded before the listener runs, so the cleared line is already gone from the
                // list.
                reloadData();
                listener.onResultDeleteDiskonInBilling();
            }
        });
        reloadData();
    }

    /**
     * Scans every Billing row in the Realm and keeps only those with a discount; a line without a
     * product is shown as "Custom".
     */
    private void reloadData() {
        list.clear();
        names.clear();
        for (Billing billing : realm.where(Billing.class).findAll()) {
            if (billing.getDiskon() != null) {
                list.add(billing);
                String nama = billing.getProduct() != null ? billing.getProduct().getNama() : "Custom";
                names.add(nama + " - " + billing.getDiskon().getNama() + " " + Tools.rupiah(String.valueOf(billing.getDiskonAmount())));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface BillingDiskonItemDlgListener {
        void onResultDeleteDiskonInBilling();
    }
}
