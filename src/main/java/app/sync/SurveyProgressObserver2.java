/*
 * Observes survey progress for one survey and queues a SurveyProgressTask with the survey id and
 * each non-null value on the disk I/O executor.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.survey.SurveyProgressHashModel;

import androidx.lifecycle.Observer;

public final class SurveyProgressObserver2 implements Observer {
    public final int surveyId;

    public SurveyProgressObserver2(int surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public final void onChanged(Object obj) {
        SurveyProgressHashModel surveyProgressHashModel = (SurveyProgressHashModel) obj;
        // Null emissions are skipped, so no task is queued for them.
        if (surveyProgressHashModel != null) {
            AppExecutors.getInstance().diskIO.execute(new SurveyProgressTask(this.surveyId, surveyProgressHashModel));
        }
    }
}
