/*
 * Click listener tied to one VideoQualityDialogFragment; each click dismisses that dialog,
 * whichever view it was set on.
 */
package app.dialogs;

import android.view.View;

public final class DismissVideoQualityClickListener implements View.OnClickListener {
    public final VideoQualityDialogFragment owner;

    public DismissVideoQualityClickListener(VideoQualityDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
