/*
 * Makes one attendance row per Absensi. onCreateViewHolder inflates item_absensi_tablet into an
 * ItemHolder that finds its five text views once, and onBindViewHolder fills them from the record
 * at that position on every bind. Each holder it creates is an ItemHolder.
 */
package com.ixdeza.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Absensi;

import java.util.List;

/**
 * Binds attendance records from the caller's list instance: employee, date, check-in and
 * check-out times, and whether the record reached the server.
 */
public class AbsensiTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, so the item count always follows its current size.
     */
    private List<Absensi> list;

    public AbsensiTabletAdapter(Context context, List<Absensi> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_absensi_tablet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders from onCreateViewHolder are always ItemHolder; the check keeps the cast from
        // failing on any other holder.
        if (holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;
            Absensi absensi = list.get(position);
            viewHolder.txtKaryawan.setText(absensi.getKaryawan().getNama());
            viewHolder.txtTgl.setText(absensi.getTgl());
            viewHolder.txtCheckIn.setText("In: " + absensi.getCheckIn());
            // A record with no check-out yet shows a dash.
            viewHolder.txtCheckOut.setText("Out: " + (absensi.getCheckOut() != null ? absensi.getCheckOut() : "-"));
            // A true sync flag shows "Terkirim" and false shows "Belum Terkirim".
            viewHolder.txtSync.setText(absensi.isSync() ? "Terkirim" : "Belum Terkirim");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the five text views so that binding does not search the layout again.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtKaryawan, txtTgl, txtCheckIn, txtCheckOut, txtSync;

        public ItemHolder(View itemView) {
            super(itemView);

            txtKaryawan = itemView.findViewById(R.id.txt_karyawan);
            txtTgl = itemView.findViewById(R.id.txt_tgl);
            txtCheckIn = itemView.findViewById(R.id.txt_check_in);
            txtCheckOut = itemView.findViewById(R.id.txt_check_out);
            txtSync = itemView.findViewById(R.id.txt_sync);
        }
    }
}
