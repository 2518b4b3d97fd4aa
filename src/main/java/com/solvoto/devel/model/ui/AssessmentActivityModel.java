/*
 * Bundles a BookUserState with two lists, assessment configs and assessment progresses, so they
 * can be handed over as one object.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.database.model.BookUserState;

import java.util.List;

public class AssessmentActivityModel {

    private BookUserState bookUserState;
    /**
     * Nothing ties this list to the progresses list. The class does not pair entries by index or
     * check that the two lists have the same length.
     */
    private List<AssessmentConfig> configs;
    private List<AssessmentProgress> progresses;

    public BookUserState getBookUserState() {
        return bookUserState;
    }

    public List<AssessmentConfig> getConfigs() {
        return configs;
    }

    public List<AssessmentProgress> getProgresses() {
        return progresses;
    }

    public void setBookUserState(BookUserState bookUserState) {
        this.bookUserState = bookUserState;
    }

    public void setConfigs(List<AssessmentConfig> configs) {
        this.configs = configs;
    }

    public void setProgresses(List<AssessmentProgress> progresses) {
        this.progresses = progresses;
    }
}
