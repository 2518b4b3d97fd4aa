/*
 * Stores each emitted contact record for the signed-in user as the viewer on the shared
 * ContactDetailsViewModel. It then rebuilds ContactSharedFragment's list, so the fields group
 * follows every update.
 */
package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.database.model.Contact;

public final class ViewerContactObserver
implements Observer{
    public final ContactSharedFragment fragment;

    @Override
    public final void onChanged(Object object) {
        Contact contact = (Contact)object;
        Object[] args = new Object[0];
        timber.log.Timber.d("onContact", args);
        this.fragment.viewModel.model.setViewer(contact);
        this.fragment.buildSharedList();
    }

    public ViewerContactObserver(ContactSharedFragment contactSharedFragment) {
        this.fragment = contactSharedFragment;
    }
}
