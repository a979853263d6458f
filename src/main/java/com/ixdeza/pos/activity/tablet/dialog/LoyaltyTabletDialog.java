/*
 * initComponent sets up three parts. There are redemption radios when there is a customer and a
 * Loyalty record, payment radios for the current sales type, and one split checkbox per bill line.
 * Changing the redemption updates PosTabletFragment's redeem state and refreshes the total shown
 * and the prefilled amount. bayar reads the checked payment and split lines and checks the amount
 * paid against PosTabletFragment.getTotal. It then sets points, payment and split on the fragment
 * before it dismisses and calls saveSales. Cancel clears any redemption.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.PosTabletFragment;
import com.ixdeza.pos.adapter.TabletBilingItemAdapter;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Loyalty;
import com.ixdeza.pos.db.LoyaltyNeedCategory;
import com.ixdeza.pos.db.LoyaltyNeedProduct;
import com.ixdeza.pos.db.LoyaltyRedeem;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.SalesPayment;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The charge step of the POS screen. With a customer it offers the loyalty redemptions the
 * customer's points cover; then the payment: a method allowed for the sales type, the amount paid,
 * a note and, for a split bill, the lines paid now. Everything goes to PosTabletFragment through
 * its statics, and saveSales stores the sale.
 */
public class LoyaltyTabletDialog extends Dialog implements View.OnClickListener {

    private Realm realm = ArahApp.getInstance().getRealm();
    private Customer customer;
    private Loyalty loyalty;
    private LinearLayout content, contentSplit;
    private RadioGroup rgRedeem, rgPayment;
    private AppCompatTextView txtTotal;
    private TextInputEditText inputBayar, inputKet;
    /**
     * Offset by one against rgRedeem's children, whose first child is Tanpa Redeem.
     */
    private List<LoyaltyRedeem> redeems = new ArrayList<>();
    /**
     * Same order and index as rgPayment's radios, with no extra first entry.
     */
    private List<PaymentMethod> payments = new ArrayList<>();
    /**
     * Read once when the dialog is built; contentSplit's checkboxes are added in this same order,
     * so child i is line i.
     */
    private List<Billing> billings = PosTabletFragment.getBilings();

    public LoyaltyTabletDialog(Context context, Customer customer) {
        super(context);
        this.customer = customer;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loyalty_tablet);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initComponent();
    }

    private void initComponent() {
        content = findViewById(R.id.content);
        contentSplit = findViewById(R.id.content_split);
        rgRedeem = findViewById(R.id.rg_redeem);
        rgPayment = findViewById(R.id.rg_payment);
        txtTotal = findViewById(R.id.txt_total);
        inputBayar = findViewById(R.id.input_bayar);
        inputKet = findViewById(R.id.input_ket);

        // A redemption left from an earlier, cancelled charge does not carry over.
        PosTabletFragment.setRedeemNull();
        // Only the first stored Loyalty programme is used, both here and in getPointSales.
        loyalty = realm.where(Loyalty.class).findFirst();
        if (customer == null || loyalty == null) {
            findViewById(R.id.content_loyalty).setVisibility(View.GONE);
        } else {
            AppCompatTextView txtPoint = findViewById(R.id.txt_point);
            txtPoint.setText(customer.getNama() + " - Point: " + Tools.rupiah(String.valueOf(customer.getPoint_actual())));
            addRadio(rgRedeem, "Tanpa Redeem");
            // Only the redemptions the customer's points cover are offered.
            for (LoyaltyRedeem redeem : realm.where(LoyaltyRedeem.class).equalTo("loyalty.id", loyalty.getId()).findAll()) {
                // For example, with 500 points a redemption costing 500 is offered and one costing
                // 600 is not.
                if (redeem.getPoint() <= customer.getPoint_actual()) {
                    redeems.add(redeem);
                    addRadio(rgRedeem, "Redeem " + Tools.rupiah(String.valueOf(redeem.getPoint())) + " Point: Potongan "
                            + Tools.rupiah(String.valueOf(redeem.getDiskon())));
                }
            }
            rgRedeem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The checked radio's position in the group: child 2 means redeems.get(1), and
                    // child 0, Tanpa Redeem, clears the redemption.
                    int i = group.indexOfChild(group.findViewById(checkedId));
                    if (i > 0) {
                        PosTabletFragment.setRedeem(true, redeems.get(i - 1), redeems.get(i - 1).getDiskon());
                    } else {
                        PosTabletFragment.setRedeemNull();
                    }
                    showTotal();
                }
            });
        }

        // One payment radio per SalesPayment of the current sales type, so the methods on offer
        // depend on the fragment's getSalesType.
        for (SalesPayment salesPayment : realm.where(SalesPayment.class).equalTo("salesType.id", PosTabletFragment.getSalesType().getId()).findAll()) {
            payments.add(salesPayment.getPaymentMethod());
            addRadio(rgPayment, salesPayment.getPaymentMethod().getNama());
        }
        if (rgPayment.getChildCount() > 0) {
            // Preselects the first method; with no methods nothing is checked, and bayar stops at
            // its first check.
            rgPayment.check(rgPayment.getChildAt(0).getId());
        }

        for (Billing billing : billings) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText("Split: " + TabletBilingItemAdapter.nama(billing) + " x" + billing.getQty() + "  " + Tools.rupiah(String.valueOf(billing.getTotalWithModifier())));
            contentSplit.addView(checkBox);
        }

        showTotal();
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_bayar).setOnClickListener(this);
    }

    private void addRadio(RadioGroup group, String text) {
        RadioButton radioButton = new RadioButton(getContext());
        // The radios are built in code, so they need generated ids for check and
        // getCheckedRadioButtonId to work.
        radioButton.setId(View.generateViewId());
        radioButton.setText(text);
        group.addView(radioButton);
    }

    /**
     * Shows the amount to charge and offers it as the amount paid.
     */
    private void showTotal() {
        float total = PosTabletFragment.getTotal();
        txtTotal.setText("Total Rp " + Tools.rupiah(String.valueOf(total)));
        // Rounded up to whole rupiah so the prefilled amount is never below the total; 12500.4
        // becomes 12501.
        inputBayar.setText(String.valueOf((long) Math.ceil(total)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                PosTabletFragment.setRedeemNull();
                dismiss();
                break;
            case R.id.btn_bayar:
                bayar();
                break;
        }
    }

    private void bayar() {
        // With nothing checked, the id lookup gives null and indexOfChild gives -1.
        int payment = rgPayment.indexOfChild(rgPayment.findViewById(rgPayment.getCheckedRadioButtonId()));
        if (payment < 0) {
            Alert.danger(content, "Pilih metode pembayaran!");
            return;
        }

        List<Billing> splited = new ArrayList<>();
        for (int i = 0; i < billings.size(); i++) {
            if (((CheckBox) contentSplit.getChildAt(i)).isChecked()) {
                splited.add(billings.get(i));
            }
        }
        // The split is set before the total is read below, and it is undone only if the amount
        // paid falls short.
        PosTabletFragment.setSplited(splited);

        float total = PosTabletFragment.getTotal();
        String text = inputBayar.getText().toString();
        // An empty field counts as 0, so it fails the check whenever the total is above 0.
        float bayar = text.isEmpty() ? 0 : Float.parseFloat(text);
        if (bayar < total) {
            // The split is kept only for the charge that goes ahead.
            PosTabletFragment.setSplited(new ArrayList<Billing>());
            Alert.danger(content, "Jumlah bayar kurang dari total Rp " + Tools.rupiah(String.valueOf(total)) + "!");
            return;
        }

        if (customer != null) {
            // Points are computed from the same total that the amount paid was checked against.
            PosTabletFragment.setPointCust(getPointSales(total));
        }
        // Stores the method at the checked index, the amount paid and the untrimmed note.
        PosTabletFragment.setPaymentMethod(payments.get(payment), bayar, inputKet.getText().toString());
        dismiss();
        // saveSales runs after dismiss, with the redemption, split, points and payment already set
        // on the fragment.
        PosTabletFragment.saveSales();
    }

    /**
     * Points the sale earns: gaint_point for every full spend, nothing below the minimum purchase.
     * A programme of type 62 counts only the lines of its products (cust_need 1) or categories
     * (cust_need 2).
     */
    private float getPointSales(float total) {
        // A missing programme, or a spend of 0 or less, earns nothing; this also keeps the
        // division below from dividing by 0.
        if (loyalty == null || loyalty.getSpend() <= 0) return 0;
        // The minimum is checked against the whole total passed in, before any type 62 narrowing.
        if (loyalty.isWith_min_purchase() && total < loyalty.getMin_purchase()) return 0;
        if (loyalty.getType() == 62) {
            // For type 62 the total is rebuilt from zero out of qualifying lines only, and lines
            // with no product are skipped.
            total = 0;
            for (Billing billing : billings) {
                if (billing.getProduct() == null) continue;
                Object need;
                // Any cust_need other than 1 takes the category path, where a product with no
                // category never qualifies.
                if (loyalty.getCust_need() == 1) {
                    need = realm.where(LoyaltyNeedProduct.class).equalTo("loyalty.id", loyalty.getId())
                            .equalTo("product.id", billing.getProduct().getId()).findFirst();
                } else {
                    need = billing.getProduct().getCategory() == null ? null : realm.where(LoyaltyNeedCategory.class)
                            .equalTo("loyalty.id", loyalty.getId()).equalTo("category.id", billing.getProduct().getCategory().getId()).findFirst();
                }
                // A qualifying line adds its total with modifiers, minus its discount amount.
                if (need != null) total = total + billing.getTotalWithModifier() - billing.getDiskonAmount();
            }
        }
        // The division is truncated to int before multiplying, so a partial spend earns nothing.
        // With spend 10000, gaint_point 2 and a total of 25000, (int) 2.5 is 2, times 2 gives 4
        // points.
        return (int) (total / loyalty.getSpend()) * loyalty.getGaint_point();
    }
}
