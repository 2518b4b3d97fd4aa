/*
 * Holds the survey fragment to satisfy SurveyViewModel's Callback interface and is handed to each
 * SurveyActivityModelLoader.
 */
package app.survey;

import app.viewmodel.SurveyViewModel;

public final class SurveyFragmentCallback implements SurveyViewModel.Callback {
    public final SurveyFragment fragment;

    public SurveyFragmentCallback(SurveyFragment fragment) {
        this.fragment = fragment;
    }
}
