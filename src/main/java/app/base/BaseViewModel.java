package app.base;

import com.solvoto.devel.repository.common.RequestStatus;

import app.request.status.RequestStatusTracker;

import d.q.o_2;

public abstract class BaseViewModel {
    public o_2<RequestStatusTracker> stateLiveData;
    public RequestStatusTracker viewState;


    public BaseViewModel() {
        // init must set viewState. It runs before stateLiveData is created, which then starts with
        // that value.
        init();

        o_2<RequestStatusTracker> stateLiveData = (this.stateLiveData = new o_2<>());
        stateLiveData.l(viewState);
    }

    public abstract void init();

    public void resetState() {
        for(RequestStatus entry : viewState.statuses.values()) {
            entry.status = RequestStatus.Status.INITIAL;
            entry.errorMessage = null;
        }
    }
}
