/*
 * A full-screen list dialog for choosing a table. The constructor sizes the window, wires the list
 * to the names list and asks MejaTablePresenter for the tables. onLoadResponse then refills names,
 * which the adapter reads. A tap looks up the Meja at the same position in list, so list and names
 * must stay in the same order. Cancel only closes the dialog.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdeza.pos.R;
import com.ixdeza.pos.db.Meja;
import com.ixdeza.pos.presenter.MejaTablePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the tables through MejaTablePresenter; the one picked goes to the listener and the dialog
 * closes.
 */
public class MejaDialog extends Dialog implements View.OnClickListener, MejaTablePresenter.MejaTableDbListener {

    private MejaDialogListener listener;
    /**
     * Holds the Meja objects in row order and is replaced wholesale by onLoadResponse.
     */
    private List<Meja> list = new ArrayList<>();
    /**
     * The adapter keeps this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public MejaDialog(Context context, MejaDialogListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pos_list);
        // Copies the current window attributes and widens them to MATCH_PARENT both ways, so the
        // dialog fills the screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initComponent();
    }

    private void initComponent() {
        ((TextView) findViewById(R.id.txt_title)).setText("Pilih No. Meja");
        // The pick is made by tapping a row, so the OK button is hidden.
        findViewById(R.id.btn_ok).setVisibility(View.GONE);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list because names was built from it in the same order; tapping
                // the third row passes list.get(2).
                listener.onResultMeja(list.get(position));
                dismiss();
            }
        });
        // Started last, once the adapter exists, because onLoadResponse calls
        // adapter.notifyDataSetChanged.
        new MejaTablePresenter(this).show();
    }

    @Override
    public void onLoadResponse(List<Meja> mejas) {
        list = mejas;
        names.clear();
        for (Meja meja : mejas) {
            names.add(meja.getNama());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface MejaDialogListener {
        void onResultMeja(Meja meja);
    }
}
