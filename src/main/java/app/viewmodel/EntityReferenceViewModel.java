/*
 * Backs an entity reference list with two repositories and paging state, and finds the entity id
 * of a given type in a list of references.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

import com.solvoto.devel.model.search.EntityReferenceModel;

import java.util.List;

public class EntityReferenceViewModel extends BaseAndroidViewModel {
  public SiteApiService communityRepository = new SiteApiService();
  public KnowledgeRepository topicRepository;
  public LiveData<RequestStatusTracker> entityLiveData;
  public LiveData<RequestStatusTracker> topicLiveData;

  /**
   * Paging starts at page 0, with more pages assumed and no load in progress.
   */
  public boolean hasMore = true;
  public boolean isLoading;
  public int pageIndex;

  public EntityReferenceViewModel(Application application) {
    super(application);
    topicRepository = new KnowledgeRepository();
    entityLiveData = communityRepository.stateLiveData;
    topicLiveData = topicRepository.stateLiveData;
  }

  /**
   * Returns the entity id of the first reference whose type id equals typeId. An empty list or no
   * match gives 0. For example, types [2,5,5] with ids [10,20,30] and typeId 5 give 20.
   */
  public int findEntityId(List<EntityReferenceModel> referenceList,
                          int typeId) {
    for (EntityReferenceModel reference : referenceList) {
      if (reference.getEntityTypeId() == typeId) {
        return reference.getEntityId();
      }
    }
    return 0;
  }
}
