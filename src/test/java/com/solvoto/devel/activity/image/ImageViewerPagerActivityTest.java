/*
 * Robolectric test of ImageViewerPagerActivity, a ViewPager2 gallery of ImageViewerFragment pages.
 * image writes PNGs of different widths so each page's drawable width shows which file it holds.
 * page lays out the root view on every poll and waits for the page fragment to bind a drawable.
 * The test opens a three-image gallery at index 1 with a title, checks labels, page count, current
 * item and image, then jumps to index 2.
 */
package com.solvoto.devel.activity.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerPagerActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Only the width varies while the height stays 300, so for example "second.png" at 500 wide is
     * recognised later by a drawable intrinsic width of 500.
     */
    static Uri image(String name, int width) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static void layout(View view) {
        // EXACTLY specs force an 800×1200 size, so the pager has real bounds to lay out its pages
        // in.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 1200);
    }

    /** The page's viewer once its image has loaded: fragments of ViewPager2 are tagged "f" + item id. */
    static ImageViewerActivity.ImageViewerFragment page(ImageViewerPagerActivity activity, int position) {
        ImageViewerActivity.ImageViewerFragment[] viewer = new ImageViewerActivity.ImageViewerFragment[1];
        StubServerRule.await(() -> {
            // Layout is repeated inside the wait so pages created after setCurrentItem are also
            // measured and attached.
            layout(activity.binding.getRoot());
            // FragmentStateAdapter's default item id is the position, so page 2 is tagged "f2".
            Fragment found = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            viewer[0] = (ImageViewerActivity.ImageViewerFragment) found;
            // binding is null until the fragment's view exists, so it is checked before its
            // drawable.
            return viewer[0] != null && viewer[0].binding != null && viewer[0].binding.imageView.getDrawable() != null;
        });
        return viewer[0];
    }

    /** A section's gallery opens at the tapped image under the section's title; swiping shows the others. */
    @Test
    public void galleryOpensAtTheTappedImageAndPages() throws Exception {
        ArrayList<Uri> images = new ArrayList<>();
        images.add(image("first.png", 400));
        images.add(image("second.png", 500));
        images.add(image("third.png", 600));
        ActivityController<ImageViewerPagerActivity> controller = Robolectric.buildActivity(ImageViewerPagerActivity.class,
                ImageViewerPagerActivity.createIntent(RuntimeEnvironment.getApplication(), images, 1, "Cell diagrams")).setup();
        ImageViewerPagerActivity activity = controller.get();
        assertEquals("Cell diagrams", activity.binding.rightLabel.getText().toString());
        // The left label shows the app's own label as the package manager reports it.
        assertEquals(activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString(),
                activity.binding.leftLabel.getText().toString());
        assertEquals(3, activity.binding.pager.getAdapter().getItemCount());
        assertEquals(1, activity.binding.pager.getCurrentItem());
        assertEquals(images.get(1), page(activity, 1).uri);
        // 500 is second.png's width, which proves page 1 shows images[1] and not some other image.
        assertEquals(500, page(activity, 1).binding.imageView.getDrawable().getIntrinsicWidth());

        // false jumps without a smooth scroll, so page 2 exists without running an animation.
        activity.binding.pager.setCurrentItem(2, false);
        assertEquals(600, page(activity, 2).binding.imageView.getDrawable().getIntrinsicWidth());
        controller.pause().stop().destroy();
    }
}
