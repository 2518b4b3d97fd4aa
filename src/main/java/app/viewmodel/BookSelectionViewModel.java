/*
 * Keeps the selection items and book features for a book selection screen and exposes its
 * knowledge repository's request status as LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.ui.BaseSelectionModel;

import java.util.ArrayList;
import java.util.List;

public class BookSelectionViewModel extends BaseAndroidViewModel {

    // Repositories
    public KnowledgeRepository repository = new KnowledgeRepository();

    // Live data
    public LiveData<RequestStatusTracker> selectionLiveData;

    // Data
    public List<BaseSelectionModel> selectionList = new ArrayList<>();

    public BookFeatures bookFeatures;

    public BookSelectionViewModel(Application application) {
        super(application);

        // Shares the repository's state object, so selection observers see each status it posts.
        selectionLiveData = repository.stateLiveData;
    }
}
