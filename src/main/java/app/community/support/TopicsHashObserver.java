/*
 * Updates SupportHomeFragment's paging flags from each fetched page of topics and reveals the
 * empty-state view when nothing is shown.
 */
package app.community.support;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import java.util.Objects;

public final class TopicsHashObserver implements Observer {
  public final SupportHomeFragment fragment;

  public TopicsHashObserver(SupportHomeFragment supportHomeFragment) {
    this.fragment = supportHomeFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    SupportHomeFragment fragment = this.fragment;
    CommunityFoldersHashModel model = (CommunityFoldersHashModel) obj;
    Objects.requireNonNull(fragment);
    if (model != null && model.getData() != null && model.getData().getTopics() != null
        && model.getData().getTopics().size() > 0) {
      // hasMoreTopics is taken only from non-empty pages.
      fragment.supportViewModel.hasMoreTopics = model.getData().isHasMoreTopics();
      fragment.supportViewModel.hasTopics = true;
    } else {
      fragment.supportViewModel.hasTopics = false;
    }
    // The empty view shows only when this page had no topics and the adapter holds none, e.g. a
    // first page of 0 topics on an empty list.
    if (!fragment.supportViewModel.hasTopics && fragment.adapter.getItemCount() == 0) {
      fragment.binding.other.setVisibility(View.VISIBLE);
    }
  }
}
