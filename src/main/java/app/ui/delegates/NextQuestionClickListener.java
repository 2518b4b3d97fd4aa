/*
 * Calls onNextClick on the NextQuestionListener it was built with, for any clicked view.
 */
package app.ui.delegates;

import android.view.View;

public final class NextQuestionClickListener implements View.OnClickListener {
    public final NextQuestionAdapter.NextQuestionListener holder;

    public NextQuestionClickListener(NextQuestionAdapter.NextQuestionListener nextQuestionListener) {
        this.holder = nextQuestionListener;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onNextClick();
    }
}
