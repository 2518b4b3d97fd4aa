/*
 * Describes one survey question: its id, answer type, page content, tag info, whether it is
 * required and the choices it offers. Fields are set and read directly with no checks, so nothing
 * here keeps answerChoices consistent with answerType.
 */
package com.solvoto.devel.model.survey;

import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;

import java.util.List;

public class SurveyQuestionModel {
	/**
	 * Typed as List, unlike the ArrayList fields of SurveyConfigModel, so any List implementation
	 * can be set. The getter returns that same instance.
	 */
	private List<SurveyAnswerChoiceModel> answerChoices;
	private SurveyAnswerTypeEnum answerType;
	private int id;
	private SectionContainerModel questionPage;
	private boolean required;
	private EntityTagInfoSummaryModel tagInfo;

	public List<SurveyAnswerChoiceModel> getAnswerChoices() {
		return answerChoices;
	}

	public SurveyAnswerTypeEnum getAnswerType() {
		return answerType;
	}

	public int getId() {
		return id;
	}

	public SectionContainerModel getQuestionPage() {
		return questionPage;
	}

	public EntityTagInfoSummaryModel getTagInfo() {
		return tagInfo;
	}

	public boolean isRequired() {
		return required;
	}

	public void setAnswerChoices(final List<SurveyAnswerChoiceModel> answerChoices) {
		this.answerChoices = answerChoices;
	}

	public void setAnswerType(final SurveyAnswerTypeEnum answerType) {
		this.answerType = answerType;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public void setQuestionPage(final SectionContainerModel questionPage) {
		this.questionPage = questionPage;
	}

	public void setRequired(final boolean required) {
		this.required = required;
	}

	public void setTagInfo(final EntityTagInfoSummaryModel tagInfo) {
		this.tagInfo = tagInfo;
	}

}
