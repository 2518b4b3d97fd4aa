/*
 * Backs a book topic chat screen with two repositories: a knowledge repository for book data and a
 * community repository for topics. topicLiveData is taken from the book repository and
 * featureLiveData from the topic repository, so observers must pick by source. Session-dependent
 * methods read the current session first; without one they schedule nothing or return null.
 * getFeatureTitle reads chatModel, which must be set before it is called.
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
import app.util.AppUtilsKt;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookAllModel;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.ui.ChatMessageControllerActivityModel;

public class BookTopicViewModel extends BaseAndroidViewModel {

    // Repositories
    public KnowledgeRepository bookRepository;

    public CommunityRepository topicRepository;

    // Live data
    public LiveData<RequestStatusTracker> topicLiveData;

    public LiveData<RequestStatusTracker> featureLiveData;

    // Data
    public ChatMessageControllerActivityModel chatModel;

    public BookTopicViewModel(Application application) {
        super(application);

        bookRepository = new KnowledgeRepository();

        topicRepository = new CommunityRepository();

        topicLiveData = bookRepository.stateLiveData;

        featureLiveData = topicRepository.stateLiveData;
    }

    /**
     * Handed to the load task started by openConversation; its two methods carry a loaded chat
     * model or a failure.
     */
    public interface ChatMessageCallback {
        void onChatMessage(ChatMessageControllerActivityModel model);

        void onChatError();
    }

    /*
     ********************************************** Tasks **********************************************
     */

    public void openConversation(int bookId, int topicId, ChatMessageCallback callback) {
        // Without a session nothing is scheduled, and neither callback method is called from here.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

        if (session != null) {
            // The load runs on the diskIO executor, off the calling thread.
            AppExecutors.getInstance().diskIO.execute(
                    new ChatMessageLoadTask(this, bookId, session, topicId, callback));
        }
    }

    /*
     ********************************************* Retrieval *******************************************
     */

    public LiveData<BookAllModel> loadBookAll(int bookId) {
        // Needs no session: it passes null as the second argument, a fixed version string, the
        // device name and the default time zone id.
        return bookRepository.getBookAll(bookId, null, "9.81.5",
                AppUtilsKt.getDeviceName(), AppUtilsKt.getDefaultTimeZoneId());
    }

    public LiveData<BookConfig> getBookConfig(int bookId) {
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

        // Returns null without a session, so callers must check before observing.
        if (session != null) {
            return bookRepository.getBookConfigLiveData(bookId, session.getUserId());
        } else {
            return null;
        }
    }

    /**
     * Walks chatModel's features in order and returns the title of the first whose type id equals
     * featureType and is known to BookFeatureTypeEnum, else an empty string. Example: type ids 3
     * and 5 with featureType 5 give the second feature's title, if 5 is a known type.
     */
    public String getFeatureTitle(int featureType) {
        for (BookFeatureModel feature : chatModel.getBookFeatures().getFeatures()) {
            if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null
                    && feature.getTypeId() == featureType) {
                return feature.getTitle();
            }
        }

        return "";
    }

    public LiveData<CommunityTopic> getCommunityTopic(int topicId) {
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

        // The session is only checked for presence; the topic is observed by id alone, and null
        // comes back when there is no session.
        if (session != null) {
            return topicRepository.observeTopic(topicId);
        } else {
            return null;
        }
    }

    /**
     * Unlike getCommunityTopic, this checks no session and forwards both ids directly.
     */
    public LiveData<CommunityTopicModel> getCommunityTopicModel(int bookId, int topicId) {
        return topicRepository.getTopic(bookId, topicId);
    }
}
