/*
 * Lists community members under a header row, choosing the layout by each model's view type. View
 * type 0 is a header bound through data binding; view type 1 is a member row that can be clicked.
 * A member row shows the user's name or a fallback with their id, a guest label and a round
 * avatar. The public members list is read directly by position, so callers change it and notify
 * the adapter themselves.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommunityMemberBinding;
import app.databinding.TextImageBinding;
import e.j.holder.BindingViewHolder;
import ui.holders.toggle.ClickableViewHolder;
import com.solvoto.devel.model.ui.BaseCommunityMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

import static app.util.AppUtilsKt.isLastIndex;

public class CommunityMembersAdapter extends RecyclerView.Adapter {

    /**
     * Each model's getViewType should be 0 (header) or 1 (member) to match onCreateViewHolder.
     */
    public List<BaseCommunityMemberModel> members = new ArrayList<>();
    public CommunityMemberListener listener;

    public interface CommunityMemberListener {
        void onItemClick(int position);
    }

    public CommunityMembersAdapter(CommunityMemberListener listener) {
        this.listener = listener;
    }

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
        return members.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder h = null;

        switch (viewType) {
            case 1:
                TextImageBinding binding = (TextImageBinding) AppStrings.inflateBinding(parent, R.layout.community_members_item, parent, false);
                // Only member rows get the listener, so only they report onItemClick; the header
                // holder has none.
                h = new ClickableViewHolder(binding.getRoot(), listener);
                break;
            case 0:
                CommunityMemberBinding headerBinding = (CommunityMemberBinding) AppStrings.inflateBinding(parent, R.layout.community_members_header_item, parent, false);
                h = new BindingViewHolder(headerBinding.getRoot());
                break;
        }
        return h;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BaseCommunityMemberModel model = members.get(position);

        switch (model.getViewType()) {
            case 1:
                ClickableViewHolder h = (ClickableViewHolder) holder;
                // The margin is reset on every bind from isLastIndex, since a recycled holder may
                // have been last before.
                h.applyBottomMargin(isLastIndex(members, position));
                // Only the first name is checked. When it is set, both names fill
                // community_topic_message_valid_username. When it is empty, survey_user_no_name
                // gets the user id, for example "17" for id 17.
                if (!TextUtils.isEmpty(model.getUser().getFirstName())) {
                    String firstName = model.getUser().getFirstName();
                    String lastName = model.getUser().getLastName();
                    h.itemBinding.subtitleText.setText(h.itemView.getContext()
                            .getString(R.string.community_topic_message_valid_username, firstName, lastName));
                } else {
                    h.itemBinding.subtitleText.setText(h.itemView.getContext()
                            .getString(R.string.survey_user_no_name, Integer.toString(model.getUser().getId())));
                }
                // The guest label is shown for guests and set to GONE otherwise. Both branches are
                // needed so a recycled row does not keep a label from an earlier guest.
                if (model.getUser().isGuest()) {
                    h.itemBinding.titleText.setText(R.string.community_topic_member_guest);
                    h.itemBinding.titleText.setVisibility(View.VISIBLE);
                } else {
                    h.itemBinding.titleText.setVisibility(View.GONE);
                }
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(h.itemView.getContext())
                        .load(model.getUser().getProfilePicThumbnail().getUrl()).circleCrop())
                        .into(h.itemBinding.icon);
                break;
            case 0:
                BindingViewHolder h2 = (BindingViewHolder) holder;
                // The header has no holder fields. The whole model is handed to its layout as
                // data-binding variable id 1, and the layout decides what to show.
                h2.binding.setVariable(1, model);
                break;
        }
    }

}
