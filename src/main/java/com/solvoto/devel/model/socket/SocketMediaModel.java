package com.solvoto.devel.model.socket;

/**
 * A media command: sent to subscribe to the encoding of a media item, received when it changed.
 */
public class SocketMediaModel extends SocketCommandModel {

    private int mediaId;

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }
}
