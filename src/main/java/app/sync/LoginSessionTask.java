/*
 * Runnable queued by LoginObserver. It converts a login response into a UserSession, sets that as
 * the SessionManager's current session, and then inserts it through the user-session DAO, leaving
 * lastSessionId unchanged.
 */
package app.sync;

import app.database.dao.UserSessionDaoImpl;
import app.model.util.ModelUtilsKt;
import e.j.a.session.SessionManager;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

public final class LoginSessionTask implements Runnable { public final UserSessionLoginResponseModel  loginResponse;


	public LoginSessionTask(final UserSessionLoginResponseModel response)
	{
		super();
		this.loginResponse = response;
	}

	
	@Override
	public final void run()
	{
		UserSession us = ModelUtilsKt.toUserSession(this.loginResponse);
		SessionManager.getInstance().setCurrentSession(us);
		((UserSessionDaoImpl) KnowledgeApp.userDb.userSessionDao()).insert(us);
	}
}
