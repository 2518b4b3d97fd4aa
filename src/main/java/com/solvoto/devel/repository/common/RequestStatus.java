package com.solvoto.devel.repository.common;

/**
 * The state of one request, kept by RequestStatusTracker under the request's key. It starts
 * INITIAL; RequestStatusCallback moves it to LOADING, then SUCCESS or ERROR with a message.
 */
public class RequestStatus {

    public enum Status {
        INITIAL,
        LOADING,
        SUCCESS,
        ERROR
    }

    public Status status = Status.INITIAL;
    public String errorMessage;

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }
}
