/*
 * Named Gson TypeToken subclass that keeps ArrayList<SurveyAnswerModel> as a full generic type at
 * runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.survey.SurveyAnswerModel;

import java.util.ArrayList;

public final class SurveyAnswerListType extends TypeToken<ArrayList<SurveyAnswerModel>>{}
