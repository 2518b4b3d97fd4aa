/*
 * Opens VideoPlayerActivity for a media attachment fetched through the app's API service, then
 * drives its ExoPlayerView. The test waits for the caption files and transcripts to load, then
 * picks captions and transcript languages through the player's dialogs. Each dialog is opened by
 * clicking a frame and is found by its tag after the main looper is idled. A choice is picked
 * through a shared helper and confirmed by clicking the dialog's description view. The outcome is
 * read from the player's playbackState and its caption and transcript maps.
 */
package com.solvoto.devel.widgets.exoPlayerView;

import android.os.Looper;
import android.view.View;

import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivityPlaybackTest;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.dialogs.CaptionSelectDialogFragment;
import app.dialogs.LanguageListDialogFragment;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Captions and transcripts of the full-screen player: the media's caption and transcript files come from the stand-in server's file host. */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerViewTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void captionLanguageLoadsItsCaptionFileAndTranscriptLanguageItsTranscript() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // The summary is fetched synchronously on the test thread and passed to the activity as
        // its attachment.
        AttachmentModel video = KnowledgeApp.apiService.getMediaSummary(501, 1001).execute().body();
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createAttachmentIntent(RuntimeEnvironment.getApplication(), 501, 1, video)).setup();
        ExoPlayerView player = controller.get().binding.player;
        // Both caption files and both transcripts are fetched in the background.
        StubServerRule.await(() -> player.captionUris.size() == 2 && player.transcriptsByLanguage.size() == 2);
        // The transcript frame is shown on the player.
        assertEquals(View.VISIBLE, player.binding.rightFrame.getVisibility());

        // The click shows the caption dialog; idling the looper commits its fragment transaction
        // so findFragmentByTag can see it.
        player.binding.lowerFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CaptionSelectDialogFragment captions = (CaptionSelectDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(CaptionSelectDialogFragment.TAG);
        // Off, English, Spanish.
        assertEquals(3, captions.adapter.getItemCount());
        // Row 2 is Spanish in the off, English, Spanish list. Clicking the description view
        // confirms the choice.
        VideoPlayerActivityPlaybackTest.choose(captions.binding.recyclerView, 2);
        captions.binding.descriptionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, player.playbackState.captionIndex);
        // sourceUrl holds the language key "ES", the same key that indexes captionUris.
        assertEquals("ES", player.playbackState.sourceUrl);
        // The served cues, with their times in the SRT form the player reads.
        String srt = new String(Files.readAllBytes(new File(player.captionUris.get("ES").getPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(srt, srt.contains("00:00:06,000 --> 00:00:12,500"));
        assertTrue(srt, srt.contains("membrana"));

        // Off: back to the video alone.
        player.binding.lowerFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CaptionSelectDialogFragment again = (CaptionSelectDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(CaptionSelectDialogFragment.TAG);
        // Row 0 is "Off", which resets both the index and the source.
        VideoPlayerActivityPlaybackTest.choose(again.binding.recyclerView, 0);
        again.binding.descriptionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.playbackState.captionIndex);
        assertEquals(null, player.playbackState.sourceUrl);

        // The transcript button picks the transcript's language (English, Spanish) and leaves the captions off.
        player.binding.rightFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LanguageListDialogFragment transcripts = (LanguageListDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(LanguageListDialogFragment.TAG);
        assertEquals(2, transcripts.adapter.getItemCount());
        // Row 1 is Spanish in the transcript list of English and Spanish.
        VideoPlayerActivityPlaybackTest.choose(transcripts.binding.recyclerView, 1);
        transcripts.binding.descriptionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Entry 2 of the loaded transcript is checked against the Spanish text.
        assertEquals("Está hecha de dos capas de lípidos, la bicapa lipídica.", player.getTranscript().get(2).getText());
        // Choosing a transcript language does not turn captions back on.
        assertEquals(0, player.playbackState.captionIndex);
        assertEquals(null, player.playbackState.sourceUrl);
        controller.pause().stop().destroy();
    }
}
