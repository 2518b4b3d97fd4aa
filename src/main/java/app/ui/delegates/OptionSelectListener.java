/*
 * Turns a selection position from SelectionAdapter into a choice id and passes that id to the
 * MultipleChoiceDelegate listener.
 */
package app.ui.delegates;

import app.ui.adapter.SelectionAdapter;

public final class OptionSelectListener implements SelectionAdapter.OnSelectionListener {
    public final MultipleChoiceDelegate.MultipleChoiceHolder holder;
    public final MultipleChoiceDelegate.Listener callback;

    public OptionSelectListener(MultipleChoiceDelegate.MultipleChoiceHolder multipleChoiceHolder, MultipleChoiceDelegate.Listener listener) {
        this.holder = multipleChoiceHolder;
        this.callback = listener;
    }

    @Override
    public final void onItemSelected(int position) {
        MultipleChoiceDelegate.MultipleChoiceHolder multipleChoiceHolder = this.holder;
        // The position indexes the holder's choicesAdapter items at the moment of selection. For
        // example, position 2 sends items.get(2).getId(), and a position outside the list throws.
        this.callback.onChoiceSelected(multipleChoiceHolder.choicesAdapter.items.get(position).getId());
    }
}
