/*
 * Shows or hides the conference bottom bar on each click, sliding it up into view or down out of
 * it.
 */
package app.conference.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

public final class SlideToggleClickListener implements View.OnClickListener {
    public final LiveVideoConferenceActivity activity;

    public SlideToggleClickListener(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        // The assignment flips bottomBarVisible and the if tests the new value, so true means the
        // bar is being shown.
        if (activity.bottomBarVisible = !activity.bottomBarVisible) {
            activity.binding.bottomBar.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_up));
            activity.binding.bottomBar.setVisibility(View.VISIBLE);
        } else {
            activity.binding.bottomBar.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_down));
            // GONE rather than INVISIBLE frees the bar's layout space once it has slid away.
            activity.binding.bottomBar.setVisibility(View.GONE);
        }
    }
}
