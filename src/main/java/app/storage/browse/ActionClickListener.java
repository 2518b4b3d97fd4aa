/*
 * Click handler bound to one StorageFragment: every click, whichever view fired it, calls
 * showContent and then tintTabs on that fragment, in that order.
 */
package app.storage.browse;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final StorageFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StorageFragment storageFragment = this.owner;
        storageFragment.showContent();
        storageFragment.tintTabs();
    }

    public ActionClickListener(StorageFragment storageFragment) {
        this.owner = storageFragment;
    }
}
