/*
 * Lists the items that can become a favourite. Each row of item_pos_library shows the name and
 * kind of the FavoriteModel at its position, and a tap hands that position to
 * FavoriteAdapterListener. The list is the caller's own instance, read at every bind and count.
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
import com.ixdeza.pos.model.FavoriteModel;

import java.util.List;

/**
 * Candidates for a new favourite, each with its kind, from the caller's list.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list; the caller indexes it with the position it gets back.
     */
    private List<FavoriteModel> list;
    private FavoriteAdapterListener listener;

    public FavoriteAdapter(Context context, List<FavoriteModel> list, FavoriteAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the library adapters, with the kind in the info slot.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_pos_library, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        viewHolder.txtTitle.setText(list.get(position).getNama());
        viewHolder.txtTipe.setText(list.get(position).getTipe());
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when the row was bound.
                listener.onItemFavoriteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private AppCompatTextView txtTitle, txtTipe;

        public ItemHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtTipe = itemView.findViewById(R.id.txt_info);
        }
    }

    /**
     * Tells the owning screen which candidate was tapped, by position.
     */
    public interface FavoriteAdapterListener {
        void onItemFavoriteClick(int position);
    }
}
