/*
 * Keeps an assessment screen's model and a knowledge repository together, and hands out the
 * repository's request-status LiveData so observers see its request states.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.ui.AssessmentActivityModel;

public class AssessmentActivityViewModel extends BaseAndroidViewModel {

	public AssessmentActivityModel assessment;

	public KnowledgeRepository repository = new KnowledgeRepository();
	/**
	 * Reads the repository field above; field initializers run top to bottom, so this line must
	 * stay below it.
	 */
	public LiveData<RequestStatusTracker> liveData = repository.stateLiveData;

	//region **** CONSTRUCTORS ****
	public AssessmentActivityViewModel(@NonNull Application application) {
		super(application);
	}
	//endregion ****** CONSTRUCTORS ******

	public interface AssessmentListener {
	}
}
