/*
 * Holds a list of assessment config summaries.
 */
package com.solvoto.devel.model.assessment;

import java.util.ArrayList;

/**
 * The assessments of a book.
 */
public class AssessmentConfigListModel {

    private ArrayList<AssessmentConfigSummaryResponseHashModel> assessments;

    /**
     * Returns the stored list itself, or null when unassigned.
     */
    public ArrayList<AssessmentConfigSummaryResponseHashModel> getAssessments() {
        return assessments;
    }
}
