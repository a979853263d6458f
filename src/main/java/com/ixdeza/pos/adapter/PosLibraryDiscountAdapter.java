/*
 * Shows each Diskon of the given list as a row of item_pos_library with its name and its potongan,
 * and hands the position of a tapped row back to the listener. The adapter holds the caller's list
 * itself, not a copy. getItemCount and onBindViewHolder both read that list directly, so a change
 * the caller makes shows once the adapter is notified.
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
import com.ixdeza.pos.db.Diskon;
import com.ixdeza.pos.utils.Tools;

import java.util.List;

/**
 * The discounts of the library: an amount in rupiah or a percentage, from the caller's list.
 */
public class PosLibraryDiscountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Diskon> list;
    private PosLibraryDiscountAdapterListener listener;

    public PosLibraryDiscountAdapter(Context context, List<Diskon> list, PosLibraryDiscountAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_pos_library, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        Diskon diskon = list.get(position);
        viewHolder.txtTitle.setText(diskon.getNama());
        // The float goes through String.valueOf before Tools.rupiah, so a potongan of 10 arrives
        // as "10.0". For a percentage discount the formatted text then gets "%" appended.
        String potongan = Tools.rupiah(String.valueOf(diskon.getPotongan()));
        viewHolder.txtPotongan.setText(diskon.isAmount() ? potongan : potongan + "%");
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, an index into the list
                // given to the constructor.
                listener.onItemLibDiscountClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private AppCompatTextView txtTitle, txtPotongan;

        public ItemHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            txtTitle = itemView.findViewById(R.id.txt_title);
            // The potongan text goes into the view with id txt_info.
            txtPotongan = itemView.findViewById(R.id.txt_info);
        }
    }

    public interface PosLibraryDiscountAdapterListener {
        void onItemLibDiscountClick(int pos);
    }
}
