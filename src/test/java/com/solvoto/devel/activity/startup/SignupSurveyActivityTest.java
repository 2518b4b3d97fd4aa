/*
 * Checks that the signup survey screen will not finish until its single question is answered, and
 * that it then returns the chosen answer. Site 1's summary is cached first and the test waits
 * until it is stored, then opens the screen. Pressing the action button with no answer must raise
 * a dialog naming the question and leave the activity open. The test then opens the choice dialog
 * from the question's row, picks the second option and confirms it. Pressing the action button
 * again must finish with RESULT_OK and the answers in the result intent.
 */
package com.solvoto.devel.activity.startup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.SelectContactFieldDialog;
import app.holder.survey.SurveyHolder;
import app.selection.holder.SelectionViewHolder;
import app.sync.SiteSummaryObserver;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignupSurveyActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * RecyclerView creates no view holders until it is measured and laid out. Laying it out in a
     * 1000 by 2000 box makes room for the rows used here, so findViewHolderForAdapterPosition
     * returns them instead of null.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void theSurveyMustBeAnsweredAndReturnsTheChosenAnswers() throws Exception {
        SiteSummaryObserver.INSTANCE.onChanged(KnowledgeApp.apiService.getSiteSummary(1, null).execute().body());
        // the site's summary is cached, as the account form leaves it, before the survey screen reads it
        StubServerRule.await(() -> {
            try (android.database.Cursor cached = KnowledgeApp.retrieveDb.query("SELECT id FROM SiteSummary WHERE id = 1", null)) {
                return cached.getCount() == 1;
            }
        });
        ActivityController<SignupSurveyActivity> controller = Robolectric.buildActivity(SignupSurveyActivity.class,
                new Intent().putExtra("site_id", 1)).setup();
        SignupSurveyActivity activity = controller.get();
        // The fragment is attached after setup returns, so the test waits for the container to be
        // filled before casting it.
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        SignupSurveyActivity.SignupSurveyFragment survey =
                (SignupSurveyActivity.SignupSurveyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // An item count of exactly 1 means the survey's one question has loaded into the adapter.
        StubServerRule.await(() -> survey.adapter != null && survey.adapter.getItemCount() == 1);

        survey.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog required = (AlertDialog) ShadowDialog.getLatestDialog();
        // The required-answer dialog names the unanswered question. After the test dismisses it,
        // the activity must still be open.
        assertTrue(((TextView) required.findViewById(android.R.id.message)).getText().toString().contains("What brings you here?"));
        required.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        layout(survey.binding.recyclerView);
        ((SurveyHolder) survey.binding.recyclerView.findViewHolderForAdapterPosition(0)).linearFormBinding.inputField.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectContactFieldDialog choices = (SelectContactFieldDialog) survey.getParentFragmentManager().findFragmentByTag(SelectContactFieldDialog.TAG);
        layout(choices.binding.recyclerView);
        ((SelectionViewHolder) choices.binding.recyclerView.findViewHolderForAdapterPosition(1)).selectButton.performClick();
        choices.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Self study", survey.adapter.getItem(0).getReadableFieldValue());

        survey.binding.actionButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra holds a string value that differs from the readable text checked above.
        assertEquals("2812", shadowOf(activity).getResultIntent().getStringExtra("signup_survey_answers"));
        controller.pause().stop().destroy();
    }
}
