/*
 * Holds the binding for one topic row and routes taps on its container to TopicChildClickListener.
 * The position fields are not set here, so whoever binds the holder must set them before a tap.
 */
package ui.community.topic;

import android.view.View;

import app.databinding.ItemBinding;
import app.ui.adapter.PathwayAdapter;
import e.j.holder.BindingViewHolder;

public class TopicChildViewHolder extends BindingViewHolder {
    public int childPosition;
    public int groupPosition;
    public ItemBinding v;

    public TopicChildViewHolder(View view, PathwayAdapter.Listener listener) {
        super(view);
        this.v = (ItemBinding) this.binding;
        this.v.container.setOnClickListener(new TopicChildClickListener(this, listener));
    }
}
