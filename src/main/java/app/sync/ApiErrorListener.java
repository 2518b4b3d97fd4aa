/*
 * Observes API responses and, whenever a non-null one arrives, runs the shared
 * LibraryOrganizedPoster on the main-thread executor, which posts a library-organized event; the
 * response's contents are not read.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.error.APIResponse;

public final class ApiErrorListener implements Observer {
    public static final ApiErrorListener INSTANCE = new ApiErrorListener();

    @Override
    public final void onChanged(Object obj) {
        if ((APIResponse) obj != null) {
            AppExecutors.getInstance().mainThread.execute(LibraryOrganizedPoster.INSTANCE);
        }
    }
}
