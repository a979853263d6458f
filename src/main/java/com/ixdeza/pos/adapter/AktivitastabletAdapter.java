/*
 * Lists sales and highlights one of them. onBindViewHolder fills each row from its Sales and
 * paints the row whose position equals posisi. Each tap hands its position to
 * AktivitasTbltAdapterListener, which decides what to do with it. posisi is read only while
 * binding, so a new value shows on rows as they are bound again.
 */
package com.ixdeza.pos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.utils.Tools;

import java.util.List;

/**
 * A sale a row: code, time, total and open or closed. The row chosen through setSales is marked.
 */
public class AktivitastabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Sales> list;
    /**
     * Receives the tapped position; the adapter itself does not change posisi on a tap.
     */
    private AktivitasTbltAdapterListener listener;
    /**
     * -1 matches no position, so no row is highlighted until setSales is called.
     */
    private int posisi = -1;

    public AktivitastabletAdapter(Context context, List<Sales> list, AktivitasTbltAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Records which row position is highlighted; the rows show it once they are bound again.
     */
    public void setSales(Sales sales, int posisi) {
        this.posisi = posisi;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_aktivitas_tablet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        Sales sales = list.get(position);
        viewHolder.txtKode.setText(sales.getKode());
        viewHolder.txtWaktu.setText(Tools.getDateTimeTrx(sales.getDate()));
        // The final total is turned into a string and formatted by Tools.rupiah.
        viewHolder.txtTotal.setText(Tools.rupiah(String.valueOf(sales.getFinalTotal())));
        // A closed bill shows R.string.close and any other sale R.string.open.
        viewHolder.txtStatus.setText(sales.isCloseBills() ? R.string.close : R.string.open);
        // Rows other than posisi are set back to transparent, which clears the highlight a
        // recycled holder may still carry.
        viewHolder.content.setBackgroundColor(position == posisi
                ? ContextCompat.getColor(context, R.color.colorPrimaryLight) : Color.TRANSPARENT);
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at binding, which indexes list.
                listener.onAktivitasItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private AppCompatTextView txtKode, txtWaktu, txtTotal, txtStatus;

        public ItemHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            txtKode = itemView.findViewById(R.id.txt_kode);
            txtWaktu = itemView.findViewById(R.id.txt_waktu);
            txtTotal = itemView.findViewById(R.id.txt_total);
            txtStatus = itemView.findViewById(R.id.txt_status);
        }
    }

    /**
     * Implemented by the screen that owns the list and the choice of sale.
     */
    public interface AktivitasTbltAdapterListener {
        void onAktivitasItemClick(int i);
    }
}
