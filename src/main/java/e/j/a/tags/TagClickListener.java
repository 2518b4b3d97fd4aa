/*
 * Forwards a click to the tag view's OnTagClickListener, passing the tag the view was built for;
 * the listener is read at click time, and a null one makes the click a no-op.
 */
package e.j.a.tags;

import android.view.View;

import com.solvoto.devel.model.tags.EntityTagSummaryModel;

public final class TagClickListener implements View.OnClickListener {

  public final TagSummaryView tagView;

  public final EntityTagSummaryModel tag;

  public TagClickListener(TagSummaryView tagView, EntityTagSummaryModel tag) {
    this.tagView = tagView;
    this.tag = tag;
  }

  @Override
  public final void onClick(View v) {
    final TagSummaryView tagView = this.tagView;
    final EntityTagSummaryModel tag = this.tag;
    final TagSummaryView.OnTagClickListener listener = tagView.listener;
    if (listener != null) listener.onTagClicked(tag);
  }

}
