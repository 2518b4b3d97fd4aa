/*
 * Named Gson TypeToken subclass that keeps ArrayList<AssessmentUserAnswerModel> as a full generic
 * type at runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.assessment.AssessmentUserAnswerModel;

import java.util.ArrayList;

public final class AssessmentUserAnswerListType extends TypeToken<ArrayList<AssessmentUserAnswerModel>>{}
