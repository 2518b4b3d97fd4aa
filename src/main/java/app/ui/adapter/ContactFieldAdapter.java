/*
 * Shows one contact's profile in a RecyclerView. View type 0 is a header with the avatar, the name
 * and a subtitle, and view type 1 is one profile field with an optional button to request sharing.
 * getItemViewType reads each model's own view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder switches on the model's type again to fill in that layout. Callers
 * fill the public items list and must notify the adapter themselves.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solvoto.devel.model.ui.BaseContactFieldModel;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ContactFieldItemBinding;
import app.databinding.ImageRowBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import ui.holders.contact.PlainViewHolder;
import ui.holders.contact.ShareViewHolder;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class ContactFieldAdapter extends RecyclerView.Adapter {

    public interface ContactFieldListener {

    }

    public ContactFieldListener listener;
    public List<BaseContactFieldModel> items = new ArrayList<>();

    public ContactFieldAdapter(ContactFieldListener contactFieldListener) {
        this.listener = contactFieldListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Only view types 0 and 1 produce a holder; any other type falls to default and returns
        // null, so every model must use one of these two types.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                ViewDataBinding headerBinding = (ImageRowBinding) AppStrings.inflateBinding(parent, R.layout.contact_field_header_item, parent, false);
                holder = new PlainViewHolder(headerBinding.getRoot());
                break;
            case 1:
                ViewDataBinding fieldBinding = (ContactFieldItemBinding) AppStrings.inflateBinding(parent, R.layout.contact_field_item, parent, false);
                holder = new ShareViewHolder(fieldBinding.getRoot(), listener);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder classes are reached through BindingViewHolder, so bind must see exactly the
        // holder type that onCreateViewHolder built for the same view type.
        final BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        final BaseContactFieldModel model = items.get(position);
        switch (model.getViewType()) {
            case 0:
                PlainViewHolder headerViewHolder = (PlainViewHolder) bindingViewHolder;
                // isLastIndex tells the holder whether this row is the final one, e.g. with 3
                // items only position 2 passes true.
                headerViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                ((RequestBuilder) Glide.with(headerViewHolder.itemView.getContext())
                        .load(model.getContact().getUser().getProfilePicThumbnail().getUrl())
                        .circleCrop())
                        .into(headerViewHolder.itemBinding.iconImage);
                // The name is trimmed first, so a name made only of spaces counts as empty. In
                // that case the title falls back to contacts_name_empty formatted with the user
                // id, e.g. id 42 is passed in as "42".
                String fullName = model.getContact().getUser().getFullName().trim();
                if (!TextUtils.isEmpty(fullName)) {
                    headerViewHolder.itemBinding.titleText.setText(fullName);
                } else {
                    headerViewHolder.itemBinding.titleText.setText(headerViewHolder.itemView.getContext().getString(R.string.contacts_name_empty, Integer.toString(model.getContact().getUser().getId())));
                }

                headerViewHolder.itemBinding.subtitleText.setText(model.getContact().getSubtitle());
                break;

            case 1:
                ShareViewHolder shareViewHolder = (ShareViewHolder) bindingViewHolder;
                shareViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                shareViewHolder.itemBinding.titleView.setText(model.getUserProfileFieldConfigModel().getName());
                // An empty or null value hides the subtitle with INVISIBLE rather than GONE, so
                // the subtitle still keeps its layout space.
                if (!TextUtils.isEmpty(model.getValue())) {
                    shareViewHolder.itemBinding.subtitleView.setText(model.getValue());
                    shareViewHolder.itemBinding.subtitleView.setVisibility(View.VISIBLE);
                } else {
                    shareViewHolder.itemBinding.subtitleView.setVisibility(View.INVISIBLE);
                }
                // The button appears only when the field's config visibility equals "PRIVATE"
                // exactly, with matching case. REQUESTED shows a disabled button faded to
                // half-alpha accent, NONE shows an enabled request button, and any other status
                // hides it. Holders are reused, so each branch sets the enabled state, the
                // visibility and the colour again. This stops a row that once showed REQUESTED
                // from leaving its faded, disabled button on a later NONE row.
                if (model.getUserProfileFieldConfigModel().getVisibility().equals("PRIVATE")) {
                    if (model.getUserProfileFieldSharedStatusEnum() == UserProfileFieldSharedStatusEnum.REQUESTED) {
                        shareViewHolder.itemBinding.button.setButtonText(R.string.contacts_requested_item_text);
                        shareViewHolder.itemBinding.button.setEnabled(false);
                        shareViewHolder.itemBinding.button.setVisibility(View.VISIBLE);
                        shareViewHolder.itemBinding.button.setButtonColor(AppUtilsKt.withHalfAlpha(ContextCompat.getColor(shareViewHolder.itemView.getContext(), R.color.colorAccent)));
                    } else if (model.getUserProfileFieldSharedStatusEnum() == UserProfileFieldSharedStatusEnum.NONE) {
                        shareViewHolder.itemBinding.button.setButtonText(R.string.contacts_request_item_text);
                        shareViewHolder.itemBinding.button.setEnabled(true);
                        shareViewHolder.itemBinding.button.setVisibility(View.VISIBLE);
                        shareViewHolder.itemBinding.button.setButtonColor(shareViewHolder.itemBinding.button.backgroundColor);
                    } else {
                        shareViewHolder.itemBinding.button.setVisibility(View.GONE);
                    }
                } else {
                    shareViewHolder.itemBinding.button.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Taking the type from the model keeps onCreateViewHolder and onBindViewHolder switching
        // on the same value for a given position.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come straight from the model ids.
        return items.get(position).getId();
    }
}
