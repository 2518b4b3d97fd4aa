/*
 * Holds the draft of a new community topic (type, title, body and entity ids) and two repositories
 * with their status streams. createTopic checks for a current session, then passes this view
 * model, the book id, the session and the callback to CommunityCreateTopicSetup on the disk IO
 * executor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.CommunityCreateTopicActivityModel;

import java.util.ArrayList;

public class CommunityCreateTopicViewModel extends BaseAndroidViewModel {
  public KnowledgeRepository topicRepository = new KnowledgeRepository();
  public LiveData<RequestStatusTracker> topicLiveData;
  public CommunityRepository communityRepository;
  public LiveData<RequestStatusTracker> communityLiveData;

  public CommunityCreateTopicActivityModel topicModel;
  public int topicType;
  public String topicTitle;
  public String topicBody;
  public ArrayList<Integer> entityIds;

  public CommunityCreateTopicViewModel(Application application) {
    super(application);
    communityRepository = new CommunityRepository();
    topicLiveData = topicRepository.stateLiveData;
    communityLiveData = communityRepository.stateLiveData;
  }

  public void createTopic(int bookId, TopicCallback callback) {
    UserSession userSession = SessionManager.getInstance().getCurrentSessionOrDefault();
    // With no session the call returns without doing anything, and the callback is not invoked
    // here.
    if (userSession == null) {
      return;
    }

    // The setup runs on the diskIO executor, so createTopic returns at once to its caller.
    AppExecutors.getInstance()
                .diskIO
                .execute(new CommunityCreateTopicSetup(this, bookId, userSession, callback));
  }

  public interface TopicCallback {
  }
}
