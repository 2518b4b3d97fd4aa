/*
 * Holds the discussion-board screen's KnowledgeRepository, its request-status LiveData and an
 * assessment config that the screen sets.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.database.model.AssessmentConfig;

public class DiscussionBoardViewModel extends BaseAndroidViewModel {
    public KnowledgeRepository repository;

    public LiveData<RequestStatusTracker> result;

    public AssessmentConfig assessmentConfig;

    public DiscussionBoardViewModel(Application application) {
        super(application);

        repository = new KnowledgeRepository();
        // result is the repository's own stateLiveData, so every status the repository posts
        // reaches observers of result.
        result = repository.stateLiveData;
    }
}
