/*
 * Forwards a click to the stored SubmitQuestionListener's onSubmit, without looking at the clicked
 * view or any other state.
 */
package app.ui.delegates;

import android.view.View;

public final class SubmitQuestionClickListener implements View.OnClickListener {
   public final SubmitQuestionAdapter.SubmitQuestionListener listener;

   @Override
   public final void onClick(View view) {
      this.listener.onSubmit();
   }

   public SubmitQuestionClickListener(SubmitQuestionAdapter.SubmitQuestionListener listener) {
      this.listener = listener;
   }
}
