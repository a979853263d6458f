/*
 * Shows library products from the caller's list of LibraryAllItems, each as a row with its name
 * and its price formatted as rupiah. A tap hands the row position to
 * PosLibraryAllItemsAdapterListener, which looks the item up in the same list. The price comes
 * from the model as it is and is not worked out here.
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
import com.ixdeza.pos.model.LibraryAllItems;
import com.ixdeza.pos.utils.Tools;

import java.util.List;

/**
 * Products of the library with the price already set for the sales type, from the caller's list.
 */
public class PosLibraryAllItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Read at every bind and count, so the caller's changes show once the adapter is notified.
     */
    private List<LibraryAllItems> list;
    private PosLibraryAllItemsAdapterListener listener;

    public PosLibraryAllItemAdapter(Context context, List<LibraryAllItems> list, PosLibraryAllItemsAdapterListener listener) {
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
        viewHolder.txtTitle.setText(list.get(position).getNama());
        // getHarga is turned into a string and formatted by Tools.rupiah, then shown in the info
        // slot of the layout.
        viewHolder.txtHarga.setText(Tools.rupiah(String.valueOf(list.get(position).getHarga())));
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at binding, which indexes list.
                listener.onItemAllItemsLibraryClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private AppCompatTextView txtTitle, txtHarga;

        public ItemHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtHarga = itemView.findViewById(R.id.txt_info);
        }
    }

    /**
     * Tells the owning screen which product was tapped, by position.
     */
    public interface PosLibraryAllItemsAdapterListener {
        void onItemAllItemsLibraryClick(int pos);
    }
}
