package com.solvoto.devel.webrtc;

import com.google.gson.Gson;

/**
 * An ICE candidate as it travels over the socket. toString gives the JSON sent; the socket model
 * parses it back with Gson and rebuilds the org.webrtc candidate.
 */
public class AppIceCandidate {
    private final String candidate;
    private final String sdpMid;
    private final int sdpMLineIndex;

    public AppIceCandidate(String candidate, String sdpMid, int sdpMLineIndex) {
        this.candidate = candidate;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
    }

    public String getCandidate() {
        return candidate;
    }

    public String getSdpMid() {
        return sdpMid;
    }

    public int getSdpMLineIndex() {
        return sdpMLineIndex;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
