/*
 * Turns an option selection in a multiple-choice row into an answer callback, passing the id of
 * the selected item rather than its index.
 */
package app.ui.delegates;

import app.ui.adapter.SelectionAdapter;

public final class TimeClipSelectionListener implements SelectionAdapter.OnSelectionListener {
    public final MultipleChoiceAdapterDelegate.MultipleChoiceViewHolder holder;
    public final MultipleChoiceAdapterDelegate.MultipleChoiceListener listener;

    public TimeClipSelectionListener(MultipleChoiceAdapterDelegate.MultipleChoiceViewHolder vh, MultipleChoiceAdapterDelegate.MultipleChoiceListener listener) {
        this.holder = vh;
        this.listener = listener;
    }

    @Override
    public final void onItemSelected(int optionIndex) {
        MultipleChoiceAdapterDelegate.MultipleChoiceViewHolder vh = this.holder;
        MultipleChoiceAdapterDelegate.MultipleChoiceListener listener = this.listener;
        // The index is looked up in the holder adapter's items; selecting index 2 reports the id
        // of the third item.
        listener.onAnswerSelected(vh.adapter.items.get(optionIndex).getId());
    }
}
