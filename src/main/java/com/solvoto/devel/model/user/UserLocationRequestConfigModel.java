/*
 * Holds a location request configuration: a flag for whether the user's location is requested, a
 * list of request reasons, and a free-text custom reason. The fields are independent, so nothing
 * here ties the custom reason to the flag or to the list. The list reference is kept as given.
 */
package com.solvoto.devel.model.user;

import java.util.List;

public class UserLocationRequestConfigModel {

    private String customLocationRequestReason;

    private List<LocationSharingRequestReasonModel> userLocationRequestReasons;

    private boolean userLocationRequested;

    public String getCustomLocationRequestReason() {
        return customLocationRequestReason;
    }

    public List<LocationSharingRequestReasonModel> getUserLocationRequestReasons() {
        return userLocationRequestReasons;
    }

    public boolean isUserLocationRequested() {
        return userLocationRequested;
    }

    public void setCustomLocationRequestReason(String customLocationRequestReason) {
        this.customLocationRequestReason = customLocationRequestReason;
    }

    public void setUserLocationRequestReasons(List<LocationSharingRequestReasonModel> userLocationRequestReasons) {
        this.userLocationRequestReasons = userLocationRequestReasons;
    }

    public void setUserLocationRequested(boolean userLocationRequested) {
        this.userLocationRequested = userLocationRequested;
    }

}
