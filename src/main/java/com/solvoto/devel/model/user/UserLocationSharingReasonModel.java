/*
 * Pairs two strings, viewerText and viewerDownside, that together describe one location sharing
 * reason. Both are null until set and are stored unchanged.
 */
package com.solvoto.devel.model.user;

public class UserLocationSharingReasonModel {

    private String viewerDownside;

    private String viewerText;

    public String getViewerDownside() {
        return viewerDownside;
    }

    public String getViewerText() {
        return viewerText;
    }

    public void setViewerDownside(String viewerDownside) {
        this.viewerDownside = viewerDownside;
    }

    public void setViewerText(String viewerText) {
        this.viewerText = viewerText;
    }

}
