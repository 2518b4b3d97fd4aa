/*
 * Response model that adds only the created conference's URL to APIResponse; the URL is null until
 * set.
 */
package com.solvoto.devel.model.integration;

import com.solvoto.devel.model.error.APIResponse;

public class ZoomCreateConferenceResponseModel extends APIResponse {
    private String conferenceUrl;

    public String getConferenceUrl() {
        return conferenceUrl;
    }

    public void setConferenceUrl(String conferenceUrl) {
        this.conferenceUrl = conferenceUrl;
    }
}
