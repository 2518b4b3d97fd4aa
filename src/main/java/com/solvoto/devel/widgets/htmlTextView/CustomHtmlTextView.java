/*
 * AppCompatTextView subclass that adds no behavior of its own, only a public zero constant and an
 * empty nested Marker interface.
 */
package com.solvoto.devel.widgets.htmlTextView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomHtmlTextView extends AppCompatTextView {

    public static final int DEFAULT_VALUE = 0;

    public CustomHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Marker {

    }

}
