/*
 * Holds helpers that other tests also use. layout sizes a view to 1080 by 5000 px so a
 * RecyclerView binds its rows; textContaining searches a view tree for text; videoSection waits
 * for the page list and returns its video holder. The first test opens the transcript tab, clicks
 * a cue's ClickableSpan to move the player, and then switches the transcript language through the
 * language dialog. The second test adds a second clip to the store only while the page loads, then
 * follows the clip highlight as playback moves through the clips.
 */
package app.ui.delegates;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivityPlaybackTest;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dialogs.LanguageListDialogFragment;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A book page's video section with its time clips and transcripts, served by the stand-in server's media file host. */
@RunWith(RobolectricTestRunner.class)
public class SectionVideoDelegateTest {
    /**
     * The server is shared by the class, so the second test puts the store back as it found it.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    public static void layout(View view) {
        // Both specs are EXACTLY, so the view takes 1080 by 5000 px whatever its layout params
        // are. This gives the list room to bind several rows at once.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    static TextView textContaining(View view, String part) {
        // The search is depth-first and pre-order, so a matching view wins before its children are
        // checked. It returns null when nothing matches, which lets callers assert that text is
        // absent.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = textContaining(((android.view.ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The video section of page 702's content tab, once the page has loaded and laid it out. */
    public static SectionVideoDelegate.VideoSectionViewHolder videoSection(BookPageDetailActivity activity) {
        StubServerRule.await(() -> activity.pagerAdapter != null);
        // Index 1 of the pager is the content tab that holds the page's sections.
        BookPageDetailActivity.PageContentFragment page = (BookPageDetailActivity.PageContentFragment) activity.pagerAdapter.getItem(1);
        StubServerRule.await(() -> page.binding != null && page.binding.list.getAdapter() != null
                && page.binding.list.getAdapter().getItemCount() > 0);
        layout(page.binding.list);
        // If several video holders are laid out the last one is returned, and null is returned if
        // none is.
        SectionVideoDelegate.VideoSectionViewHolder found = null;
        for (int i = 0; i < page.binding.list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = page.binding.list.getChildViewHolder(page.binding.list.getChildAt(i));
            if (holder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
                found = (SectionVideoDelegate.VideoSectionViewHolder) holder;
            }
        }
        return found;
    }

    @Test
    public void transcriptIsListedUnderItsClipAndACueJumpsThePlayerThere() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookPageDetailActivity> controller = Robolectric.buildActivity(BookPageDetailActivity.class,
                BookPageDetailActivity.createIntent(app, 501, 702)).setup();
        BookPageDetailActivity activity = controller.get();
        SectionVideoDelegate.VideoSectionViewHolder video = videoSection(activity);
        // Both transcripts (English and Spanish) come from the media's json files.
        StubServerRule.await(() -> video.transcriptAdapter != null);
        assertEquals(View.VISIBLE, video.transcriptButton.getVisibility());
        assertEquals(2, video.player.transcriptsByLanguage.size());

        video.transcriptButton.performClick();
        // After the transcript button is clicked, activeTab is 1, meaning the transcripts are
        // showing instead of the clips.
        assertEquals(1, video.activeTab);
        RecyclerView list = video.transcriptList;
        // The transcript list only becomes visible after the tab switch, so it needs its own
        // layout pass before its text can be searched.
        layout(list);
        assertTrue(textContaining(list, "Lipid bilayer") != null);
        TextView cues = textContaining(list, "two layers of lipids");
        // The cue starts at 12.5 s; the player gets whole seconds.
        Spanned text = (Spanned) cues.getText();
        int at = text.toString().indexOf("It is made of two layers");
        // Only the spans over the sentence's first character are read, so spans[0] is the span of
        // the cue that holds that sentence.
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(cues);
        assertTrue(video.isPlayerBound());
        // A start of 12.5 s comes out as 12000 ms. It is cut down to the whole second, not rounded
        // up to 13000.
        assertEquals(12000L, video.player.player.getCurrentPosition());

        // The player's transcript button (English, Spanish): Spanish takes the English text's place.
        video.player.binding.rightFrame.performClick();
        // Idling lets the dialog's fragment transaction commit, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        LanguageListDialogFragment languages = (LanguageListDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LanguageListDialogFragment.TAG);
        VideoPlayerActivityPlaybackTest.choose(languages.binding.recyclerView, 1);
        languages.binding.descriptionView.performClick();
        // Idling again lets the language change reach the transcript list before it is laid out
        // and searched.
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        assertTrue(textContaining(list, "Está hecha de dos capas de lípidos") != null);
        assertNull(textContaining(list, "two layers of lipids"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aVideoPlaysFromBeforeItsFirstClipThroughItsClips() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        // The first clip starts at 12.5 s, the second at 20 s.
        JsonObject saved = VideoPlayerActivityPlaybackTest.playableWithSecondClip(stub.server.store);
        ActivityController<BookPageDetailActivity> controller;
        SectionVideoDelegate.VideoSectionViewHolder video;
        // Restoring happens in finally, once the section has been laid out, so the shared store is
        // reset even if setup throws. The rest of the test works with what the page has already
        // fetched.
        try {
            controller = Robolectric.buildActivity(BookPageDetailActivity.class, BookPageDetailActivity.createIntent(app, 501, 702)).setup();
            video = videoSection(controller.get());
        } finally {
            VideoPlayerActivityPlaybackTest.restore(stub.server.store, saved);
        }
        // shade returns a row's background color, which is compared with these two resolved color
        // values.
        int selected = app.getColor(R.color.color_gray_5);
        int unselected = app.getColor(R.color.color_white);
        // Tapping the thumbnail plays from the start; the clip highlight follows each second from a second after
        // the player is ready.
        video.thumbnail.performClick();
        // Waiting past 5000 ms leaves time for the player to become ready and for the highlight to
        // be updated at least once.
        StubServerRule.await(() -> video.player.getSeek() > 5000);
        assertEquals(selected, VideoPlayerActivityPlaybackTest.shade(video.timeClipsList, 0));
        assertEquals(unselected, VideoPlayerActivityPlaybackTest.shade(video.timeClipsList, 1));
        // Past 20 s the second clip takes the highlight.
        StubServerRule.await(() -> VideoPlayerActivityPlaybackTest.shade(video.timeClipsList, 1) == selected);
        // Once the second clip is highlighted, the position must already be at 20000 ms or later,
        // where that clip begins.
        assertTrue(video.player.getSeek() >= 20000);
        assertEquals(unselected, VideoPlayerActivityPlaybackTest.shade(video.timeClipsList, 0));
        controller.pause().stop().destroy();
    }
}
