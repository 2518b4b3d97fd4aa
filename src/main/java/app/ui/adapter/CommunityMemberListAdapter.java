/*
 * Lists community members as checkbox rows, each with a name, a round profile picture and the
 * model's selection state. setMembers replaces the list and lets DiffUtil send only the row
 * changes to the RecyclerView. Selection clicks go through the holder, which receives a
 * FieldPresenterHolder built on this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.CheckboxItemBinding;
import e.j.holder.BindingViewHolder;
import ui.holders.toggle.ToggleViewHolder;
import app.storage.ListDiffCallback;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class CommunityMemberListAdapter extends RecyclerView.Adapter {

    public SelectionCallback listener;
    public List<BaseSelectCommunityMemberModel> members = new ArrayList<>();

    public CommunityMemberListAdapter(SelectionCallback listener) {
        this.listener = listener;
    }

    /* EXTERNAL */

    public void setMembers(List<BaseSelectCommunityMemberModel> members) {
        // The diff between the incoming and current lists is computed synchronously on the calling
        // thread, and the field is swapped to the new list right after the updates are dispatched.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(members, this.members)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(this));
        this.members = members;
    }

    /* ADAPTER */

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public long getItemId(int position) {
        return members.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // The row model decides the view type; only type 0 has a layout below.
        return members.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder holder = null;

        // For any view type other than 0, no holder is made and null is returned.
        if (viewType == 0) {
            CheckboxItemBinding binding = (CheckboxItemBinding) AppStrings.inflateBinding(parent,
                    R.layout.select_community_member_item, parent, false);
            holder = new ToggleViewHolder(binding.getRoot(), new FieldPresenterHolder(this));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        final BaseSelectCommunityMemberModel model = this.members.get(position);

        // Rows of other view types are left unbound.
        if (model.getViewType() == 0) {
            ToggleViewHolder bookHolder = (ToggleViewHolder) bindingHolder;
            final Context context = bookHolder.itemView.getContext();
            bookHolder.applyBottomMargin(AppUtilsKt.isLastIndex(members, position));

            String firstName;
            String lastName;
            // The full name is used only when the first and last names are both non-empty;
            // otherwise the user id is shown. For example, user 42 with no last name gets the
            // invalid-username text formatted with "42".
            if (!TextUtils.isEmpty(model.getUser().getFirstName()) && !TextUtils.isEmpty(model.getUser().getLastName())) {
                firstName = model.getUser().getFirstName();
                lastName = model.getUser().getLastName();

                bookHolder.itemBinding.labelView.setText(bookHolder.itemView.getContext().
                        getString(R.string.community_topic_message_valid_username, firstName, lastName));
            }
            else {
                bookHolder.itemBinding.labelView.setText(bookHolder.itemView.getContext().
                        getString(R.string.community_topic_message_invalid_username, Integer.toString(model.getUser().getId())));
            }

            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                    .load(model.getUser().getProfilePicThumbnail().getUrl())
                    .circleCrop())
                    .into(bookHolder.itemBinding.iconView);

            // Set on every bind from the model, so a recycled row never keeps another member's
            // check state.
            bookHolder.itemBinding.checkBox.setChecked(model.isSelected());
        }
    }

    /**
     * Callers report the new selection state together with the row position.
     */
    public interface SelectionCallback {
        void onSelectionChanged(boolean selected, int position);
    }
}
