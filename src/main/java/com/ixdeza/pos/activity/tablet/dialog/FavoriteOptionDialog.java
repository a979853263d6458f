/*
 * Builds one list of FavoriteModel entries from the favourite's type, shows their names in the
 * same order, and returns the tapped entry to the listener before closing. Diskon favourites list
 * every stored discount. Every other type lists products sorted by name, narrowed to one category
 * when the type is Category. The OK button is hidden, so tapping a row is the only way to return a
 * choice, and Cancel just closes.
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
import com.ixdeza.pos.db.Diskon;
import com.ixdeza.pos.db.Favorite;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.model.FavoriteModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a favourite that stands for several choices: the discounts of a "Diskon" favourite, the
 * products of a "Category" one, or every product of "All Item". The one picked goes back as an
 * "Item" or "Diskon" FavoriteModel.
 */
public class FavoriteOptionDialog extends Dialog implements View.OnClickListener {

    private FavoriteOptionDialogListener listener;
    private Favorite favorite;
    /**
     * Filled once in initComponent; a row's position is its index here.
     */
    private List<FavoriteModel> list = new ArrayList<>();

    public FavoriteOptionDialog(Context context, Favorite favorite, FavoriteOptionDialogListener listener) {
        super(context);
        this.listener = listener;
        this.favorite = favorite;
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
        ((TextView) findViewById(R.id.txt_title)).setText(favorite.getNama());
        findViewById(R.id.btn_ok).setVisibility(View.GONE);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        Realm realm = ArahApp.getInstance().getRealm();
        if (favorite.getTipe().equals("Diskon")) {
            // Discounts keep the query's own order; only the product branch sorts.
            for (Diskon diskon : realm.where(Diskon.class).findAll()) {
                list.add(new FavoriteModel("Diskon", diskon.getId(), diskon.getNama()));
            }
        } else {
            // Any type other than Diskon or Category leaves this query unfiltered, so it lists all
            // products.
            RealmQuery<Product> query = realm.where(Product.class);
            if (favorite.getTipe().equals("Category")) {
                // Filters on the category's id, so a favourite of this type has to carry a
                // category.
                query = query.equalTo("category.id", favorite.getCategory().getId());
            }
            for (Product product : query.sort("nama", Sort.ASCENDING).findAll()) {
                // Product entries carry the Product itself, while the discount entries above carry
                // only an id and a name.
                list.add(new FavoriteModel("Item", product.getId(), product));
            }
        }

        List<String> names = new ArrayList<>();
        for (FavoriteModel model : list) {
            names.add(model.getNama());
        }
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener runs before dismiss and gets the entry at the same index as the
                // tapped row.
                listener.onResultOptionOke(list.get(position));
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only btn_cancel reaches this handler, since btn_ok is hidden and the rows use their own
        // listener.
        dismiss();
    }

    public interface FavoriteOptionDialogListener {
        void onResultOptionOke(FavoriteModel model);
    }
}
