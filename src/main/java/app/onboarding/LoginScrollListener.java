package app.onboarding;

import com.solvoto.devel.activity.startup.LoginAccountActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Scrolls the login form on the boolean passed to onVisibilityChanged. True moves to the scroll view's bottom edge,
 * false back to its top edge.
 */
public final class LoginScrollListener implements KeyboardVisibilityEventListener {
    public final LoginAccountActivity activity;

    public LoginScrollListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        LoginAccountActivity loginAccountActivity = this.activity;
        if (z) {
            loginAccountActivity.binding.scrollView.scrollTo(0, loginAccountActivity.binding.scrollView.getBottom());
        } else {
            loginAccountActivity.binding.scrollView.scrollTo(0, loginAccountActivity.binding.scrollView.getTop());
        }
    }
}
