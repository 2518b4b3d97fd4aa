/*
 * Prepares the book page screen by storing the page model on the activity's view model. If the
 * page has no usable content feature config, it sets up the views at once. Otherwise it requests
 * the community content topics for that config and observes the result with BookTopicsObserver.
 */
package app.viewmodel;

import com.solvoto.devel.activity.book.BookPageDetailActivity.BookPageDetailHolder;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.ui.BookPageActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.book.callbacks.BookTopicsObserver;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.CommunityRepository;
import util.AppStrings;

public final class BookPageLoader implements Runnable {

    public final BookPageViewModel.Callback activityRef;
    public final BookPageActivityModel pageModel;

    public BookPageLoader(BookPageViewModel.Callback activityRef, BookPageActivityModel pageModel) {
        this.activityRef = activityRef;
        this.pageModel = pageModel;
    }

    @Override
    public void run() {
        // Initialize the book page view model.
        BookPageDetailHolder holder = (BookPageDetailHolder) this.activityRef;
        // The callback must be a BookPageDetailHolder. The page model is stored before either
        // branch runs.
        holder.activity.viewModel.pageModel = this.pageModel;
        BookFeatureModel feature = this.pageModel.getContentFeatureModel();

        // Request the page's content topics.
        if (feature == null || feature.getConfigId() <= 0) {
            // Reached when the feature is missing or its config id is 0 or less; for example,
            // configId 0 skips the request entirely.
            holder.activity.setupViews();
        } else {
            BookPageViewModel viewModel = holder.activity.viewModel;
            int configId = feature.getConfigId();
            CommunityRepository repository = viewModel.pageRepository;
            androidx.lifecycle.MutableLiveData holder2 = AppStrings.createBookHolder(repository);
            UserSession currentSession = SessionManager.getInstance().getCurrentSessionOrDefault();
            if (currentSession != null) {
                // The call is tagged REQUEST_GET_CONTENT_TOPICS and reports into the repository's
                // viewState and stateLiveData as well as holder2. With no session nothing is
                // enqueued, yet holder2 is still observed.
                KnowledgeApp.apiService.getCommunityContentTopics(configId, currentSession.getUserId())
                        .enqueue(new RequestStatusCallback<>("REQUEST_GET_CONTENT_TOPICS", repository.viewState, repository.stateLiveData, holder2));
            }
            holder2.observe(holder.activity, new BookTopicsObserver(holder.activity));
        }
    }
}
