/*
 * Keeps two parallel lists, the Customer records and their "name - phone" labels, and one
 * ArrayAdapter shows the labels in the list view. Each change to the search field re-runs the
 * query and refills both lists, so a row's position always picks the matching record. Saving a new
 * customer checks the name and phone, writes the record in a Realm transaction with the next id,
 * and puts it on the bill. Picking a row puts an existing customer on the bill. Every path that
 * ends the dialog calls dismiss.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.PosTabletFragment;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a customer by name or phone, or adds a new one with a name and a phone. The customer
 * picked or added is put on the bill through PosTabletFragment.setCustomer.
 */
public class CustomerViewDialog extends Dialog implements View.OnClickListener {

    private Realm realm = ArahApp.getInstance().getRealm();
    private LinearLayout content;
    private TextInputEditText inputSearch, inputNama, inputPhone;
    /**
     * list and names are filled together in reloadData, so index n in one matches index n in the
     * other and the row at position n.
     */
    private List<Customer> list = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public CustomerViewDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_customer_view);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initComponent();
    }

    private void initComponent() {
        content = findViewById(R.id.content);
        inputSearch = findViewById(R.id.input_search);
        inputNama = findViewById(R.id.input_nama);
        inputPhone = findViewById(R.id.input_phone);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);

        // The adapter wraps names itself, so when reloadData clears and refills that list,
        // notifyDataSetChanged updates the rows without a new adapter.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PosTabletFragment.setCustomer(list.get(position));
                dismiss();
            }
        });
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs the query, including deleting the text down to an empty
                // field.
                reloadData();
            }
        });
        // The first load runs once here, before any typing, with the field's initial text.
        reloadData();
    }

    private void reloadData() {
        String cari = inputSearch.getText().toString().trim();
        list.clear();
        names.clear();
        // One query matches the text in either nama or phone, ignoring case, and sorts by nama;
        // for example "08" can match by phone while "an" matches by name.
        list.addAll(realm.where(Customer.class).contains("nama", cari, Case.INSENSITIVE).or().contains("phone", cari, Case.INSENSITIVE)
                .sort("nama", Sort.ASCENDING).findAll());
        for (Customer customer : list) {
            names.add(customer.getNama() + " - " + customer.getPhone());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            String nama = inputNama.getText().toString().trim();
            String phone = inputPhone.getText().toString().trim();
            // Both fields are trimmed first, so whitespace alone counts as empty and keeps the
            // dialog open.
            if (nama.isEmpty() || phone.isEmpty()) {
                Alert.danger(content, "Nama dan No. Telepon tidak boleh kosong!");
                return;
            }
            // Customers carry no key of their own, so the next id is the highest plus one.
            Number maxId = realm.where(Customer.class).max("id");
            // Same rule as for products: a highest id of 7 gives 8, and no customers at all gives
            // 1.
            long id = maxId == null ? 1 : maxId.longValue() + 1;
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Customer customer = realm.createObject(Customer.class);
                    customer.setId(id);
                    customer.setNama(nama);
                    customer.setPhone(phone);
                    // The record is stamped with Tools.toDateString and stored with sync set to
                    // false when it is created.
                    customer.setDate(Tools.toDateString());
                    customer.setSync(false);
                }
            });
            // The new record is looked up again by its id after the transaction commits, and that
            // object is what goes on the bill.
            PosTabletFragment.setCustomer(realm.where(Customer.class).equalTo("id", id).findFirst());
        }
        dismiss();
    }
}
