package com.solvoto.devel.model.user;

import com.solvoto.devel.model.error.APIResponse;

/**
 * A session token handed out by the API for another client.
 */
public class UserSessionTokenModel extends APIResponse {

    private String sessionToken;

    public String getSessionToken() {
        return sessionToken;
    }
}
