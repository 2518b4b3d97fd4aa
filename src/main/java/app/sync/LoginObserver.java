/*
 * Shared observer for session login responses. It posts any system message to the default
 * EventBus, and when the response includes a user it queues a LoginSessionTask on the disk-IO
 * executor.
 */
package app.sync;

import androidx.lifecycle.Observer;
import app.storage.AppExecutors;
import com.solvoto.devel.model.events.SystemMessageEvent;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;
import org.greenrobot.eventbus.EventBus;

public final class LoginObserver implements Observer
{
    public static final LoginObserver INSTANCE =
        new LoginObserver();


    @Override
    public final void onChanged(final Object t) {
        UserSessionLoginResponseModel response = (UserSessionLoginResponseModel)t;
        if (response.getSystemMessage() != null) EventBus.getDefault().post(new SystemMessageEvent(response.getSystemMessage()));
        if (response.getUser() != null) { AppExecutors.getInstance().diskIO.execute(new LoginSessionTask(response)); }
    }
}
