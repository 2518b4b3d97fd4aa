/*
 * Shows account settings as two kinds of rows, read from the public items list and chosen by each
 * model's view type. View type 0 builds a profile header with a round avatar, a tinted round
 * backdrop and a display name. View type 1 builds a field row with a label and a value. The
 * adapter keeps no copy of the data: callers fill items and notify the adapter, and binding reads
 * the same list by position, so items must match what was last announced to the RecyclerView.
 */
package app.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailRowBinding;
import app.databinding.TwoTextBinding;
import e.j.holder.BindingViewHolder;
import app.holder.account.ProfileHolder;
import app.holder.account.ProfileImageHolder;
import com.solvoto.devel.model.ui.BaseAccountSettingsModel;
import com.solvoto.devel.model.user.UserDetailsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

import static app.util.AppUtilsKt.isLastIndex;

public class AccountSettingsAdapter extends RecyclerView.Adapter {

    /**
     * Read by getItemCount, getItemId, getItemViewType and binding. Each model's getViewType
     * should be 0 or 1 to match a case in onCreateViewHolder.
     */
    public List<BaseAccountSettingsModel> items = new ArrayList<>();
    /**
     * Only the header holder gets this listener; field rows are built without one.
     */
    public AccountSettingsListener listener;

    public interface AccountSettingsListener {
    }

    public AccountSettingsAdapter(AccountSettingsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder h = null;

        switch (viewType) {
            case 0:
                // The header layout is inflated through AppStrings.inflateBinding and cast to
                // ThumbnailRowBinding. The holder then wraps only the root view.
                ThumbnailRowBinding headerBinding = (ThumbnailRowBinding) AppStrings.inflateBinding(parent, R.layout.account_settings_header_item, parent, false);
                h = new ProfileImageHolder(headerBinding.getRoot(), listener);
                break;
            case 1:
                TwoTextBinding fieldBinding = (TwoTextBinding) AppStrings.inflateBinding(parent, R.layout.account_settings_field_item, parent, false);
                h = new ProfileHolder(fieldBinding.getRoot());
                break;
        }
        return h;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BaseAccountSettingsModel model = items.get(position);

        switch (model.getViewType()) {
            case 0:
                UserDetailsModel userDetailsModel = model.getUserDetailsModel();
                ProfileImageHolder headerHolder = (ProfileImageHolder) holder;
                // The bottom margin is set from isLastIndex(items, position) on every bind,
                // because a recycled holder may have been the last row before.
                headerHolder.applyBottomMargin(isLastIndex(items, position));
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(headerHolder.itemView.getContext())
                        .load(userDetailsModel.getProfilePicThumbnail().getUrl()).circleCrop())
                        .into(headerHolder.thumbnailRowBinding.iconView);
                // The backdrop is a ColorDrawable made from color_black_alpha_20. It is loaded
                // through Glide so it gets the same circleCrop as the avatar, with disk cache
                // strategy ALL.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(headerHolder.itemView.getContext());
                ColorDrawable background = new ColorDrawable(
                        androidx.core.content.ContextCompat.getColor(headerHolder.itemView.getContext(), R.color.color_black_alpha_20));
                com.bumptech.glide.RequestBuilder request = requestManager.asDrawable();
                request = request.load(background);
                ((com.bumptech.glide.RequestBuilder) request.apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).circleCrop())
                        .into(headerHolder.thumbnailRowBinding.thumbnailView);
                // The name is trimmed before the empty check, so a name made only of spaces counts
                // as empty. For example, a user with id 42 and name "  " gets contacts_name_empty
                // formatted with "42".
                String displayName = userDetailsModel.getDisplayName().trim();
                if (!TextUtils.isEmpty(displayName)) {
                    headerHolder.thumbnailRowBinding.titleView.setText(displayName);
                } else {
                    headerHolder.thumbnailRowBinding.titleView.setText(headerHolder.itemView.getContext()
                            .getString(R.string.contacts_name_empty, Integer.toString(userDetailsModel.getId())));
                }
                break;
            case 1:
                ProfileHolder contactViewHolder = (ProfileHolder) holder;
                contactViewHolder.applyBottomMargin(isLastIndex(items, position));
                contactViewHolder.twoTextBinding.titleText.setText(model.getName());
                // An empty or null value hides the subtitle with INVISIBLE, which keeps its space
                // so field rows stay the same height. The VISIBLE call is needed to undo that on a
                // recycled holder.
                if (!TextUtils.isEmpty(model.getValue())) {
                    contactViewHolder.twoTextBinding.subtitleText.setText(model.getValue());
                    contactViewHolder.twoTextBinding.subtitleText.setVisibility(View.VISIBLE);
                } else {
                    contactViewHolder.twoTextBinding.subtitleText.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

}
