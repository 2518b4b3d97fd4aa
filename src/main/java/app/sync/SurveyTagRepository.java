/*
 * View model that sends tag-detail and tag-update requests through the shared API service and
 * returns a LiveData for each call. Every request is enqueued with a RequestStatusCallback under a
 * request key, together with the viewState tracker that init creates and stateLiveData. The
 * returned LiveData is also passed to that callback, and the callback is the only other holder of
 * it.
 */
package app.sync;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.tags.EntityTagInfoDetailsModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.request.status.RequestStatusTracker;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.Map;

public class SurveyTagRepository extends BaseViewModel {

    /**
     * A new LiveData is returned at once. The Retrofit call is enqueued asynchronously, so no
     * value comes from it before the call completes.
     */
    public LiveData<EntityTagInfoDetailsModel> getTagEntityDetails(Integer tagId, Integer userId) {
        MutableLiveData<EntityTagInfoDetailsModel> observable = new MutableLiveData<>();

        KnowledgeApp.apiService.getEntityTagDetails(tagId, userId).enqueue(
                new RequestStatusCallback<>("REQUEST_GET_TAG_ENTITY_DETAILS", viewState, stateLiveData, observable));

        return observable;
    }

    /**
     * When neither a current session nor a default exists, no request is sent and the returned
     * LiveData is never handed to a callback, so it stays empty.
     */
    public LiveData<EntityTagInfoDetailsModel> updateMessageWithTag(Integer tagId, Integer userId, @retrofit2.http.FieldMap Map<String, String> params) {
        MutableLiveData<EntityTagInfoDetailsModel> observable = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.updateEntityTags(tagId, userId, params).enqueue(
                    new RequestStatusCallback<>("REQUEST_UPDATE_MESSAGE_WITH_TAG", viewState, stateLiveData, observable));
        }

        return observable;
    }

    @Override
    public void init() {
        // Each init call replaces the tracker. The two keys used above,
        // REQUEST_GET_TAG_ENTITY_DETAILS and REQUEST_UPDATE_MESSAGE_WITH_TAG, appear in this list
        // spelled exactly as they are passed to RequestStatusCallback.
        viewState = new RequestStatusTracker(Arrays.asList(
                "REQUEST_SEARCH",
                "REQUEST_GET_USER_SEARCH_HISTORY",
                "REQUEST_GET_USER_SEGMENTS",
                "REQUEST_GET_USER_SEGMENT",
                "REQUEST_UPDATE_USER_SEGMENT",
                "REQUEST_REMOVE_USER_SEGMENT",
                "REQUEST_ADD_USER_SEGMENT",
                "REQUEST_ADD_USER_QUERY",
                "REQUEST_GET_USER_SEGMENT_USERS",
                "REQUEST_GET_USER_QUERIES",
                "REQUEST_GET_USER_QUERY",
                "REQUEST_UPDATE_USER_QUERY",
                "REQUEST_REMOVE_USER_QUERY",
                "REQUEST_GET_USER_QUERY_CATEGORIES",
                "REQUEST_GET_USER_QUERY_CRITERION_TEMPLATES",
                "REQUEST_UPDATE_MESSAGE_WITH_TAG",
                "REQUEST_GET_TAG_ENTITY_DETAILS",
                "REQUEST_TEXT_FROM_IMAGE",
                "REQUEST_ADD_SCHEDULED_EVENT",
                "REQUEST_UPDATE_SCHEDULED_EVENT",
                "REQUEST_REMOVE_SCHEDULED_EVENT",
                "REQUEST_GET_SCHEDULED_EVENT",
                "REQUEST_GET_SCHEDULED_EVENT_DOWNLOAD",
                "REQUEST_CLIENT_CHECK"));
    }
}
