/*
 * Fetches the survey on the survey details activity when a book config arrives. The fetch happens
 * only if the activity's helper already records the "REQUEST_GET_BOOK_ALL" request as successful.
 */
package app.survey;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.repository.common.RequestStatus;

/**
 * Observes the book config of {@link SurveyDetailsActivity}.
 */
public final class SurveyBookConfigObserver implements Observer<BookConfig> {
    public final SurveyDetailsActivity activity;

    public SurveyBookConfigObserver(SurveyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BookConfig _resource) {
        SurveyDetailsActivity activity = this.activity;

        timber.log.Timber.d("onBookConfig", new Object[0]);

        // A null config, a missing status entry or a status that has not succeeded all skip the
        // fetch, so this observer fetches only after the book request completes.
        if (_resource != null) {
            RequestStatus status = activity.helper.statuses.get("REQUEST_GET_BOOK_ALL");
            if (status != null && status.isSuccess()) {
                activity.fetchSurvey();
            }
        }
    }
}
