/*
 * Describes the client's HTTP API as a Retrofit interface: each abstract method is one endpoint,
 * and its annotations tell Retrofit how to build the request. Path templates get their @Path
 * values filled in, @Query values are appended, and any body is either a form built from a string
 * map (@FormUrlEncoded with @FieldMap) or a raw OkHttp RequestBody. Every method returns an
 * unexecuted Call, so no request is sent until the caller runs execute or enqueue. The response is
 * turned into the listed model type by the converter the Retrofit instance was built with. Methods
 * share no state; ids such as site, user, book, community and topic are plain Integers the caller
 * passes into each call.
 */
package app.retrieve.api;

import com.solvoto.devel.model.account.AccountLibraryModel;
import com.solvoto.devel.model.account.AccountLoginResponseModel;
import com.solvoto.devel.model.alert.AlertListModel;
import com.solvoto.devel.model.announcements.AnnouncementModel;
import com.solvoto.devel.model.announcements.AnnouncementSummaryListResponseHashModel;
import com.solvoto.devel.model.assessment.AssessmentListResponseModel;
import com.solvoto.devel.model.assessment.AssessmentProgressResponseHashModel;
import com.solvoto.devel.model.assessment.AssessmentResponseModel;
import com.solvoto.devel.model.assessment.UserAssessmentProgressListModel;
import com.solvoto.devel.model.book.AddContentChapterPageResponseModel;
import com.solvoto.devel.model.book.AddSectionModel;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.BookAllModel;
import com.solvoto.devel.model.book.BookSurveysModel;
import com.solvoto.devel.model.book.ContentChapterModel;
import com.solvoto.devel.model.book.ContentPageTopicListModel;
import com.solvoto.devel.model.book.ContentResponseModel;
import com.solvoto.devel.model.chat.ChatItemListModel;
import com.solvoto.devel.model.community.CommunityConfigHashModel;
import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.model.community.CommunityMessageAddResponseModel;
import com.solvoto.devel.model.community.CommunityMessageListResponseModel;
import com.solvoto.devel.model.community.CommunityTopicAttachmentListModel;
import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.community.CommunityTopicUsersModel;
import com.solvoto.devel.model.community.CommunityUnreadMessageCountsModel;
import com.solvoto.devel.model.community.CommunityUserAddTopicResponseModel;
import com.solvoto.devel.model.community.CommunityUserAddTopicWithMessageResponseModel;
import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.model.community.ConferenceModel;
import com.solvoto.devel.model.contact.ContactDetailsHashModel;
import com.solvoto.devel.model.contact.ContactListModel;
import com.solvoto.devel.model.contact.ContactSharedTopicsModel;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.integration.PaypalAuthorizationModel;
import com.solvoto.devel.model.integration.ThirdPartyLoginRequestResponseModel;
import com.solvoto.devel.model.integration.ZoomCreateConferenceResponseModel;
import com.solvoto.devel.model.library.LibrarySummaryModel;
import com.solvoto.devel.model.media.TranscriptModel;
import com.solvoto.devel.model.schedules.DownloadIcsResponseModel;
import com.solvoto.devel.model.schedules.ScheduledEventModel;
import com.solvoto.devel.model.search.SearchModel;
import com.solvoto.devel.model.search.SearchQueryModel;
import com.solvoto.devel.model.segment.UserSegmentModel;
import com.solvoto.devel.model.session.PlatformConfigModel;
import com.solvoto.devel.model.session.SystemMessageModel;
import com.solvoto.devel.model.session.UserLocationChangeResponseModel;
import com.solvoto.devel.model.session.UserModel;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;
import com.solvoto.devel.model.signup.SignupSurveyResponseModel;
import com.solvoto.devel.model.site.ApplyVoucherResponseModel;
import com.solvoto.devel.model.site.RegistrationConfigModel;
import com.solvoto.devel.model.site.SiteFeatureListModel;
import com.solvoto.devel.model.site.SiteSummaryModel;
import com.solvoto.devel.model.site.UserSiteProfileFieldListModel;
import com.solvoto.devel.model.site.VoucherValidationResponseModel;
import com.solvoto.devel.model.storage.AddStorageItemResponseModel;
import com.solvoto.devel.model.storage.StorageItemListModel;
import com.solvoto.devel.model.storage.StorageItemModel;
import com.solvoto.devel.model.survey.AddSurveyUserAnswerResponseModel;
import com.solvoto.devel.model.survey.SurveyProgressHashModel;
import com.solvoto.devel.model.survey.SurveyResultModel;
import com.solvoto.devel.model.survey.SurveyResultUserAnswerListModel;
import com.solvoto.devel.model.survey.SurveyUserListResponseModel;
import com.solvoto.devel.model.tags.EntityTagInfoDetailsModel;
import com.solvoto.devel.model.user.BookUserStateResponseHashModel;
import com.solvoto.devel.model.user.UserDetailsModel;
import com.solvoto.devel.model.user.UserFolderAddResponseModel;
import com.solvoto.devel.model.user.UserRoleAssignmentListModel;
import com.solvoto.devel.model.user.UserSessionTokenModel;
import com.solvoto.devel.model.webrtc.WebrtcConferenceModel;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrieveService {
    // ----------- Login -----------
    @FormUrlEncoded
    @POST("/api/session/login")
    Call<UserSessionLoginResponseModel> login(@FieldMap Map<String, String> data);

    /**
     * Unlike login above, which posts a form map, this POST declares no body, so Retrofit sends an
     * empty one. A null siteId omits the siteId query parameter rather than sending an empty
     * value.
     */
    @Headers("Temp-Session-Id: true")
    @POST("/api/session/login-with-account")
    Call<UserSessionLoginResponseModel> loginWithAccount(@Query("siteId") Integer siteId);

    /**
     * Carries the same fixed Temp-Session-Id header as loginWithAccount. With no body parameter
     * the POST goes out with an empty body, and the generic APIResponse is the only result.
     */
    @Headers("Temp-Session-Id: true")
    @POST("/api/session/logout")
    Call<APIResponse> logout();

    // ----------- Site info -----------
    @GET("/api/sites/summary")
    Call<SiteSummaryModel> getSiteSummary(@Query("siteId") Integer siteId, @Query("subdomain") String subdomain);

    /**
     * Takes no arguments, so the request URL is fixed, and repeated calls build identical
     * requests.
     */
    @GET("/api/session/platform-config")
    Call<PlatformConfigModel> getPlatformConfig();

    // ----------- Session -----------
    @PUT("/api/session")
    @FormUrlEncoded
    Call<APIResponse> updateSession(@FieldMap Map<String, String> data);

    /**
     * Each map entry becomes one form field in the POST body. A null key or null value in the map
     * makes Retrofit reject the request when it is built, so callers must drop absent values
     * before passing the map.
     */
    @FormUrlEncoded
    @POST("/api/session/location")
    Call<UserLocationChangeResponseModel> changeUserLocation(@FieldMap Map<String, String> data);

    /**
     * An empty-bodied POST with nothing added to the URL; any identity the server uses must come
     * from headers attached elsewhere on the client.
     */
    @POST("/api/session/clients/generate-exchange-token")
    Call<UserSessionTokenModel> generateExchangeToken();

    // ----------- System -----------
    @FormUrlEncoded
    @POST("/api/system/client-check")
    Call<SystemMessageModel> checkClient(@FieldMap Map<String, String> data);

    // ----------- Book -----------
    @GET("/api/books/{bookId}/all")
    Call<BookAllModel> getBookAllForClient(@Path("bookId") Integer bookId,
                                                     @Query("clientVersion") String clientVersion,
                                                     @Query("osVersion") String osVersion,
                                                     @Query("timezone") String timezone);

    /**
     * Hits the same URL as getBookAllForClient but adds eleven hash parameters before the three
     * client parameters. Because null query values are omitted, calling this with every hash null
     * yields exactly the URL getBookAllForClient would build from the same clientVersion,
     * osVersion and timezone.
     */
    @GET("/api/books/{bookId}/all")
    Call<BookAllModel> getBookAllWithHashes(@Path("bookId") Integer bookId,
                                                     @Query("userProfileConfigHash") String userProfileConfigHash,
                                                     @Query("userStateHash") String userStateHash,
                                                     @Query("posterHash") String posterHash,
                                                     @Query("collaborateConfigHash") String collaborateConfigHash,
                                                     @Query("forumConfigHash") String forumConfigHash,
                                                     @Query("supportConfigHash") String supportConfigHash,
                                                     @Query("contentHash") String contentHash,
                                                     @Query("contactsConfigHash") String contactsConfigHash,
                                                     @Query("contentConfigHash") String contentConfigHash,
                                                     @Query("bookConfigHash") String bookConfigHash,
                                                     @Query("tutorialsHash") String tutorialsHash,
                                                     @Query("clientVersion") String clientVersion,
                                                     @Query("osVersion") String osVersion,
                                                     @Query("timezone") String timezone);

    /**
     * Both ids go into the path and must be non-null. For example, userId 7 and bookId 3 give PUT
     * /api/libraries/7/books/3/state, with the map sent as a form body.
     */
    @PUT("/api/libraries/{userId}/books/{bookId}/state")
    @FormUrlEncoded
    Call<BookUserStateResponseHashModel> updateBookUserState(@Path("userId") Integer userId,
                                                                        @Path("bookId") Integer bookId,
                                                                        @FieldMap Map<String, String> data);

    /**
     * Sends the same three client query parameters as the book calls. Passing null for any of them
     * removes that parameter, so /api/libraries/7 with no query string is possible.
     */
    @GET("/api/libraries/{userId}")
    Call<LibrarySummaryModel> getLibrarySummary(@Path("userId") Integer userId,
                                                         @Query("clientVersion") String clientVersion,
                                                         @Query("osVersion") String osVersion,
                                                         @Query("timezone") String timezone);

    /**
     * Only the book id is sent. The response type differs from getAnnouncement below, which
     * returns a single AnnouncementModel.
     */
    @GET("/api/books/{bookId}/announcements")
    Call<AnnouncementSummaryListResponseHashModel> getBookAnnouncements(@Path("bookId") Integer bookId);

    /**
     * Both ids fill path segments, so book 3 and announcement 12 give
     * /api/books/3/announcements/12.
     */
    @GET("/api/books/{bookId}/announcements/{announcementId}")
    Call<AnnouncementModel> getAnnouncement(@Path("bookId") Integer bookId, @Path("announcementId") Integer announcementId);

    /**
     * The body is an OkHttp RequestBody that Retrofit passes through unconverted, so the caller
     * chooses its content type and encoding. It returns the same model as getAnnouncement.
     */
    @POST("/api/books/{bookId}/announcements/add")
    Call<AnnouncementModel> addAnnouncement(@Path("bookId") Integer bookId, @Body RequestBody data);

    /**
     * A form PUT to the same URL that getAnnouncement reads. The reply is the generic APIResponse,
     * not the updated announcement.
     */
    @FormUrlEncoded
    @PUT("/api/books/{bookId}/announcements/{announcementId}")
    Call<APIResponse> updateAnnouncement(@Path("bookId") Integer bookId, @Path("announcementId") Integer announcementId, @FieldMap Map<String, String> data);

    /**
     * Returns BookUserStateResponseHashModel, the same type updateBookUserState yields, so callers
     * can handle either result with the same code.
     */
    @FormUrlEncoded
    @POST("/api/books/{bookId}/announcements/{announcementId}/mark-as-read")
    Call<BookUserStateResponseHashModel> markAnnouncementRead(@Path("bookId") Integer bookId, @Path("announcementId") Integer announcementId, @FieldMap Map<String, String> data);

    /**
     * A single path value; no paging or filter parameters are sent.
     */
    @GET("/api/books/{bookId}/surveys")
    Call<BookSurveysModel> getBookSurveys(@Path("bookId") Integer bookId);

    // ----------- Assessment -----------
    @GET("/api/books/{bookId}/assessments")
    Call<AssessmentListResponseModel> getBookAssessments(@Path("bookId") Integer bookId);

    /**
     * The four path values appear in the order site, user, book, assessment. For example, 1, 7, 3,
     * 5 give /api/sites/1/users/7/books/3/assessments/5/answer. The answer itself travels in the
     * caller-built raw body.
     */
    @POST("/api/sites/{siteId}/users/{userId}/books/{bookId}/assessments/{assessmentId}/answer")
    Call<AssessmentProgressResponseHashModel> submitAssessmentAnswer(@Path("siteId") Integer siteId,
                                                                                @Path("userId") Integer userId,
                                                                                @Path("bookId") Integer bookId,
                                                                                @Path("assessmentId") Integer assessmentId,
                                                                                @Body RequestBody data);

    /**
     * Same path prefix as submitAssessmentAnswer, but the method declares no body, so Retrofit
     * posts an empty one. It returns the same progress model.
     */
    @POST("/api/sites/{siteId}/users/{userId}/books/{bookId}/assessments/{assessmentId}/submit")
    Call<AssessmentProgressResponseHashModel> submitAssessment(@Path("siteId") Integer siteId,
                                                                          @Path("userId") Integer userId,
                                                                          @Path("bookId") Integer bookId,
                                                                          @Path("assessmentId") Integer assessmentId);

    /**
     * Unlike submitAssessment, this sends a form map and returns AssessmentResponseModel, the type
     * startAssessment also returns, rather than the progress hash model.
     */
    @FormUrlEncoded
    @POST("/api/sites/{siteId}/users/{userId}/books/{bookId}/assessments/{assessmentId}/reset")
    Call<AssessmentResponseModel> resetAssessment(@Path("siteId") Integer siteId,
                                                             @Path("userId") Integer userId,
                                                             @Path("bookId") Integer bookId,
                                                             @Path("assessmentId") Integer assessmentId,
                                                             @FieldMap Map<String, String> data);

    /**
     * Paged with offset and limit. Either may be null, which omits it, so (3, 5, 0, 20) requests
     * ?offset=0&limit=20 while (3, 5, null, 20) requests only ?limit=20.
     */
    @GET("/api/books/{bookId}/assessments/{assessmentId}/summaries")
    Call<UserAssessmentProgressListModel> getAssessmentSummaries(@Path("bookId") Integer bookId,
                                                                              @Path("assessmentId") Integer assessmentId,
                                                                              @Query("offset") Integer offset,
                                                                              @Query("limit") Integer limit);

    // ----------- Account -----------
    @FormUrlEncoded
    @Headers("Error-Handling-Override: true")
    @POST("/api/accounts/login")
    Call<AccountLoginResponseModel> loginAccount(@FieldMap Map<String, String> data);

    /**
     * Sends the fixed Temp-Session-Id header and no parameters, so the account whose library is
     * returned is identified only by what the client sends outside this method.
     */
    @Headers("Temp-Session-Id: true")
    @GET("/api/accounts/library")
    Call<AccountLibraryModel> getAccountLibrary();

    // ----------- Chat -----------
    @GET("api/books/{bookId}/users/{userId}/communities")
    Call<ChatItemListModel> getChatCommunities(@Path("bookId") Integer bookId,
                                                           @Path("userId") Integer userId,
                                                           @Query("startingTopicId") Integer startingTopicId,
                                                           @Query("isAuthorPerspective")  Boolean isAuthorPerspective,
                                                           @Query("itemLimit") Integer itemLimit);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * whereas paths starting with "/" resolve from the host root. The communityId and topicId
     * narrow the query and are dropped when null.
     */
    @GET("api/books/{bookId}/users/{userId}/communities/unread-message-counts")
    Call<CommunityUnreadMessageCountsModel> getUnreadMessageCounts(@Path("bookId") Integer bookId,
                                                                                @Path("userId") Integer userId,
                                                                                @Query("communityId") Integer communityId,
                                                                                @Query("topicId") Integer topicId);

    /**
     * Also a relative path. The Boolean is written with toString, so true becomes
     * isAuthorPerspective=true. This call takes a limit but no offset, unlike getChatFolderItems.
     */
    @GET("api/books/{bookId}/users/{userId}/communities/{communityId}/items")
    Call<ChatItemListModel> getChatCommunityItems(@Path("bookId") Integer bookId,
                                                              @Path("userId") Integer userId,
                                                              @Path("communityId") Integer communityId,
                                                              @Query("isAuthorPerspective") Boolean isAuthorPerspective,
                                                              @Query("limit") Integer limit,
                                                              @Query("flexFilter") String flexFilter);

    /**
     * Four path values and offset/limit paging. For example, book 3, user 7, community 2, folder 9
     * with offset 0 and limit 50 give
     * api/books/3/users/7/communities/2/folders/9/items?offset=0&limit=50.
     */
    @GET("api/books/{bookId}/users/{userId}/communities/{communityId}/folders/{chatFolderId}/items")
    Call<ChatItemListModel> getChatFolderItems(@Path("bookId") Integer bookId,
                                                           @Path("userId") Integer userId,
                                                           @Path("communityId") Integer communityId,
                                                           @Path("chatFolderId") Integer chatFolderId,
                                                           @Query("offset") Integer offset,
                                                           @Query("limit") Integer limit,
                                                           @Query("flexFilter") String flexFilter);

    // ----------- Communities -----------
    @POST("/api/communities/{communityId}/topics/add-with-message")
    Call<CommunityUserAddTopicWithMessageResponseModel> addTopicWithMessage(@Path("communityId") Integer communityId, @Body RequestBody messageDetails);

    /**
     * The Java parameter version is sent under the query name "v", because Retrofit uses the
     * annotation value. Query parameters follow declaration order with nulls skipped, so (5, 9, 2,
     * 40, null, false) gives
     * /api/communities/5/topics/9/messages?v=2&beforeMessageId=40&markAsRead=false.
     */
    @GET("/api/communities/{communityId}/topics/{topicId}/messages")
    Call<CommunityMessageListResponseModel> getTopicMessages(@Path("communityId") Integer communityId,
                                                                        @Path("topicId") Integer topicId,
                                                                        @Query("v") Integer version,
                                                                        @Query("beforeMessageId") Integer beforeMessageId, @Query("sinceDate") Long sinceDate, @Query("markAsRead") Boolean markAsRead);

    /**
     * Takes a raw RequestBody like addTopicWithMessage above. That call creates the topic and its
     * first message together, while this one adds to an existing topic.
     */
    @POST("/api/communities/{communityId}/topics/{topicId}/messages/add")
    Call<CommunityMessageAddResponseModel> addMessage(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @Body RequestBody messageDetails);

    /**
     * Retrofit ignores the Java parameter name, so the body is sent exactly as the caller built
     * it, under the community and user given in the path.
     */
    @POST("/api/communities/{communityId}/users/{userId}/folders/add")
    Call<UserFolderAddResponseModel> addUserFolder(@Path("communityId") Integer communityId,
                                                                @Path("userId") Integer userId,
                                                                @Body RequestBody messageDetails);

    /**
     * Posts a caller-built body under the community. The result model differs from
     * addTopicWithMessage, which also adds a message.
     */
    @POST("/api/communities/{communityId}/topics/add")
    Call<CommunityUserAddTopicResponseModel> addCommunityTopic(@Path("communityId") Integer communityId, @Body RequestBody data);

    /**
     * No body parameter, so an empty POST body is sent. It returns CommunityFoldersHashModel, the
     * type most per-user topic changes here return.
     */
    @POST("/api/communities/{communityId}/users/{userId}/topics/{topicId}/archive")
    Call<CommunityFoldersHashModel> archiveUserTopic(@Path("communityId") Integer communityId,
                                                                  @Path("userId") Integer userId,
                                                                  @Path("topicId") Integer topicId);

    /**
     * Same URL as unarchiveTopic below; this variant sends a caller-built body, while that one
     * sends an empty body. Pick the one matching what the request must carry.
     */
    @POST("/api/communities/{communityId}/users/{userId}/topics/{topicId}/unarchive")
    Call<CommunityFoldersHashModel> unarchiveUserTopic(@Path("communityId") Integer communityId,
                                                                    @Path("userId") Integer userId,
                                                                    @Path("topicId") Integer topicId,
                                                                    @Body RequestBody requestData);

    /**
     * Identical URL to unarchiveUserTopic but with no body parameter, so Retrofit posts an empty
     * body.
     */
    @POST("/api/communities/{communityId}/users/{userId}/topics/{topicId}/unarchive")
    Call<CommunityFoldersHashModel> unarchiveTopic(@Path("communityId") Integer communityId,
                                                              @Path("userId") Integer userId,
                                                              @Path("topicId") Integer topicId);

    /**
     * The path includes the user id, so this PUT targets one user's view of the topic, unlike
     * updateTopic, whose path has no user segment.
     */
    @FormUrlEncoded
    @PUT("/api/communities/{communityId}/users/{userId}/topics/{topicId}")
    Call<CommunityFoldersHashModel> updateUserTopic(@Path("communityId") Integer communityId,
                                                               @Path("userId") Integer userId,
                                                               @Path("topicId") Integer topicId,
                                                               @FieldMap Map<String, String> data);

    /**
     * A POST to a separate /status URL carrying the form map; the topic itself is updated by
     * updateTopic's PUT.
     */
    @FormUrlEncoded
    @POST("/api/communities/{communityId}/topics/{topicId}/status")
    Call<CommunityFoldersHashModel> updateTopicStatus(@Path("communityId") Integer communityId,
                                                                 @Path("topicId") Integer topicId,
                                                                 @FieldMap Map<String, String> statusData);

    /**
     * A PUT to the same URL that getCommunityTopic reads with GET, but it returns the folders hash
     * model rather than the topic.
     */
    @FormUrlEncoded
    @PUT("/api/communities/{communityId}/topics/{topicId}")
    Call<CommunityFoldersHashModel> updateTopic(@Path("communityId") Integer communityId,
                                                           @Path("topicId") Integer topicId,
                                                           @FieldMap Map<String, String> data);

    /**
     * Returns CommunityTopicModel, the same type getContactTopic returns, so both can be handled
     * with the same code.
     */
    @GET("/api/communities/{communityId}/topics/{topicId}")
    Call<CommunityTopicModel> getCommunityTopic(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId);

    /**
     * A relative path with no leading slash, resolved against the base URL's path. It has no
     * paging, unlike getUserTopicList below, which returns the same model.
     */
    @GET("api/communities/{communityId}/users/{userId}/topics")
    Call<CommunityFoldersHashModel> getUserTopics(@Path("communityId") Integer communityId,
                                                             @Path("userId") Integer userId);

    /**
     * An absolute path with offset, limit and flexFilter; any of the three may be null and is then
     * omitted from the query.
     */
    @GET("/api/communities/{communityId}/users/{userId}/topic-list")
    Call<CommunityFoldersHashModel> getUserTopicList(@Path("communityId") Integer communityId,
                                                                @Path("userId") Integer userId,
                                                                @Query("offset") Integer offset,
                                                                @Query("limit") Integer limit,
                                                                @Query("flexFilter") String flexFilter);

    /**
     * Form POST; only the generic APIResponse comes back, so the topic must be re-read to see the
     * change.
     */
    @FormUrlEncoded
    @POST("/api/communities/{communityId}/topics/{topicId}/invite")
    Call<APIResponse> inviteToTopic(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @FieldMap Map<String, String> data);

    /**
     * Uses POST to a /messages/remove URL rather than DELETE, and the messages to remove travel in
     * the form map.
     */
    @FormUrlEncoded
    @POST("/api/communities/{communityId}/topics/{topicId}/messages/remove")
    Call<APIResponse> removeMessages(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @FieldMap Map<String, String> data);

    /**
     * Both query values are optional. For example, (2, null, true) yields
     * /api/communities/2/users?excludeSelf=true.
     */
    @GET("/api/communities/{communityId}/users")
    Call<CommunityUserListModel> getCommunityUsers(@Path("communityId") Integer communityId,
                                                               @Query("flexFilter") String flexFilter,
                                                               @Query("excludeSelf") Boolean excludeSelf);

    /**
     * The whole userIds string fills one path segment and is percent-encoded by Retrofit as a path
     * value, so the caller must build it in the form the server expects.
     */
    @GET("/api/communities/{communityId}/users/{userIds}")
    Call<CommunityUserListModel> getCommunityUsersByIds(@Path("communityId") Integer communityId, @Path("userIds") String userIds);

    /**
     * A single path value, no query.
     */
    @GET("/api/communities/{communityId}/config")
    Call<CommunityConfigHashModel> getCommunityConfig(@Path("communityId") Integer communityId);

    /**
     * A flexFilter of null omits the filter entirely, which differs from sending an empty string.
     */
    @GET("/api/communities/{communityId}/topics/{topicId}/mentionable-users")
    Call<CommunityUserListModel> getMentionableUsers(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @Query("flexFilter") String flexFilter);

    /**
     * Paged with offset and limit plus an optional filter, all dropped when null.
     */
    @GET("/api/communities/{communityId}/topics/{topicId}/users")
    Call<CommunityTopicUsersModel> getTopicUsers(@Path("communityId") Integer communityId,
                                                             @Path("topicId") Integer topicId,
                                                             @Query("offset") Integer offset,
                                                             @Query("limit") Integer limit,
                                                             @Query("flexFilter") String flexFilter);

    /**
     * Separate from joinWebrtcConference below: the path has no /webrtcs segment and the result
     * model is ConferenceModel. Both send an empty POST body.
     */
    @POST("/api/communities/{communityId}/topics/{topicId}/join-conference")
    Call<ConferenceModel> joinConference(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId);

    /**
     * Returns WebrtcConferenceModel; leaveWebrtcConference is the matching exit and, unlike this
     * call, sends a form map.
     */
    @POST("/api/communities/{communityId}/topics/{topicId}/webrtcs/join-conference")
    Call<WebrtcConferenceModel> joinWebrtcConference(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId);

    /**
     * Form POST under the /webrtcs path; the generic APIResponse is the only result.
     */
    @FormUrlEncoded
    @POST("/api/communities/{communityId}/topics/{topicId}/webrtcs/leave-conference")
    Call<APIResponse> leaveWebrtcConference(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @FieldMap Map<String, String> data);

    /**
     * The path names the user but no topic, so the topics to leave must be listed in the
     * caller-built body.
     */
    @POST("/api/communities/{communityId}/users/{userId}/topics/leave")
    Call<CommunityFoldersHashModel> leaveTopics(@Path("communityId") Integer communityId, @Path("userId") Integer userId, @Body RequestBody body);

    /**
     * The author is chosen by the authorUserId query value, not a path segment, and the result
     * uses the same message-list model as getTopicMessages.
     */
    @GET("/api/communities/{communityId}/topics/{topicId}/messages/by-author")
    Call<CommunityMessageListResponseModel> getMessagesByAuthor(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @Query("authorUserId") Integer authorUserId, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * A PUT form to the message's own URL; the response is the generic APIResponse.
     */
    @FormUrlEncoded
    @PUT("/api/communities/{communityId}/topics/{topicId}/messages/{messageId}")
    Call<APIResponse> updateMessage(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @Path("messageId") Integer messageId, @FieldMap Map<String, String> data);

    /**
     * Posts a caller-built body and returns the folders hash model, like the other topic
     * membership changes.
     */
    @POST("/api/communities/{communityId}/topics/{topicId}/posting-users/add")
    Call<CommunityFoldersHashModel> addPostingUser(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @Body RequestBody data);

    /**
     * Offset and limit paging; null values are left out of the URL.
     */
    @GET("/api/communities/{communityId}/topics/{topicId}/attachments")
    Call<CommunityTopicAttachmentListModel> getTopicAttachments(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * The anchor message id is a path value and version goes out as "v". The response model
     * matches getTopicMessages.
     */
    @GET("/api/communities/{communityId}/topics/{topicId}/messages/{messageId}/surrounding-messages")
    Call<CommunityMessageListResponseModel> getSurroundingMessages(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @Path("messageId") Integer messageId, @Query("v") Integer version);

    /**
     * Offset, limit and flexFilter are optional query values, each omitted when null.
     */
    @GET("/api/communities/{communityId}/topics/{topicId}/inviteable-users")
    Call<CommunityUserListModel> getInviteableUsers(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("flexFilter") String flexFilter);

    /**
     * Paging only; unlike getInviteableUsers there is no filter parameter.
     */
    @GET("/api/communities/{communityId}/topics/{topicId}/whitelist-users")
    Call<CommunityUserListModel> getWhitelistUsers(@Path("communityId") Integer communityId, @Path("topicId") Integer topicId, @Query("offset") Integer offset, @Query("limit") Integer limit);

    // ----------- Storage -----------
    @POST("/api/books/{bookId}/storage/{userId}/items/add")
    Call<AddStorageItemResponseModel> addStorageItem(@Path("bookId") Integer bookId,
                                                                @Path("userId") Integer userId,
                                                                @Body RequestBody data);

    /**
     * Up to seven optional query values, each dropped when null. For example, (3, 7, 0, 20, null,
     * 12, null, true, false) gives
     * /api/books/3/storage/7/items?offset=0&limit=20&folderId=12&removeFiles=true&includeArchived=false.
     */
    @GET("/api/books/{bookId}/storage/{userId}/items")
    Call<StorageItemListModel> getStorageItems(@Path("bookId") Integer bookId,
                                                         @Path("userId") Integer userId,
                                                         @Query("offset") Integer offset,
                                                         @Query("limit") Integer limit,
                                                         @Query("flexFilter") String flexFilter,
                                                         @Query("folderId") Integer folderId,
                                                         @Query("removeFolders") Boolean removeFolders,
                                                         @Query("removeFiles") Boolean removeFiles,
                                                         @Query("includeArchived") Boolean includeArchived);

    /**
     * Unlike most PUTs here, this sends a raw RequestBody instead of a form, and it returns the
     * updated StorageItemModel.
     */
    @PUT("/api/books/{bookId}/storage/{userId}/items/{itemId}")
    Call<StorageItemModel> updateStorageItem(@Path("bookId") Integer bookId,
                                                            @Path("userId") Integer userId,
                                                            @Path("itemId") Integer itemId,
                                                            @Body RequestBody data);

    /**
     * The path has no item id, so the items to archive are named in the caller-built body; only an
     * APIResponse returns.
     */
    @POST("/api/books/{bookId}/storage/{userId}/items/archive")
    Call<APIResponse> archiveStorageItems(@Path("bookId") Integer bookId,
                                                               @Path("userId") Integer userId,
                                                               @Body RequestBody data);

    /**
     * Mirrors archiveStorageItems with the same path parameters and body shape, ending in
     * /unarchive.
     */
    @POST("/api/books/{bookId}/storage/{userId}/items/unarchive")
    Call<APIResponse> unarchiveStorageItems(@Path("bookId") Integer bookId,
                                                                 @Path("userId") Integer userId,
                                                                 @Body RequestBody data);

    /**
     * Same form as the archive calls; the items to remove are chosen entirely by the body.
     */
    @POST("/api/books/{bookId}/storage/{userId}/items/remove")
    Call<APIResponse> removeStorageItems(@Path("bookId") Integer bookId,
                                                               @Path("userId") Integer userId,
                                                               @Body RequestBody data);

    // ----------- Section -----------
    @POST("/api/books/{bookId}/section-containers/{sectionContainerId}/sections/add")
    Call<AddSectionModel> addSection(@Path("bookId") Integer bookId,
                                                  @Path("sectionContainerId") Integer sectionContainerId,
                                                  @Body RequestBody data);

    // ----------- Contents -----------
    @GET("/api/contents/{contentId}")
    Call<ContentResponseModel> getContent(@Path("contentId") Integer contentId);

    /**
     * A form PUT addressed by content, chapter and page ids. It returns the whole
     * ContentChapterModel rather than the single page.
     */
    @FormUrlEncoded
    @PUT("/api/contents/{contentId}/chapters/{chapterId}/pages/{pageId}")
    Call<ContentChapterModel> updateContentPage(@Path("contentId") Integer contentId,
                                                           @Path("chapterId") Integer chapterId,
                                                           @Path("pageId") Integer pageId,
                                                           @FieldMap Map<String, String> data);

    /**
     * Mixes an optional publish query value with a raw body. For example, publish true gives
     * .../pages/add?publish=true; a null publish sends no query string.
     */
    @POST("/api/contents/{contentId}/chapters/{chapterId}/pages/add")
    Call<AddContentChapterPageResponseModel> addContentChapterPage(@Path("contentId") Integer contentId,
                                                                                @Path("chapterId") Integer chapterId,
                                                                                @Query("publish") Boolean publish,
                                                                                @Body RequestBody data);

    // ----------- Alerts -----------
    @GET("/api/sites/{siteId}/users/{userId}/alerts")
    Call<AlertListModel> getAlerts(@Path("siteId") Integer siteId,
                                                @Path("userId") Integer userId,
                                                @Query("v") Integer version,
                                                @Query("bookId") Integer bookId,
                                                @Query("limit") Integer limit,
                                                @Query("lastKnownUpdatedDate") Long lastKnownUpdatedDate);

    /**
     * Form POST; the alert is chosen by path, and the map carries any extra fields.
     */
    @FormUrlEncoded
    @POST("/api/sites/{siteId}/users/{userId}/alerts/{alertId}/mark-as-read")
    Call<APIResponse> markAlertAsRead(@Path("siteId") Integer siteId,
                                                   @Path("userId") Integer userId,
                                                   @Path("alertId") Integer alertId,
                                                   @FieldMap Map<String, String> data);

    /**
     * Same site and user path as markAlertAsRead minus the alert id, so it covers all of that
     * user's alerts on the site.
     */
    @FormUrlEncoded
    @POST("/api/sites/{siteId}/users/{userId}/alerts/mark-all-read")
    Call<APIResponse> markAllAlertsRead(@Path("siteId") Integer siteId,
                                                   @Path("userId") Integer userId,
                                                   @FieldMap Map<String, String> data);

    // ----------- Scheduled Events -----------
    @FormUrlEncoded
    @POST("/api/scheduled-events/add")
    Call<ScheduledEventModel> addScheduledEvent(@FieldMap Map<String, String> data);

    /**
     * Although named for an ICS download, the response is parsed by the configured converter into
     * DownloadIcsResponseModel rather than returned as raw bytes.
     */
    @GET("/api/scheduled-events/{scheduledEventId}/download-ics")
    Call<DownloadIcsResponseModel> downloadScheduledEventIcs(@Path("scheduledEventId") Integer scheduledEventId);

    // ----------- Site User -----------
    @GET("/api/sites/{siteId}/users/{userId}")
    Call<UserDetailsModel> getSiteUser(@Path("siteId") Integer siteId, @Path("userId") Integer userId);
    
    /**
     * A PUT with a raw body that returns UserModel, a different type from the UserDetailsModel
     * that getSiteUser returns for the same URL.
     */
    @PUT("/api/sites/{siteId}/users/{userId}")
    Call<UserModel> updateSiteUser(@Path("siteId") Integer siteId,
                                                @Path("userId") Integer userId,
                                                @Body RequestBody data);

    /**
     * Two path values, no query.
     */
    @GET("/api/sites/{siteId}/users/{userId}/roles")
    Call<UserRoleAssignmentListModel> getUserRoles(@Path("siteId") Integer siteId, @Path("userId") Integer userId);

    /**
     * The path names only the site, so the user must be identified inside the form map. It sends
     * the same Error-Handling-Override header as loginAccount.
     */
    @FormUrlEncoded
    @POST("/api/sites/{siteId}/users/reset-password")
    @Headers("Error-Handling-Override: true")
    Call<APIResponse> resetPassword(@Path("siteId") Integer siteId,
                                               @FieldMap Map<String, String> data);

    /**
     * Form POST under the site; the users to add travel in the map, and an APIResponse is the only
     * result.
     */
    @POST("/api/sites/{siteId}/users/add")
    @FormUrlEncoded
    Call<APIResponse> addSiteUsers(@Path("siteId") Integer siteId, @FieldMap Map<String, String> data);

    /**
     * GET on the same URL that updateSiteUserProfileFields PUTs to, and both return
     * UserSiteProfileFieldListModel.
     */
    @GET("/api/sites/{siteId}/users/{userId}/profile-fields")
    Call<UserSiteProfileFieldListModel> getUserProfileFields(@Path("siteId") Integer siteId, @Path("userId") Integer userId);

    /**
     * Takes a raw body rather than a form and returns the field list after the update.
     */
    @PUT("/api/sites/{siteId}/users/{userId}/profile-fields")
    Call<UserSiteProfileFieldListModel> updateSiteUserProfileFields(@Path("siteId") Integer siteId,
                                                                                  @Path("userId") Integer userId,
                                                                                  @Body RequestBody data);

    /**
     * Raw body POST under the site only; no user id appears in the path.
     */
    @POST("/api/sites/{siteId}/users/send-feedback-email")
    Call<APIResponse> sendFeedbackEmail(@Path("siteId") Integer siteId, @Body RequestBody data);

    /**
     * Validation needs no user id, while applyVoucher below is per-user and returns a different
     * model.
     */
    @FormUrlEncoded
    @POST("/api/sites/{siteId}/vouchers/validate")
    Call<VoucherValidationResponseModel> validateVoucher(@Path("siteId") Integer siteId, @FieldMap Map<String, String> data);

    /**
     * Form POST under both site and user ids.
     */
    @FormUrlEncoded
    @POST("/api/sites/{siteId}/users/{userId}/apply-voucher")
    Call<ApplyVoucherResponseModel> applyVoucher(@Path("siteId") Integer siteId, @Path("userId") Integer userId, @FieldMap Map<String, String> data);

    /**
     * The paymentAuthorizationId query value is optional and is dropped when null.
     * capturePaypalPayment takes an id under the same query name.
     */
    @POST("/api/sites/{siteId}/users/{userId}/books/{bookId}/assessments/{assessmentId}/start")
    Call<AssessmentResponseModel> startAssessment(@Path("siteId") Integer siteId,
                                                             @Path("userId") Integer userId,
                                                             @Path("bookId") Integer bookId,
                                                             @Path("assessmentId") Integer assessmentId,
                                                             @Query("paymentAuthorizationId") Integer paymentAuthorizationId);

    // ----------- Site -----------
    @GET("/api/sites/{siteId}/features")
    Call<SiteFeatureListModel> getSiteFeatures(@Path("siteId") Integer siteId);

    /**
     * A single path value; the URL fixes the "active" filter.
     */
    @GET("/api/sites/{siteId}/signup-surveys/active")
    Call<SignupSurveyResponseModel> getActiveSignupSurveys(@Path("siteId") Integer siteId);

    /**
     * A GET with only the site id in the path.
     */
    @GET("/api/sites/{siteId}/registration/introductory-info")
    Call<RegistrationConfigModel> getRegistrationInfo(@Path("siteId") Integer siteId);

    /**
     * Form POST whose only result is an APIResponse.
     */
    @FormUrlEncoded
    @POST("/api/sites/{siteId}/registration-requests/add")
    Call<APIResponse> addRegistrationRequest(@Path("siteId") Integer siteId, @FieldMap Map<String, String> data);

    /**
     * Lives under /api/libraries like getLibrarySummary and sends the new arrangement as a form
     * map.
     */
    @FormUrlEncoded
    @POST("/api/libraries/{userId}/shelves/organize")
    Call<APIResponse> organizeShelves(@Path("userId") Integer userId, @FieldMap Map<String, String> data);

    // ----------- Content -----------
    @GET("api/communities/{communityId}/users/{userId}/content-topics")
    Call<ContentPageTopicListModel> getCommunityContentTopics(@Path("communityId") Integer communityId, @Path("userId") Integer userId);

    /**
     * Form POST under the book; it returns the created media as an AttachmentModel, the same type
     * getMediaSummary returns.
     */
    @FormUrlEncoded
    @POST("/api/books/{bookId}/media/add")
    Call<AttachmentModel> addBookMedia(@Path("bookId") Integer bookId, @FieldMap Map<String, String> data);

    /**
     * The Java parameter bookMediaId binds to the {mediaId} path segment, because Retrofit uses
     * the annotation value, not the Java name.
     */
    @GET("/api/books/{bookId}/media/{mediaId}/summary")
    Call<AttachmentModel> getMediaSummary(@Path("bookId") Integer bookId, @Path("mediaId") Integer bookMediaId);

    /**
     * Form POST nested under the media's transcripts path, returning a TranscriptModel.
     */
    @FormUrlEncoded
    @POST("/api/books/{bookId}/media/{mediaId}/transcripts/generate-translated-audio")
    Call<TranscriptModel> generateTranslatedAudio(@Path("bookId") Integer bookId, @Path("mediaId") Integer mediaId, @FieldMap Map<String, String> data);

    // ----------- Contact -----------
    @GET("/api/books/{bookId}/contacts")
    Call<ContactListModel> getBookContacts(@Path("bookId") Integer bookId,
                                                               @Query("offset") Integer offset,
                                                               @Query("limit") Integer limit,
                                                               @Query("includeOnlyArchived") Boolean includeOnlyArchived,
                                                               @Query("flexFilter") String flexFilter);

    /**
     * Returns CommunityTopicModel, the same type getCommunityTopic yields for a community topic.
     */
    @GET("/api/books/{bookId}/contacts/{userId}/topic")
    Call<CommunityTopicModel> getContactTopic(@Path("bookId") Integer bookId, @Path("userId") Integer userId);

    /**
     * Four path values address one field of a contact as seen by one viewer. The form map carries
     * the new value, and the reply uses the same model as getContactDetails.
     */
    @PUT(" /api/books/{bookId}/contacts/{userId}/viewers/{viewerUserId}/fields/{fieldId}")
    @FormUrlEncoded
    Call<ContactDetailsHashModel> updateContactDetails(@Path("bookId") Integer bookId,
                                                                      @Path("userId") Integer userId,
                                                                      @Path("viewerUserId") Integer viewerUserId,
                                                                      @Path("fieldId") Integer fieldId,
                                                                      @FieldMap Map<String, String> data);

    /**
     * Offset and limit paging under the same contact/viewer path as the field calls.
     */
    @GET("/api/books/{bookId}/contacts/{userId}/viewers/{viewerUserId}/shared-topics")
    Call<ContactSharedTopicsModel> getSharedTopics(@Path("bookId") Integer bookId,
                                                                @Path("userId") Integer userId,
                                                                @Path("viewerUserId") Integer viewerUserId,
                                                                @Query("offset") Integer offset,
                                                                @Query("limit") Integer limit);

    /**
     * Same path as updateContactDetails without the final field id, returning all fields for that
     * viewer.
     */
    @GET("/api/books/{bookId}/contacts/{userId}/viewers/{viewerUserId}/fields")
    Call<ContactDetailsHashModel> getContactViewerFields(@Path("bookId") Integer bookId,
                                                                       @Path("userId") Integer userId,
                                                                       @Path("viewerUserId") Integer viewerUserId);

    /**
     * The plain contact URL, without the viewer segment.
     */
    @GET("/api/books/{bookId}/contacts/{userId}")
    Call<ContactDetailsHashModel> getContactDetails(@Path("bookId") Integer bookId,
                                                   @Path("userId") Integer userId);

    // ----------- Search -----------
    @POST("/api/search")
    Call<SearchModel> search(@Body RequestBody data);

    /**
     * Only a limit is sent, with no offset, so this cannot page past the first batch.
     */
    @GET("/api/search/users/{userId}/history")
    Call<SearchQueryModel> getUserSearchHistory(@Path("userId") Integer userId, @Query("limit") Integer limit);

    // ----------- User Segments -----------
    @GET("/api/user-segments/{segmentId}")
    Call<UserSegmentModel> getUserSegment(@Path("segmentId") Integer segmentId, @Query("bookId") Integer bookId);

    // ----------- Surveys -----------
    @GET("/api/sites/{siteId}/users/{userId}/books/{bookId}/surveys/{surveyId}/progress")
    Call<SurveyProgressHashModel> getSurveyProgress(@Path("siteId") Integer siteId,
                                                                   @Path("userId") Integer userId,
                                                                   @Path("bookId") Integer bookId,
                                                                   @Path("surveyId") Integer surveyId);

    /**
     * Results are scoped to a single question and paged with offset and limit.
     */
    @GET("/api/books/{bookId}/surveys/{surveyId}/questions/{questionId}/results")
    Call<SurveyResultUserAnswerListModel> getSurveyResults(@Path("bookId") Integer bookId,
                                                                        @Path("surveyId") Integer surveyId,
                                                                        @Path("questionId") Integer questionId,
                                                                        @Query("offset") Integer offset,
                                                                        @Query("limit") Integer limit);

    /**
     * Offset, limit and flexFilter are optional query values, each omitted when null.
     */
    @GET("/api/books/{bookId}/surveys/{surveyId}/users-with-progress")
    Call<SurveyUserListResponseModel> getSurveyUsersWithProgress(@Path("bookId") Integer bookId,
                                                                              @Path("surveyId") Integer surveyId,
                                                                              @Query("offset") Integer offset,
                                                                              @Query("limit") Integer limit,
                                                                              @Query("flexFilter") String flexFilter);

    /**
     * No paging, unlike the per-question results above; it returns one SurveyResultModel.
     */
    @GET("/api/books/{bookId}/surveys/{surveyId}/results")
    Call<SurveyResultModel> getSurveyResultsSummary(@Path("bookId") Integer bookId,
                                                                 @Path("surveyId") Integer surveyId);

    /**
     * Empty-bodied POST that returns the same progress model as getSurveyProgress, unlike
     * resetAssessment, which sends a form map.
     */
    @POST("/api/sites/{siteId}/users/{userId}/books/{bookId}/surveys/{surveyId}/reset")
    Call<SurveyProgressHashModel> resetSurveyProgress(@Path("siteId") Integer siteId,
                                                                     @Path("userId") Integer userId,
                                                                     @Path("bookId") Integer bookId,
                                                                     @Path("surveyId") Integer surveyId);

    /**
     * Site, user, book and survey ids form the path, and the answer goes in the caller-built raw
     * body.
     */
    @POST("/api/sites/{siteId}/users/{userId}/books/{bookId}/surveys/{surveyId}/answer")
    Call<AddSurveyUserAnswerResponseModel> submitSurveyAnswer(@Path("siteId") Integer siteId,
                                                                    @Path("userId") Integer userId,
                                                                    @Path("bookId") Integer bookId,
                                                                    @Path("surveyId") Integer surveyId,
                                                                    @Body RequestBody data);

    // ----------- User Interaction -----------
    @FormUrlEncoded
    @POST("/api/books/{bookId}/record-event")
    @Headers("Temp-Session-Id: true")
    Call<APIResponse> recordEvent(@Path("bookId") Integer bookId,
                                             @Query("v") Integer version,
                                             @FieldMap Map<String, String> data);

    // ----------- Zoom Integration -----------
    @FormUrlEncoded
    @POST("/api/integration/zoom/create-conference")
    Call<ZoomCreateConferenceResponseModel> createZoomConference(@FieldMap Map<String, String> data);

    /**
     * Sends the same kind of form map as createZoomConference above but returns
     * ThirdPartyLoginRequestResponseModel, so the two calls yield different results.
     */
    @FormUrlEncoded
    @POST("/api/integration/zoom/create-conference-request")
    Call<ThirdPartyLoginRequestResponseModel> createZoomConferenceRequest(@FieldMap Map<String, String> data);

    // ----------- Paypal Integration -----------
    @POST("/api/integration/paypal/create-payment-authorization")
    Call<PaypalAuthorizationModel> createPaypalAuthorization(@Query("assessmentId") Integer assessmentId,
                                                                          @Query("communityId") Integer communityId,
                                                                          @Query("returnUrl") String returnUrl,
                                                                          @Query("cancelUrl") String cancelUrl);

    /**
     * Empty-bodied POST; the authorization id travels as a query value, and a null id would send
     * the request without it.
     */
    @POST("/api/integration/paypal/capture-payment")
    Call<APIResponse> capturePaypalPayment(@Query("paymentAuthorizationId") Integer paymentAuthorizationId);

    // ----------- Tags -----------
    @GET("/api/tags/entities/{tagEntityTypeId}/{tagEntityId}/details")
    Call<EntityTagInfoDetailsModel> getEntityTagDetails(@Path("tagEntityTypeId") Integer tagEntityTypeId,
                                                                        @Path("tagEntityId") Integer tagEntityId);

    /**
     * A form PUT to the same entity path as getEntityTagDetails without the /details suffix,
     * returning the same tag model.
     */
    @PUT("/api/tags/entities/{tagEntityTypeId}/{tagEntityId}")
    @FormUrlEncoded
    Call<EntityTagInfoDetailsModel> updateEntityTags(@Path("tagEntityTypeId") Integer tagEntityTypeId,
                                                                    @Path("tagEntityId") Integer tagEntityId,
                                                                    @FieldMap Map<String, String> data);
}
