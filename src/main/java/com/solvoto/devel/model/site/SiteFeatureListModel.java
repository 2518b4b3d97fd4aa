package com.solvoto.devel.model.site;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

/**
 * API model for feature list response data.
 */
public class SiteFeatureListModel extends APIResponse {

    /**
     * There is no initializer, so getFeatures returns null, not an empty list, until a value is
     * set.
     */
    private List<SiteFeatureModel> features;

    /**
     * Gets the features.
     * @return the features
     */
    public List<SiteFeatureModel> getFeatures() {
        return features;
    }

    /**
     * Sets the features.
     * @param features the new features
     */
    public void setFeatures(List<SiteFeatureModel> features) {
        this.features = features;
    }
}
