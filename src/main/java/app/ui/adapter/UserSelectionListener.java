package app.ui.adapter;

import android.widget.CompoundButton;

import app.dialogs.CommunityMemberSelectFragment;
import app.viewmodel.SurveyUsersViewModel;

import com.solvoto.devel.model.session.UserModel;
import com.solvoto.devel.model.ui.BaseSurveyUserModel;

/**
 * Listens for checked change events on a CheckBox inside a RecyclerView row and toggles
 * the selection of the matching survey user.
 */
public final class UserSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectUserAdapter.SelectUserViewHolder holder;
    public final SelectUserAdapter.SelectUserViewHolder.CheckedChangeListener ownerListener;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final SelectUserAdapter.SelectUserViewHolder viewHolder = holder;
        final SelectUserAdapter.SelectUserViewHolder.CheckedChangeListener listener = ownerListener;
        // The holder's current position indexes the fragment adapter's items, so that list must be
        // the one this row was bound from.
        final int position = viewHolder.getAdapterPosition();
        SurveyListenerBridge surveyListenerBridge = (SurveyListenerBridge) listener;
        // These casts assume the listener is a SurveyListenerBridge whose adapter listener is a
        // CommunityMemberSelectFragment. Anything else throws ClassCastException.
        CommunityMemberSelectFragment detailsFragment = (CommunityMemberSelectFragment) surveyListenerBridge.owner.listener;
        BaseSurveyUserModel model = detailsFragment.adapter.users.get(position);
        // Flips the row's own flag before the view model's single selected user is updated.
        model.setSelected(!model.isSelected());
        UserModel user = model.getUser();
        SurveyUsersViewModel viewModel = detailsFragment.viewModel;

        // select this user when its row is now selected, else clear it if it is the selected one
        viewModel.user = model.isSelected() ? user : (user == viewModel.user ? null : viewModel.user);
    }

    public UserSelectionListener(SelectUserAdapter.SelectUserViewHolder holder, SelectUserAdapter.SelectUserViewHolder.CheckedChangeListener listener) {
        super();
        this.holder = holder;
        this.ownerListener = listener;
    }
}
