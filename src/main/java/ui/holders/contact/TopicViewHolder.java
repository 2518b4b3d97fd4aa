/*
 * Shows one community topic shared with a contact. Tapping its container opens the topic through
 * TopicClickListener, and bind puts the topic's title into italicText and shows or hides the
 * divider.
 */
package ui.holders.contact;

import android.view.View;

import com.solvoto.devel.model.ui.BaseSharedContactChild;

import app.databinding.ContactSharedTopicItemBinding;
import app.ui.adapter.SharedContactExpandableAdapter;

public class TopicViewHolder extends SharedChildViewHolder {
    public ContactSharedTopicItemBinding itemBinding;

    public TopicViewHolder(View view, SharedContactExpandableAdapter.SharedContactListener callback) {
        super(view);
        itemBinding = (ContactSharedTopicItemBinding) binding;
        itemBinding.container.setOnClickListener(new TopicClickListener(this, callback));
    }

    @Override
    public void bind(BaseSharedContactChild baseSharedContactChild, boolean hasDivider) {
        itemBinding.italicText.setText(baseSharedContactChild.getCommunityTopicModel().getTitle());
        // GONE is used rather than INVISIBLE, so a row without a divider takes no space for it.
        itemBinding.divider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
    }
}
