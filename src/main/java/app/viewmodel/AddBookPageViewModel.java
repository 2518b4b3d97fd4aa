/*
 * Holds the state of a book-page creation or edit screen, with one repository for page requests
 * and one for chapter selection, each exposing its request-status stream as LiveData. getChapterId
 * resolves which chapter a page belongs to, falling back to the screen model's first chapter.
 */
package app.viewmodel;

import android.app.Application;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.ui.AddBookPageActivityModel;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class AddBookPageViewModel extends BaseAndroidViewModel {

    /**
     * <p>Page Creation</p>
     */
    public AddBookPageActivityModel model;
    public int pendingSectionItemId;
    public int communityId;
    public int chapterId;
    public int pageId;
    public int lastPosition;
    public SparseIntArray pageIndexes;
    public boolean isEditing;
    public boolean saving;
    public String chapterName;
    public KnowledgeRepository repository = new KnowledgeRepository();
    public LiveData<RequestStatusTracker> pageLiveData;

    /**
     * <p>Chapter Selection</p>
     */
    public CommunityRepository pageRepository = new CommunityRepository();

    public LiveData<RequestStatusTracker> chapterLiveData;

    public AddBookPageViewModel(@NonNull Application application) {

        super(application);

        pageLiveData = repository.stateLiveData;
        chapterLiveData = pageRepository.stateLiveData;

        pageIndexes = new SparseIntArray();
    }

    /**
     * Returns chapterId when it is positive, else the id of the model's first chapter; for example
     * chapterId 0 with chapters whose ids are 14 and 15 gives 14. The fallback needs model set and
     * a non-empty chapter list.
     */
    public int getChapterId() {

        if (chapterId > 0) {
            return chapterId;
        }

        return model.getContent().getChapters().get(0).getId();
    }

    public interface Callback {
    }
}
