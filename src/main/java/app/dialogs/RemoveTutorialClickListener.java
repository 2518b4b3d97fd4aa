/*
 * Click handler that passes the tutorial's id to the host listener's onPageSelected and then
 * dismisses the dialog; the host listener must be set.
 */
package app.dialogs;

import android.view.View;

public final class RemoveTutorialClickListener implements View.OnClickListener {
    public final TutorialFragment owner;

    public RemoveTutorialClickListener(TutorialFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        TutorialFragment fragment = owner;
        fragment.hostListener.onPageSelected(fragment.tutorialId);
        fragment.dismiss();
    }
}
