/*
 * Shows one profile field shared with a contact, with a button that flips its shared state through
 * SharedStatusListener. bind sets the title from the field config's name and the subtitle from the
 * value, then styles the button from the current status.
 */
package ui.holders.contact;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.solvoto.devel.model.ui.BaseSharedContactChild;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ButtonFooterBinding;
import app.ui.adapter.SharedContactExpandableAdapter;

public class SharedFieldViewHolder extends SharedChildViewHolder {
    public ButtonFooterBinding itemBinding;

    public SharedFieldViewHolder(View view, SharedContactExpandableAdapter.SharedContactListener callback) {
        super(view);
        itemBinding = (ButtonFooterBinding) binding;
        itemBinding.actionButton.setOnClickListener(new SharedStatusListener(this, callback));
    }

    @Override
    public void bind(BaseSharedContactChild baseSharedContactChild, boolean hasDivider) {
        itemBinding.titleView.setText(baseSharedContactChild.getUserProfileFieldConfigModel().getName());
        itemBinding.subtitleView.setText(baseSharedContactChild.getValue());
        // Only SHARED gets the unshare label; every other status shows the share label. Both
        // branches set the label, button colour and text colour, so a reused row never keeps the
        // previous row's style.
        if (baseSharedContactChild.getSharedStatus() == UserProfileFieldSharedStatusEnum.SHARED) {
            itemBinding.actionButton.setButtonText(R.string.contacts_unshare_button);
            itemBinding.actionButton.setButtonColor(ContextCompat.getColor(itemView.getContext(), R.color.color_leave_topic_button));
            itemBinding.actionButton.setButtonTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_leave_topic_button));
        } else {
            itemBinding.actionButton.setButtonText(R.string.contacts_share_button);
            itemBinding.actionButton.setButtonColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            itemBinding.actionButton.setButtonTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
        }
        // hasDivider decides whether the separator shows, and GONE means a hidden separator takes
        // no space.
        itemBinding.separator.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
    }
}
