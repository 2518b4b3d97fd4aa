/*
 * Stateless login-response observer shared through INSTANCE. It posts any system message on the
 * default EventBus. When the response carries a user, it also queues LoginSessionSaveTask on the
 * disk executor.
 */
package app.sync;

import com.solvoto.devel.model.events.SystemMessageEvent;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;

import app.storage.AppExecutors;
import androidx.lifecycle.Observer;

public final class SessionLoginObserver implements Observer {
    public static final SessionLoginObserver INSTANCE = new SessionLoginObserver();

    @Override
    public final void onChanged(Object it) {
        UserSessionLoginResponseModel model = (UserSessionLoginResponseModel) it;
        // The two steps are independent, so a response may trigger either, both or neither.
        if (model.getSystemMessage() != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new SystemMessageEvent(model.getSystemMessage()));
        }

        if (model.getUser() != null) {
            AppExecutors.getInstance().diskIO.execute(new LoginSessionSaveTask(model));
        }
    }
}
