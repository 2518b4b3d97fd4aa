/*
 * Pairs an assessment's configuration with the user's progress on it as one list row of view type
 * ITEM. Either part can be replaced through its setter, for example when new progress arrives. The
 * id and view type stay fixed for the object's life.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseAssessmentModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int ITEM = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AssessmentViewType {

    }

    private AssessmentConfig assessmentConfig;

    private AssessmentProgress assessmentProgress;
    private final int id;
    private final int viewType;

    /**
     * The id is drawn from UniqueIdGenerator.nextId() at construction rather than from the config
     * or progress, so replacing either part later leaves it unchanged. Both arguments are stored
     * as given, so either getter returns null if null was passed.
     */
    public BaseAssessmentModel(AssessmentConfig assessmentConfig, AssessmentProgress assessmentProgress)
    {
        this.id = UniqueIdGenerator.nextId();

        this.assessmentConfig = assessmentConfig;
        this.assessmentProgress = assessmentProgress;
        this.viewType = ITEM;
    }

    public AssessmentConfig getAssessmentConfig()
    {
        return assessmentConfig;
    }

    public AssessmentProgress getAssessmentProgress()
    {
        return assessmentProgress;
    }

    public int getId()
    {
        return id;
    }

    public int getViewType()
    {
        return viewType;
    }

    public void setAssessmentConfig(AssessmentConfig assessmentConfig)
    {
        this.assessmentConfig = assessmentConfig;
    }

    public void setAssessmentProgress(AssessmentProgress assessmentProgress)
    {
        this.assessmentProgress = assessmentProgress;
    }
}
