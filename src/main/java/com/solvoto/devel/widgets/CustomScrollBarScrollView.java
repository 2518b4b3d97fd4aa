/*
 * ScrollView whose setScrollBarColor call switches the over-scroll effect off by setting
 * OVER_SCROLL_NEVER.
 */
package com.solvoto.devel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class CustomScrollBarScrollView extends ScrollView {

    public CustomScrollBarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollBarColor(int color) {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
