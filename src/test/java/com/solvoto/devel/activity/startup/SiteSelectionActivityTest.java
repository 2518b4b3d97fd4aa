/*
 * Checks that choosing a site from the list returns it together with the account session. The test
 * logs in through the API service to get a session id and opens the selection screen with it. It
 * waits for the two sites the stub server lists and taps the second row. The activity must then
 * finish with RESULT_OK, site id 3 and the same session id.
 */
package com.solvoto.devel.activity.startup;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import app.holder.site.SiteHolder;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SiteSelectionActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void choosingASiteReturnsItWithTheAccountSession() throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("email", "ana@example.com");
        form.put("password", "secret");
        // The session id goes in as account_session_id and must come back unchanged as session_id.
        String accountSession = KnowledgeApp.apiService.loginAccount(form).execute().body().getSession().getSessionId();
        ActivityController<SiteSelectionActivity> controller = Robolectric.buildActivity(SiteSelectionActivity.class,
                new Intent().putExtra("account_session_id", accountSession)).setup();
        SiteSelectionActivity activity = controller.get();
        RecyclerView list = activity.findViewById(com.solvoto.free_retrieve_prod_0000.R.id.list);
        StubServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list creates the view holders, so the second row can be
        // fetched and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        SiteHolder second = (SiteHolder) list.findViewHolderForAdapterPosition(1);
        // The click on the row's actions layout finishes the activity synchronously, so the
        // assertions follow with no await.
        second.iconRowBinding.actionsLayout.performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, result.getIntExtra("site_id", 0));
        assertEquals(accountSession, result.getStringExtra("session_id"));
        controller.pause().stop().destroy();
    }
}
