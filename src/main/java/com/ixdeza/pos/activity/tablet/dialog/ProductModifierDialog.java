/*
 * Builds a check box for each item of every non-empty group that ProductModifierPresenter returns.
 * Each item's checked flag is kept in step with its box, so countChecked can read the choices from
 * the models alone. Variant boxes behave like radio buttons, and other groups undo a tick past
 * getSelectMax. OK checks every group's count against its rule, stores the count with
 * setJmlSelected and hands the whole group list to the listener. Cancel just closes the dialog.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdeza.pos.R;
import com.ixdeza.pos.listener.ProductModifierListener;
import com.ixdeza.pos.model.CustomProductModifierModel;
import com.ixdeza.pos.presenter.ProductModifierPresenter;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a product's variant and modifiers from ProductModifierPresenter's groups. The variant
 * group (type 7) takes exactly one choice, a modifier group (type 6) between its min and max.
 * The groups go back with jmlSelected and each item's checked set.
 */
public class ProductModifierDialog extends Dialog implements View.OnClickListener, ProductModifierListener {

    private ProductModifierDialogListener listener;
    private LinearLayout content, contentGroups;
    /**
     * The groups as loaded, empty ones included; OK walks this list, and an empty group never
     * blocks it.
     */
    private List<CustomProductModifierModel> list = new ArrayList<>();

    public ProductModifierDialog(Context context, long productId, long salesTypeId, ProductModifierDialogListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_modifier);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        content = findViewById(R.id.content);
        contentGroups = findViewById(R.id.content_groups);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        // Started after the views are found, because onLoadProductModifier adds rows into
        // contentGroups.
        new ProductModifierPresenter(this).show(productId, salesTypeId);
    }

    @Override
    public void onLoadProductModifier(List<CustomProductModifierModel> groups) {
        list = groups;
        for (CustomProductModifierModel group : groups) {
            // A group with no items gets no header and no boxes.
            if (group.getItems().isEmpty()) continue;
            TextView header = new TextView(getContext());
            header.setText(group.getNama() + " (" + group.getSelectMin() + "-" + group.getSelectMax() + ")");
            contentGroups.addView(header);
            // Holds only this group's boxes and is captured by each box's listener, so a variant
            // tick can clear its siblings.
            List<CheckBox> boxes = new ArrayList<>();
            for (CustomProductModifierModel.CustomProductItemModel item : group.getItems()) {
                CheckBox box = new CheckBox(getContext());
                box.setText(item.getNama() + "  " + Tools.rupiah(String.valueOf(item.getHarga())));
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        // Recorded before any check, so the model matches the box; an untick ends
                        // here because there is nothing more to enforce.
                        item.setChecked(isChecked);
                        if (!isChecked) return;
                        // A variant replaces the one chosen before; a modifier group refuses a
                        // choice past its max.
                        if (group.getType() == 7) {
                            for (CheckBox other : boxes) {
                                // Each sibling unticked here fires its own listener with isChecked
                                // false, and that call only clears that item's flag.
                                if (other != button) other.setChecked(false);
                            }
                        } else if (countChecked(group) > group.getSelectMax()) {
                            // Unticked from inside its own listener, the box tells no one again.
                            item.setChecked(false);
                            // countChecked already includes this item: with max 2 and two boxes
                            // ticked, a third makes the count 3, so both the flag and the box are
                            // reset.
                            button.setChecked(false);
                            Alert.danger(content, group.getNama() + ": maksimal " + group.getSelectMax() + " pilihan");
                        }
                    }
                });
                // boxes is complete once this loop ends, and the single-variant auto-tick below
                // depends on that.
                boxes.add(box);
                contentGroups.addView(box);
            }
            // A single variant is chosen already.
            if (group.getType() == 7 && boxes.size() == 1) boxes.get(0).setChecked(true);
        }
    }

    /**
     * Counts the items whose checked flag is set, reading the models rather than the views; with A
     * and B ticked and C not, it returns 2.
     */
    private int countChecked(CustomProductModifierModel group) {
        int jml = 0;
        for (CustomProductModifierModel.CustomProductItemModel item : group.getItems()) {
            if (item.isChecked()) jml++;
        }
        return jml;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            for (CustomProductModifierModel group : list) {
                int jml = countChecked(group);
                // A variant group ignores min and max and needs exactly one tick. A modifier group
                // with min 0 and max 3 passes with 0 to 3 ticks.
                boolean fits = group.getType() == 7 ? jml == 1 : jml >= group.getSelectMin() && jml <= group.getSelectMax();
                // Stops at the first non-empty group that fails and leaves the dialog open. The
                // groups before it already have jmlSelected set.
                if (!fits && !group.getItems().isEmpty()) {
                    Alert.danger(content, "Pilih " + group.getNama() + ": " + group.getSelectMin() + "-" + group.getSelectMax());
                    return;
                }
                group.setJmlSelected(jml);
            }
            // The same model objects go back, carrying the checked flags that the boxes set.
            listener.onResultProductModifierSelected(list);
        }
        // Reached by cancel and by a successful OK; a failed check has already returned above.
        dismiss();
    }

    public interface ProductModifierDialogListener {
        void onResultProductModifierSelected(List<CustomProductModifierModel> list);
    }
}
