/*
 * Abstract binding for the upload-progress layout that MediaListBinding includes. It holds the
 * root RelativeLayout, a ProgressBar and title and message TextViews in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaUploadProgressLayoutBinding extends ViewDataBinding
{

        public final android.widget.RelativeLayout rootLayout;
        public final android.widget.ProgressBar progressBar;
        public final android.widget.TextView titleText;
        public final android.widget.TextView messageText;

    /**
     * Parameters arrive as error, rootLayout, errorContainer, messageText, progressBar, titleText.
     * The four fields are filled from rootLayout, titleText, progressBar and messageText.
     */
    public MediaUploadProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount
                               , android.widget.ImageView error
    , android.widget.RelativeLayout rootLayout
    , android.widget.RelativeLayout errorContainer
    , android.widget.TextView messageText
    , android.widget.ProgressBar progressBar
    , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
