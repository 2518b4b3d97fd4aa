/*
 * Observer that, once any non-null API response arrives, queues an AlertMarkReadTask on the diskIO
 * executor with the two ids fixed at construction.
 */
package app.sync;

import com.solvoto.devel.model.error.APIResponse;

import app.storage.AppExecutors;

public final class ResponseObserver implements androidx.lifecycle.Observer {
    public final Integer primaryId;
    public final Integer secondaryId;

    public ResponseObserver(Integer primaryId, Integer secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final void onChanged(Object val) {
        final Integer localPrimaryId = this.primaryId;
        final Integer localSecondaryId = this.secondaryId;
        // Only nullness is checked and the response content is never inspected, so any non-null
        // reply triggers the task.
        if ((APIResponse) val != null) {
            AppExecutors.getInstance().diskIO.execute(new AlertMarkReadTask(localPrimaryId, localSecondaryId));
        }
    }
}
