/*
 * Inflates a rounded button layout and configures it from XML attributes read through
 * StyleableAttrs.styleAttrs: a solid or outline background, a tint for that background, the label
 * and its color, optional left, top and right icons tinted to the label color, and a minimum
 * width. The constructor installs the background before tinting it, because setButtonColor tints
 * whatever drawable buttonLayout holds at that moment. The public setters change the label and
 * colors afterwards.
 */
package com.solvoto.devel.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvoto.free_retrieve_prod_0000.R;

import app.StyleableAttrs;
import app.util.AppUtilsKt;

public class ColoredButtonView extends RelativeLayout {

    public RelativeLayout buttonLayout;
    public TextView buttonText;

    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public Drawable topDrawable;

    public int minWidth;
    public int backgroundColor;
    public int textColor;
    public CharSequence text;

    public boolean solidBackground;

    public ColoredButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.colored_button_view, this);

        buttonLayout = (RelativeLayout) findViewById(R.id.button_layout);
        buttonText = (TextView) findViewById(R.id.button_text);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.styleAttrs);

        this.minWidth = a.getDimensionPixelOffset(7, 0);

        this.leftDrawable = a.getDrawable(5);
        this.rightDrawable = a.getDrawable(4);
        this.topDrawable = a.getDrawable(6);

        // Falls back to the color_black_1 and color_white resources when the attributes are
        // absent.
        this.backgroundColor = a.getColor(0, ContextCompat.getColor(getContext(), R.color.color_black_1));
        this.textColor = a.getColor(3, ContextCompat.getColor(getContext(), R.color.color_white));

        this.text = a.getText(2);

        this.solidBackground = a.getBoolean(1, false);

        // The background has to exist before setButtonColor runs below, since that method reads it
        // back from buttonLayout.
        if(this.solidBackground) {
            setSolidBackground();
        } else {
            setOutlineBackground();
        }

        setButtonColor(backgroundColor);
        setButtonTextColor(textColor);
        buttonText.setText(this.text);

        // The 8 dp gap is applied only when at least one icon is given; the bottom slot is always
        // left empty.
        if (leftDrawable != null || rightDrawable != null || topDrawable != null) {
            buttonText.setCompoundDrawablePadding((int) AppUtilsKt.dpToPx(getContext(), 8.0f));
            buttonText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, null);

            // SRC_IN keeps each icon's shape and alpha but paints it in textColor; this tint is
            // applied once here, so a later setButtonTextColor leaves the icons unchanged.
            for (Drawable drawable : buttonText.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
                }
            }
        }

        // The default of 0 means the attribute was absent, and no minimum is set.
        if(minWidth > 0) {
            buttonLayout.setMinimumWidth(minWidth);
        }

        // Recycled only after every attribute has been read.
        a.recycle();
    }

    public void setOutlineBackground() {
        buttonLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_border_outline));
    }

    public void setSolidBackground() {
        buttonLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.solid_rounded_button));
    }


    /**
     * mutate() gives this view its own drawable state, so the tint does not reach other drawables
     * loaded from the same resource; after calling setSolidBackground or setOutlineBackground a
     * fresh untinted drawable is installed, so this must be called again.
     */
    public void setButtonColor(int color) {
        buttonLayout.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setButtonText(int resourceId) {
        buttonText.setText(resourceId);
    }

    public void setButtonText(String newButtonText) {
        buttonText.setText(newButtonText);
    }

    public void setButtonTextColor(int color) {
        buttonText.setTextColor(color);
    }
}
