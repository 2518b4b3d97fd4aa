/*
 * Exercises adding a file to an open storage folder. The file is picked through a chooser,
 * uploaded to S3 on the stub server, then registered as storage media and filed in the folder.
 * Before each test the account is signed in and the uploader singleton is cleared. The test opens
 * folder 1501 under a breadcrumb, registers a fake file manager so the chooser intent resolves,
 * and opens the add dialog. It answers the chooser with a content URI for a generated file of over
 * six megabytes, then waits until the item is stored and the progress row is hidden.
 */
package com.solvoto.devel.activity.storage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.util.Arrays;

import app.databinding.BaseDetailBinding;
import app.dialogs.AddStorageItemDialog;
import app.download.S3MediaUploader;
import app.storage.browse.MyStorageFragment;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StorageNavigationActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
        // The uploader is built once per process, for the server of the class that first used it.
        S3MediaUploader.instance = null;
    }

    /**
     * Returns the storage item in the stub store whose name matches, or null when none does. A
     * ConcurrentModificationException also yields null, so the caller's await simply polls again.
     */
    static JsonObject stored(String name) {
        try {
            for (JsonElement e : stub.server.store.list("storageItems")) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                    return e.getAsJsonObject();
                }
            }
        } catch (java.util.ConcurrentModificationException e) {
            // The server is adding meanwhile: read again on the next try.
        }
        return null;
    }

    @Test
    public void addingAFileUploadsItToS3ThenFilesItInTheOpenFolder() throws Exception {
        ArrayList<StorageNavigationBreadcrumb> crumbs = new ArrayList<>();
        crumbs.add(new StorageNavigationBreadcrumb(1501, "Lab notes"));
        // The breadcrumb id 1501 is the folder the new item must be filed in, as checked at the
        // end.
        Intent intent = StorageNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), 501, crumbs);
        ActivityController<StorageNavigationActivity> controller = Robolectric.buildActivity(StorageNavigationActivity.class, intent).setup();
        StorageNavigationActivity activity = controller.get();
        // The storage permissions are granted after setup but before the add flow that runs later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        MyStorageFragment folder = (MyStorageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // A file manager on the device answers the pick.
        ComponentName files = new ComponentName("com.example.files", "com.example.files.Pick");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(files);
        // The filter matches a GET_CONTENT intent for any MIME type, so the package manager
        // resolves the chooser to the fake file manager.
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(files, filter);

        // Clicking the coordinator layout opens the add-item dialog. The subtitle view, reached
        // through the data binding on the dialog's title view, starts the chooser.
        activity.binding.coordinatorLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddStorageItemDialog add = (AddStorageItemDialog) activity.getSupportFragmentManager().findFragmentByTag(AddStorageItemDialog.TAG);
        ((BaseDetailBinding) DataBindingUtil.findBinding(add.getDialog().findViewById(R.id.title))).subtitleView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // The file the user picks, over six megabytes so the SDK sends it in parts.
        byte[] bytes = new byte[6 * 1024 * 1024 + 123];
        // The array is 6 * 1024 * 1024 + 123 = 6,291,579 bytes. The pattern varies across the
        // file, so a part sent twice or out of order fails the byte comparison. The byte cast
        // keeps only the low eight bits: i = 1000 gives 31000 + 1 = 31001, stored as 25.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31 + i / 1000);
        }
        File picked = new File(activity.getCacheDir(), "field-report.pdf");
        Files.write(picked.toPath(), bytes);
        // The file is served through the app's FileProvider at the package name plus ".provider",
        // so the activity reads it as a content URI, like a real picker result.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", picked);
        // receiveResult delivers the chooser result as if the picker had returned, which starts
        // the upload.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));

        // S3's last progress report, all bytes sent, is on the row; once the file is filed the row goes away.
        StubServerRule.await(() -> stored("field-report.pdf") != null && folder.progressLayout.getVisibility() == View.GONE);
        // Even after the progress row is hidden, its text still shows the last report of 100
        // percent.
        assertEquals(activity.getString(R.string.media_footer_upload, "field-report.pdf", 100), folder.progressText.getText().toString());
        // The stub's object store keeps the upload under uploads/ plus the file name. Byte
        // equality shows the parts were joined back in order.
        assertArrayEquals(bytes, stub.server.store.objects.get("uploads/field-report.pdf"));
        JsonObject item = stored("field-report.pdf");
        assertEquals(1501, item.get("folderId").getAsInt());
        // The stored item must carry type id 2 and point, through attachmentId, to a bookMedia
        // record.
        assertEquals(2, item.get("typeId").getAsInt());
        JsonObject media = stub.server.store.find("bookMedia", "id", item.get("attachmentId").getAsInt());
        // That media record must be scoped STORAGE and titled with the file name.
        assertEquals(Arrays.asList("STORAGE", "field-report.pdf"), Arrays.asList(media.get("scope").getAsString(), media.get("title").getAsString()));
        controller.pause().stop().destroy();
    }
}
