/*
 * Plain view-model base that exposes request status through a LiveData holding the tracker.
 */
package app.base;

import com.solvoto.devel.repository.common.RequestStatus;

import app.request.status.RequestStatusTracker;

import androidx.lifecycle.MutableLiveData;

public abstract class BaseViewModel {
    public MutableLiveData<RequestStatusTracker> stateLiveData;
    public RequestStatusTracker viewState;


    public BaseViewModel() {
        // init must set viewState here, because the constructor publishes it right afterwards and
        // resetState also reads it.
        init();

        MutableLiveData<RequestStatusTracker> stateLiveData = (this.stateLiveData = new MutableLiveData<>());
        stateLiveData.setValue(viewState);
    }

    public abstract void init();

    public void resetState() {
        // Every tracked request goes back to INITIAL with its error cleared. The LiveData value is
        // mutated in place, so observers are not notified here.
        for(RequestStatus entry : viewState.statuses.values()) {
            entry.status = RequestStatus.Status.INITIAL;
            entry.errorMessage = null;
        }
    }
}
