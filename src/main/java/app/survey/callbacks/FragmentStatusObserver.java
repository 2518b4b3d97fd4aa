/*
 * Mirrors request-status updates onto a question fragment: each RequestStatusTracker toggles the
 * fragment's loading indicator, and once the request is not loading, its first non-empty error
 * message is shown in a snackbar on the host activity.
 */
package app.survey.callbacks;

import android.text.TextUtils;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity.QuestionFragment;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import androidx.lifecycle.Observer;

public final class FragmentStatusObserver implements Observer {
    public final QuestionFragment fragment;

    public FragmentStatusObserver(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        RequestStatusTracker status = (RequestStatusTracker) o;
        QuestionFragment fragment = this.fragment;
        if (status.isLoading()) {
            fragment.hideLoading();
        } else {
            fragment.showLoading();
            String message = status.getFirstErrorMessage();
            // TextUtils.isEmpty treats both null and an empty string as no error.
            if (!TextUtils.isEmpty(message))
                AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
        }
    }
}
