package app.ui.delegates;

import android.view.View;

/**
 * Forwards any click to onNextClick, ignoring which view was clicked.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final NextQuestionAdapter.NextQuestionListener holder;

    public ActionClickListener2(NextQuestionAdapter.NextQuestionListener nextQuestionListener) {
        this.holder = nextQuestionListener;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onNextClick();
    }
}
