package com.solvoto.devel.webrtc;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/**
 * PeerConnection.Observer that only logs. Callers override the events they act on.
 */
public class PeerConnectionObserver implements PeerConnection.Observer {
    @Override
    public void onIceCandidate(IceCandidate candidate) {
        timber.log.Timber.d("ICE candidate: %s", candidate.sdpMid);
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        timber.log.Timber.d("Stream added: %s", mediaStream.id);
    }
}
