package com.solvoto.devel.widgets.exoPlayerView;

import android.os.Looper;
import android.view.View;

import com.solvoto.devel.activity.video.VideoPlayerActivity;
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
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Captions of the full-screen player: the media's caption files come from the stand-in server's file host. */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerViewTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void choosingACaptionLanguageLoadsItsCaptionFile() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        AttachmentModel video = KnowledgeApp.apiService.getMediaSummary(501, 1001).execute().body();
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createAttachmentIntent(RuntimeEnvironment.getApplication(), 501, 1, video)).setup();
        ExoPlayerView player = controller.get().binding.player;
        // Both caption files and both transcripts are fetched in the background.
        StubServerRule.await(() -> player.captionUris.size() == 2 && player.transcriptsByLanguage.size() == 2);
        assertEquals(View.VISIBLE, player.binding.rightFrame.getVisibility());

        player.binding.lowerFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CaptionSelectDialogFragment captions = (CaptionSelectDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(CaptionSelectDialogFragment.TAG);
        // Off, English, Spanish.
        assertEquals(3, captions.adapter.getItemCount());
        captions.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        captions.binding.recyclerView.layout(0, 0, 1000, 2000);
        captions.binding.recyclerView.getChildAt(2).findViewById(com.solvoto.free_retrieve_prod_0000.R.id.select).performClick();
        captions.binding.descriptionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, player.playbackState.captionIndex);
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
        again.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        again.binding.recyclerView.layout(0, 0, 1000, 2000);
        again.binding.recyclerView.getChildAt(0).findViewById(com.solvoto.free_retrieve_prod_0000.R.id.select).performClick();
        again.binding.descriptionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.playbackState.captionIndex);
        assertEquals(null, player.playbackState.sourceUrl);
        controller.pause().stop().destroy();
    }
}
