/*
 * A ContactProfileViewModel.ContactListener that pairs a ContactSharedFragment with one
 * shared-field row, holding a reference to each.
 */
package app.contact.ui;

import app.viewmodel.ContactProfileViewModel;

import com.solvoto.devel.model.ui.BaseSharedContactChild;

public final class SharedFieldListener
implements ContactProfileViewModel.ContactListener{
    public final BaseSharedContactChild field;
    public final ContactSharedFragment fragment;

    public SharedFieldListener(ContactSharedFragment contactSharedFragment, BaseSharedContactChild baseSharedContactChild) {
        this.fragment = contactSharedFragment;
        this.field = baseSharedContactChild;
    }
}
