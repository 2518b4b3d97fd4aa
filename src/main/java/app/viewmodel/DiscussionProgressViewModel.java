/*
 * Holds state for a progress list screen: a repository, its request-status LiveData, the loaded
 * progress entries, and loading and loaded flags.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.assessment.UserAssessmentProgressModel;

import java.util.ArrayList;
import java.util.List;

public class DiscussionProgressViewModel extends BaseAndroidViewModel {

	public KnowledgeRepository repository = new KnowledgeRepository();
	/**
	 * Field initializers run in declaration order, so repository is already set when its
	 * stateLiveData is read here.
	 */
	public LiveData<RequestStatusTracker> liveData = repository.stateLiveData;

	//region **** CONSTRUCTORS ****
	public DiscussionProgressViewModel(@NonNull Application application) {
		super(application);
	}
	//endregion ****** CONSTRUCTORS ******

	public List<UserAssessmentProgressModel> progressList = new ArrayList<>();

	public boolean loading;
	public boolean loaded;

}
