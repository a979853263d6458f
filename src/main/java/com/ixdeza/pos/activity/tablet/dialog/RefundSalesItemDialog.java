/*
 * Builds one check box for each item of the sale whose refunded flag is clear, and keeps
 * checkBoxes and items in parallel. Refund gathers the ticked items and rejects an empty pick. It
 * then updates, in one Realm transaction, the items, the Sales and the first Shift with closing
 * false. The dialog then closes and the listener is told. Cancel only closes.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.adapter.AktivitasDetailTabletAdapter;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sale's items not yet refunded, one check box each. The picked items are marked
 * refunded with today's date, what was paid for them goes to the sale's refund amount, the sale
 * is marked updated so it is uploaded again, and their quantity goes to the open shift's refunded
 * count.
 */
public class RefundSalesItemDialog extends Dialog implements View.OnClickListener {

    private Sales sales;
    private RefundSalesItemDialogListener listener;
    private LinearLayout content;
    /**
     * Parallel to items: the box at index i stands for items.get(i), and both are appended
     * together in the constructor.
     */
    private List<CheckBox> checkBoxes = new ArrayList<>();
    private List<SalesItem> items = new ArrayList<>();
    /**
     * The app's shared Realm; the sale and its items are written through it inside
     * executeTransaction.
     */
    private Realm realm = ArahApp.getInstance().getRealm();

    public RefundSalesItemDialog(Context context, Sales sales, RefundSalesItemDialogListener listener) {
        super(context);
        this.sales = sales;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_refund_sales_item);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        content = findViewById(R.id.content);
        LinearLayout contentItems = findViewById(R.id.content_items);
        for (SalesItem item : sales.getSalesItems()) {
            // Already refunded items get no box, so they cannot be picked again here.
            if (!item.isRefunded()) {
                CheckBox checkBox = new CheckBox(context);
                checkBox.setText(AktivitasDetailTabletAdapter.nama(item) + "  x" + item.getQty()
                        + "  " + Tools.rupiah(String.valueOf(AktivitasDetailTabletAdapter.jumlah(item))));
                contentItems.addView(checkBox);
                checkBoxes.add(checkBox);
                items.add(item);
            }
        }
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_refund).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
            return;
        }
        final List<SalesItem> picked = new ArrayList<>();
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                picked.add(items.get(i));
            }
        }
        // With nothing ticked, nothing is written and the dialog stays open.
        if (picked.size() == 0) {
            Alert.danger(content, "Pilih item yang di-refund");
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Totals over the picked items: two items with jumlah 15000 and 5000 and qty 1 and
                // 3 add 20000 to refundAmount and 4 to the shift's count.
                float amount = 0;
                int qty = 0;
                for (SalesItem item : picked) {
                    item.setRefunded(true);
                    item.setRefund_date(Tools.toDateString());
                    amount += AktivitasDetailTabletAdapter.jumlah(item);
                    qty += item.getQty();
                }
                // Added to the stored amount, so a later partial refund accumulates on top of an
                // earlier one.
                sales.setRefundAmount(sales.getRefundAmount() + amount);
                sales.setUpdated(true);
                // Without an open shift the sale is still updated and only the shift count is
                // skipped.
                Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
                if (shift != null) {
                    shift.setRefounded_item(shift.getRefounded_item() + qty);
                }
            }
        });
        // Runs after executeTransaction has returned, so the listener is told only once the
        // changes are committed.
        dismiss();
        listener.onResultRefundedItems();
    }

    public interface RefundSalesItemDialogListener {
        void onResultRefundedItems();
    }
}
