/*
 * Observes third-party login request responses and, when a response carries a system message,
 * posts it as a SystemMessageEvent on the default EventBus; nothing is stored. One shared INSTANCE
 * serves every observation.
 */
package app.sync;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.events.SystemMessageEvent;
import com.solvoto.devel.model.integration.ThirdPartyLoginRequestResponseModel;

import org.greenrobot.eventbus.EventBus;

public final class ThirdPartyLoginListener implements Observer {
    public static final ThirdPartyLoginListener INSTANCE = new ThirdPartyLoginListener();

    @Override
    public final void onChanged(Object obj) {
        ThirdPartyLoginRequestResponseModel model = (ThirdPartyLoginRequestResponseModel) obj;
        if (model.getSystemMessage() != null) {
            EventBus.getDefault().post(new SystemMessageEvent(model.getSystemMessage()));
        }
    }
}
