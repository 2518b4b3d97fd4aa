/*
 * Flips the shared state of a field in the shared-contact list when its button is tapped: a SHARED
 * field is set to NONE, and any other field is set to SHARED. The request goes through the
 * fragment's sharedViewModel, and the returned LiveData is observed with a
 * SharedContactDetailsObserver.
 */
package ui.holders.contact;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.ui.BaseSharedContactChild;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;

import app.contact.ui.SharedContactDetailsObserver;
import app.contact.ui.ContactSharedFragment;
import app.ui.adapter.SharedContactExpandableAdapter;

public final class SharedStatusListener implements View.OnClickListener {
    public final SharedFieldViewHolder holder;
    public final SharedContactExpandableAdapter.SharedContactListener callback;

    public SharedStatusListener(SharedFieldViewHolder holder, SharedContactExpandableAdapter.SharedContactListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        SharedFieldViewHolder viewHolder = holder;
        SharedContactExpandableAdapter.SharedContactListener listener = callback;
        int groupPosition = viewHolder.groupPosition;
        int childPosition = viewHolder.childPosition;

        // The callback must be a ContactSharedFragment. The child is looked up by the positions
        // the holder carries at the moment of the click.
        ContactSharedFragment contactSharedFragment = (ContactSharedFragment) listener;
        BaseSharedContactChild child = contactSharedFragment.adapter.getChild(groupPosition, childPosition);
        LiveData liveData;
        if (child.getSharedStatus() == UserProfileFieldSharedStatusEnum.SHARED) {
            liveData = contactSharedFragment.sharedViewModel.getSharedFields(contactSharedFragment.bookId, contactSharedFragment.userId, child.getUserProfileFieldConfigModel().getId(), UserProfileFieldSharedStatusEnum.NONE);
        } else {
            liveData = contactSharedFragment.sharedViewModel.getSharedFields(contactSharedFragment.bookId, contactSharedFragment.userId, child.getUserProfileFieldConfigModel().getId(), UserProfileFieldSharedStatusEnum.SHARED);
        }
        // The fragment is the lifecycle owner, so the observer only gets updates while the
        // fragment is started and is removed when it is destroyed. Each tap adds a new observer to
        // the LiveData returned for that tap.
        liveData.observe(contactSharedFragment, new SharedContactDetailsObserver(contactSharedFragment));
    }
}
