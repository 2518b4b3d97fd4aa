package com.solvoto.devel.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Listeners must read the chosen suggestion themselves, because the field never shows it.
 */
public class CustomAutocompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps the typed text when a suggestion is picked
    @Override
    public void replaceText(CharSequence text) {

    }
}
