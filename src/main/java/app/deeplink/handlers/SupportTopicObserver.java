package app.deeplink.handlers;

import android.app.TaskStackBuilder;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * A Observer of when a topic is found or not.
 */
public final class SupportTopicObserver implements Observer {
    public final DeepLinkingActivity activity;
    public final int bookId;
    public final int sectionId;
    public final int sourceId;

    /**
     * Creates a new SupportTopicObserver instance.
     *
     * @param activity  the host activity
     * @param bookId    the associated book id
     * @param sectionId the associated section id
     * @param sourceId  the associated source id
     */
    public SupportTopicObserver(DeepLinkingActivity activity, int bookId, int sectionId, int sourceId) {
        this.activity = activity;
        this.bookId = bookId;
        this.sectionId = sectionId;
        this.sourceId = sourceId;
    }

    @Override
    public final void onChanged(Object value) {
        CommunityTopic topic = (CommunityTopic) value;
        if (topic != null) {
            // Builds the back stack as library home, then the book, then the support messages.
            // Back from support then walks through the book to the library.
            TaskStackBuilder.create(activity).addNextIntentWithParentStack(LibraryHomeActivity.newIntent(activity))
                    .addNextIntent(BookNavigationPagingActivity.newIntent(activity, bookId))
                    .addNextIntent(SupportMessageControllerActivity.newIntent(activity, bookId, topic.getCommunityId(), sectionId, 0, sourceId))
                    .startActivities();
            // The forward animation applies to the stack launch. Finishing removes this screen
            // from the back stack.
            activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
            activity.finish();
        } else {
            // With no topic, the book's support community is loaded instead.
            activity.loadBookCommunity(bookId, CommunityTypeEnum.SUPPORT.getId());
        }
    }
}
