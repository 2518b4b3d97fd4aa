/*
 * Records an audio clip from the chat bar's record dialog with RecorderStandIn installed through
 * Config. Each test signs in, grants the microphone and storage permissions, opens a chat, waits
 * for its messages fragment, then taps the record button and finds RecordAudioDialog by its tag.
 * Touch events on the dialog's icon start and stop recording; the first test releases the press
 * and reads the clip file that was written, the second cancels the press and checks that recording
 * stops just the same.
 */
package app.dialogs;

import android.Manifest;
import android.app.Application;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest;
import com.solvoto.devel.activity.video.RecorderStandIn;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.community.chat.ChatMessagesFragment;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An audio clip recorded from a chat: RecorderStandIn stands in for the device's recorder and microphone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecorderStandIn.class)
public class RecordAudioDialogTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Builds one touch at point (1, 1) with the current uptime as both down time and event time,
     * dispatches it straight to the view, and idles the main looper so work posted by the touch
     * runs before the caller asserts.
     */
    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void holdingTheButtonRecordsAClipAndReleasingItShowsTheFile() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the activity is built, so permission checks pass when the
        // dialog records and saves.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2202)).setup();
        ChatMessagesFragment[] chat = new ChatMessagesFragment[1];
        StubServerRule.await(() -> (chat[0] = ChatMessageControllerActivityTest.messages(controller.get())) != null);
        // The chat bar's record audio button.
        chat[0].mBinding.searchAutocomplete.rootLayout.performClick();
        // Idles so the dialog fragment is committed before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        RecordAudioDialog dialog = (RecordAudioDialog) controller.get().getSupportFragmentManager().findFragmentByTag(RecordAudioDialog.TAG);

        touch(dialog.binding.iconView, MotionEvent.ACTION_DOWN);
        // While the press is held the view model flags recording and the counter view is shown.
        assertTrue(dialog.viewModel.recording);
        assertEquals(View.VISIBLE, dialog.binding.countView.getVisibility());
        touch(dialog.binding.iconView, MotionEvent.ACTION_UP);

        // After release the card view appears, titled with the clip file's name taken from the
        // dialog's audio URI.
        assertEquals(View.VISIBLE, dialog.binding.cardView.getVisibility());
        File clip = new File(dialog.audioUri.getPath());
        assertEquals(clip.getName(), dialog.binding.titleView.getText().toString());
        // The file must begin with the audio source the recorder was given,
        // MediaRecorder.AudioSource.MIC, so the dialog must have set the microphone as source; the
        // whole text is the failure message.
        String recorded = new String(Files.readAllBytes(clip.toPath()), StandardCharsets.UTF_8);
        assertTrue(recorded, recorded.startsWith("audio source " + MediaRecorder.AudioSource.MIC));
        controller.pause().stop().destroy();
    }

    /** A press the system cancels, instead of a release, still stops the recording. */
    @Test
    public void aCancelledPressStopsTheRecording() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2202)).setup();
        ChatMessagesFragment[] chat = new ChatMessagesFragment[1];
        StubServerRule.await(() -> (chat[0] = ChatMessageControllerActivityTest.messages(controller.get())) != null);
        chat[0].mBinding.searchAutocomplete.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordAudioDialog dialog = (RecordAudioDialog) controller.get().getSupportFragmentManager().findFragmentByTag(RecordAudioDialog.TAG);

        touch(dialog.binding.iconView, MotionEvent.ACTION_DOWN);
        assertTrue(dialog.viewModel.recording);
        // ACTION_CANCEL instead of ACTION_UP must take the same stop path: recording ends and the
        // clip card still appears.
        touch(dialog.binding.iconView, MotionEvent.ACTION_CANCEL);

        assertFalse(dialog.viewModel.recording);
        assertEquals(View.VISIBLE, dialog.binding.cardView.getVisibility());
        controller.pause().stop().destroy();
    }
}
