/*
 * Shows the first level of the POS library from the caller's list of LibraryCategory. Each row
 * shows its name and, when getDrawable is not 0, an icon. A tap hands the row position to
 * PosLibraryCategoryAdapterListener, which decides what that entry opens.
 */
package com.ixdeza.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.pos.R;
import com.ixdeza.pos.model.LibraryCategory;

import java.util.List;

/**
 * The library's first level: Discount, All Item and the categories, from the caller's list.
 */
public class PosLibraryCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LibraryCategory> list;
    /**
     * Receives the tapped position; opening the matching entry is left to it.
     */
    private PosLibraryCategoryAdapterListener listener;

    public PosLibraryCategoryAdapter(Context context, List<LibraryCategory> list, PosLibraryCategoryAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses item_pos_library, the same row layout as the other library adapters.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_pos_library, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        LibraryCategory category = list.get(position);
        viewHolder.txtTitle.setText(category.getNama());
        // Only the two fixed entries carry an icon.
        if (category.getDrawable() != 0) {
            // A drawable id that is not 0 is used as a resource id for the icon.
            viewHolder.imgIcon.setImageResource(category.getDrawable());
            viewHolder.imgIcon.setVisibility(View.VISIBLE);
        } else {
            // Hidden instead of left unchanged, so a recycled row that showed an icon does not
            // keep it for an entry that has none.
            viewHolder.imgIcon.setVisibility(View.GONE);
        }
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at binding, which indexes list.
                listener.onItemCategoryLibraryClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private ImageView imgIcon;
        private AppCompatTextView txtTitle;

        public ItemHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            imgIcon = itemView.findViewById(R.id.img_icon);
            txtTitle = itemView.findViewById(R.id.txt_title);
        }
    }

    /**
     * Implemented by the screen that shows the library; the position indexes the list given to
     * this adapter.
     */
    public interface PosLibraryCategoryAdapterListener {
        void onItemCategoryLibraryClick(int pos);
    }
}
