/*
 * Observes a platform config and queues a UserSessionSaveTask on the disk-IO executor for each
 * non-null value, pairing it with the session given at construction; null values queue nothing.
 */
package app.sync;

import androidx.lifecycle.Observer;
import app.storage.AppExecutors;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.PlatformConfigModel;

public final class PlatformConfigObserver implements Observer
{

	public final UserSession session;

	public PlatformConfigObserver(final UserSession session)
	{
		super();
		this.session = session;
	}

	@Override
	public final void onChanged(final Object t)
	{
		UserSession us = this.session;
		PlatformConfigModel pConfig = (PlatformConfigModel)t;
		if (pConfig != null) { AppExecutors.getInstance().diskIO.execute(new UserSessionSaveTask(us, pConfig)); }
    }
}
