package app.ui.delegates;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.book.BookPageDetailActivity;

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
import static org.junit.Assert.assertTrue;

/** A book page's video section with its transcript, served by the stand-in server's media file host. */
@RunWith(RobolectricTestRunner.class)
public class SectionVideoDelegateTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    static TextView textContaining(View view, String part) {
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
        BookPageDetailActivity.PageContentFragment page = (BookPageDetailActivity.PageContentFragment) activity.pagerAdapter.getItem(1);
        StubServerRule.await(() -> page.binding != null && page.binding.list.getAdapter() != null
                && page.binding.list.getAdapter().getItemCount() > 0);
        layout(page.binding.list);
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
        assertEquals(1, video.activeTab);
        RecyclerView list = video.transcriptList;
        layout(list);
        assertTrue(textContaining(list, "Lipid bilayer") != null);
        TextView cues = textContaining(list, "two layers of lipids");
        // The cue starts at 12.5 s; the player gets whole seconds.
        Spanned text = (Spanned) cues.getText();
        int at = text.toString().indexOf("It is made of two layers");
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(cues);
        assertTrue(video.isPlayerBound());
        assertEquals(12000L, video.player.player.getCurrentPosition());
        controller.pause().stop().destroy();
    }
}
