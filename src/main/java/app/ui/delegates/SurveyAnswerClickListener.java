package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;

import app.ui.adapter.SurveyAnswerDelegateAdapter;

/**
 * Any click asks the answering screen to pick an image; the clicked view is ignored. The listener
 * must be a SurveyAnswerDelegateAdapter whose listener is the QuestionFragment, or the casts throw.
 */
public final class SurveyAnswerClickListener implements View.OnClickListener {
    public final ImageUploadBinder.ImageUploadListener listener;

    public SurveyAnswerClickListener(ImageUploadBinder.ImageUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        ((SurveyAnswerQuestionControllerActivity.QuestionFragment) ((SurveyAnswerDelegateAdapter) this.listener).listener).pickImage();
    }
}
