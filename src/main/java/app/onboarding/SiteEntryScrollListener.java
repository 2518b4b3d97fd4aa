package app.onboarding;

import com.solvoto.devel.activity.startup.SiteEntryActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Scrolls the site entry form on the boolean passed to onVisibilityChanged. True moves to the bottom edge, false to
 * the top edge.
 */
public final class SiteEntryScrollListener implements KeyboardVisibilityEventListener {
    public final SiteEntryActivity activity;

    public SiteEntryScrollListener(SiteEntryActivity siteEntryActivity) {
        this.activity = siteEntryActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        SiteEntryActivity siteEntryActivity = this.activity;
        if (z) {
            siteEntryActivity.binding.scrollView.scrollTo(0, siteEntryActivity.binding.scrollView.getBottom());
        } else {
            siteEntryActivity.binding.scrollView.scrollTo(0, siteEntryActivity.binding.scrollView.getTop());
        }
    }
}
