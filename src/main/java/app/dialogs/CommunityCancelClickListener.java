/*
 * Click handler that only dismisses the topic member selection fragment it was given, applying no
 * selection.
 */
package app.dialogs;

import android.view.View;

public final class CommunityCancelClickListener implements View.OnClickListener {
   public final TopicMemberSelectFragment fragment;

   @Override
   public final void onClick(View view) {
      // dismisses the dialog
      fragment.dismiss();
   }

   public CommunityCancelClickListener(TopicMemberSelectFragment fragment) {
      this.fragment = fragment;
   }
}
