/*
 * One test opens page 702 of book 501, waits for the content fragment at pager index 1 to fill its
 * list, and lays the list out to pick its video section holder. It starts inline playback at 20000
 * ms and clicks the full-screen button. It then checks that the player intent carries that
 * position as "seek" and that inline playback paused. Finally it feeds onActivityResult a new
 * position and checks that the inline player moves there and stays paused.
 */
package app.ui.delegates;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A book page's inline video going to the full-screen player and back, at the position it was left. */
@RunWith(RobolectricTestRunner.class)
public class SectionVideoDelegateFullScreenTest {
    /**
     * A single server is shared across the class, so any store changes made here persist for later
     * tests in the class.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void fullScreenOpensThePlayerAtTheInlinePositionAndResumesWhereItWasLeft() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookPageDetailActivity> controller = Robolectric.buildActivity(BookPageDetailActivity.class,
                BookPageDetailActivity.createIntent(app, 501, 702)).setup();
        BookPageDetailActivity activity = controller.get();
        // pagerAdapter is set only after the activity has loaded, so the test polls for it instead
        // of reading it right after setup.
        StubServerRule.await(() -> activity.pagerAdapter != null);
        BookPageDetailActivity.PageContentFragment page = (BookPageDetailActivity.PageContentFragment) activity.pagerAdapter.getItem(1);
        StubServerRule.await(() -> page.binding != null && page.binding.list.getAdapter() != null
                && page.binding.list.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass, the RecyclerView creates no children, and the loop
        // below would find no holder.
        SectionVideoDelegateTest.layout(page.binding.list);
        SectionVideoDelegate.VideoSectionViewHolder video = null;
        // Every laid-out child is checked, and the last video holder found is kept.
        for (int i = 0; i < page.binding.list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = page.binding.list.getChildViewHolder(page.binding.list.getChildAt(i));
            if (holder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
                video = (SectionVideoDelegate.VideoSectionViewHolder) holder;
            }
        }
        // 20000 ms is 20 s. This is the position the full-screen intent is expected to carry.
        video.startPlaybackAt(20000);
        assertTrue(video.isPlayerBound());

        // The inline player's full-screen button hands its position to the player screen and pauses.
        video.player.binding.middleFrame.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // getLongExtra falls back to 0, so a missing "seek" extra fails the check.
        assertEquals(20000L, next.getLongExtra("seek", 0));
        assertFalse(video.player.player.getPlayWhenReady());

        // Coming back paused at 45 s: the inline player waits there.
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("result_seek", 45000L).putExtra("is_playing", false));
        assertEquals(45000L, video.player.player.getCurrentPosition());
        assertFalse(video.player.player.getPlayWhenReady());
        controller.pause().stop().destroy();
    }
}
