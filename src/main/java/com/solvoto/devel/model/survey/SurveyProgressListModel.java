package com.solvoto.devel.model.survey;

import java.util.ArrayList;

/**
 * The session user's progress in the surveys of a book.
 */
public class SurveyProgressListModel {

    private ArrayList<SurveyProgressHashModel> progress;

    public ArrayList<SurveyProgressHashModel> getProgress() {
        return progress;
    }
}
