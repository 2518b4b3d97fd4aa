package app.ui.delegates;

import com.solvoto.devel.model.tags.EntityTagSummaryModel;

import e.j.a.tags.TagSummaryView;

/**
 * A tap on any tag of the row reports a tag change through the holder's listener. The tapped tag
 * itself is not passed on.
 */
public final class TagSummaryListener implements TagSummaryView.OnTagClickListener {
    public final SurveyTagAdapter.SurveyTagViewHolder holder;

    public TagSummaryListener(SurveyTagAdapter.SurveyTagViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onTagClicked(EntityTagSummaryModel tag) {
        this.holder.listener.onTagChanged();
    }
}
