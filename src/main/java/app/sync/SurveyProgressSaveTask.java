/*
 * Runnable that saves the data of a survey progress hash through ModelSaver.saveSurveyProgress
 * under the site id; progress must be non-null.
 */
package app.sync;

import com.solvoto.devel.model.survey.SurveyProgressHashModel;

public final class SurveyProgressSaveTask implements Runnable {
    public final int siteId;
    public final SurveyProgressHashModel progress;


    @Override public final void run() {
        ModelSaver.saveSurveyProgress(siteId, progress.getData());
    }

    public SurveyProgressSaveTask(int siteId, SurveyProgressHashModel progress) {
        this.siteId = siteId;
        this.progress = progress;
    }
}
