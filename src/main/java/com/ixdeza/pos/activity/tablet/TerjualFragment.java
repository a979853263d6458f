/*
 * Builds one list row per recap entry from TabletCurrentShiftPresenter.checkRekap, reading it once
 * when the view is created. The list is not updated while the fragment stays shown; only the menu
 * button is wired.
 */
package com.ixdeza.pos.activity.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.ixdeza.pos.R;
import com.ixdeza.pos.model.KirimShiftViaWa;
import com.ixdeza.pos.presenter.TabletCurrentShiftPresenter;
import com.ixdeza.pos.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sold-items recap of the open shift (checkRekap): category, product and variant, quantity
 * and total a row.
 */
public class TerjualFragment extends Fragment {

    /**
     * Android re-creates fragments through a public no-argument constructor.
     */
    public TerjualFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terjual, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        v.findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainTabletActivity.openMenuDrawer();
            }
        });
        // checkRekap only reads Realm, so the presenter needs no listener here.
        List<KirimShiftViaWa.Rekap> rekaps = new TabletCurrentShiftPresenter(null, getContext()).checkRekap();
        // Each row maps the keys used in the SimpleAdapter below to the matching text views of
        // item_terjual.
        List<Map<String, String>> rows = new ArrayList<>();
        for (KirimShiftViaWa.Rekap rekap : rekaps) {
            Map<String, String> row = new HashMap<>();
            row.put("category", rekap.getCategory());
            // A variant is added in brackets only when present, e.g. product Kopi with variant
            // Large shows "Kopi (Large)", and with an empty variant just "Kopi".
            row.put("product", rekap.getProduct() + (rekap.getVariantSize().isEmpty() ? "" : " (" + rekap.getVariantSize() + ")"));
            // The quantity is run through Tools.rupiah like the money values and then prefixed
            // with x.
            row.put("qty", "x" + Tools.rupiah(String.valueOf(rekap.getJumlah())));
            row.put("total", Tools.rupiah(String.valueOf(rekap.getTotal())));
            rows.add(row);
        }
        ((ListView) v.findViewById(R.id.listView)).setAdapter(new SimpleAdapter(getContext(), rows, R.layout.item_terjual,
                new String[]{"category", "product", "qty", "total"},
                new int[]{R.id.txt_category, R.id.txt_product, R.id.txt_qty, R.id.txt_total}));
    }
}
