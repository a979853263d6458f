/*
 * Shows favourite tiles from the caller's list of Favorite. Each tile displays the name and kind,
 * and its two click targets report the same position to FavoriteMenuAdapterListener, one to use
 * the favourite and one to delete it. Removing the entry and refreshing are left to the listener.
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
import com.ixdeza.pos.db.Favorite;

import java.util.List;

/**
 * The favourite tiles of the POS screen; a tile is used by a tap and removed by its delete strip.
 */
public class FavoriteMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Favorite> list;
    /**
     * Gets both the use and the delete callbacks.
     */
    private FavoriteMenuAdapterListener listener;

    public FavoriteMenuAdapter(Context context, List<Favorite> list, FavoriteMenuAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_favorite_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        viewHolder.txtTitle.setText(list.get(position).getNama());
        viewHolder.txtTipe.setText(list.get(position).getTipe());
        // A tap on the body of the tile uses the favourite.
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemFavoriteMenuClick(position);
            }
        });
        // The delete strip has its own listener, so a tap on it reports a delete instead of a use.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed; the listener removes the entry from its list.
                listener.onItemFavoriteMenuDelete(position);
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
        /**
         * Declared as a plain View, so any clickable widget in the layout can serve as the delete
         * strip.
         */
        private View btnDelete;

        public ItemHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtTipe = itemView.findViewById(R.id.txt_info);
            btnDelete = itemView.findViewById(R.id.btn_delete);
        }
    }

    /**
     * Both methods get a position that indexes the list this adapter was built with.
     */
    public interface FavoriteMenuAdapterListener {
        void onItemFavoriteMenuClick(int pos);

        void onItemFavoriteMenuDelete(int pos);
    }
}
