/*
 * Vertical layout for empty-state screens that inflates an icon, a header and a message and fills
 * them from XML attributes read through StyleableAttrs.textAttrs. The header is made visible only
 * when it receives text, either from the attribute or from a setter. The message setters only
 * change text and never touch visibility.
 */
package com.solvoto.devel.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvoto.free_retrieve_prod_0000.R;

import app.StyleableAttrs;

public class EmptyDataView extends LinearLayout {

    public ImageView iconView;
    public TextView headerView;
    public TextView messageView;

    public Drawable icon;

    public CharSequence messageValue;
    public CharSequence headerValue;

    public EmptyDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater.from(getContext()).inflate(R.layout.empty_data_view, this);

        iconView = (ImageView) findViewById(R.id.icon);
        headerView = (TextView) findViewById(R.id.message_header);
        messageView = (TextView) findViewById(R.id.message_text);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.textAttrs);

        icon = a.getDrawable(1);
        messageValue = a.getText(2);
        headerValue = a.getText(0);

        iconView.setImageDrawable(icon);
        messageView.setText(messageValue);

        headerView.setText(headerValue);
        // Visibility is only ever raised to VISIBLE here; with empty or absent header text the
        // header keeps whatever visibility the inflated layout gives it.
        if (!TextUtils.isEmpty(headerValue))
            headerView.setVisibility(View.VISIBLE);

        a.recycle();
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setIconVisibility(int visibility) {
        iconView.setVisibility(visibility);
    }

    /**
     * Both header setters show the header, because the constructor leaves it at the layout's
     * visibility when no header text was given.
     */
    public void setHeaderText(int resourceId) {
        headerView.setText(resourceId);
        headerView.setVisibility(View.VISIBLE);
    }

    public void setHeaderText(String messageText) {
        headerView.setText(messageText);
        headerView.setVisibility(View.VISIBLE);
    }

    public void setMessageText(int resourceId) {
        messageView.setText(resourceId);
    }

    public void setMessageText(String messageText) {
        messageView.setText(messageText);
    }
}
