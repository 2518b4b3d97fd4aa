/*
 * Lists survey users as single-choice radio rows. Each row shows a display name, an optional round
 * avatar and a checked state taken from the model. Only view type 0 is created. Every holder gets
 * a SurveyListenerBridge around this adapter as its checked-change callback, wired once in the
 * holder's constructor through UserSelectionListener.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.AppStrings;
import app.databinding.RadioRowBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import com.solvoto.devel.model.ui.BaseSurveyUserModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class SelectUserAdapter extends RecyclerView.Adapter {
    public SelectUserListener listener;
    /**
     * Read by position on each bind; the radio state always comes from each model's isSelected.
     */
    public List<BaseSurveyUserModel> users = new ArrayList<>();

    public SelectUserAdapter(SelectUserListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so the default type 0 always reaches case 0.
        BindingViewHolder holder = null;
        switch (viewType) {
            case 0:
                RadioRowBinding binding =
                        (RadioRowBinding) AppStrings.inflateBinding(parent, R.layout.select_single_user_item, parent, false);
                holder = new SelectUserViewHolder(binding.getRoot(), new SurveyListenerBridge(this));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder untypedHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder)untypedHolder;
        // Every view is reset on each bind because holders are reused; setting the radio state at
        // the end fires the attached UserSelectionListener whenever the value changes.
        BaseSurveyUserModel user = users.get(position);
        ((SelectUserViewHolder)holder).applyBottomMargin(AppUtilsKt.isLastIndex(users, position));
        // The name format is used only when both names are non-empty; otherwise the fallback
        // string gets the numeric id as text, e.g. id 42 becomes "42".
        if (!TextUtils.isEmpty(user.getUser().getFirstName()) && !TextUtils.isEmpty(user.getUser().getLastName())) {
            String firstName = user.getUser().getFirstName();
            String lastName = user.getUser().getLastName();
            ((SelectUserViewHolder) holder).itemBinding.title.setText(((SelectUserViewHolder) holder).itemView.getContext().getString(R.string.community_topic_message_valid_username, firstName, lastName));
        } else {
            ((SelectUserViewHolder) holder).itemBinding.title.setText(((SelectUserViewHolder) holder).itemView.getContext().getString(R.string.community_topic_message_invalid_username, Integer.toString(user.getUser().getId())));
        }
        // The avatar loads the thumbnail URL cropped to a circle, and the else branch hides the
        // icon so a recycled row does not keep an earlier user's visibility.
        if (user.getUser().getProfilePicture() != null) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(((SelectUserViewHolder) holder).itemView.getContext())
                    .load(user.getUser().getProfilePicture().getThumbnail().getUrl())
                    .circleCrop())
                    .into(((SelectUserViewHolder) holder).itemBinding.icon);
            ((SelectUserViewHolder) holder).itemBinding.icon.setVisibility(View.VISIBLE);
        } else {
            ((SelectUserViewHolder) holder).itemBinding.icon.setVisibility(View.GONE);
        }
        ((SelectUserViewHolder)holder).itemBinding.radioButton.setChecked(user.isSelected());
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public long getItemId(int position) {
        // Taken from the survey model's getId(); RecyclerView uses it only with stable ids
        // enabled.
        return users.get(position).getId();
    }

    public static class SelectUserViewHolder extends BindingViewHolder {
        /**
         * Typed view of the base binding, cast once in the constructor, so the root must carry a
         * RadioRowBinding.
         */
        public RadioRowBinding itemBinding;

        public SelectUserViewHolder(View view, CheckedChangeListener checkedChangeListener) {
            super(view);
            itemBinding = (RadioRowBinding) binding;
            // The listener is attached once per holder, not per bind, so it receives the holder to
            // find the current row when the event fires.
            itemBinding.radioButton.setOnCheckedChangeListener(new UserSelectionListener(this, checkedChangeListener));
        }

        /**
         * Callback type; onCreateViewHolder passes a SurveyListenerBridge here.
         */
        public interface CheckedChangeListener {

        }
    }

    public interface SelectUserListener {

    }
}
