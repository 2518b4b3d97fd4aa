/*
 * Opens the launcher's home flow whenever a non-null session is observed; a null value is ignored
 * and leaves the launcher as it is.
 */
package app.ui.launcher;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.database.model.UserSession;

/**
 * Observes the current session
 */
public final class SessionObserver implements Observer<UserSession> {
  public final LauncherActivity activity;

  public SessionObserver(LauncherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(UserSession sessionModel) {
    if (sessionModel != null) {
      activity.openHome();
    }
  }
}
