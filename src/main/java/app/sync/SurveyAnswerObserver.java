/*
 * LiveData observer that passes each non-null survey answer response, together with the site id
 * captured at construction, to a SurveyAnswerTask on the disk-IO executor. Null emissions are
 * ignored.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.survey.AddSurveyUserAnswerResponseModel;

public final class SurveyAnswerObserver implements Observer {
    public final int siteId;

    @Override
    public final void onChanged(Object obj) {
        int siteId2 = siteId;
        AddSurveyUserAnswerResponseModel response = (AddSurveyUserAnswerResponseModel) obj;
        if (response != null) {
            AppExecutors.getInstance().diskIO.execute(new SurveyAnswerTask(siteId2, response));
        }
    }

    public SurveyAnswerObserver(int siteId) {
        this.siteId = siteId;
    }
}
