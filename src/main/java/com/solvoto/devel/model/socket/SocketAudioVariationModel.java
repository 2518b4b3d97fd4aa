package com.solvoto.devel.model.socket;

/**
 * Received when an audio variation of a media item is ready, in the given language.
 */
public class SocketAudioVariationModel extends SocketCommandModel {

    private int mediaId;

    private String language;

    public int getMediaId() {
        return mediaId;
    }

    public String getLanguage() {
        return language;
    }
}
