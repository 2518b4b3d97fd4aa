package e.j.a.session;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.events.SiteSwitchedEvent;

import app.prefs.SharedPrefsHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

  public static SessionManager instance;

  public List<UserSession> sessions;

  public String lastSessionId;

  public int lastSiteId;

  public UserSession currentSession;

  public boolean initialized;

  public boolean sessionLoaded;

  /**
   * The session being logged out, kept until the logout request answers.
   */
  public String pendingSessionId;

  /**
   * Alerts not yet seen by the current user, as last pushed over the websocket.
   */
  public int unreadAlertCount;

  public boolean maintenanceMode;

  public static synchronized SessionManager getInstance() {
    if (instance == null) {
      instance = new SessionManager();
    }

    return instance;
  }

  public SessionManager() {
    sessions = new ArrayList<>();
  }

  /**
   * Returns the first session matching both ids, or null.
   */
  public UserSession findSession(int siteId, int userId) {
    UserSession matchingSession = null;

    for (UserSession s : sessions) {
      if (s.getSiteId() == siteId && s.getUserId() == userId) {
        matchingSession = s;
        break;
      }
    }

    return matchingSession;
  }

  /**
   * Every stored session needs a non-null id, since equals is called on it. Returns the first
   * match, or null.
   */
  public UserSession findSessionById(String sessionId) {
    UserSession matchingSession = null;

    for (UserSession s : sessions) {
      if (s.getSessionId().equals(sessionId)) {
        matchingSession = s;
        break;
      }
    }

    return matchingSession;
  }

  /**
   * Falls back to the session saved in shared preferences but does not assign it to
   * currentSession.
   */
  public UserSession getCurrentSessionOrDefault() {

    if (currentSession == null) {
      return SharedPrefsHelper.getActiveSession();
    } else {
      return currentSession;
    }
  }

  /**
   * The session set for this run of the app, without the fallback to the saved one.
   */
  public UserSession getCurrentSession() {
    return currentSession;
  }

  /**
   * Null when there is no session or its user id is zero or negative.
   */
  public String getCurrentUserId() {
    if (currentSession != null && currentSession.getUserId() > 0) {
      return String.valueOf(currentSession.getUserId());
    } else {
      return null;
    }
  }

  /**
   * The switch check runs before the field is replaced so it can compare the old site id with the
   * new one. The event fires only when the new user id is positive and a previous session with a
   * site id other than -1 existed.
   */
  public void setCurrentSession(UserSession currentSession) {
    if (currentSession != null && currentSession.getUserId() > 0) {

      //get the site id of the current user if any
      int current = -1;
      if (this.currentSession != null) current = this.currentSession.getSiteId();

      //if current site id is valid and it's different from site id of the site being set,
      //notify the app that site has switched
      int siteId = currentSession.getSiteId();
      if (current != -1 && current != siteId) {
        EventBus.getDefault().post(new SiteSwitchedEvent());
      }
    }

    this.currentSession = currentSession;

    // Any non-null session, even the same one again, is saved and marked as not yet loaded; null
    // clears the saved session.
    if (this.currentSession != null) {
      SharedPrefsHelper.saveActiveSession(this.currentSession);
      sessionLoaded = false;
    } else {
      SharedPrefsHelper.saveActiveSession(null);
    }
  }
}
