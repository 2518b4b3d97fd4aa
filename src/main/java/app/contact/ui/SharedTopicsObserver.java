/*
 * Takes a page of shared topics and stores it on the profile model. It clears loadingTopics so
 * scrolling can ask again, then rebuilds ContactSharedFragment's list.
 */
package app.contact.ui;

import androidx.lifecycle.Observer;

import app.viewmodel.ContactProfileViewModel;

import com.solvoto.devel.model.contact.ContactSharedTopicsModel;

public final class SharedTopicsObserver
implements Observer{
    public final ContactSharedFragment fragment;

    @Override
    public final void onChanged(Object object) {
        ContactSharedTopicsModel model = (ContactSharedTopicsModel)object;
        // hasMoreTopics is the second condition the scroll listener checks before asking for
        // another page.
        this.fragment.sharedViewModel.hasMoreTopics = model.isHasMore();
        ContactProfileViewModel sharedViewModel = this.fragment.sharedViewModel;
        sharedViewModel.loadingTopics = false;
        sharedViewModel.sharedTopics = model.getSharedCollaborateTopics();
        this.fragment.buildSharedList();
    }

    public SharedTopicsObserver(ContactSharedFragment contactSharedFragment) {
        this.fragment = contactSharedFragment;
    }
}
