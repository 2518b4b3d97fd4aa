/*
 * Text view that measures normally, then reports a width ten percent larger while keeping the
 * measured height.
 */
package com.solvoto.devel.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomItalicFontTextView extends AppCompatTextView {

    public CustomItalicFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // widens the measured width by 10% to leave room for italic text
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // For a width of 200 this gives 200 + 20 = 220; the int cast truncates, so 15 becomes 16
        // (1.5 rounds down to 1).
        width += (int) ((float) width * 0.1f);

        this.setMeasuredDimension(width, this.getMeasuredHeight());
    }
}
