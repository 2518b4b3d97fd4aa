/*
 * Wraps the list of a book's surveys. The list stays null until it is filled, because nothing here
 * sets it.
 */
package com.solvoto.devel.model.survey;

import java.util.ArrayList;

/**
 * The surveys of a book.
 */
public class SurveyConfigListModel {

    private ArrayList<SurveyConfigHashModel> surveys;

    public ArrayList<SurveyConfigHashModel> getSurveys() {
        return surveys;
    }
}
