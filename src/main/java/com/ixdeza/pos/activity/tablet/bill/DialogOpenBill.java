/*
 * Full-screen dialog that lists the outlet's open bills and hands the chosen one back to its
 * caller. The constructor sizes the window and calls initComponent, which builds the presenter and
 * adapter and starts the first load; pull-to-refresh loads again. The presenter reports back
 * through OpenBillListener. Its loading callbacks drive the swipe spinner, and its success
 * callback refills the list shared with the adapter. Tapping a row passes that row's bill to
 * DialogOpenBillListener and closes the dialog.
 */
package com.ixdeza.pos.activity.tablet.bill;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdeza.pos.R;
import com.ixdeza.pos.model.OpenBillModel;
import com.ixdeza.pos.view.Alert;

import java.util.ArrayList;
import java.util.List;

public class DialogOpenBill extends Dialog implements View.OnClickListener, OpenBillListener {

    private OpenBillAdapter adapter;
    private List<OpenBillModel.DataBean> list = new ArrayList<>();
    private OpenBillPresenter presenter;
    private DialogOpenBillListener listener;
    private LinearLayout content;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    public DialogOpenBill(Context context, DialogOpenBillListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_open_bill);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only the width and height change, to
        // fill the screen.
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // Must run after setContentView, since initComponent looks up views in that layout.
        initComponent();
    }

    void initComponent() {
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.recyclerView);
        content = findViewById(R.id.content);
        presenter = new OpenBillPresenter(this);

        adapter = new OpenBillAdapter(getContext(), list, new OpenBillAdapter.OpenBillAdapterListener() {
            @Override
            public void onItemBillingOpenClick(int position) {
                // The position indexes the same list the adapter draws, so the bill passed out is
                // the row that was tapped. The caller receives it before the dialog closes.
                listener.onResultBillOpen(list.get(position));
                dismiss();

            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_done).setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.show();
            }
        });
        presenter.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done:
                dismiss();
                break;
        }
    }

    @Override
    public void onFailureResponse(String message) {
        Alert.danger(content, message);
    }

    @Override
    public void onSuccessResponse(OpenBillModel data) {
        this.list.clear();
        // The list is refilled in place because the adapter holds this same object; assigning a
        // new list to the field would leave the adapter drawing the old rows.
        this.list.addAll(data.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The swipe spinner doubles as the loading indicator, so both the first load and each
        // pull-to-refresh show it.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);

    }

    public interface DialogOpenBillListener {
        void onResultBillOpen(OpenBillModel.DataBean data);
    }
}
