/*
 * View model that pairs a KnowledgeRepository for tag data with a SurveyTagRepository and exposes
 * the request state LiveData of each. tags, userState and dirty are plain fields the screen keeps
 * here for the life of the view model.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.sync.SurveyTagRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;

import java.util.List;

public class TagsViewModel extends BaseAndroidViewModel {

    public final KnowledgeRepository tagRepo = new KnowledgeRepository();
    public final SurveyTagRepository stateRepo = new SurveyTagRepository();

    /**
     * These initializers read tagRepo and stateRepo, so they must stay below those field
     * declarations.
     */
    public final LiveData<RequestStatusTracker> tagsLive = tagRepo.stateLiveData;
    public final LiveData<RequestStatusTracker> stateLive = stateRepo.stateLiveData;

    public List<EntityTagDetailsModel> tags;
    public BookUserState userState;
    public boolean dirty;

    public TagsViewModel(Application app) {
        super(app);
    }
}
