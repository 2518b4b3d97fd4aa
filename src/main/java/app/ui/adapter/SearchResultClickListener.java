/*
 * Opens the screen that matches a tapped search result. The click finds the result from the
 * holder's adapter position and takes the type of its last entity reference. One if-else chain
 * then picks an activity for that type and pulls the ids it needs (book, forum, topic, message and
 * so on) from the same reference list through the view model's findEntityId. Types with no screen,
 * and any type the chain does not list, leave the intent null, so the click does nothing. The
 * listener must be the SearchResultsFragment, which supplies the view model, the adapter items and
 * the context.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.content.ContentDiscussionControllerActivity;
import com.solvoto.devel.activity.pathway.author.PathwayMessageControllerActivity;
import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.search.EntityReferenceModel;
import com.solvoto.devel.model.search.SearchEntityTypeEnum;
import com.solvoto.devel.model.search.SearchResultModelV2;
import com.solvoto.devel.model.ui.BaseSearchResultModel;
import com.solvoto.devel.model.ui.StorageNavigationBreadcrumb;
import com.solvoto.free_retrieve_prod_0000.R;

import app.search.SearchResultsFragment;
import app.util.AppUtilsKt;
import app.viewmodel.SearchResultViewModel;

import java.util.ArrayList;

import static com.solvoto.devel.model.search.SearchEntityTypeEnum.*;

public final class SearchResultClickListener implements View.OnClickListener {
    /**
     * Holder whose current adapter position selects the result. The position is read on each click
     * rather than stored, so it follows rows that have moved.
     */
    public final SearchResultAdapter.SearchResultViewHolder holder;
    public final SearchResultAdapter.SearchResultClickListener listener;

    @Override
    public final void onClick(View view) {
        // The holder must still be bound. If it has been removed before layout runs, this is
        // NO_POSITION (-1) and the click is ignored.
        final int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // The listener is cast to SearchResultsFragment here, so any other implementation fails
        // with ClassCastException on the first tap.
        final SearchResultsFragment host = (SearchResultsFragment) listener;

        // The view model serves only for id lookups. Every branch calls findEntityId on the full
        // reference list, so what it yields for a type absent from that list is the id the target
        // screen receives.
        SearchResultViewModel searchViewModel = host.searchViewModel;
        // requireContext throws if the fragment is not attached at click time.
        Context context = host.requireContext();
        Intent activityIntent = null;
        // The position indexes host.adapter.items, so that list must be the one this holder is
        // bound in.
        BaseSearchResultModel baseModel = host.adapter.items.get(position);

        SearchResultModelV2 modelV2 = baseModel.getModel();
        // the last entity reference decides which screen is opened
        EntityReferenceModel referenceModel = modelV2.getEntityReferences().get(modelV2.getEntityReferences().size() - 1);
        // The result is only tested with constant.equals(...), which is false for null. If
        // findById yields null for an id, every branch falls through and nothing opens.
        SearchEntityTypeEnum entityTypeEnum = SearchEntityTypeEnum.findById(referenceModel.getEntityTypeId());
        // A hit on the book itself or on its content opens the book's paging screen on the CONTENT
        // feature and needs only the book id.
        if (BOOK.equals(entityTypeEnum) || CONTENT.equals(entityTypeEnum)) {
            // Example: for references BOOK 12, CONTENT 40 the last type is CONTENT, so the paging
            // screen opens for book 12.
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            activityIntent = BookNavigationPagingActivity.createIntentWithFeature(context, bookId, BookFeatureTypeEnum.CONTENT.getId());
        }
        else if (CONTENT_PAGE.equals(entityTypeEnum) || CONTENT_CHAPTER.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int entityId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT_PAGE);
            activityIntent = BookPageDetailActivity.createIntent(context, bookId, entityId);
        }
        else if (BOOK_ANNOUNCEMENT.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int announcementId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK_ANNOUNCEMENT);
            activityIntent = AnnouncementDetailsActivity.createIntent(context, bookId, announcementId);
        }
        else if (COLLABORATE.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            activityIntent = BookNavigationPagingActivity.createIntentWithFeature(context, bookId, BookFeatureTypeEnum.CHAT.getId());
        }
        else if (COLLABORATE_TOPIC.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int forumId = searchViewModel.findEntityId(modelV2.getEntityReferences(), COLLABORATE);
            int forumTopicId = searchViewModel.findEntityId(modelV2.getEntityReferences(), COLLABORATE_TOPIC);
            activityIntent = ChatMessageControllerActivity.createIntent(context, bookId, forumId, forumTopicId);
        }
        else if (COLLABORATE_TOPIC_MESSAGE.equals(entityTypeEnum)) {
            // Example: BOOK 12, COLLABORATE 3, COLLABORATE_TOPIC 8, COLLABORATE_TOPIC_MESSAGE 55
            // opens topic 8 of forum 3 in book 12 at message 55.
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int forumId = searchViewModel.findEntityId(modelV2.getEntityReferences(), COLLABORATE);
            int forumTopicId = searchViewModel.findEntityId(modelV2.getEntityReferences(), COLLABORATE_TOPIC);
            int forumTopicMessageId = searchViewModel.findEntityId(modelV2.getEntityReferences(), COLLABORATE_TOPIC_MESSAGE);
            activityIntent = ChatMessageControllerActivity.createIntentWithMessage(context, bookId, forumId, forumTopicId, forumTopicMessageId);
        }
        else if (FORUM.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            activityIntent = BookNavigationPagingActivity.createIntentWithFeature(context, bookId, BookFeatureTypeEnum.CHAT.getId());
        }
        else if (FORUM_TOPIC.equals(entityTypeEnum)) {
            // FORUM_TOPIC ids come from FORUM and FORUM_TOPIC references, not COLLABORATE ones,
            // although the same activity opens.
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int forumId = searchViewModel.findEntityId(modelV2.getEntityReferences(), FORUM);
            int forumTopicId = searchViewModel.findEntityId(modelV2.getEntityReferences(), FORUM_TOPIC);
            activityIntent = ChatMessageControllerActivity.createIntent(context, bookId, forumId, forumTopicId);
        }
        else if (FORUM_TOPIC_MESSAGE.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int forumId = searchViewModel.findEntityId(modelV2.getEntityReferences(), FORUM);
            int forumTopicId = searchViewModel.findEntityId(modelV2.getEntityReferences(), FORUM_TOPIC);
            int forumTopicMessageId = searchViewModel.findEntityId(modelV2.getEntityReferences(), FORUM_TOPIC_MESSAGE);
            activityIntent = ChatMessageControllerActivity.createIntentWithMessage(context, bookId, forumId, forumTopicId, forumTopicMessageId);
        }
        else if (SUPPORT.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            activityIntent = BookNavigationPagingActivity.createIntentWithFeature(context, bookId, BookFeatureTypeEnum.SUPPORT.getId());
        }
        else if (SUPPORT_TOPIC.equals(entityTypeEnum)) {
            // SUPPORT topics reuse the chat controller, with the SUPPORT reference supplying the
            // forum id.
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int forumId = searchViewModel.findEntityId(modelV2.getEntityReferences(), SUPPORT);
            int forumTopicId = searchViewModel.findEntityId(modelV2.getEntityReferences(), SUPPORT_TOPIC);
            activityIntent = ChatMessageControllerActivity.createIntent(context, bookId, forumId, forumTopicId);
        }
        else if (SUPPORT_TOPIC_MESSAGE.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int forumId = searchViewModel.findEntityId(modelV2.getEntityReferences(), SUPPORT);
            int forumTopicId = searchViewModel.findEntityId(modelV2.getEntityReferences(), SUPPORT_TOPIC);
            int forumTopicMessageId = searchViewModel.findEntityId(modelV2.getEntityReferences(), SUPPORT_TOPIC_MESSAGE);
            activityIntent = ChatMessageControllerActivity.createIntentWithMessage(context, bookId, forumId, forumTopicId, forumTopicMessageId);
        }
        else if (DIRECT_MESSAGING.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            activityIntent = BookNavigationPagingActivity.createIntentWithFeature(context, bookId, BookFeatureTypeEnum.CONTACT_PROFILES.getId());
        }
        else if (DIRECT_MESSAGING_TOPIC.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int contactUserId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTACT_USER);
            activityIntent = ContactDetailsControllerActivity.createIntent(context, bookId, contactUserId);
        }
        else if (DIRECT_MESSAGING_TOPIC_MESSAGE.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int contactUserId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTACT_USER);
            int messageId = searchViewModel.findEntityId(modelV2.getEntityReferences(), DIRECT_MESSAGING_TOPIC_MESSAGE);
            activityIntent = ContactDetailsControllerActivity.createIntentWithMessage(context, bookId, contactUserId, messageId, 0);
        }
        else if (PATHWAY.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            activityIntent = BookNavigationPagingActivity.createIntentWithFeature(context, bookId, BookFeatureTypeEnum.PATHWAY.getId());
        }
        else if (PATHWAY_TOPIC.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int pathwayId = searchViewModel.findEntityId(modelV2.getEntityReferences(), PATHWAY);
            int pathwayTopicId = searchViewModel.findEntityId(modelV2.getEntityReferences(), PATHWAY_TOPIC);
            activityIntent = PathwayMessageControllerActivity.createIntent(context, bookId, pathwayId, pathwayTopicId);
        }
        else if (PATHWAY_TOPIC_MESSAGE.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int pathwayId = searchViewModel.findEntityId(modelV2.getEntityReferences(), PATHWAY);
            int pathwayTopicId = searchViewModel.findEntityId(modelV2.getEntityReferences(), PATHWAY_TOPIC);
            int pathwayTopicMessageId = searchViewModel.findEntityId(modelV2.getEntityReferences(), PATHWAY_TOPIC_MESSAGE);
            activityIntent = PathwayMessageControllerActivity.createIntentWithMessage(context, bookId, pathwayId, pathwayTopicId, pathwayTopicMessageId);
        }
        else if (CONTENT_COMMUNITY.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int contentId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT_PAGE);
            activityIntent = BookPageDetailActivity.createIntent(context, bookId, contentId);
        }
        else if (CONTENT_PAGE_TOPIC.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int contentId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT_PAGE);
            int mediaId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT);
            int contentCommunityId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT_COMMUNITY);
            int contentPageTopic = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT_PAGE_TOPIC);
            activityIntent = ContentDiscussionControllerActivity.createIntent(context, bookId, contentCommunityId, contentPageTopic);
        }
        else if (CONTENT_PAGE_TOPIC_MESSAGE.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int contentId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT_PAGE);
            int mediaId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT);
            int contentCommunityId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT_COMMUNITY);
            int contentPageTopicId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT_PAGE_TOPIC);
            int contentPageTopicMessageId = searchViewModel.findEntityId(modelV2.getEntityReferences(), CONTENT_PAGE_TOPIC_MESSAGE);
            activityIntent = ContentDiscussionControllerActivity.createIntentWithTab(context, bookId, contentCommunityId, contentPageTopicId, contentPageTopicMessageId, 0);
        }
        else if (ASSESSMENT.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int assessmentId = searchViewModel.findEntityId(modelV2.getEntityReferences(), ASSESSMENT);
            activityIntent = AssessmentDetailsActivity.createIntent(context, bookId, assessmentId);
        }
        else if (ASSESSMENT_QUESTION.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int assessmentId = searchViewModel.findEntityId(modelV2.getEntityReferences(), ASSESSMENT);
            int questionId = searchViewModel.findEntityId(modelV2.getEntityReferences(), ASSESSMENT_QUESTION);
            activityIntent = AssessmentAnswerQuestionControllerActivity.createIntent(context, bookId, assessmentId, questionId);
        }
        else if (SURVEY.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int surveyId = searchViewModel.findEntityId(modelV2.getEntityReferences(), SURVEY);
            // This survey intent is built directly with the extras "book_id" and "survey_id"
            // rather than through a factory method, so these literal keys are what the details
            // screen receives.
            activityIntent = new Intent(context, SurveyDetailsActivity.class);
            activityIntent.putExtra("book_id", bookId);
            activityIntent.putExtra("survey_id", surveyId);
        }
        else if (SURVEY_QUESTION.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int surveyId = searchViewModel.findEntityId(modelV2.getEntityReferences(), SURVEY);
            int questionId = searchViewModel.findEntityId(modelV2.getEntityReferences(), SURVEY_QUESTION);
            activityIntent = SurveyAnswerQuestionControllerActivity.createIntent(context, bookId, surveyId, questionId);
        }
        else if (STORAGE_ITEM.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int storageParentItemId = searchViewModel.findEntityId(modelV2.getEntityReferences(), STORAGE_PARENT_ITEM);
            ArrayList<StorageNavigationBreadcrumb> breadcrumbs = new ArrayList<>();
            StorageNavigationBreadcrumb breadcrumb = new StorageNavigationBreadcrumb(storageParentItemId, context.getString(R.string.search_result));
            breadcrumbs.add(breadcrumb);
            activityIntent = StorageNavigationActivity.createIntent(context, bookId, breadcrumbs);
        }
        else if (STORAGE_PARENT_ITEM.equals(entityTypeEnum)) {
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int storageParentItemId = searchViewModel.findEntityId(modelV2.getEntityReferences(), STORAGE_PARENT_ITEM);
            ArrayList<StorageNavigationBreadcrumb> breadcrumbs = new ArrayList<>();
            StorageNavigationBreadcrumb breadcrumb = new StorageNavigationBreadcrumb(storageParentItemId, context.getString(R.string.search_result));
            breadcrumbs.add(breadcrumb);
            activityIntent = StorageNavigationActivity.createIntent(context, bookId, breadcrumbs);
        }
        else if (SITE_ANNOUNCEMENT.equals(entityTypeEnum)) {
            // nothing to open
        }
        else if (SITE.equals(entityTypeEnum)) {
            // nothing to open
        }
        else if (USER_LOCATION.equals(entityTypeEnum)) {
            // nothing to open
        }
        else if (USER_PROFILE_CONFIG.equals(entityTypeEnum)) {
            // nothing to open
        }
        else if (SCHEDULED_EVENT.equals(entityTypeEnum)) {
            // nothing to open
        }
        else if (CONTACT_USER.equals(entityTypeEnum) || USER_PROFILE.equals(entityTypeEnum)) {
            // Contact users and user profiles share one branch. The matched type itself is the
            // lookup key, so the user id comes from a CONTACT_USER or a USER_PROFILE reference to
            // match the hit.
            int bookId = searchViewModel.findEntityId(modelV2.getEntityReferences(), BOOK);
            int userId = searchViewModel.findEntityId(modelV2.getEntityReferences(), entityTypeEnum);
            activityIntent = ContactDetailsControllerActivity.createIntent(context, bookId, userId);
        }

        // Only a branch that built an intent launches anything. The site, site announcement, user
        // location, profile config and scheduled event types, plus any unmatched type, reach this
        // point with null and do nothing.
        if (activityIntent != null) {
            host.startActivity(activityIntent);
            // The forward transition runs right after startActivity, so it follows this launch.
            AppUtilsKt.overridePendingTransitionForward(host.requireActivity());
        }
    }

    /**
     * Both references are final. The listener is cast on each click rather than here, so a wrong
     * type only shows up when a row is tapped.
     */
    public SearchResultClickListener(SearchResultAdapter.SearchResultViewHolder holder, SearchResultAdapter.SearchResultClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
