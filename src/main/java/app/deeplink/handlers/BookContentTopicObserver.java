/*
 * Handles the result of looking up a community topic for a deep link. When a topic arrives, it
 * builds a back stack of the library home, the book's navigation pages and the content discussion
 * screen for that topic's community, starts them together and finishes the deep-link activity.
 * When the topic is null, it asks the activity to load the book's community of the book-content
 * type instead.
 */
package app.deeplink.handlers;

import android.app.TaskStackBuilder;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.content.ContentDiscussionControllerActivity;
import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Observes the topic determined in the topic configuration model.
 */
public final class BookContentTopicObserver implements Observer {
    public final DeepLinkingActivity activity;
    public final int bookId;
    /**
     * Passed only to the discussion screen's intent, together with sourceId.
     */
    public final int sectionId;
    public final int sourceId;

    /**
     * Creates a new BookContentTopicObserver instance.
     *
     * @param activity  the host activity
     * @param bookId    the associated bookId
     * @param sectionId the associated sectionId
     * @param sourceId  the associated sourceId
     */
    public BookContentTopicObserver(DeepLinkingActivity activity, int bookId, int sectionId, int sourceId) {
        this.activity = activity;
        this.bookId = bookId;
        this.sectionId = sectionId;
        this.sourceId = sourceId;
    }

    @Override
    public final void onChanged(Object value) {
        CommunityTopic topic = (CommunityTopic) value;
        if (topic != null) {
            // addNextIntentWithParentStack adds the library home along with its declared parent
            // activities, so pressing back from the discussion leads through the book pages and
            // the library rather than out of the app.
            TaskStackBuilder.create(activity).addNextIntentWithParentStack(LibraryHomeActivity.newIntent(activity))
                    .addNextIntent(BookNavigationPagingActivity.newIntent(activity, bookId))
                    .addNextIntent(ContentDiscussionControllerActivity.newIntent(activity, bookId, topic.getCommunityId(), sectionId, 0, sourceId))
                    .startActivities();
            // Called right after startActivities so that this launch uses the custom forward
            // animation instead of the default one.
            activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
            // Finishing removes the deep-link activity so it does not stay on the stack behind the
            // new screens.
            activity.finish();
        } else {
            // A null topic means no topic is known yet, so the book id and the book-content type
            // id go back to the activity's community loading.
            activity.loadBookCommunity(bookId, CommunityTypeEnum.BOOK_CONTENT.getId());
        }
    }
}
