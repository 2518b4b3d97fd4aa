/*
 * Click handler that opens the screen for adding a scheduled event, passing the chat fragment's
 * book, community and topic ids as intent extras.
 */
package app.community.chat;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity;

import app.util.AppUtilsKt;
import util.AppStrings;

public final class AddEventClickListener implements View.OnClickListener {
    public final ChatMessagesFragment fragment;

    @Override
    public void onClick(final View view) {
        Intent intentWithExtra = AppStrings.intentWithExtra(fragment.requireContext(),
                AddScheduledEventActivity.class, "book_id", fragment.bookId);
        intentWithExtra.putExtra("community_id", fragment.communityId);
        intentWithExtra.putExtra("topic_id", fragment.topicId);
        fragment.startActivity(intentWithExtra);
        // Called right after startActivity so that the forward animation is used for this
        // transition instead of the default one.
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }

    public AddEventClickListener(final ChatMessagesFragment fragment) {
        this.fragment = fragment;
    }
}
