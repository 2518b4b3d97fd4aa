/*
 * Glide target for the poster background bitmap. Once the image arrives it is shown in the
 * fragment's image view, and only then is the poster's section container loaded, so the content
 * follows the image. Clearing does nothing and leaves the last bitmap in place.
 */
package app.poster;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solvoto.devel.database.model.Poster;

public class PosterImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final PosterFragment fragment;
    public final Poster poster;

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource,
                  com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        fragment.binding.imageView.setImageBitmap(bitmap);
        fragment.loadSectionContainer(poster.getSectionContainer().getId());
    }

    public PosterImageTarget(PosterFragment fragment,
                             Poster poster) {
        this.fragment = fragment;
        this.poster = poster;
    }
}
