package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;

/**
 * The conference attached to a topic: whether it runs, and the URL to join it.
 */
public class ConferenceModel extends APIResponse {

    private String conferenceUrl;

    private boolean conferenceInProgress;

    private boolean startedConference;

    public String getConferenceUrl() {
        return conferenceUrl;
    }

    public boolean isConferenceInProgress() {
        return conferenceInProgress;
    }

    public boolean isStartedConference() {
        return startedConference;
    }
}
