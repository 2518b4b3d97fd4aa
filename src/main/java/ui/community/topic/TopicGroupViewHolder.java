/*
 * Binds a topic group header and gives both of its click targets the same fragment listener. A tap
 * on the main layout toggles the group, and a tap on the type layout toggles the search field.
 */
package ui.community.topic;

import android.view.View;

import app.databinding.PathwayGroupItemBinding;
import app.ui.adapter.PathwayAdapter;
import e.j.holder.BindingViewHolder;

public class TopicGroupViewHolder extends BindingViewHolder {
    public int groupPosition;
    public PathwayGroupItemBinding v;

    public TopicGroupViewHolder(View view, PathwayAdapter.Listener listener) {
        super(view);
        this.v = (PathwayGroupItemBinding) this.binding;
        this.v.layout.setOnClickListener(new TopicGroupClickListener(this, listener));
        this.v.typeLayout.setOnClickListener(new SearchToggleClickListener(listener));
    }
}
