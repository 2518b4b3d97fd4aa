/*
 * Click handler that only dismisses the owning VariationSelectDialogFragment and applies nothing
 * to the player.
 */
package app.dialogs;

import android.view.View;

public final class CloseAudioDialogClickListener implements View.OnClickListener {
    public final VariationSelectDialogFragment owner;

    public CloseAudioDialogClickListener(VariationSelectDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        owner.dismiss();
    }
}
