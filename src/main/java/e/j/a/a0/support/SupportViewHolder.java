/*
 * Binds a support topic card and routes clicks on its container to SupportMessageClickListener.
 */
package e.j.a.a0.support;

import android.view.View;

import app.ui.adapter.CommunityTopicsAdapter;
import app.databinding.RelativeCardBinding;
import e.j.holder.BindingViewHolder;

public class SupportViewHolder extends BindingViewHolder {
    public RelativeCardBinding itemBinding;

    /**
     * The holder passes itself to the listener so that the clicked topic is picked by its position
     * at click time.
     */
    public SupportViewHolder(View view, CommunityTopicsAdapter.CommunityTopicListener communityTopicListener) {
        super(view);
        (itemBinding = (RelativeCardBinding) this.binding).container.setOnClickListener(new SupportMessageClickListener(this, communityTopicListener));
    }
}
