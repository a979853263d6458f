/*
 * Loads a bill line's qty, note, discount and promo into the form. On OK it checks the qty and
 * passes the line with the new values to the listener; the dialog itself writes nothing. The
 * discount spinner puts a "Tanpa Diskon" entry at position 0 ahead of the stored discounts, so
 * spinner positions run one ahead of the diskons list. The promo checkbox appears only when the
 * line has a promo.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.Diskon;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.view.Alert;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits one bill line: qty, note, discount, and whether it keeps its promo. The form opens with
 * the line's current values, since a promo or discount left out is taken off the line.
 */
public class FormEditItemBilingDialog extends Dialog implements View.OnClickListener {

    private FormEditBillingDglListener listener;
    private Billing billing;
    private LinearLayout content;
    private TextInputEditText inputQty, inputNote;
    private Spinner spinnerDiskon;
    private CheckBox checkPromo;
    /**
     * A spinner position p above 0 maps to diskons.get(p - 1).
     */
    private List<Diskon> diskons;

    public FormEditItemBilingDialog(Context context, Billing billing, FormEditBillingDglListener listener) {
        super(context);
        this.listener = listener;
        this.billing = billing;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_form_edit_item);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initComponent();
    }

    private void initComponent() {
        content = findViewById(R.id.content);
        inputQty = findViewById(R.id.input_qty);
        inputNote = findViewById(R.id.input_note);
        spinnerDiskon = findViewById(R.id.spinner_diskon);
        checkPromo = findViewById(R.id.check_promo);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);

        ((TextView) findViewById(R.id.txt_title)).setText(billing.getProduct() != null ? billing.getProduct().getNama() : "Custom");
        inputQty.setText(String.valueOf(billing.getQty()));
        inputNote.setText(billing.getNotes());

        diskons = ArahApp.getInstance().getRealm().where(Diskon.class).findAll();
        List<String> names = new ArrayList<>();
        names.add("Tanpa Diskon");
        // Discounts are matched by id. If the line's discount is the third stored one, names
        // reaches size 4 at that step and selected becomes 3. With no discount, or no match, the
        // spinner starts at Tanpa Diskon.
        int selected = 0;
        for (Diskon diskon : diskons) {
            names.add(diskon.getNama());
            if (billing.getDiskon() != null && billing.getDiskon().getId() == diskon.getId()) selected = names.size() - 1;
        }
        spinnerDiskon.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        spinnerDiskon.setSelection(selected);

        // Checked by default, so pressing OK without touching it keeps the promo; unchecking it
        // removes the promo.
        if (billing.getPromo() != null) {
            checkPromo.setText("Promo " + billing.getPromo().getNama());
            checkPromo.setChecked(true);
        } else {
            // Hidden and never checked, so the OK step below passes a null promo, the same as the
            // line's.
            checkPromo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            int qty;
            try {
                qty = Integer.parseInt(inputQty.getText().toString().trim());
            } catch (NumberFormatException e) {
                // An empty or non-numeric qty becomes 0, so the single check below rejects it with
                // the same message as a qty under 1.
                qty = 0;
            }
            if (qty < 1) {
                Alert.danger(content, "Qty minimal 1!");
                return;
            }
            Promo promo = checkPromo.isChecked() ? billing.getPromo() : null;
            int pos = spinnerDiskon.getSelectedItemPosition();
            // For example, position 2 gives diskons.get(1); position 0 gives null, which takes the
            // discount off the line.
            Diskon diskon = pos > 0 ? diskons.get(pos - 1) : null;
            // The note is passed untrimmed and may be empty.
            listener.onSaveResultFormEditing(billing, qty, promo, diskon, inputNote.getText().toString());
        }
        // Reached on Cancel and after a successful OK, but not after the qty alert.
        dismiss();
    }

    public interface FormEditBillingDglListener {
        void onSaveResultFormEditing(Billing billing, int qty, Promo promo, Diskon diskon, String note);
    }
}
