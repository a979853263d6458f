/*
 * Full-screen dialog offering things that can be saved as favorites: a discount entry, an
 * all-products entry, every stored category and every product that has a category. reloadData
 * builds these options from the Realm database into the list the adapter shows. Tapping an option
 * writes a new Favorite built from it in a Realm transaction, closes the dialog and tells the
 * caller through AddFavoriteDlgListener. Cancel only closes the dialog.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.adapter.FavoriteAdapter;
import com.ixdeza.pos.db.Category;
import com.ixdeza.pos.db.Favorite;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.model.FavoriteModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddFavoriteDialog extends Dialog implements FavoriteAdapter.FavoriteAdapterListener, View.OnClickListener {

    private RecyclerView recyclerView;
    private AddFavoriteDlgListener listener;
    private FavoriteAdapter adapter;
    private List<FavoriteModel> list = new ArrayList<>();

    /**
     * Obtained from the application object when the dialog is constructed; both reloadData and the
     * favorite write use it.
     */
    private Realm realm = ArahApp.getInstance().getRealm();

    public AddFavoriteDialog(Context context, AddFavoriteDlgListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_favorite);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initComponent();
    }

    private void initComponent() {

        adapter = new FavoriteAdapter(getContext(), list, this);
        recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        reloadData();

        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    private void reloadData() {
        list.clear();
        // The two fixed options come first, with reference ids 1 and 2, ahead of categories and
        // products.
        list.add(new FavoriteModel("Diskon", 1L, "Diskon"));
        list.add(new FavoriteModel("All Item", 2L, "Semua Produk"));
        for (Category category : realm.where(Category.class).findAll()) {
            // A category keeps its own id as its reference id and carries the Category object.
            list.add(new FavoriteModel("Category", category.getId(), category));
        }
        // Products are added after all categories, in the order Realm returns them.
        for (Product product : realm.where(Product.class).findAll()) {
            // Products without a category are left out of the options and only logged by name,
            // since the reference id needs a category id.
            if (product.getCategory() != null) {
                // The ref id joins the category id and the product id padded to five digits, e.g.
                // category 3 and product 12 give "300012", so no two products share one.
                String refId = String.valueOf(product.getCategory().getId()) + String.format(Locale.US, "%05d", product.getId());
                list.add(new FavoriteModel("Item", Long.parseLong(refId), product));
            }
            else Log.d("LOG FAVORIT", product.getNama());
        }
        // The adapter is told only once, after the whole list is rebuilt.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemFavoriteClick(int position) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // All fields are copied from the tapped option inside one transaction, so the new
                // Favorite is committed as a whole.
                Favorite object = realm.createObject(Favorite.class);
                // The Favorite id is the reference id narrowed to int; for example, a product ref
                // id of 300012 gives id 300012.
                object.setId((int) list.get(position).getRef_id());
                object.setCategory(list.get(position).getCategory());
                object.setProduct(list.get(position).getProduct());
                object.setNama(list.get(position).getNama());
                object.setRef_id(list.get(position).getRef_id());
                object.setTipe(list.get(position).getTipe());
                // The dialog is closed and the caller notified from inside the transaction body,
                // before executeTransaction returns.
                dismiss();
                listener.onResultFavOke();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public interface AddFavoriteDlgListener {
        void onResultFavOke();
    }
}
