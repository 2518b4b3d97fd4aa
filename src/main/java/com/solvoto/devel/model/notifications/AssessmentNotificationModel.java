package com.solvoto.devel.model.notifications;

/**
 * Payload of an assessment notification.
 */
public class AssessmentNotificationModel {

    private int assessmentId;

    public int getAssessmentId() {
        return assessmentId;
    }
}
