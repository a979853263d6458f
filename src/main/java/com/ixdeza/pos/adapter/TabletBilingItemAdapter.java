/*
 * Binds each Billing of the caller's list to an item_billing row: a title built by nama, the qty,
 * the price with modifiers, and an info line of modifiers, discount and notes. Three listener
 * callbacks receive the row's position: one for a tap on the row, one for the topping button and
 * one for the delete button. The list is the caller's own object and is read on every bind, so
 * changes to it show after the adapter is notified.
 */
package com.ixdeza.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.BillingModifierItem;
import com.ixdeza.pos.utils.Tools;

import java.util.List;

/**
 * The lines of the bill from the caller's list: custom 1 a product (with its variant, modifiers
 * and toppings), 2 a custom amount, 3 a promo line. A tap opens the line, and product lines that
 * are not toppings themselves take toppings.
 */
public class TabletBilingItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Billing> list;
    private TabletBilingItemAdapterListener listener;

    public TabletBilingItemAdapter(Context context, List<Billing> list, TabletBilingItemAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * A line's name on the bill: product and variant, a promo line under its promo, a custom amount
     * as Custom, and a topping marked with +.
     */
    public static String nama(Billing b) {
        // Starts from "Custom" only for custom 2, and any product then replaces it. For example,
        // product Tea with variant Large gives "Tea (Large)"; as a custom 3 line under promo P it
        // becomes "P: Tea (Large)", and as a topping "+ P: Tea (Large)". A custom 3 line with a
        // promo but no product gives just "P", and a line with neither a product nor custom 2
        // gives an empty string.
        String nama = b.getCustom() == 2 ? "Custom" : "";
        if (b.getProduct() != null) {
            nama = b.getProduct().getNama();
            if (b.getVariantSize() != null) nama += " (" + b.getVariantSize().getNama() + ")";
        }
        if (b.getCustom() == 3 && b.getPromo() != null) nama = b.getPromo().getNama() + (b.getProduct() != null ? ": " + nama : "");
        if (b.isToping()) nama = "+ " + nama;
        return nama;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_billing, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        Billing b = list.get(position);

        viewHolder.txtTitle.setText(nama(b));
        // qty is an int, so Tools.rupiah gets a string such as "2", and the row shows "x" before
        // the formatted result.
        viewHolder.txtQty.setText("x" + Tools.rupiah(String.valueOf(b.getQty())));
        viewHolder.txtHarga.setText(Tools.rupiah(String.valueOf(b.getTotalWithModifier())));

        StringBuilder info = new StringBuilder();
        // Every modifier item and the discount add a trailing ", ", which stays when no notes
        // follow. For example, items Ice and Sugar with no discount and no notes give "Ice, Sugar,
        // ".
        for (BillingModifierItem item : b.getBillingModifierItems()) {
            info.append(item.getProduct().getNama()).append(", ");
        }
        if (b.getDiskon() != null) {
            info.append(b.getDiskon().getNama()).append(" -").append(Tools.rupiah(String.valueOf(b.getDiskonAmount()))).append(", ");
        }
        if (b.getNotes() != null && !b.getNotes().isEmpty()) info.append(b.getNotes());
        viewHolder.txtInfo.setText(info.toString());
        // Visibility is set both ways on each bind because the holder may be recycled from a row
        // that had info.
        viewHolder.txtInfo.setVisibility(info.length() == 0 ? View.GONE : View.VISIBLE);

        viewHolder.btnToping.setVisibility(b.getCustom() == 1 && !b.isToping() ? View.VISIBLE : View.GONE);
        // Each bind replaces the holder's earlier listeners, so a recycled row reports the
        // position it was last bound to.
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemBilingContentClick(position);
            }
        });
        viewHolder.btnToping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemBillingAddToping(position);
            }
        });
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemBilingDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private AppCompatTextView txtTitle, txtQty, txtHarga, txtInfo;
        private View btnToping, btnDelete;

        public ItemHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtQty = itemView.findViewById(R.id.txt_qty);
            txtHarga = itemView.findViewById(R.id.txt_harga);
            txtInfo = itemView.findViewById(R.id.txt_info);
            btnToping = itemView.findViewById(R.id.btn_toping);
            btnDelete = itemView.findViewById(R.id.btn_delete);
        }
    }

    public interface TabletBilingItemAdapterListener {
        void onItemBilingDeleteClick(int pos);

        void onItemBilingContentClick(int pos);

        void onItemBillingAddToping(int pos);
    }
}
