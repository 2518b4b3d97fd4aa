/*
 * Lists users as radio rows for choosing one person, each with a name, a round profile picture and
 * a radio button. The checked state is read from each model's isSelected flag, so keeping only one
 * row selected is up to whoever updates the models. A radio tap reaches a SelectionListener built
 * from this adapter through the holder's ClickHandler.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.RadioRowBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class SingleUserSelectAdapter extends RecyclerView.Adapter {

    public SelectionListener listener;
    public List<BaseSelectCommunityMemberModel> users = new ArrayList<>();

    public SingleUserSelectAdapter(SelectionListener listener) {
        this.listener = listener;
    }

    /* ADAPTER */

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public long getItemId(int position) {
        return this.users.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's view type is reported, yet onCreateViewHolder builds the same radio row for
        // every type.
        return this.users.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioRowBinding binding = (RadioRowBinding) AppStrings.inflateBinding(parent,
                R.layout.select_single_user_item, parent, false);
        // Each holder gets a new SelectMemberListener wrapping this adapter.
        return new SingleUserViewHolder(binding.getRoot(), new SelectMemberListener(this));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        final BaseSelectCommunityMemberModel model = this.users.get(position);
        final Context context = bindingHolder.itemView.getContext();

        SingleUserViewHolder singleUserHolder = (SingleUserViewHolder) bindingHolder;

        boolean lastIndex = AppUtilsKt.isLastIndex(users, position);
        singleUserHolder.applyBottomMargin(lastIndex);

        String firstName;
        String lastName;
        // Same name rule as the member list: both names must be non-empty, or else the user id is
        // shown.
        if (!TextUtils.isEmpty(model.getUser().getFirstName()) && !TextUtils.isEmpty(model.getUser().getLastName())) {
            firstName = model.getUser().getFirstName();
            lastName = model.getUser().getLastName();

            singleUserHolder.binding.title.setText(singleUserHolder.itemView.getContext().
                    getString(R.string.community_topic_message_valid_username, firstName, lastName));
        }
        else {
            singleUserHolder.binding.title.setText(singleUserHolder.itemView.getContext().
                    getString(R.string.community_topic_message_invalid_username, Integer.toString(model.getUser().getId())));
        }

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(model.getUser().getProfilePicThumbnail().getUrl())
                .circleCrop())
                .into(singleUserHolder.binding.icon);

        // Rebinding from the model keeps recycled rows from showing a stale check.
        singleUserHolder.binding.radioButton.setChecked(model.isSelected());
    }

    public static class SingleUserViewHolder extends BindingViewHolder {
        public RadioRowBinding binding;

        public SingleUserViewHolder(View view, SelectionListener listener) {
            super(view);
            // Narrows the inherited binding to RadioRowBinding under a field of the same name.
            binding = (RadioRowBinding) super.binding;
            // Only the radio button takes clicks, not the whole row.
            binding.radioButton.setOnClickListener(new ClickHandler(this, listener));
        }
    }

    public interface SelectionListener{
        /**
         * Receives the adapter position of the tapped row.
         */
        void onUserClick(int position);
    }
}
