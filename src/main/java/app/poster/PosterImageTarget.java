package app.poster;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solvoto.devel.database.model.Poster;

/**
 * Receives the poster background bitmap.
 */
public class PosterImageTarget extends e.b.a.n.g.c_2 {
    public final PosterFragment fragment;
    public final Poster poster;

    @Override
    public void i(Drawable placeholder) {
    }

    @Override
    public void b(Object resource,
                  e.b.a.n.h.b transition) {
        Bitmap bitmap = (Bitmap) resource;
        fragment.binding.backgroundImage.setImageBitmap(bitmap);
        // Sections load only after the background is set, in the same order as the path without an
        // image.
        fragment.loadSectionContainer(poster.getSectionContainer().getId());
    }

    public PosterImageTarget(PosterFragment fragment,
                             Poster poster) {
        this.fragment = fragment;
        this.poster = poster;
    }
}
