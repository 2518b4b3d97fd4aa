/*
 * Resets a user's progress on a survey when the reset control in the survey responses header is
 * tapped. The click reaches the survey responses fragment through the adapter the listener was
 * built with. It reads the book and survey ids and the view model's repository, then enqueues a
 * reset request whose outcome goes to a new LiveData holder. Two observers watch that holder: a
 * lifecycle-free one carrying the book id, added only when a session exists, and one tied to the
 * fragment, added in every case.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.ui.adapter.ResponsesDelegateAdapter;
import app.survey.callbacks.SurveyProgressObserver;
import app.sync.KnowledgeRepository;
import app.sync.SurveyProgressObserver2;
import app.viewmodel.SurveyResponsesViewModel;
import util.AppStrings;

public final class SurveyProgressResetClickListener implements View.OnClickListener {
    public final SurveyResponsesHeaderAdapter.SurveyResponsesHeaderListener owner;

    public SurveyProgressResetClickListener(SurveyResponsesHeaderAdapter.SurveyResponsesHeaderListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(View v) {
        // The owner must be a ResponsesDelegateAdapter whose listener is the survey responses
        // fragment; otherwise these casts throw ClassCastException.
        SurveyResponsesActivity.SurveyResponsesFragment fragment = (SurveyResponsesActivity.SurveyResponsesFragment)((ResponsesDelegateAdapter) this.owner).listener;
        SurveyResponsesViewModel viewModel = fragment.viewModel;
        int bookId = fragment.bookId;
        int surveyId = fragment.surveyId;
        KnowledgeRepository repository = viewModel.repository;
        // Each tap creates its own holder, so every reset request reports into a separate result
        // stream.
        androidx.lifecycle.MutableLiveData holder = AppStrings.createHolder(repository);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a session no request is sent, but the fragment-bound observer below is still
        // attached.
        if (session != null) {
            // The request is tagged with a fixed string, and its callback also receives the
            // repository's view-state and state LiveData along with the holder.
            KnowledgeApp.apiService.resetSurveyProgress(session.getSiteId(), session.getUserId(), bookId, surveyId)
                    .enqueue(new RequestStatusCallback<>("REQUEST_RESET_SURVEY_PROGRESS", repository.viewState, repository.stateLiveData, holder));
            // observeForever has no lifecycle owner, so this observer stays registered until it is
            // explicitly removed.
            holder.observeForever(new SurveyProgressObserver2(bookId));
        }
        // Bound to the fragment's lifecycle, so LiveData removes this observer when the fragment
        // is destroyed.
        holder.observe(fragment, new SurveyProgressObserver(fragment));
    }
}
