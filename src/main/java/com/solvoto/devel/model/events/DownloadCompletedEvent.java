/*
 * Immutable event that carries the content Uri and MIME type of a finished download; both are
 * final, set once by the constructor, and either may be null.
 */
package com.solvoto.devel.model.events;

import android.net.Uri;

/**
 * Posts when a download has completed.
 */
public class DownloadCompletedEvent {

    private final Uri contentUri;
    private final String mimeType;

    public DownloadCompletedEvent(Uri contentUri, String mimeType) {
        this.contentUri = contentUri;
        this.mimeType = mimeType;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public String getMimeType() {
        return mimeType;
    }
}
