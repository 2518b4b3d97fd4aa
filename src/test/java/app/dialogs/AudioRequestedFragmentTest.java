/*
 * Walks through asking for a video's audio in another language and being told when it is ready.
 * The book navigation screen opens first and the test waits for the socket to be on book 501; the
 * page detail screen on top then plays a video, opens the language picker, picks its second row
 * and submits the request dialog. The book screen underneath must then show the ready dialog, the
 * stored media must hold exactly one variation with language type 4, and the request dialog must
 * go away.
 */
package app.dialogs;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.book.BookPageDetailActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.socket.SocketManager;
import app.ui.delegates.SectionVideoDelegate;
import app.ui.delegates.SectionVideoDelegateTest;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Asking for a video's audio in another language, and being told over the websocket when it is made. */
@RunWith(RobolectricTestRunner.class)
public class AudioRequestedFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void translatedAudioIsRequestedAndItsReadinessComesOverTheSocket() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> book = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntent(app, 501)).setup();
        // Waits for the shared socket manager to be on book 501 before the page screen is built on
        // top of the book screen.
        StubServerRule.await(() -> SocketManager.getInstance().bookId == 501);
        ActivityController<BookPageDetailActivity> controller = Robolectric.buildActivity(BookPageDetailActivity.class,
                BookPageDetailActivity.createIntent(app, 501, 702)).setup();
        BookPageDetailActivity activity = controller.get();
        SectionVideoDelegate.VideoSectionViewHolder video = SectionVideoDelegateTest.videoSection(activity);
        video.thumbnail.performClick();
        // Clicking the thumbnail binds a player asynchronously; the player's binding used next is
        // read only after isPlayerBound is true.
        StubServerRule.await(video::isPlayerBound);

        // The audio languages: English (the video's own) and Spanish, which has no audio yet.
        video.player.binding.leftFrame.performClick();
        // Idles the main looper so the picker dialog fragment is committed and can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        VariationSelectDialogFragment languages = (VariationSelectDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(VariationSelectDialogFragment.TAG);
        // The picker's RecyclerView is laid out so that getChildAt returns rows; child 1 is the
        // second language row.
        SectionVideoDelegateTest.layout(languages.binding.recyclerView);
        languages.binding.recyclerView.getChildAt(1).findViewById(com.solvoto.free_retrieve_prod_0000.R.id.select).performClick();
        languages.binding.descriptionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AudioRequestedFragment request = (AudioRequestedFragment) activity.getSupportFragmentManager().findFragmentByTag(AudioRequestedFragment.TAG);
        // The picked row hands its language code "es" to the request dialog, whose checkbox must
        // be visible.
        assertEquals("es", request.language);
        assertEquals(View.VISIBLE, request.binding.checkBox.getVisibility());
        request.binding.checkBox.setChecked(true);
        request.binding.value.performClick();

        // The book screen underneath is told the Spanish audio is ready.
        StubServerRule.await(() -> book.get().getSupportFragmentManager().findFragmentByTag(MediaReadyDialogFragment.TAG) != null);
        // The ready dialog's arguments carry media id 1001, the same id looked up in the store
        // below.
        MediaReadyDialogFragment ready = (MediaReadyDialogFragment) book.get().getSupportFragmentManager().findFragmentByTag(MediaReadyDialogFragment.TAG);
        assertEquals(1001, ready.getArguments().getInt("media_id"));
        int spanish = 0;
        // Counts variations with languageTypeId 4; the count must be exactly one, so a repeated
        // request would fail here.
        for (JsonElement e : stub.server.store.find("bookMedia", "id", 1001).getAsJsonArray("audioVariations")) {
            spanish += ((JsonObject) e).get("languageTypeId").getAsInt() == 4 ? 1 : 0;
        }
        assertEquals(1, spanish);
        // The request dialog closes itself after submitting; either still being removed or already
        // detached counts as gone.
        StubServerRule.await(() -> request.isRemoving() || !request.isAdded());
        // The page screen is torn down before the book screen beneath it.
        controller.pause().stop().destroy();
        book.pause().stop().destroy();
    }
}
