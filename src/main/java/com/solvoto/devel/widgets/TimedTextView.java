/*
 * Text view that starts hidden and becomes visible each time text is set, restarting a
 * HideViewTimer built from this view and the values 3000 and 250.
 */
package com.solvoto.devel.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.camera.HideViewTimer;

public class TimedTextView extends AppCompatTextView {

    public static final int DEFAULT_VALUE = 0;

    public CountDownTimer hideTimer = null;

    public TimedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setVisibility(View.GONE);

        // Field initializers run after super() returns, so hideTimer is always null here and the
        // timer is always created.
        if(hideTimer == null) {
            hideTimer = new HideViewTimer(this, 3000, 250);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);

        this.setVisibility(View.VISIBLE);

        // null while the super constructor sets the initial text
        if(hideTimer != null) {
            // Cancelling before starting restarts the countdown from the beginning on every new
            // text.
            hideTimer.cancel();
            hideTimer.start();
        }
    }

}
