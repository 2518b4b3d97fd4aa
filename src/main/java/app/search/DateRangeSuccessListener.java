/*
 * Receives the confirmed selection of a Material date range picker and forwards its start and end,
 * as Long values, to the activity as a date range filter.
 */
package app.search;

import com.solvoto.devel.activity.search.SearchActivity;

import java.util.Objects;

public final class DateRangeSuccessListener implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
    public final SearchActivity activity;

    @Override
    public final void onPositiveButtonClick(Object obj) {
        SearchActivity activity = this.activity;
        androidx.core.util.Pair valuePair = (androidx.core.util.Pair) obj;
        Objects.requireNonNull(activity);
        Object t = valuePair.first;
        // A range that is missing either end is ignored, and no filter is added.
        if (t != null && valuePair.second != null) {
            activity.addDateRangeFilter((Long) t, (Long) valuePair.second);
        }
    }

    public DateRangeSuccessListener(SearchActivity activity) {
        this.activity = activity;
    }
}
