/*
 * Binds a list of open bills to rows showing the customer name, total in rupiah, code, time, table
 * and user, and reports row taps by position. The list is held by reference, so the owner changes
 * its contents and then calls notifyDataSetChanged. Only one view type exists, built from
 * item_open_bill.
 */
package com.ixdeza.pos.activity.tablet.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.pos.R;
import com.ixdeza.pos.model.OpenBillModel;
import com.ixdeza.pos.utils.Tools;

import java.util.List;

public class OpenBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Shared with the owner. getItemCount reads its size on every call, so it must not be null.
     */
    private List<OpenBillModel.DataBean> list;
    private OpenBillAdapterListener listener;

    public OpenBillAdapter(Context context, List<OpenBillModel.DataBean> list, OpenBillAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_open_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;
            viewHolder.txtTitle.setText(list.get(position).getAtasNama());
            // The final total is turned into a string before formatting; for example, 25000
            // becomes "25000" and is then passed to Tools.rupiah.
            viewHolder.txtHarga.setText(Tools.rupiah(String.valueOf(list.get(position).getFinalTotal())));
            viewHolder.txtKode.setText(list.get(position).getKode());
            viewHolder.txtWaktu.setText(Tools.getDateTimeTrx(list.get(position).getTgl()));
            // A bill without a table shows the label followed by an empty name rather than failing
            // on null.
            String meja = (list.get(position).getMeja() != null) ? list.get(position).getMeja().getNama() : "";
            viewHolder.txtMeja.setText("No. Meja: " + meja);
            // When the bill has no user, the user text is left unchanged.
            if (list.get(position).getUser() != null) {
                viewHolder.txtUser.setText(list.get(position).getUser().getNama());
            }

            viewHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is passed; the listener looks the bill up in its own list.
                    listener.onItemBillingOpenClick(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private AppCompatTextView txtKode, txtHarga, txtMeja, txtUser, txtTitle, txtWaktu;

        public ItemHolder(View itemView) {
            super(itemView);

            content = itemView.findViewById(R.id.content);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtHarga = itemView.findViewById(R.id.txt_harga);
            txtKode = itemView.findViewById(R.id.txt_kode);
            txtMeja = itemView.findViewById(R.id.txt_meja);
            txtWaktu = itemView.findViewById(R.id.txt_waktu);
            txtUser = itemView.findViewById(R.id.txt_user);

        }
    }

    public interface OpenBillAdapterListener {
        void onItemBillingOpenClick(int position);
    }
}
