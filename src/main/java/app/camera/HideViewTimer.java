/*
 * Counts down and hides the given text view once the full time has passed. The tick callback
 * changes nothing that can be seen, so only onFinish alters the view.
 */
package app.camera;

import android.os.CountDownTimer;
import android.view.View;

import com.solvoto.devel.widgets.TimedTextView;

import java.util.Objects;

public class HideViewTimer extends CountDownTimer {
    public final TimedTextView view;

    public HideViewTimer(final TimedTextView view, final long totalTimeInMillis, final long intervalTimeInMillis) {
        super(totalTimeInMillis, intervalTimeInMillis);
        this.view = view;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        TimedTextView view = this.view;
        int defaultDuration = TimedTextView.DEFAULT_VALUE;
        Objects.requireNonNull(view);
    }

    @Override
    public void onFinish() {
        TimedTextView view = this.view;
        int defaultDuration = TimedTextView.DEFAULT_VALUE;
        Objects.requireNonNull(view);
        // GONE removes the view from layout as well as hiding it, so the views around it take back
        // its space.
        this.view.setVisibility(View.GONE);
    }
}
