package com.solvoto.devel.model.survey;

/**
 * Kind of answer a survey question takes.
 */
public enum SurveyAnswerTypeEnum {
    MULTIPLE_CHOICE, SHORT_TEXT, LONG_TEXT, VIDEO, FILE, IMAGE
}
