/*
 * Creates a community topic together with its first message. It builds a multipart form and passes
 * it to CommunityRepository.addTopicWithMessage, and topicData exposes that repository's request
 * state.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.community.CommunityUserAddTopicWithMessageResponseModel;

import app.base.BaseAndroidViewModel;
import e.j.a.session.SessionManager;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;
import okhttp3.MultipartBody;

public class CommunityTopicAddViewModel extends BaseAndroidViewModel {

    public CommunityRepository topicRepository;

    public LiveData<RequestStatusTracker> topicData;

    public CommunityTopicAddViewModel(Application application) {
        super(application);

        topicRepository = new CommunityRepository();
        topicData = topicRepository.stateLiveData;
    }

    /**
     * Each optional part is left out rather than sent empty: a null fileId or paymentId, an empty
     * comment, or a false startConference. userId and assessmentId are always sent. For example,
     * (5, 12, 0, null, 3, "", true) sends attachmentId=3, startConference=true, the session user's
     * id and assessmentId=5 to community 12.
     */
    public LiveData<CommunityUserAddTopicWithMessageResponseModel> createTopicWithMessage(int assessmentId,
                                                                                          int communityId,
                                                                                          int userId,
                                                                                          Integer paymentId,
                                                                                          Integer fileId,
                                                                                          String comment,
                                                                                          boolean startConference) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        if (fileId != null)
            builder.addFormDataPart("attachmentId", Integer.toString(fileId));

        // TextUtils.isEmpty treats null and "" alike, so neither of them adds a text part.
        if (!TextUtils.isEmpty(comment))
            builder.addFormDataPart("text", comment);

        if (startConference)
            builder.addFormDataPart("startConference", Boolean.toString(true));

        if (paymentId != null)
            builder.addFormDataPart("paymentAuthorizationId", Integer.toString(paymentId));

        // fall back to the signed-in user when no user is given
        builder.addFormDataPart("userId", userId == 0 ? SessionManager.getInstance().getCurrentUserId() : Integer.toString(userId));

        builder.addFormDataPart("assessmentId", Integer.toString(assessmentId));

        // The form is built only here, after every part has been added. The returned LiveData
        // comes from the repository, not from this view model.
        return topicRepository.addTopicWithMessage(communityId, builder.build());
    }
}
