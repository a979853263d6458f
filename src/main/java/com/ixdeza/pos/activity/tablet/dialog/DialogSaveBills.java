/*
 * Shows one text field holding atasNama and hands its text to the listener on Simpan; Cancel only
 * closes the dialog. Only the width is widened to match the parent, so the height stays as the
 * window's attributes give it.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixdeza.pos.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Asks for the name an open bill is saved under, prefilled with the host's current name, and
 * hands it back.
 */
public class DialogSaveBills extends Dialog implements View.OnClickListener {

    private DialogSaveBillsListener listener;
    private TextInputEditText inputNama;

    public DialogSaveBills(Context context, String atasNama, DialogSaveBillsListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_save_bills);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        inputNama = findViewById(R.id.input_nama);
        inputNama.setText(atasNama);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_simpan).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_simpan:
                dismiss();
                // The text is passed as typed, untrimmed, and may be empty; the dialog is already
                // dismissed when the listener runs.
                listener.onResultSaved(inputNama.getText().toString());
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public interface DialogSaveBillsListener {
        void onResultSaved(String nama);
    }
}
