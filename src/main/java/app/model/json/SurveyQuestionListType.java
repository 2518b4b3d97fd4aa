/*
 * Named Gson TypeToken subclass that keeps ArrayList<SurveyQuestionModel> as a full generic type
 * at runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.survey.SurveyQuestionModel;

import java.util.ArrayList;

public final class SurveyQuestionListType extends TypeToken<ArrayList<SurveyQuestionModel>>{}
