/*
 * Holds topic-list paging flags and a last visible position alongside two repositories. Only the
 * CommunityRepository's request state is exposed, as topicState; the KnowledgeRepository's state
 * is not exposed here.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class TopicViewModel extends BaseAndroidViewModel {

  public KnowledgeRepository dataRepository;
  public CommunityRepository topicRepository;

  public LiveData<RequestStatusTracker> topicState;

  public boolean isLoading;
  public boolean hasMoreTopics;
  public boolean hasTopics;
  public int lastVisiblePosition;

  public TopicViewModel(@androidx.annotation.NonNull Application application) {
    super(application);
    this.dataRepository = new KnowledgeRepository();
    this.topicRepository = new CommunityRepository();
    this.topicState = topicRepository.stateLiveData;
  }

}
