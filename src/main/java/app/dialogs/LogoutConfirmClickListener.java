/*
 * Handles the confirm button of the logout dialog in LibraryOptionsFragment. It stores the id of
 * the session being logged out in SessionManager, sends the logout request through the API
 * service, and attaches a LogoutObserver to the result LiveData, so cleanup and the relaunch
 * happen once the request reports back.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;

public final class LogoutConfirmClickListener implements DialogInterface.OnClickListener {
  public final LibraryOptionsFragment fragment;
  /**
   * May be null; LogoutObserver then logs out the current session instead of this one.
   */
  public final UserSession session;

  public LogoutConfirmClickListener(LibraryOptionsFragment fragment, UserSession session) {
    this.fragment = fragment;
    this.session = session;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    LibraryOptionsFragment fragment = this.fragment;
    UserSession session = this.session;
    // remember the session that is being logged out
    if (session != null) {
      SessionManager.getInstance().pendingSessionId = session.getSessionId();
    }
    BaseViewModel baseViewModel = fragment.viewModel.userRepository;
    // A fresh LiveData for each click, passed only to this request's callback, so the observer
    // below reacts to this request alone.
    androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData<>();
    KnowledgeApp.apiService.logout().enqueue(new RequestStatusCallback<>("REQUEST_LOGOUT", baseViewModel.viewState, baseViewModel.stateLiveData, result));
    // LogoutObserver does not inspect the posted value, so any value the callback delivers here
    // triggers the logout cleanup. Using the fragment as lifecycle owner holds delivery until the
    // fragment is started.
    result.observe(fragment, new LogoutObserver(fragment, session));
  }
}
