/*
 * Combines the statuses of several named requests into one overall status for a screen. The
 * constructor creates one RequestStatus per key, and callers update those entries through the
 * public map. Every is-method recomputes getOverallStatus over all of the entries.
 */
package app.request.status;

import com.solvoto.devel.repository.common.RequestStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestStatusTracker {

    public Map<String, RequestStatus> statuses = new HashMap<>();

    /**
     * A repeated key overwrites the earlier entry, so each key ends up with exactly one status.
     */
    public RequestStatusTracker(List<String> requestKeys) {
        for (String request : requestKeys) {
            this.statuses.put(request, new RequestStatus());
        }
    }

    // Any error wins, then any loading; all initial stays initial, otherwise success.
    public RequestStatus.Status getOverallStatus() {
        List<RequestStatus.Status> statusList = new ArrayList<>();

        for (RequestStatus requestStatus : this.statuses.values()) {
            statusList.add(requestStatus.status);
        }

        if (statusList.contains(RequestStatus.Status.ERROR)) {
            return RequestStatus.Status.ERROR;
        } else if (statusList.contains(RequestStatus.Status.LOADING)) {
            return RequestStatus.Status.LOADING;
        } else {
            // For example, SUCCESS plus INITIAL gives SUCCESS. An empty map skips this loop and
            // gives INITIAL.
            boolean initial = true;
            for (RequestStatus requestStatus : this.statuses.values()) {
                if (requestStatus.status != RequestStatus.Status.INITIAL) {
                    initial = false;
                    break;
                }
            }

            if (initial) {
                return RequestStatus.Status.INITIAL;
            } else {
                return RequestStatus.Status.SUCCESS;
            }
        }
    }

    public boolean isError() {
        return this.getOverallStatus() == RequestStatus.Status.ERROR;
    }

    public boolean isLoading() {
        return this.getOverallStatus() == RequestStatus.Status.LOADING;
    }

    public boolean isSuccess() {
        return this.getOverallStatus() == RequestStatus.Status.SUCCESS;
    }

    public String getFirstErrorMessage() {
        RequestStatus failedRequest = null;
        // HashMap order is unspecified, so with several failures the message may come from any of
        // them rather than the first request issued. Null means either no failure or a failure
        // without a message.
        for (RequestStatus requestStatus : this.statuses.values()) {
            if (requestStatus.status == RequestStatus.Status.ERROR) {
                failedRequest = requestStatus;
                break;
            }
        }

        return failedRequest != null ? failedRequest.errorMessage : null;
    }

}
