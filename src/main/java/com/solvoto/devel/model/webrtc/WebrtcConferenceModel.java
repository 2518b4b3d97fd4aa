package com.solvoto.devel.model.webrtc;

import com.solvoto.devel.model.error.APIResponse;

/**
 * State of the video conference of a topic.
 */
public class WebrtcConferenceModel extends APIResponse {

    private boolean conferenceInProgress;

    public boolean isConferenceInProgress() {
        return conferenceInProgress;
    }
}
