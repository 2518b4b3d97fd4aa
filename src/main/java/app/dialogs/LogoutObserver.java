/*
 * Completes a logout once the request's LiveData emits. It picks the session id to remove, queues
 * its deletion on the disk IO executor, and clears the pending id in SessionManager. It then
 * starts the launcher and finishes the hosting activity before dismissing the dialog.
 */
package app.dialogs;

import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.database.model.UserSession;

import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.sync.DeleteStringTask;

public final class LogoutObserver implements androidx.lifecycle.Observer {
  public final LibraryOptionsFragment fragment;
  public final UserSession session;

  public LogoutObserver(LibraryOptionsFragment fragment, UserSession session) {
    this.fragment = fragment;
    this.session = session;
  }

  @Override
  public final void onChanged(Object response) {
    LibraryOptionsFragment fragment = this.fragment;
    UserSession session = this.session;
    // without an explicit session the current one is logged out
    String sessionId = session == null ? SessionManager.getInstance().getCurrentSessionOrDefault().getSessionId() : SessionManager.getInstance().pendingSessionId;
    AppExecutors.getInstance().diskIO.execute(new DeleteStringTask(sessionId));
    SessionManager.getInstance().pendingSessionId = null;
    // requireContext and requireActivity throw if the fragment is no longer attached, so these
    // steps rely on it still being attached when the value arrives.
    LauncherActivity.start(fragment.requireContext());
    fragment.requireActivity().finish();
    fragment.dismiss();
  }
}
