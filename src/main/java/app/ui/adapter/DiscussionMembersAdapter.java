/*
 * Lists the members of a discussion board in a RecyclerView. Type 0 is a header row filled through
 * data binding, and type 1 is a member row filled by hand with a name and a round avatar. The view
 * type and item id both come from the model. The same listener is given to both holder kinds.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.ui.BaseDiscussionBoardMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.DiscussionBoardMemberItemBinding;
import app.databinding.DiscussionMemberBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import e.j.holder.discussion.DiscussionBoardViewHolder;
import e.j.holder.discussion.DiscussionMemberViewHolder;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class DiscussionMembersAdapter extends RecyclerView.Adapter {

    public List<BaseDiscussionBoardMemberModel> items = new ArrayList<>();
    public DiscussionMemberListener listener;

    public DiscussionMembersAdapter(DiscussionMemberListener listener) {
        this.listener = listener;
    }

    public interface DiscussionMemberListener {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding;
        BindingViewHolder viewHolder = null;

        // The view type from getItemViewType picks between the header layout (0) and the member
        // layout (1).
        switch (viewType) {
            case 0:
                binding = (DiscussionMemberBinding) AppStrings.inflateBinding(
                        parent,
                        R.layout.discussion_board_members_header_item,
                        parent, false
                );
                viewHolder = new DiscussionBoardViewHolder(
                        binding.getRoot(),
                        listener
                );
                break;
            case 1:
                binding = (DiscussionBoardMemberItemBinding) AppStrings.inflateBinding(
                        parent,
                        R.layout.discussion_board_member_item,
                        parent, false
                );
                viewHolder = new DiscussionMemberViewHolder(
                        binding.getRoot(),
                        listener
                );
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseDiscussionBoardMemberModel model = items.get(position);

        switch (model.getViewType()) {
            case 0:
                ((BindingViewHolder) holder).binding.setVariable(1, model);
                break;
            case 1:
                DiscussionMemberViewHolder viewHolder = (DiscussionMemberViewHolder) holder;
                UserSummaryModel userSummaryModel = model.getUserSummaryModel();

                // The last-row flag controls the member row's bottom margin.
                viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

                // Only the first name is tested. When it is non-empty, both names are formatted
                // together; otherwise a placeholder is built from the id, for example id 42
                // becomes "42" inside survey_user_no_name.
                if (!TextUtils.isEmpty(userSummaryModel.getFirstName())) {
                    viewHolder.binding6.titleLabel.setText(viewHolder.itemView.getContext().getString(R.string.community_topic_message_valid_username, userSummaryModel.getFirstName(), userSummaryModel.getLastName()));
                } else {
                    viewHolder.binding6.titleLabel.setText(viewHolder.itemView.getContext().getString(R.string.survey_user_no_name, Integer.toString(userSummaryModel.getId())));
                }

                // The avatar is loaded with a circle crop on every bind. Glide replaces any
                // earlier request aimed at the same view, so a recycled row shows the new member's
                // image.
                com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                        .load(userSummaryModel.getProfilePicThumbnail().getUrl())
                        .circleCrop();

                requestBuilder.into(viewHolder.binding6.iconImage);

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this id only when stable ids are enabled on the adapter.
        return items.get(position).getId();
    }

}
