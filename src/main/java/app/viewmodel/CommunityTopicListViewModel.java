/*
 * Holds state for a community topic list screen: two repositories whose request-state LiveData are
 * exposed directly, paging and toggle flags, the current and pending topic lists, and a saved
 * scroll position. No methods act on this state here; the fields are plain public state.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.community.CommunityTopicModel;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic list - community
 */
public class CommunityTopicListViewModel extends BaseAndroidViewModel {

  /**
   * topicState follows the knowledge repository and topicDetails the community repository, the
   * reverse of PathwayControllerViewModel.
   */
  public KnowledgeRepository dataRepository;
  public CommunityRepository topicRepository;

  public LiveData<RequestStatusTracker> topicState;
  public LiveData<RequestStatusTracker> topicDetails;

  public boolean hasMoreTopics;
  public boolean loadingMore;
  public boolean groupToggled;
  public List<CommunityTopicModel> topics;
  public List<CommunityTopicModel> pendingTopics;

  public int scrollPosition;

  public CommunityTopicListViewModel(@androidx.annotation.NonNull Application application) {
    super(application);
    this.dataRepository = new KnowledgeRepository();
    this.topicRepository = new CommunityRepository();
    this.topicState = dataRepository.stateLiveData;
    this.topicDetails = topicRepository.stateLiveData;
    // initialize topic lists
    this.topics = new ArrayList<>();
    this.pendingTopics = new ArrayList<>();
  }

}
