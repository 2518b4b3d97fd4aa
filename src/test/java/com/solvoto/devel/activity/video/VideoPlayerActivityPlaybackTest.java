/*
 * Plays media in the player screen under Robolectric, where no frames render, and checks what the
 * app decides. The checks cover positions after the control buttons, state kept across recreation
 * and returned on back, the clip row highlighted as time passes, and the url chosen by quality and
 * audio variations. Before each test it signs in and waits for a new session list. wav writes a
 * one-minute audio file the player can time. Tests that need a playable item, an extra clip or
 * variations edit the stub server's media 1001, fetch its summary, and put the saved copy back
 * before building the activity. choose and shade lay out a list through
 * VideoPlayerActivityTest.layout before clicking or reading a row.
 */
package com.solvoto.devel.activity.video;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import app.dialogs.AudioRequestedFragment;
import app.dialogs.VariationSelectDialogFragment;
import app.dialogs.VideoQualityDialogFragment;
import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playback controls, resuming, quality and audio variations of the player screen. Robolectric renders no frames:
 * the tests check what the app's code decides (positions, the url it plays, the state it shows).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityPlaybackTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        // The list is captured first and compared by reference, so the wait ends only once a
        // different, non-empty list object is in place.
        List<?> before = SessionManager.getInstance().sessions;
        SignIn.as("ana@example.com", "secret", 1);
        StubServerRule.await(() -> SessionManager.getInstance().sessions != before && !SessionManager.getInstance().sessions.isEmpty());
    }

    /**
     * A minute of silent 8 kHz mono A-law, which ExoPlayer's extractor reads for its duration. No decoder here
     * takes A-law, so the player keeps time on its own clock, which runs with the main looper's.
     */
    public static File wav() throws Exception {
        // 8000 one-byte samples per second for 60 seconds gives 480000 bytes of data.
        int samples = 8000 * 60;
        // The standard 44-byte WAV header, little-endian as the format requires.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8-byte header: 36 more header bytes plus
        // the data.
        header.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes());
        // A 16-byte fmt chunk: format code 6, one channel, 8000 samples per second, 8000 bytes per
        // second, 1-byte blocks and 8 bits per sample. The byte rate and block align follow from a
        // single 8-bit channel.
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 6).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8);
        header.put("data".getBytes()).putInt(samples);
        // Each call rewrites the same file in the cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "minute.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[samples]);
        }
        return file;
    }

    static String playing(ExoPlayerView player) {
        // Reads the uri of the media item held by the player's source, so tests see which url is
        // playing.
        return player.mediaSource.getMediaItem().playbackProperties.uri.toString();
    }

    public static void choose(androidx.recyclerview.widget.RecyclerView list, int row) {
        // getChildAt counts attached children, so row matches the adapter position only while the
        // list shows its first rows.
        VideoPlayerActivityTest.layout(list);
        list.getChildAt(row).findViewById(R.id.select).performClick();
    }

    @Test
    public void playPauseFastForwardAndRewindAnAudioFile() throws Exception {
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createFilePathIntent(RuntimeEnvironment.getApplication(), wav().getPath())).setup();
        ExoPlayerView player = controller.get().binding.player;
        // The duration comes from the header (480000 bytes at 8000 per second), so reaching 60000
        // ms shows the file was read.
        StubServerRule.await(() -> player.player.getDuration() == 60000);
        View controls = player.binding.playerView;

        controls.findViewById(R.id.exo_pause).performClick();
        assertFalse(player.player.getPlayWhenReady());
        controls.findViewById(R.id.exo_play).performClick();
        assertTrue(player.player.getPlayWhenReady());

        // From 20000 ms, fast-forward lands at 35000 and rewind at 30000, so the steps are 15 s
        // forward and 5 s back.
        player.seekTo(20000);
        controls.findViewById(R.id.exo_ffwd).performClick();
        assertEquals(35000L, player.player.getCurrentPosition());
        controls.findViewById(R.id.exo_rew).performClick();
        assertEquals(30000L, player.player.getCurrentPosition());
        // Neither jump goes past the ends of the file.
        player.seekTo(50000);
        controls.findViewById(R.id.exo_ffwd).performClick();
        assertEquals(60000L, player.playbackState.position);
        player.seekTo(3000);
        controls.findViewById(R.id.exo_rew).performClick();
        assertEquals(0L, player.player.getCurrentPosition());
        controller.pause().stop().destroy();
    }

    @Test
    public void playbackResumesAtTheGivenPositionAndAfterRecreation() throws Exception {
        // execute runs the request synchronously against the stub server and returns the summary
        // the intent carries.
        AttachmentModel video = KnowledgeApp.apiService.getMediaSummary(501, 1001).execute().body();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createIntent(app, 501, 1, 30000, -1, 0, 0, 0, 1, video)).setup();
        assertEquals(30000L, controller.get().binding.player.player.getCurrentPosition());
        // Tapping the middle frame turns fullscreen on, which must survive recreation together
        // with the 40000 ms position.
        controller.get().binding.player.binding.middleFrame.performClick();
        controller.get().binding.player.seekTo(40000);

        controller.recreate();
        ExoPlayerView player = controller.get().binding.player;
        assertEquals(40000L, player.player.getCurrentPosition());
        assertTrue(player.playbackState.fullscreen);

        // Back: the caller gets the position to resume from.
        controller.get().onBackPressed();
        // The result carries the last position under result_seek, so the caller can resume there.
        assertEquals(40000L, shadowOf(controller.get()).getResultIntent().getLongExtra("result_seek", 0));
        controller.pause().stop().destroy();
    }

    /** The shade a time clip row is drawn in: its background's colour under the ripple. */
    public static int shade(androidx.recyclerview.widget.RecyclerView list, int row) {
        VideoPlayerActivityTest.layout(list);
        View layout = ((e.j.a.a0.selection.OptionViewHolder) list.findViewHolderForAdapterPosition(row)).itemBinding.layout;
        // Layer 0 of the ripple is the ColorDrawable background; its colour tells the highlighted
        // row from the others.
        return ((ColorDrawable) ((RippleDrawable) layout.getBackground()).getDrawable(0)).getColor();
    }

    /**
     * Until restore, media 1001 plays the silent minute, has a second clip at 20 s and no captions (the player
     * holds back onPrepared while a caption file is on its way); returns the media as it was.
     */
    public static JsonObject playableWithSecondClip(server.Store store) throws Exception {
        // The stored object is changed in place, so the stub serves the changes at once; the deep
        // copy taken first is what restore puts back.
        JsonObject media = store.find("bookMedia", "id", 1001);
        JsonObject saved = media.deepCopy();
        media.add("captions", new JsonArray());
        media.add("variations", JsonParser.parseString("[{\"quality\":\"720p\",\"url\":\"" + wav().getPath() + "\"}]"));
        // videoPosition is in seconds, so this clip starts at 20 s.
        media.getAsJsonArray("timeClips").add(JsonParser.parseString("{\"id\":2,\"title\":\"Proteins\",\"videoPosition\":20}"));
        return saved;
    }

    public static void restore(server.Store store, JsonObject saved) {
        // The changed object is removed and the copy appended, so the record ends up last in the
        // list.
        store.list("bookMedia").remove(store.find("bookMedia", "id", 1001));
        store.list("bookMedia").add(saved);
    }

    @Test
    public void playbackFromBeforeTheFirstClipHighlightsEachClipInTurn() throws Exception {
        // The first clip starts at 12.5 s, the second at 20 s; playback starts at 0.
        JsonObject saved = playableWithSecondClip(stub.server.store);
        AttachmentModel video;
        try {
            // The summary is fetched while the changes are in place; the finally block restores
            // the record even if the fetch throws, so other tests get the original.
            video = KnowledgeApp.apiService.getMediaSummary(501, 1001).execute().body();
        } finally {
            restore(stub.server.store, saved);
        }
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createAttachmentIntent(RuntimeEnvironment.getApplication(), 501, 1, video)).setup();
        VideoPlayerActivity activity = controller.get();
        ExoPlayerView player = activity.binding.player;
        // The two colours a clip row's background takes when highlighted and when not.
        int selected = activity.getColor(R.color.color_white_alpha_50);
        int unselected = activity.getColor(R.color.color_black);
        // The clip sync runs each second from a second after the player is ready, before the first clip too.
        StubServerRule.await(() -> player.getSeek() > 5000);
        assertEquals(selected, shade(activity.binding.list, 0));
        assertEquals(unselected, shade(activity.binding.list, 1));
        // Past 20 s the second clip takes the highlight.
        StubServerRule.await(() -> shade(activity.binding.list, 1) == selected);
        assertTrue(player.getSeek() >= 20000);
        assertEquals(unselected, shade(activity.binding.list, 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void qualityAndAudioVariationChooseTheUrlPlayed() throws Exception {
        String base = stub.server.store.baseUrl + "/files/membranes-";
        JsonObject media = stub.server.store.find("bookMedia", "id", 1001);
        JsonObject saved = media.deepCopy();
        // With three qualities, the middle one is index 1, the one expected without the HD
        // preference.
        media.add("variations", JsonParser.parseString("[{\"quality\":\"low\",\"url\":\"" + base + "low.mp4\"},"
                + "{\"quality\":\"mid\",\"url\":\"" + base + "mid.mp4\"},{\"quality\":\"high\",\"url\":\"" + base + "high.mp4\"}]"));
        JsonArray audio = new JsonArray();
        // One audio entry with the same three qualities; it becomes the second row of the language
        // dialog.
        audio.add(JsonParser.parseString("{\"id\":1011,\"languageTypeId\":4,\"variations\":[{\"quality\":\"low\",\"url\":\"" + base
                + "es-low.mp4\"},{\"quality\":\"mid\",\"url\":\"" + base + "es-mid.mp4\"},{\"quality\":\"high\",\"url\":\"" + base + "es-high.mp4\"}]}"));
        media.add("audioVariations", audio);
        AttachmentModel video;
        try {
            video = KnowledgeApp.apiService.getMediaSummary(501, 1001).execute().body();
        } finally {
            // Restoring inside finally, as restore does, keeps the changes out of other tests.
            stub.server.store.list("bookMedia").remove(media);
            stub.server.store.list("bookMedia").add(saved);
        }
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createAttachmentIntent(RuntimeEnvironment.getApplication(), 501, 1, video)).setup();
        VideoPlayerActivity activity = controller.get();
        ExoPlayerView player = activity.binding.player;
        // Without the HD preference the middle quality plays first.
        assertEquals(1, player.playbackState.variationIndex);
        assertEquals(base + "mid.mp4", playing(player));

        // topFrame opens the quality dialog; idling lets its fragment transaction commit so
        // findFragmentByTag finds it.
        player.binding.topFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoQualityDialogFragment qualities = (VideoQualityDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(VideoQualityDialogFragment.TAG);
        // Row 2 is the high quality; the description view confirms the choice, and the url
        // switches to high.mp4.
        choose(qualities.binding.recyclerView, 2);
        qualities.binding.descriptionView.performClick();
        assertEquals(base + "high.mp4", playing(player));

        // Spanish has its own audio variations: the same quality in Spanish.
        player.binding.leftFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VariationSelectDialogFragment languages = (VariationSelectDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(VariationSelectDialogFragment.TAG);
        // Two rows: the original language and the added audio entry.
        assertEquals(2, languages.adapter.getItemCount());
        choose(languages.binding.recyclerView, 1);
        languages.binding.descriptionView.performClick();
        // The quality chosen earlier carries over, so the high url of the added audio plays.
        assertEquals(base + "es-high.mp4", playing(player));
        controller.pause().stop().destroy();
    }

    @Test
    public void aLanguageWithoutAudioIsRequestedInstead() throws Exception {
        AttachmentModel video = KnowledgeApp.apiService.getMediaSummary(501, 1001).execute().body();
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createAttachmentIntent(RuntimeEnvironment.getApplication(), 501, 1, video)).setup();
        VideoPlayerActivity activity = controller.get();
        ExoPlayerView player = activity.binding.player;
        player.binding.leftFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VariationSelectDialogFragment languages = (VariationSelectDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(VariationSelectDialogFragment.TAG);
        // In the unchanged record, row 1 is a language with no audio of its own.
        choose(languages.binding.recyclerView, 1);
        languages.binding.descriptionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The video pauses and the screen offers to request the Spanish audio.
        assertFalse(player.player.getPlayWhenReady());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AudioRequestedFragment.TAG));
        // optionIndex stays at 0 while the request is offered.
        assertEquals(0, player.playbackState.optionIndex);
        controller.pause().stop().destroy();
    }

    @Test
    public void anItemWithoutMediaShowsAnErrorAndStartsNoPlayer() {
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createAttachmentIntent(RuntimeEnvironment.getApplication(), 501, 1, null)).setup();
        // A null attachment leaves the player unset and shows the generic network error toast.
        assertEquals(null, controller.get().binding.player.player);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_generic_error),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }
}
