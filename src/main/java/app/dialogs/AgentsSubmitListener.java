/*
 * Click handler for a TopicMemberSelectFragment that returns the ids picked in its view model to
 * the target fragment as an Integer list under the key "agents", with result code -1, and then
 * dismisses the dialog.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

public final class AgentsSubmitListener implements View.OnClickListener {
    public final TopicMemberSelectFragment fragment;

    public AgentsSubmitListener(TopicMemberSelectFragment topicMemberSelectFragment) {
        this.fragment = topicMemberSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        TopicMemberSelectFragment topicMemberSelectFragment = this.fragment;
        // The selection is copied into an ArrayList, which is a Serializable list that putExtra
        // accepts.
        ArrayList<Integer> value = new ArrayList<>(topicMemberSelectFragment.viewModel.selectedIds);
        Intent intent = new Intent();
        intent.putExtra("agents", value);
        // The target fragment's onActivityResult is called directly, with no activity in between,
        // using the request code stored with the target.
        topicMemberSelectFragment.getTargetFragment().onActivityResult(topicMemberSelectFragment.getTargetRequestCode(), -1, intent);
        topicMemberSelectFragment.dismiss();
    }
}
