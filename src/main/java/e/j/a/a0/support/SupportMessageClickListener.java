/*
 * Opens the support message screen for the topic whose row was clicked. The click position picks a
 * topic from the fragment adapter's topics, and the intent carries the fragment's book id,
 * community id and the topic id. A forward transition follows.
 */
package e.j.a.a0.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.devel.database.model.CommunityTopic;

import app.ui.adapter.CommunityTopicsAdapter;
import app.util.AppUtilsKt;
import app.community.support.SupportHomeFragment;

public final class SupportMessageClickListener implements View.OnClickListener {
    public final SupportViewHolder holder;
    public final CommunityTopicsAdapter.CommunityTopicListener listener;

    public SupportMessageClickListener(SupportViewHolder supportViewHolder, CommunityTopicsAdapter.CommunityTopicListener communityTopicListener) {
        this.holder = supportViewHolder;
        this.listener = communityTopicListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder supportViewHolder = this.holder;
        CommunityTopicsAdapter.CommunityTopicListener communityTopicListener = this.listener;
        // The position is read at click time so that it matches the adapter's current order.
        int adapterPosition = supportViewHolder.getAdapterPosition();
        // The listener must be a SupportHomeFragment; any other type throws ClassCastException
        // here.
        SupportHomeFragment supportHomeFragment = (SupportHomeFragment) communityTopicListener;
        CommunityTopic communityTopic = supportHomeFragment.adapter.topics.get(adapterPosition);
        supportHomeFragment.startActivity(SupportMessageControllerActivity.createIntent(supportHomeFragment.requireContext(), supportHomeFragment.bookId, supportHomeFragment.communityId, communityTopic.getId()));
        // The transition override runs after startActivity so that it applies to the screen just
        // started.
        AppUtilsKt.overridePendingTransitionForward(supportHomeFragment.requireActivity());
    }
}
