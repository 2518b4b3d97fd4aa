package app.camera.span;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Laid over an image of a section's HTML text. A tap reports the section, the index of this
 * image among the section's images and the URIs of all of them.
 */
public class ClickableImageSpan extends ClickableSpan {

    public interface OnImageClickListener {
        void onImagesClicked(int sectionId, int currentImgIndex, ArrayList<Uri> imgDrawables);
    }

    public final TextView textView;
    public final OnImageClickListener listener;
    public final int sectionId;
    public final ArrayList<Uri> imageUris;
    public final ImageSpan imageSpan;

    public ClickableImageSpan(TextView textView, OnImageClickListener listener, int sectionId, ArrayList<Uri> imageUris, ImageSpan imageSpan) {
        this.textView = textView;
        this.listener = listener;
        this.sectionId = sectionId;
        this.imageUris = imageUris;
        this.imageSpan = imageSpan;
    }

    @Override
    public void onClick(View widget) {
        int index = imageUris.indexOf(Uri.parse(imageSpan.getSource()));
        listener.onImagesClicked(sectionId, Math.max(index, 0), imageUris);
    }
}
