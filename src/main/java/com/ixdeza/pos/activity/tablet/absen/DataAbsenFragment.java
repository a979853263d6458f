/*
 * Shows a list of attendance records from the presenter in a divided vertical list and uploads
 * unsynced ones on request. onViewCreated builds the loading dialog, presenter and adapter, wires
 * up the list, then asks the presenter to load. Pressing upload starts a chain: checkSync picks
 * one record, upload sends it, and each success callback picks the next one, until none is left.
 * At that point the list is reloaded and a success alert is shown. The list object handed to the
 * adapter is kept for the fragment's life and refilled in place.
 */
package com.ixdeza.pos.activity.tablet.absen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.pos.R;
import com.ixdeza.pos.adapter.AbsensiTabletAdapter;
import com.ixdeza.pos.db.Absensi;
import com.ixdeza.pos.listener.DataAbsenTabletListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.presenter.DataAbsenTabletPresenter;
import com.ixdeza.pos.view.Alert;
import com.ixdeza.pos.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class DataAbsenFragment extends Fragment implements DataAbsenTabletListener, View.OnClickListener {

    private AbsensiTabletAdapter adapter;
    /**
     * Created once and passed to the adapter; onSuccessLoad clears and refills this same object
     * instead of assigning a new one.
     */
    private List<Absensi> list = new ArrayList<>();
    private DataAbsenTabletPresenter presenter;
    private LoadingDialog loadingDialog;
    private RecyclerView recyclerView;
    private LinearLayout content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_absen_tablet_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(getContext());
        presenter = new DataAbsenTabletPresenter(this);
        adapter = new AbsensiTabletAdapter(getContext(), list);
        content = view.findViewById(R.id.content);

        recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);

        // Loading starts only after the adapter is created and attached, so a result delivered to
        // onSuccessLoad always finds an adapter to notify.
        presenter.show();
        view.findViewById(R.id.btn_upload).setOnClickListener(this);

    }

    @Override
    public void onFailLoad(String message) {
        Alert.danger2(content, message);

    }

    @Override
    public void onSuccessLoad(List<Absensi> list) {
        this.list.clear();
        this.list.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessUpload(DefaultModel data) {
        // Each successful upload asks for the next record still to sync, so records go up one at a
        // time. Only when checkSync returns null is the list reloaded and the server message
        // shown.
        Absensi absensi = presenter.checkSync();
        if (absensi != null) presenter.upload(absensi);
        else {
            presenter.show();
            Alert.success2(content, data.getMsg());
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_upload:
                Absensi absensi = presenter.checkSync();
                if (absensi != null) presenter.upload(absensi);

        }
    }
}
