package com.solvoto.devel.activity.launcher;

import android.app.Application;
import android.content.Intent;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.startup.LoginAccountActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void startWithNoSessionOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        ShadowApplication shadowApp = shadowOf(app);
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowApp.getNextStartedActivity()) != null);
        assertEquals(LoginAccountActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void startWithStoredSessionOpensLibraryHome() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        ShadowApplication shadowApp = shadowOf(app);
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowApp.getNextStartedActivity()) != null);
        assertEquals(LibraryHomeActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
