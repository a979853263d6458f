/*
 * A full-screen list dialog that reads every SalesType from the app's Realm while it is being
 * built and shows their names. Because it loads in the constructor, the rows are complete before
 * the dialog can be shown. Tapping a row passes the SalesType at that position to the listener and
 * closes the dialog. Cancel only closes it.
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

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.db.SalesType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sales types; the one picked goes to the listener and the dialog closes.
 */
public class SalesTypeDialog extends Dialog implements View.OnClickListener {

    private SalesTypeDialogListener listener;
    /**
     * The query results, kept so that a tap can map its row position back to the object.
     */
    private List<SalesType> list;

    public SalesTypeDialog(Context context, SalesTypeDialogListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pos_list);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initComponent();
    }

    private void initComponent() {
        ((TextView) findViewById(R.id.txt_title)).setText("Sales Type");
        // The choice is made by tapping a row, so OK is hidden.
        findViewById(R.id.btn_ok).setVisibility(View.GONE);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        list = ArahApp.getInstance().getRealm().where(SalesType.class).findAll();
        // Built in the same order as list, so the position from onItemClick indexes list directly;
        // the third row passes list.get(2).
        List<String> names = new ArrayList<>();
        for (SalesType salesType : list) {
            names.add(salesType.getNama());
        }
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onResultSalesType(list.get(position));
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface SalesTypeDialogListener {
        void onResultSalesType(SalesType salesType);
    }
}
