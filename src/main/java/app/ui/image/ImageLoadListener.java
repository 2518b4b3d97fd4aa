/*
 * Glide listener for the image and GIF viewer. A failed load shows a generic network error
 * snackbar, and a ready resource hides the progress bar and reveals the image view. Both callbacks
 * return false, so Glide still does its own handling and sets the resource or error on the target.
 */
package app.ui.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solvoto.devel.activity.image.ImageGifViewerActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

/**
 * Listener tied to glide to respond to success/failure events when loading an image
 */
public class ImageLoadListener implements RequestListener<Drawable> {
    public final ImageGifViewerActivity activity;

    public ImageLoadListener(ImageGifViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The progress bar is left visible when the load fails.
        AppUtilsKt.showSnackbar(activity, activity.getString(R.string.network_generic_error));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.imageView.setVisibility(View.VISIBLE);
        return false;
    }
}
