package app.community.chat;

import android.view.MotionEvent;
import android.view.View;

public final class EditTouchListener implements View.OnTouchListener {
    public final TopicSettingsFragment fragment;

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Records that the user touched the invite switch; the switch still handles the touch.
        fragment.settingsViewModel.isLoading = true;
        return false;
    }

    public EditTouchListener(final TopicSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
