/*
 * Reacts to each emission of the poster live query in PosterFragment, and a null value is ignored.
 * When the poster has a background image, Glide fetches the bitmap as an attachment URL and
 * PosterImageTarget loads the section container after it arrives. Without an image, the container
 * is loaded at once.
 */
package app.poster;

import android.graphics.Bitmap;

import com.solvoto.devel.database.model.Poster;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;

import java.util.Objects;

public final class PosterObserver implements Observer {
    public final PosterFragment fragment;

    @Override
    public final void onChanged(Object value) {
        PosterFragment f = fragment;
        Poster poster = (Poster) value;
        Objects.requireNonNull(f);
        if (poster != null) {
            if (poster.getMobileBackgroundImage() != null) {
                com.bumptech.glide.RequestBuilder<Bitmap> imageRequest =
                        com.bumptech.glide.Glide.with(f.requireActivity())
                                .asBitmap();
                imageRequest.load(AppUtilsKt.getAttachmentUrl(poster.getMobileBackgroundImage()));
                imageRequest.into(new PosterImageTarget(f, poster));
            } else {
                f.loadSectionContainer(poster.getSectionContainer().getId());
            }
        }
    }

    public PosterObserver(PosterFragment f) {
        super();
        fragment = f;
    }
}
