package com.ixdeza.pos.activity.tablet.promo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.MainTabletActivity;
import com.ixdeza.pos.db.Promo;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of the promos synced into Realm, a row each: name, kind, period and quota.
 * Promos are applied to a bill by the POS screen, not here.
 */
public class PromoTabletFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promo_tablet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainTabletActivity.openMenuDrawer();
            }
        });
        List<String> rows = new ArrayList<>();
        // Promos removed on the server stay in Realm marked deleted, and are left out.
        for (Promo p : ArahApp.getInstance().getRealm().where(Promo.class).equalTo("deleted", false).findAll()) {
            // Tipe 81 applies per product or category, 82 per bill total.
            String tipe = p.getTipe() == 81 ? "Per Produk/Kategori" : "Per Total Belanja";
            String periode = p.getStartDate() + " s/d " + p.getEndDate();
            if (p.getStartTime() != null && !p.getStartTime().isEmpty()) {
                periode += " (" + p.getStartTime() + " - " + p.getEndTime() + ")";
            }
            String kuota = p.isWithKuota() ? "Kuota " + p.getTerpakai() + "/" + p.getMaxKuota() : "Tanpa Kuota";
            rows.add(p.getNama() + "\n" + tipe + " | " + periode + " | " + kuota);
        }
        ((ListView) view.findViewById(R.id.listView)).setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
    }
}
