// Stand-in for the FitButton library's button view (README.md, Stand-ins): a plain MaterialButton.
package com.github.nikartm.button;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class FitButton extends MaterialButton {
    public FitButton(Context context) {
        super(context);
    }

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
