package com.ixdeza.pos.activity.tablet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.ixdeza.pos.R;
import com.ixdeza.pos.model.LoginModel;
import com.ixdeza.pos.utils.SettingSession;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import posserver.PosServer;

/** Drives the POS screen as the cashier does, on data synced from the server stand-in. */
abstract class PosScreen {
    MainTabletActivity activity;

    @BeforeClass
    public static void startServer() {
        PosServer.start();
    }

    /** The seed's cashier opens a shift on the shift screen (which syncs the data), then the POS screen. */
    void openPos() {
        Gson gson = new Gson();
        SettingSession.setUsers(gson.fromJson("{id:'7',nama:'Sari Kasir'}", LoginModel.Users.class));
        SettingSession.setOutlet(gson.fromJson("{id:1,nama:'Kopi Senja Kemang'}", LoginModel.Outlet.class));
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        activity = Robolectric.buildActivity(MainTabletActivity.class).setup().get();
        idle();
        while (shadowOf(activity).getNextStartedActivityForResult() != null) ; // the start's permission requests
        click(R.id.btn_karyawan);
        waitFor(() -> ((Spinner) view(R.id.spinner_karyawan)).getCount() > 0);
        type(R.id.input_kas_awal, "100000");
        click(R.id.btn_open);
        waitFor(() -> view(R.id.content_shift).getVisibility() == View.VISIBLE);
        ((NavigationView) view(R.id.drawer)).getMenu().performIdentifierAction(R.id.nav_pos, 0);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A view of the open dialog, else of the screen. */
    View view(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? d.findViewById(id) : null;
        return v != null ? v : activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    void type(int id, String s) {
        ((TextView) view(id)).setText(s);
        idle();
    }

    void search(String s) {
        type(R.id.input_search, s);
        ((TextView) view(R.id.input_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** The row at pos of a list, bound as the list shows it. */
    View row(int listId, int pos) {
        RecyclerView list = (RecyclerView) view(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    /** Taps the row of a list whose title reads the given text. */
    void pick(int listId, String title) {
        RecyclerView list = (RecyclerView) view(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(listId, i);
            if (((TextView) row.findViewById(R.id.txt_title)).getText().toString().startsWith(title)) {
                row.findViewById(R.id.content).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The titles of a list's rows. */
    ArrayList<String> titles(int listId) {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) view(listId)).getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(listId, i).findViewById(R.id.txt_title)).getText().toString());
        }
        return out;
    }

    /** Whether a message reads on screen or on the open dialog. */
    boolean shown(String msg) {
        ArrayList<View> found = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.getWindow().getDecorView().findViewsWithText(found, msg, View.FIND_VIEWS_WITH_TEXT);
        activity.getWindow().getDecorView().findViewsWithText(found, msg, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Ticks the box of the open dialog that starts with the given text. */
    void check(String label) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        ((android.widget.CompoundButton) found.get(0)).setChecked(true);
        idle();
    }

    /** Taps the row of the open dialog's list that starts with the given text. */
    void pickItem(String label) {
        android.widget.ListView list = (android.widget.ListView) view(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().startsWith(label)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    /** Adds products from the library's All Item list, one tap each. */
    void addItems(String... names) {
        click(R.id.btn_library);
        pick(R.id.recyclerLibrary, "All Item");
        for (String name : names) pick(R.id.recyclerLibrary, name);
    }

    /** Taps a button of a bill line. */
    void onLine(int pos, int buttonId) {
        row(R.id.recyclerBill, pos).findViewById(buttonId).performClick();
        idle();
    }
}
