/*
 * Walks the app's start path under Robolectric with the shared stub server rule. It reads the
 * manifest's launcher intent, sets up LauncherActivity and waits for the intent it starts. It then
 * loads that class by reflection, sets it up with that intent and prints the screen's view tree.
 * print walks the tree depth first and skips any view that is not shown, together with its
 * children. It prints fields with their id, hint and text, buttons always and other text views
 * only when their text is not empty.
 */
package com.solvoto.devel.activity.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.StubServerRule;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by tools/start.sh (not a test: its name keeps it out of `mvn test`): the
 * stand-in server, then LauncherActivity from the manifest's launcher intent, then the screen it
 * opens, whose class and visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The server address is read from the api.base.url system property.
        System.out.println("Stand-in server: " + System.getProperty("api.base.url"));
        System.out.println("Launching " + launch.getComponent().getClassName());
        // The launcher intent names LauncherActivity, and this line passes it so the activity sees
        // the same intent a launch would.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        Intent[] next = new Intent[1];
        // Stores the started intent in a one-slot array, since the lambda can only capture final
        // locals.
        StubServerRule.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // asSubclass throws ClassCastException if the started class is not an Activity, and it
        // gives buildActivity the type it needs.
        Class<? extends Activity> screen = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, next[0]).setup();
        StubServerRule.await(() -> true);
        System.out.println("Screen reached: " + screen.getName());
        print(controller.get().getWindow().getDecorView());
        System.out.println("(end of screen)");
        // The reached screen is destroyed first, then the launcher.
        controller.pause().stop().destroy();
        launcher.pause().stop().destroy();
    }

    private static void print(View view) {
        // isShown is false when this view or any parent is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // EditText extends TextView, so it has to be checked first or fields would print as plain
        // text.
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            System.out.println("  [field " + name(view) + "] " + (hint == null ? "" : hint + " ") + ((EditText) view).getText());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Button also extends TextView, so a button is printed with its id even when its text
            // is empty.
            String kind = view instanceof android.widget.Button ? "[button " + name(view) + "] " : "";
            if (text.length() > 0 || !kind.isEmpty()) {
                System.out.println("  " + kind + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The view's id as written in the layout, or "" when it has none. */
    private static String name(View view) {
        // getResourceEntryName drops the package and type, so an id written as @+id/next prints as
        // "#next".
        return view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
    }
}
