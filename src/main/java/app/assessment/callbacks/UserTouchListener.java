/*
 * Sets the userTouched flag on the settings fragment's view model, which
 * NotificationToggleListener reads and then clears.
 */
package app.assessment.callbacks;

import android.view.MotionEvent;
import android.view.View;

public final class UserTouchListener implements View.OnTouchListener {
    public final DiscussionBoardSettingsFragment question;
    
    public UserTouchListener(DiscussionBoardSettingsFragment question) {
        this.question = question;
    }

    // Marks the next switch change as made by the user.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        question.topicViewModel.userTouched = true;
        // Returning false leaves the event unconsumed, so the switch still receives the touch and
        // toggles as usual.
        return false;
    }
}
