package app.ui.adapter;

/**
 * Checked change listener for SelectUserAdapter rows that keeps a reference to the owning adapter.
 */
public final class SurveyListenerBridge implements SelectUserAdapter.SelectUserViewHolder.CheckedChangeListener {
    /**
     * UserSelectionListener reaches the selecting fragment through this adapter's listener.
     */
    public final SelectUserAdapter owner;

    public SurveyListenerBridge(SelectUserAdapter holder) {
        super();
        owner = holder;
    }
}
