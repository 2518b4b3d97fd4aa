/*
 * Opens the member selection dialog for this community topic. It passes both ids as arguments and
 * makes the agent list fragment the dialog's target with request code 200, so the result can be
 * returned there.
 */
package app.community.support;

import android.os.Bundle;
import android.view.View;

import app.dialogs.TopicMemberSelectFragment;

public final class OpenFragmentClickListener implements View.OnClickListener {
    public final AgentListFragment fragment;

    @Override
    public final void onClick(View view) {
        AgentListFragment fragment = this.fragment;
        int communityId = fragment.communityId;
        int topicId = fragment.topicId;
        TopicMemberSelectFragment dialog = new TopicMemberSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("community_id", communityId);
        bundle.putInt("topic_id", topicId);
        dialog.setArguments(bundle);
        dialog.setTargetFragment(fragment, 200);
        dialog.show(fragment.getParentFragmentManager(), TopicMemberSelectFragment.TAG);
    }

    public OpenFragmentClickListener(AgentListFragment agentListFragment) {
        this.fragment = agentListFragment;
    }
}
