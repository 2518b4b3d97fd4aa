/*
 * Applies each non-empty topic list from the repository to SupportHomeFragment's adapter and ends
 * the loading state that paging set.
 */
package app.community.support;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import app.storage.ListDiffCallback;
import app.ui.adapter.CommunityTopicsAdapter;

import java.util.List;
import java.util.Objects;

public final class TopicListObserver implements Observer {
  public final SupportHomeFragment fragment;

  public TopicListObserver(SupportHomeFragment supportHomeFragment) {
    this.fragment = supportHomeFragment;
  }

  @Override
  public final void onChanged(Object value) {
    SupportHomeFragment fragment = this.fragment;
    List list = (List) value;
    Objects.requireNonNull(fragment);
    Object[] args = new Object[0];
    timber.log.Timber.d("onTopics", args);
    // A null or empty list changes nothing, including isLoading.
    if (list != null && list.size() > 0) {
      CommunityTopicsAdapter adapter = fragment.adapter;
      // The diff is computed against the adapter's previous topics, then the list is replaced and
      // a full refresh follows.
      DiffUtil.calculateDiff(new ListDiffCallback<>(list, adapter.topics))
          .dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
      adapter.topics = list;
      fragment.adapter.notifyDataSetChanged();
      fragment.supportViewModel.isLoading = false;
    }
  }
}
