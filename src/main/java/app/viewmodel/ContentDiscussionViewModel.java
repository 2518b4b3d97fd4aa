/*
 * Holds one content page for display and exposes the request status of a KnowledgeRepository that
 * each instance creates for itself.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.book.ContentChapterPageModel;
import com.solvoto.devel.model.search.EntityReferenceModel;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import java.util.List;

public class ContentDiscussionViewModel extends BaseAndroidViewModel{
    public KnowledgeRepository dataRepository;

    public LiveData<RequestStatusTracker> pageState;

    public ContentChapterPageModel page;

    public ContentDiscussionViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
        this.dataRepository = new KnowledgeRepository();
        // This is the same LiveData object as the repository's stateLiveData.
        this.pageState = dataRepository.stateLiveData;
    }

    /**
     * Returns the entity id of the first reference with this type id, or 0 when none matches or
     * the list is empty.
     */
    public int findEntityId(@androidx.annotation.NonNull List<EntityReferenceModel> references, final int typeId) {
        // A match whose entity id is 0 also returns 0, so callers cannot tell it apart from no
        // match.
        int findEntityId = 0;
        for (EntityReferenceModel erm : references) {
            if (erm.getEntityTypeId() == typeId) {
                findEntityId = erm.getEntityId();
                // Stopping here keeps the first match. If two references of type 3 hold ids 7 and
                // then 9, a search for 3 returns 7.
                break;
            }
        }
        return findEntityId;
    }

}
