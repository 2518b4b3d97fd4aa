/*
 * Exercises the profile photo menu of the account settings screen against fake gallery and camera
 * apps. deviceApp registers an activity and intent filter in Robolectric's package manager so that
 * an action resolves. openPhotoMenu waits for the profile to load, taps the photo in the first row
 * and clicks a popup menu item by id. The tests then hand back a picked or shot image through
 * receiveResult and poll the stub server's user record until a profile thumbnail appears, removing
 * it afterwards because the class-wide server is shared by every test.
 */
package com.solvoto.devel.activity.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.activity.settings.AccountSettingsActivity.AccountSettingsFragment;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import app.holder.account.ProfileImageHolder;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsPhotoTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** A device app (gallery or camera) that answers the given action. */
    static void deviceApp(String action, String type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The class name is built from the action's hash, so each action gets its own component,
        // and a second call for the same action finds it already present.
        ComponentName component = new ComponentName("com.example.device", "com.example.device." + action.hashCode());
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents given to startActivity are resolved as carrying CATEGORY_DEFAULT, so a
        // filter without it would not match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A null type leaves the filter without a data type, as used for the camera action; the
        // gallery pick needs its image type.
        if (type != null) {
            filter.addDataType(type);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /**
     * Searches a view tree depth-first for the first ListView and returns null when the tree has
     * none; it is used to reach the list inside the popup menu.
     */
    static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens my account settings, taps my photo and picks the item of its popup menu. */
    static AccountSettingsFragment openPhotoMenu(ActivityController<AccountSettingsActivity> controller, int itemId) {
        AccountSettingsFragment fragment = (AccountSettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        StubServerRule.await(() -> fragment.adapter.getItemCount() > 0);
        RecyclerView list = fragment.binding.recyclerView;
        // Lays the list out at 800x1200 so that row 0 is bound and its holder can be fetched.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1200);
        // Row 0 must be the profile image header, and tapping its icon opens the photo popup.
        ProfileImageHolder header = (ProfileImageHolder) list.findViewHolderForAdapterPosition(0);
        header.thumbnailRowBinding.iconView.performClick();
        // Takes the most recently shown popup window, which the tap above has just opened.
        ListView items = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                // Each item whose id matches is clicked, with no view and its position used as
                // both position and id; an id not in the menu clicks nothing.
                items.performItemClick(null, i, i);
            }
        }
        return fragment;
    }

    /** FileProvider keeps its roots in a static map: drop the last test's app folders. */
    @Before
    public void forgetOldRoots() throws Exception {
        // This must run before any getUriForFile call in the test, since the cached roots are
        // filled on first use for each authority.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static JsonObject ana() {
        // Looks up the user record with id 11 in the stub server's store. The tests poll it for a
        // profile thumbnail and remove that key afterwards, so the next test's wait cannot pass
        // early.
        return stub.server.store.find("users", "id", 11);
    }

    static void grant() {
        // Grants storage, camera and audio permissions up front, so the screen goes straight to
        // the device app instead of the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Choose photo: the gallery's pick is copied, cut to a 200x200 thumbnail and sent as my profile picture. */
    @Test
    public void choosesAPhotoFromTheGallery() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        grant();
        deviceApp(Intent.ACTION_PICK, "image/*");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AccountSettingsActivity> controller = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        AccountSettingsFragment fragment = openPhotoMenu(controller, R.id.choose_photo);
        // The pick was started for a result, and its intent is kept so the reply can be delivered
        // against the same request.
        ShadowActivity.IntentForResult pick = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // Writes a 640x480 PNG to the cache folder as the gallery's chosen image; it is larger
        // than the 200x200 thumbnail, so the cut shows in the size checks.
        File picked = new File(app.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The uri goes through the app's FileProvider authority (package name plus ".provider"),
        // so the screen reads it as content rather than as a file path.
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", picked);
        shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        StubServerRule.await(() -> ana().has("profilePicThumbnail"));
        String url = ana().getAsJsonObject("profilePicThumbnail").get("url").getAsString();
        // Keeps what follows the last '-' of the url; for example, ".../profile-11-thumb.png"
        // gives "thumb.png". This equals the file name only while that name has no '-' of its own.
        String sent = url.substring(url.lastIndexOf('-') + 1);
        // The upload is the thumbnail the screen wrote, not the picked file.
        assertEquals(new File(fragment.attachment.getImageFilePath()).getName(), sent);
        Bitmap thumb = android.graphics.BitmapFactory.decodeFile(fragment.attachment.getImageFilePath());
        assertEquals(200, thumb.getWidth());
        assertEquals(200, thumb.getHeight());
        ana().remove("profilePicThumbnail");
        controller.pause().stop().destroy();
    }

    /** Take photo: the camera writes to the file the screen hands it; that photo goes up as my picture. */
    @Test
    public void takesAPhotoWithTheCamera() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        grant();
        deviceApp(MediaStore.ACTION_IMAGE_CAPTURE, null);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AccountSettingsActivity> controller = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        AccountSettingsFragment fragment = openPhotoMenu(controller, R.id.take_photo);
        ShadowActivity.IntentForResult capture = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The target path is read before the camera answers, because the screen chose it when it
        // started the capture.
        String shot = fragment.attachment.getImageFilePath();

        // The camera app writes the shot to the file behind the content uri it was given.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The EXTRA_OUTPUT uri must be the provider uri of that same path, so what the camera
        // writes is what the screen later reads.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", new File(shot)), output);
        try (OutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A camera given EXTRA_OUTPUT returns no data, so the result carries null and the screen
        // has to rely on its own path.
        shadowOf(controller.get()).receiveResult(capture.intent, Activity.RESULT_OK, null);

        StubServerRule.await(() -> ana().has("profilePicThumbnail"));
        String url = ana().getAsJsonObject("profilePicThumbnail").get("url").getAsString();
        // The 11 in the url matches the user id that ana() reads.
        assertTrue(url, url.contains("/files/profile-11-"));
        assertEquals(new File(fragment.attachment.getImageFilePath()).getName(), url.substring(url.lastIndexOf('-') + 1));
        // A 300x500 shot ends up 200 pixels high after the screen cuts it; only the height is
        // checked here.
        assertEquals(200, android.graphics.BitmapFactory.decodeFile(fragment.attachment.getImageFilePath()).getHeight());
        ana().remove("profilePicThumbnail");
        controller.pause().stop().destroy();
    }

    /** No camera app on the device: the screen says so and starts nothing. */
    @Test
    public void noCameraAppSaysSo() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        grant();
        ActivityController<AccountSettingsActivity> controller = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        openPhotoMenu(controller, R.id.take_photo);
        // There is no deviceApp call here, so nothing resolves the capture action and no activity
        // is started for a result.
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
        // The snackbar view is added after the tap, so the test waits until its text view can be
        // found.
        StubServerRule.await(() -> controller.get().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        View snackbar = controller.get().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(controller.get().getString(R.string.error_intent_action_view_not_found), ((android.widget.TextView) snackbar).getText().toString());
        controller.pause().stop().destroy();
    }

    /** Without the camera permission the permission screen opens first; its grant goes back to the camera. */
    @Test
    public void cameraWaitsForThePermissionScreen() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        deviceApp(MediaStore.ACTION_IMAGE_CAPTURE, null);
        ActivityController<AccountSettingsActivity> controller = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        openPhotoMenu(controller, R.id.take_photo);
        // grant() has not run yet, so the camera permission is missing and the permission screen
        // is started first.
        ShadowActivity.IntentForResult ask = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), ask.intent.getComponent().getClassName());
        // The request code sent to the permission screen, 2, must come back in the result for the
        // screen to resume the capture.
        assertEquals(2, ask.intent.getIntExtra("request_code", 0));

        // Permissions are granted before the reply, as if the user had accepted on the permission
        // screen.
        grant();
        shadowOf(controller.get()).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().putExtra("request_code", 2));
        // The reply alone leads to the capture intent, with no second tap on the menu.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(controller.get()).getNextStartedActivityForResult().intent.getAction());
        controller.pause().stop().destroy();
    }
}
