package com.ixdeza.pos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.pos.R;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen sale's items: name with variant and modifiers, quantity and amount paid; a refunded
 * item is marked.
 */
public class AktivitasDetailTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SalesItem> list;

    public AktivitasDetailTabletAdapter(Context context, List<SalesItem> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * A product line shows the product and its variant, a promo line without a product its promo,
     * and a custom amount its note; then a row per modifier group, as the receipt prints them.
     */
    public static String nama(SalesItem item) {
        String nama;
        if (item.getProduct() != null) {
            nama = item.getProduct().getNama()
                    + (item.getVariantSize() != null ? " (" + item.getVariantSize().getNama() + ")" : "");
        } else {
            nama = item.getPromo() != null ? item.getPromo().getNama() : item.getNotes();
        }
        for (SalesModifierGroup mg : item.getSalesModifierGroups()) {
            List<String> items = new ArrayList<>();
            for (SalesModifierItem mi : mg.getSalesModifierItems()) {
                items.add(mi.getProduct().getNama());
            }
            nama += "\n" + mg.getModifierGroup().getNama() + ": " + TextUtils.join(", ", items);
        }
        return nama;
    }

    /**
     * What was paid for the line: its total after discount plus its modifiers.
     */
    public static float jumlah(SalesItem item) {
        float jumlah = item.getTotal();
        for (SalesModifierItem mi : item.getSalesModifierItems()) {
            jumlah += mi.getSubtotal();
        }
        return jumlah;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_aktivitas_detail_tablet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        SalesItem item = list.get(position);
        viewHolder.txtNama.setText(nama(item));
        viewHolder.txtQty.setText("x" + Tools.rupiah(String.valueOf(item.getQty())));
        viewHolder.txtTotal.setText(Tools.rupiah(String.valueOf(jumlah(item))));
        viewHolder.txtRefund.setVisibility(item.isRefunded() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtNama, txtQty, txtTotal, txtRefund;

        public ItemHolder(View itemView) {
            super(itemView);
            txtNama = itemView.findViewById(R.id.txt_nama);
            txtQty = itemView.findViewById(R.id.txt_qty);
            txtTotal = itemView.findViewById(R.id.txt_total);
            txtRefund = itemView.findViewById(R.id.txt_refund);
        }
    }
}
