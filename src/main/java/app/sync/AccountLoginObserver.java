/*
 * Forwards any system message carried by an account login response to the default EventBus as a
 * SystemMessageEvent, through one shared observer instance.
 */
package app.sync;

import androidx.lifecycle.Observer;
import com.solvoto.devel.model.account.AccountLoginResponseModel;
import com.solvoto.devel.model.events.SystemMessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class AccountLoginObserver implements Observer
{
	public static final AccountLoginObserver INSTANCE =
		new AccountLoginObserver();


	@Override
	public final void onChanged(final Object t)
	{
		AccountLoginResponseModel response = (AccountLoginResponseModel)t;
		// A response with no system message posts nothing.
		if (response.getSystemMessage() != null) EventBus.getDefault().post(new SystemMessageEvent(response.getSystemMessage()));
	}
}
