package com.solvoto.devel.model.account;

/**
 * The session an account login opened.
 */
public class AccountSessionModel {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
