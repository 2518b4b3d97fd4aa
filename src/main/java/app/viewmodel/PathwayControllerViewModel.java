/*
 * Holds one community topic and two repositories for a pathway screen, exposing their
 * request-state LiveData: topicState follows the CommunityRepository and topicDetails the
 * KnowledgeRepository.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.CommunityTopic;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class PathwayControllerViewModel extends BaseAndroidViewModel {

  public CommunityRepository topicRepository;
  public KnowledgeRepository dataRepository;

  public LiveData<RequestStatusTracker> topicState;
  public LiveData<RequestStatusTracker> topicDetails;

  public CommunityTopic topic;

  public PathwayControllerViewModel(@androidx.annotation.NonNull Application application) {
    super(application);
    this.topicRepository = new CommunityRepository();
    this.dataRepository = new KnowledgeRepository();
    // Swapping these two assignments would change which repository's requests each observer sees.
    this.topicState = topicRepository.stateLiveData;
    this.topicDetails = dataRepository.stateLiveData;
  }

}
