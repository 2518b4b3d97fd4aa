/*
 * On click, opens the video conference screen for the chat's current topic. It builds the intent
 * from the fragment's book, community and topic ids through VideoConferenceActivity.createIntent,
 * starts it, then applies the forward transition.
 */
package app.community.chat;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.videoConference.VideoConferenceActivity;

import app.util.AppUtilsKt;

public final class VideoConferenceClickListener implements View.OnClickListener {
    public final ChatMessagesFragment fragment;

    public /* synthetic */ VideoConferenceClickListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        Intent createIntent = VideoConferenceActivity.createIntent(chatMessagesFragment.requireContext
                (), chatMessagesFragment.bookId, chatMessagesFragment.communityId, chatMessagesFragment.topicId);
        chatMessagesFragment.startActivity(createIntent);
        // The transition call comes after startActivity so that it applies to this launch.
        AppUtilsKt.overridePendingTransitionForward(chatMessagesFragment.requireActivity());
    }
}
