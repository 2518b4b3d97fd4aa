/*
 * One Robolectric test opens announcement 1101 of book 501 in AnnouncementDetailsActivity and
 * waits until the fragment's list has items. It finds the file row with the holder helper from the
 * assessment tests and taps it. Robolectric's DownloadManager shadow must then hold exactly one
 * request, for the server's base URL plus "/files/syllabus.pdf".
 */
package com.solvoto.devel.activity.announcement;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.delegates.FileAttachmentDelegate;
import testing.SignIn;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest.holder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementDetailsActivityFileTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The welcome announcement carries the syllabus: a tap on it downloads the file. */
    @Test
    public void fileInAnAnnouncementOpensAsADownload() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AnnouncementDetailsActivity> controller = Robolectric.buildActivity(AnnouncementDetailsActivity.class,
                AnnouncementDetailsActivity.newIntent(app, 501, 1101)).setup();
        AnnouncementDetailsActivity.AnnouncementDetailsFragment[] fragment = new AnnouncementDetailsActivity.AnnouncementDetailsFragment[1];
        // Reuses details() from AnnouncementDetailsActivityTest, and waits until the adapter
        // exists and holds at least one item.
        StubServerRule.await(() -> (fragment[0] = AnnouncementDetailsActivityTest.details(controller.get())) != null
                && fragment[0].binding.list.getAdapter() != null && fragment[0].binding.list.getAdapter().getItemCount() > 0);
        // The statically imported holder helper returns the first row whose holder is of the given
        // class.
        FileAttachmentDelegate.FileAttachmentViewHolder file = holder(fragment[0].binding.list, FileAttachmentDelegate.FileAttachmentViewHolder.class);
        assertEquals("Syllabus.pdf", file.nameView.getText().toString());
        file.containerView.performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The tap must enqueue exactly one download request, and its URI is built from the
        // server's base URL.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(stub.server.store.baseUrl + "/files/syllabus.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        controller.pause().stop().destroy();
    }
}
