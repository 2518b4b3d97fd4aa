/*
 * Drives VideoPlayerActivity under Robolectric, with the playback-speed dialog and the clip list
 * reached by clicking views of the activity's and the player's bindings. Before each test, the
 * user is signed in through the stub server and the attachment summary the activity's intent
 * carries is fetched. Each test then builds the activity with setup(), clicks, idles the main
 * looper so posted work runs, and checks the ExoPlayerView's own state and its underlying player.
 * Each test ends the activity lifecycle itself with pause, stop and destroy.
 */
package com.solvoto.devel.activity.video;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import app.dialogs.PlaybackSpeedDialogFragment;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player screen's controls through ExoPlayerView. The stand-in server serves no media files,
 * and Robolectric decodes none, so these tests check the player's state, not frames or sound.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * As a class rule, the server starts once around the whole class and is shared by both tests.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Fetched anew before every test; body() is null when the response is not successful, so the
     * intent would then carry null.
     */
    AttachmentModel video;

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
        // execute() runs the request synchronously on the test thread, so the model is ready
        // before any activity is built.
        video = KnowledgeApp.apiService.getMediaSummary(501, 1001).execute().body();
    }

    static void layout(RecyclerView recycler) {
        // EXACTLY specs force 1000 by 2000 px whatever the recycler's layout params say, and the
        // layout call binds just the rows that fit in that height.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
    }

    @Test
    public void chosenPlaybackSpeedGoesToThePlayer() {
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createAttachmentIntent(RuntimeEnvironment.getApplication(), 501, 1, video)).setup();
        ExoPlayerView player = controller.get().binding.player;
        // A tap on the bottom frame opens the speed dialog; the idle below lets its fragment
        // transaction run so findFragmentByTag can return it.
        player.binding.bottomFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackSpeedDialogFragment speeds = (PlaybackSpeedDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(PlaybackSpeedDialogFragment.TAG);
        layout(speeds.binding.recyclerView);
        // getChildAt(last) assumes every speed row fits in the 2000 px the helper gave, so the
        // last adapter position has a bound child view.
        int last = speeds.adapter.getItemCount() - 1;
        speeds.binding.recyclerView.getChildAt(last).findViewById(com.solvoto.free_retrieve_prod_0000.R.id.select).performClick();
        // The test clicks the description view after the select click and idles the looper before
        // it reads the player's state.
        speeds.binding.descriptionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(last, player.playbackState.playbackIndex);
        // Floats are compared within 0.001, so a speed of 1.5 passes whether the player holds 1.5
        // or 1.4995.
        assertEquals(player.playbackSpeeds.get(last).getSpeed(), player.player.getPlaybackParameters().speed, 0.001f);
        controller.pause().stop().destroy();
    }

    /**
     * Held sideways, the screen's landscape layout lists the clips. The list is laid out on its own: with no video frames
     * here, the player takes the whole screen height, where a played video takes its aspect's height.
     */
    @Test
    @Config(qualifiers = "land")
    public void timeClipSeeksAndFullScreenHidesTheClipList() {
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createAttachmentIntent(RuntimeEnvironment.getApplication(), 501, 1, video)).setup();
        VideoPlayerActivity activity = controller.get();
        ExoPlayerView player = activity.binding.player;
        layout(activity.binding.list);
        View clip = activity.binding.list.getChildAt(0);
        // Descends through first children until one has a click listener; if none has one, the
        // loop stops at the first non-ViewGroup and clicks that.
        while (!clip.hasOnClickListeners() && clip instanceof android.view.ViewGroup) {
            clip = ((android.view.ViewGroup) clip).getChildAt(0);
        }
        clip.performClick();
        // The clip starts at 12.5 s; positions go to the player in whole seconds.
        assertEquals(12000L, player.playbackState.position);
        assertEquals(12000L, player.player.getCurrentPosition());
        assertEquals(View.VISIBLE, activity.binding.container.getVisibility());
        // Each tap on the middle frame flips full screen, so two taps hide the clip list's
        // container and show it again.
        player.binding.middleFrame.performClick();
        assertEquals(View.GONE, activity.binding.container.getVisibility());
        player.binding.middleFrame.performClick();
        assertEquals(View.VISIBLE, activity.binding.container.getVisibility());
        controller.pause().stop().destroy();
    }
}
