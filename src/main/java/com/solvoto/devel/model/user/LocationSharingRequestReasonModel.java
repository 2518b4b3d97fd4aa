/*
 * Describes one location sharing request reason through a numeric id, an authorText string and a
 * nested sharing reason model. All fields are plain values with no checks, and id stays 0 until it
 * is set.
 */
package com.solvoto.devel.model.user;

public class LocationSharingRequestReasonModel {

    private String authorText;

    private int id;

    private UserLocationSharingReasonModel userLocationSharingReasonModel;

    public String getAuthorText() {
        return authorText;
    }

    public int getId() {
        return id;
    }

    public UserLocationSharingReasonModel getUserLocationSharingReasonModel() {
        return userLocationSharingReasonModel;
    }

    public void setAuthorText(String authorText) {
        this.authorText = authorText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserLocationSharingReasonModel(UserLocationSharingReasonModel userLocationSharingReasonModel) {
        this.userLocationSharingReasonModel = userLocationSharingReasonModel;
    }

}
