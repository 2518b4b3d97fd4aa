/*
 * Backs an assessment editing screen by creating its own knowledge repository and handing out that
 * repository's request-status LiveData as state, so observers see the repository's updates
 * directly.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.database.model.AssessmentConfig;

public class AssessmentEditorViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository repository;
    public LiveData<RequestStatusTracker> state;
    /**
     * Starts as null, and nothing here loads it, so a caller must assign it before it is read.
     */
    public AssessmentConfig assessmentConfig;

    public AssessmentEditorViewModel(@NonNull Application application) {
        super(application);
        this.repository = new KnowledgeRepository();
        this.state = this.repository.stateLiveData;
    }

}
