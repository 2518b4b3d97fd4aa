/*
 * Handles the client check response. Null or empty message text lets the launcher restore the
 * session at once, while any text is shown as a system message whose dialog click restores the
 * session through LauncherDismissListener.
 */
package app.ui.launcher;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.model.session.SystemMessageModel;

/**
 * Observes for changes to system message response
 */
public final class SystemMessageObserver implements Observer<SystemMessageModel> {
    public final LauncherActivity activity;

    public SystemMessageObserver(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SystemMessageModel systemMessageModel) {
        // if there is no message, simply proceed
        if (TextUtils.isEmpty(systemMessageModel.getText())) {
            activity.restoreSession();
        } else {
            activity.showSystemMessage(systemMessageModel, new LauncherDismissListener(activity));
        }
    }
}
