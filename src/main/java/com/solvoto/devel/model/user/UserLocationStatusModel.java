/*
 * Reports a user's location sharing status through an int approval value named for Android, a
 * required flag, and a list of sharing reason models.
 */
package com.solvoto.devel.model.user;

import java.util.List;

public class UserLocationStatusModel {

    /**
     * A plain int with no set of allowed values defined here. It is 0 until the setter runs.
     */
    private int userLocationApprovalAndroid;

    private boolean userLocationRequired;

    /**
     * The list is shared by reference with the caller and is null until it is set.
     */
    private List<UserLocationSharingReasonModel> userLocationSharingReasons;

    public int getUserLocationApprovalAndroid() {
        return userLocationApprovalAndroid;
    }

    public List<UserLocationSharingReasonModel> getUserLocationSharingReasons() {
        return userLocationSharingReasons;
    }

    public boolean isUserLocationRequired() {
        return userLocationRequired;
    }

    public void setUserLocationApprovalAndroid(int userLocationApprovalAndroid) {
        this.userLocationApprovalAndroid = userLocationApprovalAndroid;
    }

    public void setUserLocationRequired(boolean userLocationRequired) {
        this.userLocationRequired = userLocationRequired;
    }

    public void setUserLocationSharingReasons(List<UserLocationSharingReasonModel> userLocationSharingReasons) {
        this.userLocationSharingReasons = userLocationSharingReasons;
    }

}
