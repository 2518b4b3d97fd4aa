/*
 * Dialog click handler that continues into the app by restoring the launcher activity's session;
 * the which argument is ignored, so any button does the same.
 */
package app.ui.launcher;

import android.content.DialogInterface;

import com.solvoto.devel.activity.launcher.LauncherActivity;

/**
 * Listener for when to continue into the application
 */
public final class LauncherDismissListener implements DialogInterface.OnClickListener {
    public final LauncherActivity activity;

    public LauncherDismissListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.restoreSession();
    }
}
