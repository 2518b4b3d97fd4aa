/*
 * Robolectric test that ImageViewerActivity shows a local PNG in its ImageViewerFragment and that
 * a double tap zooms the TouchImageView. The test writes a 400×300 bitmap to the cache directory
 * and opens it through createIntent. It waits until the fragment in R.id.container shows the
 * image, gives the view a size and sends two taps.
 */
package com.solvoto.devel.activity.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import testing.StubServerRule;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {
    /**
     * One tap is a DOWN and, 10 ms later, an UP at (200, 200), a point inside the 800×600 bounds
     * set below.
     */
    static void tap(View view, long at) {
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 200, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, 200, 200, 0));
    }

    @Test
    public void localImageOpensAndZoomsOnDoubleTap() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<ImageViewerActivity> controller = Robolectric.buildActivity(ImageViewerActivity.class,
                ImageViewerActivity.createIntent(RuntimeEnvironment.getApplication(), Uri.parse(file.getPath()), true)).setup();
        ImageViewerActivity.ImageViewerFragment[] viewer = new ImageViewerActivity.ImageViewerFragment[1];
        // The fragment and its image appear only after setup() returns, so both are polled
        // together.
        StubServerRule.await(() -> (viewer[0] = (ImageViewerActivity.ImageViewerFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.solvoto.free_retrieve_prod_0000.R.id.container)) != null
                && viewer[0].binding.imageView.getVisibility() == View.VISIBLE);
        com.ortiz.touchview.TouchImageView image = viewer[0].binding.imageView;
        // Without a layout the view would be 0×0 and have no area to zoom into.
        image.layout(0, 0, 800, 600);
        long now = SystemClock.uptimeMillis();
        tap(image, now);
        // Tap times differ by 100 ms, well inside Android's default double-tap timeout, so the two
        // taps count as one double tap.
        tap(image, now + 100);
        assertTrue(image.isZoomed());
        controller.pause().stop().destroy();
    }
}
