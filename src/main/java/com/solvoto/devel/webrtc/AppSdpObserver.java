package com.solvoto.devel.webrtc;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * SdpObserver that only logs. Callers override the step they act on, such as onCreateSuccess.
 */
public class AppSdpObserver implements SdpObserver {
    @Override
    public void onCreateSuccess(SessionDescription description) {
        timber.log.Timber.d("SDP created: %s", description.type);
    }

    @Override
    public void onSetSuccess() {
        timber.log.Timber.d("SDP set");
    }

    @Override
    public void onCreateFailure(String error) {
        timber.log.Timber.e("SDP create failed: %s", error);
    }

    @Override
    public void onSetFailure(String error) {
        timber.log.Timber.e("SDP set failed: %s", error);
    }
}
