package com.solvoto.devel.model.error;

/**
 * Base of the API response bodies. Any response may carry an error object beside its data;
 * error stays null when the call succeeded.
 */
public class APIResponse {

    private APIError error;

    public APIError getError() {
        return error;
    }

    public void setError(APIError error) {
        this.error = error;
    }
}
