/*
 * A RecyclerView adapter for the live assessment member list. It takes header rows (type 0) and
 * member rows (type 1) from each BaseLiveAssessmentMemberModel. A header row is filled through
 * data binding. A member row gets its title text, a bottom margin set by its position, and a
 * circular avatar loaded with Glide. Counts, types and ids are all read from the public members
 * list.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.ui.BaseLiveAssessmentMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.assessment.live.members.LiveMemberViewHolder;
import app.databinding.BaseListItemBinding;
import app.databinding.LiveAssessmentMemberBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class LiveMembersAdapter extends RecyclerView.Adapter {

    public interface MemberListener {

    }

    // region Fields

    public List<BaseLiveAssessmentMemberModel> members = new ArrayList<>();

    public MemberListener listener;

    // endregion

    // region Constructor

    public LiveMembersAdapter(MemberListener listener) {
        this.listener = listener;
    }

    // endregion

    // region Adapter Overrides

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than 0 or 1.
        BindingViewHolder view = null;

        switch (viewType) {
            case 0: {
                LiveAssessmentMemberBinding binding = (LiveAssessmentMemberBinding) AppStrings.inflateBinding(parent, R.layout.live_assessment_members_header_item, parent, false);
                view = new BindingViewHolder(binding.getRoot());

                break;
            }

            case 1: {
                BaseListItemBinding binding = (BaseListItemBinding) AppStrings.inflateBinding(parent, R.layout.live_assessment_member_item, parent, false);
                // Only member rows get a holder wired to the listener, so only those rows can
                // report taps.
                view = new LiveMemberViewHolder(binding.getRoot(), (MemberListener)listener);

                break;
            }
        }

        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder)holder;

        BaseLiveAssessmentMemberModel model = members.get(position);

        // The switch uses the model's type, which matches the type getItemViewType returned, so
        // the holder cast for type 1 lines up with the holder created for it.
        switch (model.getViewType()) {
            case 0: {
                viewHolder.binding.setVariable(1, model);

                break;
            }

            case 1: {
                LiveMemberViewHolder holder1 = (LiveMemberViewHolder) viewHolder;
                UserSummaryModel userSummaryModel = model.getUserSummaryModel();

                // The margin flag comes from AppUtilsKt.isLastIndex on the members list at this
                // position.
                holder1.applyBottomMargin(AppUtilsKt.isLastIndex(members, position));

                // A non-empty first name formats first and last name together. Otherwise the
                // fallback string gets the user id as text, so a nameless user with id 42 gets
                // "42" inserted.
                if (!TextUtils.isEmpty(userSummaryModel.getFirstName())) {
                    String firstName = userSummaryModel.getFirstName();
                    String lastName = userSummaryModel.getLastName();
                    ((LiveMemberViewHolder)holder).itemBinding.titleView.setText(holder1.itemView.getContext().getString(R.string.community_topic_message_valid_username, firstName, lastName));
                } else {
                    ((LiveMemberViewHolder)holder).itemBinding.titleView.setText(holder1.itemView.getContext().getString(R.string.survey_user_no_name, Integer.toString(userSummaryModel.getId())));
                }

                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder1.itemView.getContext()).load(userSummaryModel.getProfilePicThumbnail().getUrl()).circleCrop()).into(holder1.itemBinding.iconView);

                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return members.get(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is the model's own getId value.
        return members.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
    // endregion
}
