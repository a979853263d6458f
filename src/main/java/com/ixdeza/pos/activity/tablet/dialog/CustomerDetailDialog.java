/*
 * Shows one stored customer, found by id, with the points formatted through Tools.rupiah, and lets
 * the cashier close the dialog or clear the bill's customer. Either button dismisses first and
 * then tells the listener whether it was the cancel button.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.PosTabletFragment;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.utils.Tools;

/**
 * The customer on the bill: name, phone and points. Removing takes the customer off the bill;
 * the listener hears true when the dialog was only closed.
 */
public class CustomerDetailDialog extends Dialog implements View.OnClickListener {

    private CustomerDetailListener listener;

    public CustomerDetailDialog(Context context, long customerId, CustomerDetailListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_customer_detail);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // The lookup runs once in the constructor, so the dialog shows the values as they were
        // when it was built.
        Customer customer = ArahApp.getInstance().getRealm().where(Customer.class).equalTo("id", customerId).findFirst();
        ((TextView) findViewById(R.id.txt_nama)).setText(customer.getNama());
        ((TextView) findViewById(R.id.txt_phone)).setText(customer.getPhone());
        ((TextView) findViewById(R.id.txt_point)).setText("Point: " + Tools.rupiah(String.valueOf(customer.getPoint_actual())));
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_remove).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btn_cancel counts as back; btn_remove, the other wired button, clears the customer
        // through the shared static setter.
        boolean isBack = v.getId() == R.id.btn_cancel;
        if (!isBack) PosTabletFragment.setCustomer(null);
        dismiss();
        // Called after dismiss, so the listener runs with the dialog already closed.
        listener.onBackWithClose(isBack);
    }

    public interface CustomerDetailListener {
        void onBackWithClose(boolean isBack);
    }
}
