/*
 * Holds a community repository, its state LiveData and a set of selected ids. The set starts
 * empty, and since it is a HashSet, adding the same id twice keeps one entry.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

import java.util.HashSet;

public class SelectionViewModel extends BaseAndroidViewModel {

    public CommunityRepository pageRepository;
    public LiveData<RequestStatusTracker> pageLiveData;
    public HashSet<Integer> selectedIds;

    public SelectionViewModel(Application application) {
        super(application);
        this.pageRepository = new CommunityRepository();
        this.pageLiveData = pageRepository.stateLiveData;
        this.selectedIds = new HashSet<>();
    }
}
