/*
 * Holds the assessment configuration set by its screen and a knowledge repository whose
 * request-status LiveData is exposed for observers.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.database.model.AssessmentConfig;

public class AssessmentConfigViewModel extends BaseAndroidViewModel {

	public KnowledgeRepository repository = new KnowledgeRepository();
	/**
	 * Must stay after the repository initializer, since field initializers run in order and this
	 * one reads that field.
	 */
	public LiveData<RequestStatusTracker> liveData = repository.stateLiveData;

	public AssessmentConfig assessmentConfig;

	//region **** CONSTRUCTORS ****
	public AssessmentConfigViewModel(@NonNull Application application) {
		super(application);
	}
	//endregion ****** CONSTRUCTORS ******
}
