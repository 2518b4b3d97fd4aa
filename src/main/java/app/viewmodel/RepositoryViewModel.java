/*
 * Supplies a knowledge repository per ViewModel and exposes its request-status LiveData for
 * screens to observe.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class RepositoryViewModel extends BaseAndroidViewModel {

	public KnowledgeRepository repository = new KnowledgeRepository();
	/**
	 * Reads the repository field, so it must stay below that initializer.
	 */
	public LiveData<RequestStatusTracker> liveData = repository.stateLiveData;

	//region **** CONSTRUCTORS ****
	public RepositoryViewModel(@NonNull Application application) {
		super(application);
	}
	//endregion ****** CONSTRUCTORS ******

}
