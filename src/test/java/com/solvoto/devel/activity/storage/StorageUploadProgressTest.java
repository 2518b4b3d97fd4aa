package com.solvoto.devel.activity.storage;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.solvoto.devel.model.ui.StorageNavigationBreadcrumb;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.databinding.BaseDetailBinding;
import app.dialogs.AddStorageItemDialog;
import app.download.S3MediaUploader;
import app.storage.browse.MyStorageFragment;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The progress S3 reports while a storage file uploads reaches the folder screen's progress row. */
@RunWith(RobolectricTestRunner.class)
public class StorageUploadProgressTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
        // The uploader is built once per process, for the server of the class that first used it.
        S3MediaUploader.instance = null;
    }

    static boolean stored(String name) {
        try {
            for (JsonElement e : stub.server.store.list("storageItems")) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                    return true;
                }
            }
        } catch (java.util.ConcurrentModificationException e) {
            // The server is adding meanwhile: read again on the next try.
        }
        return false;
    }

    @Test
    public void uploadProgressIsShownThenClearedWhenTheFileIsFiled() throws Exception {
        ArrayList<StorageNavigationBreadcrumb> crumbs = new ArrayList<>();
        crumbs.add(new StorageNavigationBreadcrumb(1501, "Lab notes"));
        Intent intent = StorageNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), 501, crumbs);
        ActivityController<StorageNavigationActivity> controller = Robolectric.buildActivity(StorageNavigationActivity.class, intent).setup();
        StorageNavigationActivity activity = controller.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        MyStorageFragment folder = (MyStorageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // A file manager on the device answers the pick.
        ComponentName files = new ComponentName("com.example.files", "com.example.files.Pick");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(files);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(files, filter);

        activity.binding.coordinatorLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddStorageItemDialog add = (AddStorageItemDialog) activity.getSupportFragmentManager().findFragmentByTag(AddStorageItemDialog.TAG);
        ((BaseDetailBinding) DataBindingUtil.findBinding(add.getDialog().findViewById(R.id.title))).subtitleView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picked = new File(activity.getCacheDir(), "site-plan.pdf");
        Files.write(picked.toPath(), new byte[48 * 1024]);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", picked);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));

        // S3's last progress report, all bytes sent, is on the row; once the file is filed the row goes away.
        StubServerRule.await(() -> stored("site-plan.pdf") && folder.progressLayout.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.media_footer_upload, "site-plan.pdf", 100), folder.progressText.getText().toString());
        controller.pause().stop().destroy();
    }
}
