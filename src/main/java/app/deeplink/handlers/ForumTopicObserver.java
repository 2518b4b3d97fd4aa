package app.deeplink.handlers;

import android.app.TaskStackBuilder;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Observes the completion of the request to retrieve the topic.
 */
public final class ForumTopicObserver implements Observer {
    public final DeepLinkingActivity activity;
    public final int bookId;
    public final int sectionId;
    public final int sourceId;

    /**
     * Creates a new ForumTopicObserver instance.
     *
     * @param activity  the host activity
     * @param bookId    the associated bookId
     * @param sectionId the associated sectionId
     * @param sourceId  the associated sourceId
     */
    public ForumTopicObserver(DeepLinkingActivity activity, int bookId, int sectionId, int sourceId) {
        this.activity = activity;
        this.bookId = bookId;
        this.sectionId = sectionId;
        this.sourceId = sourceId;
    }

    @Override
    public final void onChanged(Object value) {
        CommunityTopic topic = (CommunityTopic) value;
        if (topic != null) {
            // Builds the back stack as library home, then the book, then the forum chat. Back from
            // the chat then walks up through the book to the library.
            TaskStackBuilder.create(activity).addNextIntentWithParentStack(LibraryHomeActivity.newIntent(activity))
                    .addNextIntent(BookNavigationPagingActivity.newIntent(activity, bookId))
                    .addNextIntent(ChatMessageControllerActivity.newIntent(activity, bookId, topic.getCommunityId(), sectionId, 0, sourceId))
                    .startActivities();
            // The forward animation applies to the stack launch. Finishing removes this screen so
            // Back never returns to it.
            activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
            activity.finish();
        } else {
            // With no topic, the book's forum community is loaded instead.
            activity.loadBookCommunity(bookId, CommunityTypeEnum.FORUM.getId());
        }
    }
}
