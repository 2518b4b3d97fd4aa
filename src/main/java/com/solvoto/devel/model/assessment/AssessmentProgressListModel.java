package com.solvoto.devel.model.assessment;

import java.util.ArrayList;

/**
 * The session user's progress in the assessments of a book.
 */
public class AssessmentProgressListModel {

    private ArrayList<AssessmentProgressResponseHashModel> progressList;

    public ArrayList<AssessmentProgressResponseHashModel> getProgressList() {
        return progressList;
    }
}
