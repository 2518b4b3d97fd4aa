package app.content.discussion;

import android.view.MotionEvent;
import android.view.View;

/**
 * Controller for notification switch
 */
public final class NotificationTouchListener implements View.OnTouchListener {

    // Owner
    public final ContentDiscussionSettingsFragment owner;

    /**
     * Constructor
     */
    public NotificationTouchListener(ContentDiscussionSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        // Let the next check change through
        owner.communityTopicViewModel.hasLoaded = true;

        // Only sets the flag. Returning false leaves the touch unconsumed, so the switch still
        // toggles and fires its check listener.
        return false;
    }
}
