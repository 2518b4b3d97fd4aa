/*
 * ScrollView that caps its content's measured height at a limit read from
 * StyleableAttrs.dialogAttrs, defaulting to 200 px.
 */
package com.solvoto.devel.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.StyleableAttrs;

public class MaxHeightScrollView extends ScrollView {

    public int maxHeight;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In edit mode or without attributes maxHeight stays 0, so the view measures with an
        // AT_MOST 0 height.
        if (!isInEditMode() && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.dialogAttrs);

            maxHeight = a.getDimensionPixelSize(0, 200);

            a.recycle();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded entirely, so a parent offering 150 px still gets
        // up to maxHeight.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
