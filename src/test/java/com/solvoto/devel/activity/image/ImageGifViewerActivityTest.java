/*
 * Robolectric tests of ImageGifViewerActivity, which loads the GIF named by the "uri_data" Uri
 * extra. gifIntent builds that intent for both tests. One test writes a small GIF to the cache
 * directory and waits until the progress bar is gone, the image view is visible and its drawable
 * is Glide's GifDrawable. The other points at a file the stub server does not serve and expects
 * the generic network error snackbar, with the progress bar left showing.
 */
package com.solvoto.devel.activity.image;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ImageGifViewerActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The intent the chat builds for a GIF attachment. */
    static Intent gifIntent(Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGifViewerActivity.class);
        intent.putExtra("uri_data", uri);
        return intent;
    }

    @Test
    public void gifIsShownOnceLoaded() throws Exception {
        File gif = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wave.gif");
        Files.write(gif.toPath(), Base64.decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7", Base64.DEFAULT));
        ActivityController<ImageGifViewerActivity> controller = Robolectric.buildActivity(ImageGifViewerActivity.class,
                gifIntent(Uri.fromFile(gif))).setup();
        ImageGifViewerActivity activity = controller.get();
        // The progress bar is hidden when the load completes, so this is the wait for success.
        StubServerRule.await(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.binding.imageView.getVisibility());
        // Polled rather than asserted once, so the test still passes if the drawable is set after
        // the progress bar is hidden.
        StubServerRule.await(() -> activity.binding.imageView.getDrawable() instanceof GifDrawable);
        controller.pause().stop().destroy();
    }

    @Test
    public void gifThatCannotBeLoadedSaysSo() throws Exception {
        ActivityController<ImageGifViewerActivity> controller = Robolectric.buildActivity(ImageGifViewerActivity.class,
                gifIntent(Uri.parse(stub.server.store.baseUrl + "/files/missing.gif"))).setup();
        ImageGifViewerActivity activity = controller.get();
        StubServerRule.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.network_generic_error),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // On failure the progress bar is left visible, which tells the two outcomes apart.
        assertTrue(activity.binding.progressBar.getVisibility() != View.GONE);
        controller.pause().stop().destroy();
    }
}
