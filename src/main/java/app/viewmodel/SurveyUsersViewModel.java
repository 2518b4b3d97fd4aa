/*
 * Holds the current user and a KnowledgeRepository, and requests the paged list of users for a
 * survey with their progress. Each call returns a new LiveData that the request callback fills.
 * Request status goes through the repository's shared viewState and stateLiveData, the same stream
 * usersLiveData exposes.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.session.UserModel;
import com.solvoto.devel.model.survey.SurveyUserListResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseAndroidViewModel;
import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class SurveyUsersViewModel extends BaseAndroidViewModel {

    /**
     * <p>Data Fields</p>
     */
    public UserModel user;
    public KnowledgeRepository repository = new KnowledgeRepository();
    public LiveData<RequestStatusTracker> usersLiveData = repository.stateLiveData;

    public SurveyUsersViewModel(@NonNull Application application) {

        super(application);
    }

    /**
     * Page size is fixed at 20; bookId, surveyId, page and query are passed through unchanged.
     * Without a session no request is made and the returned LiveData is never set here.
     */
    public LiveData<SurveyUserListResponseModel> loadSurveyUsers(int bookId, int surveyId, int page, String query) {

        BaseViewModel repository = this.repository;
        androidx.lifecycle.MutableLiveData<SurveyUserListResponseModel> liveData = new androidx.lifecycle.MutableLiveData<>();

        // Only request when a user session exists
        if (SessionManager.getInstance().getCurrentSession() != null) {
            KnowledgeApp.apiService.getSurveyUsersWithProgress(bookId, surveyId, page, 20, query)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_SURVEY_USERS_WITH_PROGRESS", repository.viewState, repository.stateLiveData, liveData));
        }

        return liveData;
    }
}
