/*
 * Builds the create-topic intent from the fragment's bookId and communityId when the button is
 * tapped, not when the listener is made, so the current values are sent.
 */
package app.community.chat;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;

import app.util.AppUtilsKt;
import util.AppStrings;

/**
 * Opens topic creation for this book and community. The result comes back with request code 10.
 */
public final class CreateTopicClickListener implements View.OnClickListener {
    public final CommunityTopicFragment fragment;

    public CreateTopicClickListener(CommunityTopicFragment communityTopicFragment) {
        this.fragment = communityTopicFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityTopicFragment communityTopicFragment = this.fragment;
        Intent intent = AppStrings.intentWithExtra(communityTopicFragment.requireContext(),
                CommunityCreateTopicActivity.class, "book_id", communityTopicFragment.bookId);
        intent.putExtra("community_id", communityTopicFragment.communityId);
        communityTopicFragment.startActivityForResult(intent, 10);
        // The forward transition is applied right after the start call, when the new activity's
        // pending transition takes effect.
        AppUtilsKt.overridePendingTransitionForward(communityTopicFragment.requireActivity());
    }
}
