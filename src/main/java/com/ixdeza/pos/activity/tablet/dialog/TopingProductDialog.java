/*
 * Shows every Product whose category is marked toping, sorted by name and listed with its price.
 * They appear in a multiple-choice list titled after the parent line's product. OK collects the
 * checked rows by position and passes them to the listener together with billingParent. Both
 * buttons then close the dialog.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.utils.Tools;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the products of the topping categories for one bill line. The ticked ones go to the
 * listener together with that same line; the host prices them for the sales type.
 */
public class TopingProductDialog extends Dialog implements View.OnClickListener {

    private TopingProductDialogInterface listener;
    /**
     * The bill line the toppings are for; here it is only read for the title and is passed back as
     * is.
     */
    private Billing billingParent;
    private List<Product> list;
    private ListView listView;

    public TopingProductDialog(Context context, Billing billingParent, SalesType salesType, TopingProductDialogInterface listener) {
        super(context);
        this.listener = listener;
        this.billingParent = billingParent;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pos_list);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initComponent();
    }

    private void initComponent() {
        ((TextView) findViewById(R.id.txt_title)).setText("Topping " + billingParent.getProduct().getNama());
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        // The sort fixes the order, so adapter row i and list.get(i) are the same product.
        list = ArahApp.getInstance().getRealm().where(Product.class).equalTo("category.toping", true).sort("nama", Sort.ASCENDING).findAll();
        List<String> names = new ArrayList<>();
        for (Product product : list) {
            names.add(product.getNama() + "  " + Tools.rupiah(String.valueOf(product.getHarga())));
        }
        listView = findViewById(R.id.list);
        // Multiple-choice mode makes the ListView track ticks itself, so no per-row listener is
        // needed.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, names));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            List<Product> selected = new ArrayList<>();
            // Maps positions to checked state; a position never ticked reads false, so every index
            // up to list.size() can be tested.
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < list.size(); i++) {
                if (checked.get(i)) selected.add(list.get(i));
            }
            listener.onResultProductToping(selected, billingParent);
        }
        // Runs for cancel and after OK alike.
        dismiss();
    }

    public interface TopingProductDialogInterface {
        void onResultProductToping(List<Product> in, Billing billingParent);
    }
}
