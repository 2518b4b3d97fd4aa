/*
 * Sends a request to see one contact field when its button is tapped in a user profile. The field
 * is found by the holder's adapter position in the fragment's item list. The book repository is
 * then asked to set that field's shared state to REQUESTED for the profile's book and user, on
 * behalf of the current session user.
 */
package ui.holders.contact;

import android.view.View;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseContactFieldModel;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;

import app.contact.ui.UserProfileFragment;
import e.j.a.session.SessionManager;
import app.ui.adapter.ContactFieldAdapter;
import app.viewmodel.ContactViewModel;

import java.util.HashMap;

public final class ShareRequestListener implements View.OnClickListener {
    public final ShareViewHolder holder;
    public final ContactFieldAdapter.ContactFieldListener callback;

    public ShareRequestListener(ShareViewHolder holder, ContactFieldAdapter.ContactFieldListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ShareViewHolder shareViewHolder = holder;
        ContactFieldAdapter.ContactFieldListener listener = callback;
        int position = shareViewHolder.getAdapterPosition();

        // The callback must be a UserProfileFragment, because its adapter items, view model, book
        // id and user id supply every argument.
        UserProfileFragment userProfileFragment = (UserProfileFragment) listener;
        BaseContactFieldModel model = userProfileFragment.adapter.items.get(position);
        ContactViewModel viewModel = userProfileFragment.viewModel;
        int bookId = userProfileFragment.bookId;
        int userId = userProfileFragment.userId;
        int fieldId = model.getUserProfileFieldConfigModel().getId();
        UserProfileFieldSharedStatusEnum status = UserProfileFieldSharedStatusEnum.REQUESTED;
        // The request is only sent while a user session exists
        UserSession session = SessionManager.getInstance().getCurrentSession();
        if (session != null) {
            HashMap<String, String> params = new HashMap<>();
            // The status is sent as a single "state" parameter holding the enum's numeric id as a
            // string.
            params.put("state", String.valueOf(status.getId()));
            // The arguments go in this order: book, profile user, session user, field config id,
            // then parameters. Nothing here waits for the result or handles it.
            viewModel.bookRepository.updateContactSharedField(bookId, userId, session.getUserId(), fieldId, params);
        }
    }
}
