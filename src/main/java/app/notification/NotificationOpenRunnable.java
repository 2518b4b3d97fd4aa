/*
 * Opens the screen that a tapped notification points to. run parses the activity's JSON into a
 * base model, stores it on the activity, makes the matching user session current and connects the
 * socket. It then picks a back stack by notification type and, for community messages and
 * conferences, also by community type. Most routes start at the library home, pass through the
 * builder returned by AppStrings.addBookIntent and end on a detail screen. If no stack is built,
 * the library home alone is started; either way the same transition follows, and a null model or
 * missing session starts nothing.
 */
package app.notification;

import android.app.TaskStackBuilder;
import android.content.Context;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.notification.NotificationActivity;
import com.solvoto.devel.activity.pathway.author.PathwayMessageControllerActivity;
import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.devel.model.notifications.AnnouncementNotificationModel;
import com.solvoto.devel.model.notifications.AssessmentNotificationModel;
import com.solvoto.devel.model.notifications.BaseNotificationModel;
import com.solvoto.devel.model.notifications.CommunityConferenceNotificationModel;
import com.solvoto.devel.model.notifications.CommunityDirectMessageNotificationModel;
import com.solvoto.devel.model.notifications.CommunityMessageNotificationModel;
import com.solvoto.devel.model.notifications.ContactFieldNotificationModel;
import com.solvoto.devel.model.notifications.NotificationTypeEnum;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.session.SessionManager;
import app.socket.SocketManager;
import util.AppStrings;

/**
 * Reads the notification JSON from the bound activity's json field and writes the parsed model
 * back to its notificationModel field before any navigation.
 */
public final class NotificationOpenRunnable implements Runnable {

    /**
     * Source of the JSON and holder of the parsed model. It is also the context for the fallback
     * intent and the transition animation.
     */
    public final NotificationActivity activity;

    @Override
    public final void run() {
        NotificationActivity notificationactivity = activity;
        // Gson gives null for a null or empty JSON string. The model is stored on the activity
        // before any session or routing work reads it back.
        BaseNotificationModel basenotificationmodel = KnowledgeApp.gson.fromJson(notificationactivity.json, BaseNotificationModel.class);
        notificationactivity.notificationModel = basenotificationmodel;
        // A null model skips everything: no session change, no socket connect and no navigation.
        if (basenotificationmodel != null) {
            // The site id and user id carried in the payload are the key for the stored-session
            // lookup below.
            int siteId = basenotificationmodel.getSiteId();
            int userId = notificationactivity.notificationModel.getUserId();
            // Empty varargs for the Timber call, which takes a format string followed by
            // arguments.
            Object[] args = new Object[0];
            timber.log.Timber.d("loadUserSession", args);
            // findSession is called with the site id first and the user id second, and its result
            // alone decides whether any navigation happens.
            UserSession usersession = SessionManager.getInstance().findSession(siteId, userId);
            if (usersession != null) {
                // The session is made current and the socket connect is called before any intent
                // is built, so every route below runs with this session already set.
                SessionManager.getInstance().setCurrentSession(usersession);
                SocketManager.getInstance().webSocket.connect();
                // The raw JSON is kept because most cases parse it again into a model subtype that
                // carries the fields their route needs.
                String s = notificationactivity.json;
                BaseNotificationModel basenotificationmodel1 = notificationactivity.notificationModel;
                // A null type is logged as unrecognized and leaves the builder null, which sends
                // the user to the plain library home below.
                NotificationTypeEnum type = NotificationTypeEnum.findByName(basenotificationmodel1.getMessageType());
                // Back stack to open for the notification; null falls back to the library home
                TaskStackBuilder taskStackBuilder = null;
                if (type == null) {
                    timber.log.Timber.d("Unrecognized messageType: %s", basenotificationmodel1.getMessageType());
                } else {
                    // Cases are keyed on the enum's ordinal position, so reordering or inserting
                    // constants in NotificationTypeEnum changes which route each type takes.
                    // Ordinals 7, 8 and any above 10 reach default and leave the builder null.
                    switch (type.ordinal()) {
                        // Announcement route: library home with its parent stack, then the
                        // ANNOUNCEMENTS book builder, then the announcement details for the app id
                        // and announcement id.
                        case 0:
                            {
                                // Intents in every route are built against the application context
                                // from KnowledgeApp; only the fallback start and the transition
                                // use the activity itself.
                                Context context = KnowledgeApp.appContext;
                                taskStackBuilder = TaskStackBuilder.create(context);
                                AnnouncementNotificationModel announcement = KnowledgeApp.gson.fromJson(s,
                                        AnnouncementNotificationModel.class);
                                // addNextIntentWithParentStack also pushes any parent activities
                                // declared for the library home ahead of it.
                                TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                int appId = basenotificationmodel1.getAppId();
                                // addBookIntent receives the feature, context, app id and home
                                // stack, and the detail intent is added to the builder it returns.
                                // That puts the detail screen last, so it opens on top.
                                AppStrings.addBookIntent(BookFeatureTypeEnum.ANNOUNCEMENTS, context, appId, homeStack)
                                        .addNextIntent(AnnouncementDetailsActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                        announcement.getAnnouncementId()));
                                break;
                            }
                        // Two message types share this route. The community type id in the payload
                        // then picks direct message, support, pathway or, for anything else, chat.
                        case 1:
                        case 9:
                            {
                                CommunityMessageNotificationModel messageModel = KnowledgeApp.gson.fromJson(s,
                                        CommunityMessageNotificationModel.class);
                                // Direct message: the JSON is reparsed as a direct message model
                                // to get the author's user id. That author's contact details open
                                // above the CONTACT_PROFILES book builder.
                                if (messageModel.getCommunityTypeId() == CommunityTypeEnum.DIRECT_MESSAGE.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    CommunityDirectMessageNotificationModel directMessage = KnowledgeApp.gson.fromJson(s,
                                            CommunityDirectMessageNotificationModel.class);
                                    TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                    int appId = basenotificationmodel1.getAppId();
                                    AppStrings.addBookIntent(BookFeatureTypeEnum.CONTACT_PROFILES, context, appId, homeStack)
                                            .addNextIntent(ContactDetailsControllerActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                            directMessage.getCommunityMessageAuthorUserId()));
                                    break;
                                }
                                // Support: the support message controller for the community and
                                // topic, above the SUPPORT book builder.
                                if (messageModel.getCommunityTypeId() == CommunityTypeEnum.SUPPORT.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    CommunityMessageNotificationModel supportMessage = KnowledgeApp.gson.fromJson(s,
                                            CommunityMessageNotificationModel.class);
                                    TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                    int appId = basenotificationmodel1.getAppId();
                                    AppStrings.addBookIntent(BookFeatureTypeEnum.SUPPORT, context, appId, homeStack)
                                            .addNextIntent(SupportMessageControllerActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                            supportMessage.getCommunityId(), supportMessage.getCommunityTopicId()));
                                    break;
                                }
                                // Pathway skips addBookIntent and opens
                                // BookNavigationPagingActivity on the pathway feature id. The
                                // stack is just the library home chain, then the paging screen.
                                if (messageModel.getCommunityTypeId() == CommunityTypeEnum.PATHWAY.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context))
                                            .addNextIntent(BookNavigationPagingActivity.createIntentWithFeature(context, basenotificationmodel1.getAppId(),
                                            BookFeatureTypeEnum.PATHWAY.getId()));
                                    break;
                                }
                                // Any other community type, including ids not matched above, opens
                                // the chat message controller for the community and topic.
                                Context context = KnowledgeApp.appContext;
                                taskStackBuilder = TaskStackBuilder.create(context);
                                CommunityMessageNotificationModel chatMessage = KnowledgeApp.gson.fromJson(s,
                                        CommunityMessageNotificationModel.class);
                                TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                int appId = basenotificationmodel1.getAppId();
                                AppStrings.addBookIntent(BookFeatureTypeEnum.CHAT, context, appId, homeStack)
                                        .addNextIntent(ChatMessageControllerActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                        chatMessage.getCommunityId(), chatMessage.getCommunityTopicId()));
                                break;
                            }
                        // Contact field route: contact details with a message for the contact user
                        // id, above the CONTACT_PROFILES book builder.
                        case 2:
                            {
                                Context context = KnowledgeApp.appContext;
                                taskStackBuilder = TaskStackBuilder.create(context);
                                ContactFieldNotificationModel contactField = KnowledgeApp.gson.fromJson(s,
                                        ContactFieldNotificationModel.class);
                                TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                int appId = basenotificationmodel1.getAppId();
                                AppStrings.addBookIntent(BookFeatureTypeEnum.CONTACT_PROFILES, context, appId, homeStack)
                                        .addNextIntent(ContactDetailsControllerActivity.createIntentWithMessage(context, basenotificationmodel1.getAppId(),
                                        contactField.getContactUserId(), 0, 1));
                                break;
                            }
                        // Two assessment types share this route, which ends on
                        // AssessmentSubmittedActivity for the assessment id from the payload.
                        case 3:
                        case 4:
                            {
                                Context context = KnowledgeApp.appContext;
                                taskStackBuilder = TaskStackBuilder.create(context);
                                AssessmentNotificationModel assessment = KnowledgeApp.gson.fromJson(s,
                                        AssessmentNotificationModel.class);
                                TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                int appId = basenotificationmodel1.getAppId();
                                AppStrings.addBookIntent(BookFeatureTypeEnum.ASSESSMENTS, context, appId, homeStack)
                                        .addNextIntent(AssessmentSubmittedActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                        assessment.getAssessmentId()));
                                break;
                            }
                        // Same stack as the previous route, but it ends on
                        // AssessmentDetailsActivity for the assessment id.
                        case 5:
                            {
                                Context context = KnowledgeApp.appContext;
                                taskStackBuilder = TaskStackBuilder.create(context);
                                AssessmentNotificationModel assessment = KnowledgeApp.gson.fromJson(s,
                                        AssessmentNotificationModel.class);
                                TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                int appId = basenotificationmodel1.getAppId();
                                AppStrings.addBookIntent(BookFeatureTypeEnum.ASSESSMENTS, context, appId, homeStack)
                                        .addNextIntent(AssessmentDetailsActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                        assessment.getAssessmentId()));
                                break;
                            }
                        // Conference route: the community type picks the detail screen. Each
                        // branch then hands that detail stack, with the conference model, app id
                        // and community id, to AppStrings.addConferenceIntent.
                        case 6:
                            {
                                CommunityConferenceNotificationModel conference = KnowledgeApp.gson.fromJson(s,
                                        CommunityConferenceNotificationModel.class);
                                // Direct message conference: the JSON is parsed a second time into
                                // the same model type for the author id. This branch reads the app
                                // id from the base model, while the branches below read it from
                                // the conference model; both come from the same JSON.
                                if (conference.getCommunityTypeId() == CommunityTypeEnum.DIRECT_MESSAGE.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    CommunityConferenceNotificationModel directConference = KnowledgeApp.gson.fromJson(s,
                                            CommunityConferenceNotificationModel.class);
                                    TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                    int appId = basenotificationmodel1.getAppId();
                                    TaskStackBuilder detailStack = AppStrings.addBookIntent(BookFeatureTypeEnum.CONTACT_PROFILES, context,
                                            appId, homeStack)
                                            .addNextIntent(ContactDetailsControllerActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                            directConference.getCommunityMessageAuthorUserId()));
                                    AppStrings.addConferenceIntent(directConference, context, basenotificationmodel1.getAppId(), directConference.getCommunityId(), detailStack);
                                    break;
                                }
                                // Forum conference: the chat message controller for the community
                                // and topic, above the CHAT book builder.
                                if (conference.getCommunityTypeId() == CommunityTypeEnum.FORUM.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                    int appId = conference.getAppId();
                                    TaskStackBuilder detailStack = AppStrings.addBookIntent(BookFeatureTypeEnum.CHAT, context, appId,
                                            homeStack)
                                            .addNextIntent(ChatMessageControllerActivity.createIntent(context, conference.getAppId(),
                                            conference.getCommunityId(), conference.getCommunityTopicId()));
                                    AppStrings.addConferenceIntent(conference, context, conference.getAppId(), conference.getCommunityId(), detailStack);
                                    break;
                                }
                                // Support conference: the support message controller for the
                                // community and topic, above the SUPPORT book builder.
                                if (conference.getCommunityTypeId() == CommunityTypeEnum.SUPPORT.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                    int appId = conference.getAppId();
                                    TaskStackBuilder detailStack = AppStrings.addBookIntent(BookFeatureTypeEnum.SUPPORT, context, appId,
                                            homeStack)
                                            .addNextIntent(SupportMessageControllerActivity.createIntent(context, conference.getAppId(),
                                            conference.getCommunityId(), conference.getCommunityTopicId()));
                                    AppStrings.addConferenceIntent(conference, context, conference.getAppId(), conference.getCommunityId(), detailStack);
                                    break;
                                }
                                // Assessment conference: LiveAssessmentControllerActivity for the
                                // community and topic, above the ASSESSMENTS book builder.
                                if (conference.getCommunityTypeId() == CommunityTypeEnum.ASSESSMENTS.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                    int appId = conference.getAppId();
                                    TaskStackBuilder detailStack = AppStrings.addBookIntent(BookFeatureTypeEnum.ASSESSMENTS, context, appId,
                                            homeStack)
                                            .addNextIntent(LiveAssessmentControllerActivity.createIntent(context, conference.getAppId(),
                                            conference.getCommunityId(), conference.getCommunityTopicId()));
                                    AppStrings.addConferenceIntent(conference, context, conference.getAppId(), conference.getCommunityId(), detailStack);
                                    break;
                                }
                                // Pathway conference: unlike the pathway message route, this one
                                // goes through addBookIntent and ends on
                                // PathwayMessageControllerActivity.
                                if (conference.getCommunityTypeId() == CommunityTypeEnum.PATHWAY.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                    int appId = conference.getAppId();
                                    TaskStackBuilder detailStack = AppStrings.addBookIntent(BookFeatureTypeEnum.PATHWAY, context, appId,
                                            homeStack)
                                            .addNextIntent(PathwayMessageControllerActivity.createIntent(context, conference.getAppId(),
                                            conference.getCommunityId(), conference.getCommunityTopicId()));
                                    AppStrings.addConferenceIntent(conference, context, conference.getAppId(), conference.getCommunityId(), detailStack);
                                    break;
                                }
                                // Any other community type is routed like a forum conference, to
                                // the chat controller, and still gets the addConferenceIntent
                                // step.
                                Context context = KnowledgeApp.appContext;
                                taskStackBuilder = TaskStackBuilder.create(context);
                                TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                int appId = conference.getAppId();
                                TaskStackBuilder detailStack = AppStrings.addBookIntent(BookFeatureTypeEnum.CHAT, context, appId, homeStack)
                                        .addNextIntent(ChatMessageControllerActivity.createIntent(context, conference.getAppId(),
                                        conference.getCommunityId(), conference.getCommunityTopicId()));
                                AppStrings.addConferenceIntent(conference, context, conference.getAppId(), conference.getCommunityId(), detailStack);
                                break;
                            }
                        // The JSON is parsed as a conference model but held in its message
                        // supertype, since only the community type id is read from it here. Each
                        // branch reparses for the fields it uses.
                        case 10:
                            {
                                CommunityMessageNotificationModel conference = KnowledgeApp.gson.fromJson(s,
                                        CommunityConferenceNotificationModel.class);
                                // Direct message: contact details of the author, then
                                // LiveVideoConferenceActivity for the community, topic and author
                                // directly on top. Neither branch of this route calls
                                // addConferenceIntent.
                                if (conference.getCommunityTypeId() == CommunityTypeEnum.DIRECT_MESSAGE.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    CommunityConferenceNotificationModel directConference = KnowledgeApp.gson.fromJson(s,
                                            CommunityConferenceNotificationModel.class);
                                    TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                    int appId = basenotificationmodel1.getAppId();
                                    AppStrings.addBookIntent(BookFeatureTypeEnum.CONTACT_PROFILES, context, appId, homeStack)
                                            .addNextIntent(ContactDetailsControllerActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                            directConference.getCommunityMessageAuthorUserId()))
                                            .addNextIntent(LiveVideoConferenceActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                            directConference.getCommunityId(), directConference.getCommunityTopicId(),
                                            directConference.getCommunityMessageAuthorUserId()));
                                    break;
                                }
                                // Support: the support controller, then the live video screen for
                                // the community, topic and author. Any other community type builds
                                // nothing here, so the builder stays null and the library home
                                // fallback opens.
                                if (conference.getCommunityTypeId() == CommunityTypeEnum.SUPPORT.getId()) {
                                    Context context = KnowledgeApp.appContext;
                                    taskStackBuilder = TaskStackBuilder.create(context);
                                    CommunityConferenceNotificationModel supportConference = KnowledgeApp.gson.fromJson(s,
                                            CommunityConferenceNotificationModel.class);
                                    TaskStackBuilder homeStack = taskStackBuilder.addNextIntentWithParentStack(LibraryHomeActivity.createIntent(context));
                                    int appId = basenotificationmodel1.getAppId();
                                    AppStrings.addBookIntent(BookFeatureTypeEnum.SUPPORT, context, appId, homeStack)
                                            .addNextIntent(SupportMessageControllerActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                            supportConference.getCommunityId(), supportConference.getCommunityTopicId()))
                                            .addNextIntent(LiveVideoConferenceActivity.createIntent(context, basenotificationmodel1.getAppId(),
                                            supportConference.getCommunityId(), supportConference.getCommunityTopicId(),
                                            supportConference.getCommunityMessageAuthorUserId()));
                                }
                                break;
                            }
                        // Unlisted ordinals build no stack, so the fallback below applies.
                        default:
                            break;
                    }
                }
                // startActivities launches the whole built stack at once. Without a builder, only
                // a plain library home intent is started from the activity.
                if (taskStackBuilder != null) {
                    taskStackBuilder.startActivities();
                } else {
                    notificationactivity.startActivity(LibraryHomeActivity.createIntent(notificationactivity));
                }
                // The transition runs after whichever start call was made, so both paths share the
                // same animation.
                notificationactivity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
            } else {
                // No session matches the payload's site and user ids, so the notification is
                // dropped: nothing is started and no transition is applied.
                timber.log.Timber.d("NO USER SESSION FOUND");
            }
        }
    }

    /**
     * Only binds the activity; parsing and navigation happen when run is called.
     */
    public NotificationOpenRunnable(NotificationActivity notificationactivity) {
        activity = notificationactivity;
    }
}
