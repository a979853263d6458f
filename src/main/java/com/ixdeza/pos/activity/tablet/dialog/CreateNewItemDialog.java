/*
 * Builds a full-screen form for a new product and fills its category spinner from the stored
 * categories, sorted by name. On OK it checks the name and price, then writes a Product in a Realm
 * transaction. The spinner's positions and the categories list share one order, which is how the
 * picked name is turned back into a Category. The new id is read as the current highest product id
 * plus one, just before the write. Cancel and a successful save both end in dismiss; a failed
 * check keeps the dialog open.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Category;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.view.Alert;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a product of the outlet's own: a name, a price and a category. It is stored with the
 * synced products, so the library lists it and it sells like them.
 */
public class CreateNewItemDialog extends Dialog implements View.OnClickListener {

    private Realm realm = ArahApp.getInstance().getRealm();
    private LinearLayout content;
    private TextInputEditText inputNama, inputHarga;
    private Spinner spinnerCategory;
    private List<Category> categories;

    public CreateNewItemDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_create_new_item);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initComponent();
    }

    private void initComponent() {
        content = findViewById(R.id.content);
        inputNama = findViewById(R.id.input_nama);
        inputHarga = findViewById(R.id.input_harga);
        spinnerCategory = findViewById(R.id.spinner_category);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);

        // Sorted by nama so that the adapter below, built from this same list, shows the names in
        // the order that get(position) expects.
        categories = realm.where(Category.class).sort("nama", Sort.ASCENDING).findAll();
        List<String> names = new ArrayList<>();
        for (Category category : categories) {
            names.add(category.getNama());
        }
        spinnerCategory.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            String nama = inputNama.getText().toString().trim();
            float harga;
            try {
                harga = Float.parseFloat(inputHarga.getText().toString().trim());
            } catch (NumberFormatException e) {
                harga = -1;
            }
            if (nama.isEmpty() || harga < 0) {
                Alert.danger(content, "Nama dan Harga tidak boleh kosong!");
                return;
            }
            // harga is reassigned in the catch, so it is not effectively final; the anonymous
            // transaction captures this copy instead.
            float hargaItem = harga;
            // With no categories the product is stored with a null category; otherwise the
            // selected spinner position indexes the sorted list directly.
            Category category = categories.isEmpty() ? null : categories.get(spinnerCategory.getSelectedItemPosition());
            // Products carry no key of their own, so the next id is the highest plus one.
            Number maxId = realm.where(Product.class).max("id");
            // For example, a highest id of 41 gives 42; an empty table gives a null max, and the
            // first product gets 1.
            long id = maxId == null ? 1 : maxId.longValue() + 1;
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // createObject is called with no key argument, and every field is set inside
                    // this same transaction, including desc and image as empty strings.
                    Product product = realm.createObject(Product.class);
                    product.setId(id);
                    product.setNama(nama);
                    product.setHarga(hargaItem);
                    product.setCategory(category);
                    product.setDesc("");
                    product.setImage("");
                }
            });
        }
        // Reached after Cancel and after a save; the validation return above skips it.
        dismiss();
    }
}
