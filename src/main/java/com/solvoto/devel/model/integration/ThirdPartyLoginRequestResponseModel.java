/*
 * Response to a third-party login request, holding whether authentication is required, the URL for
 * authenticating and an optional system message. Nothing here links the flag to the URL, so a
 * caller must read the flag itself and decide whether authenticationUrl is needed.
 */
package com.solvoto.devel.model.integration;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.session.SystemMessageModel;

public class ThirdPartyLoginRequestResponseModel extends APIResponse {

    private String authenticationUrl;

    /**
     * Defaults to false when never set, and the URL may then be null.
     */
    private boolean authenticationRequired;

    private SystemMessageModel systemMessage;

    public String getAuthenticationUrl() {
        return authenticationUrl;
    }

    public SystemMessageModel getSystemMessage() {
        return systemMessage;
    }

    public boolean isAuthenticationRequired() {
        return authenticationRequired;
    }

    public void setAuthenticationRequired(final boolean authenticationRequired) {
        this.authenticationRequired = authenticationRequired;
    }

    public void setAuthenticationUrl(final String authenticationUrl) {
        this.authenticationUrl = authenticationUrl;
    }

    public void setSystemMessage(final SystemMessageModel systemMessage) {
        this.systemMessage = systemMessage;
    }
}
