/*
 * Tests the pathway home list that an author sees inside a book. The list shows learners' pathways
 * as children of the first group and filters them by typed text, and tapping a child opens the
 * pathway message screen. find picks the PathwayHomeFragment out of the book activity's feature
 * adapter. Both tests wait for two children, then search and wait until one is left.
 */
package app.pathway.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.pathway.author.PathwayMessageControllerActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.StubServerRule;
import ui.community.topic.TopicChildViewHolder;
import ui.community.topic.TopicGroupViewHolder;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PathwayHomeFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Returns the first PathwayHomeFragment in the feature adapter's list, or null while none has
     * been created. await calls it repeatedly.
     */
    static PathwayHomeFragment find(BookNavigationPagingActivity activity) {
        for (Fragment fragment : activity.featureAdapter.fragments) {
            if (fragment instanceof PathwayHomeFragment) {
                return (PathwayHomeFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void authorSearchesTheLearnersPathwaysAndOpensOne() throws Exception {
        signIn("cara@example.com", "teacher1");
        // createIntentWithFeature opens book 501 straight on the pathway feature.
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(RuntimeEnvironment.getApplication(), 501, BookFeatureTypeEnum.PATHWAY.getId())).setup();
        BookNavigationPagingActivity activity = controller.get();
        // Two children in group 0 means the pathway list has loaded before the search starts.
        StubServerRule.await(() -> activity.featureAdapter != null && find(activity) != null
                && find(activity).adapter != null && find(activity).adapter.getChildrenCount(0) == 2);
        PathwayHomeFragment fragment = find(activity);
        // the group header's search button shows the search field
        View group = fragment.adapter.getGroupView(0, true, null, fragment.binding.listView);
        // The click toggles the field's visibility. When the field starts visible, this click
        // hides it first and the next one shows it, so the field ends up visible whichever way it
        // started.
        if (fragment.binding.searchField.getVisibility() == View.VISIBLE) {
            ((TopicGroupViewHolder) group.getTag()).v.typeLayout.performClick();
        }
        ((TopicGroupViewHolder) group.getTag()).v.typeLayout.performClick();
        // Filtering runs asynchronously after the text changes, so the child count is polled until
        // it drops to one.
        fragment.binding.searchField.setText("Bob");
        StubServerRule.await(() -> find(activity).adapter.getChildrenCount(0) == 1);
        // The one child left is pathway 2212.
        assertEquals(2212, find(activity).adapter.getChild(0, 0).getId());
        // A child view is built the same way. Its container click starts the next activity, which
        // the Robolectric shadow records instead of launching.
        View child = find(activity).adapter.getChildView(0, 0, true, null, fragment.binding.listView);
        ((TopicChildViewHolder) child.getTag()).v.container.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PathwayMessageControllerActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void typingInTheSearchFieldShownAtStartFindsThePathway() throws Exception {
        signIn("cara@example.com", "teacher1");
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(RuntimeEnvironment.getApplication(), 501, BookFeatureTypeEnum.PATHWAY.getId())).setup();
        BookNavigationPagingActivity activity = controller.get();
        StubServerRule.await(() -> activity.featureAdapter != null && find(activity) != null
                && find(activity).adapter != null && find(activity).adapter.getChildrenCount(0) == 2);
        PathwayHomeFragment fragment = find(activity);
        // Here the field is already visible at start, so typing works without the header toggle.
        assertEquals(View.VISIBLE, fragment.binding.searchField.getVisibility());
        fragment.binding.searchField.setText("Bob");
        StubServerRule.await(() -> find(activity).adapter.getChildrenCount(0) == 1);
        assertEquals(2212, find(activity).adapter.getChild(0, 0).getId());
        controller.pause().stop().destroy();
    }
}
