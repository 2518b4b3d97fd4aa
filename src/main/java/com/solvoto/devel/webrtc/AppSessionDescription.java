package com.solvoto.devel.webrtc;

import com.google.gson.Gson;

/**
 * An offer or answer as it travels over the socket: the type ("offer" or "answer") and the SDP
 * text. toString gives the JSON sent; the socket models parse it back with Gson.
 */
public class AppSessionDescription {
    private final String type;
    private final String sdp;

    public AppSessionDescription(String type, String sdp) {
        this.type = type;
        this.sdp = sdp;
    }

    public String getType() {
        return type;
    }

    public String getSdp() {
        return sdp;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
