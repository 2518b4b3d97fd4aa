/*
 * Date filter for the search screen. Each label passes a selection number to selectDateRange,
 * which applies a range to the SearchActivity or opens a range picker, and then closes the dialog.
 * Touching the outer frame closes it without a filter.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;
import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.FrameTextsBinding;
import app.search.DateFilterCallback;
import app.search.DateRangeSuccessListener;

public class DateFilterDialog extends DialogFragment {
    public static final String TAG = DateFilterDialog.class.getName();

    /**
     * selectDateRange does nothing but dismiss while this is null.
     */
    public DateFilterListener listener;

    /**
     * Declares no methods, so the dialog reaches the activity by casting the listener to
     * DateFilterCallback.
     */
    public interface DateFilterListener {
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.select_date_filter_options_fragment, null);
        dialog.setContentView(contentView);
        // Back presses and outside touches do not close it, so only the bound click handlers do.
        setCancelable(false);

        FrameTextsBinding binding = DataBindingUtil.bind(contentView);
        // The frame closes the dialog without applying any range.
        binding.frame.setOnClickListener(new DismissDateFilterClickListener(this));
        // Selection 0 gives a range from daysAgo(1) to daysAgo(0).
        binding.labelFive.setOnClickListener(new SelectAllTimeClickListener(this));
        // Selection 1 gives a range from daysAgo(7) to daysAgo(0).
        binding.labelFour.setOnClickListener(new SelectLastWeekClickListener(this));
        binding.labelTwo.setOnClickListener(new PageTwoClickListener(this));
        binding.labelThree.setOnClickListener(new PageFourClickListener(this));
        binding.labelOne.setOnClickListener(new PageFiveClickListener(this));
    }

    /**
     * Only DateFilterCallback works as listener, because of the cast. Selections 0, 1, 2 and
     * 4 set a range from 1, 7, 30 or 90 days ago until daysAgo(0). Selection 5 opens a picker, and
     * any other value only dismisses.
     */
    public final void selectDateRange(int selection) {
        if (this.listener != null) {
            SearchActivity activity = ((DateFilterCallback) this.listener).activity;
            if (selection == 0) {
                activity.addDateRangeFilter(activity.viewModel.daysAgo(1).getTime(), activity.viewModel.daysAgo(0).getTime());
            } else if (selection == 1) {
                activity.addDateRangeFilter(activity.viewModel.daysAgo(7).getTime(), activity.viewModel.daysAgo(0).getTime());
            } else if (selection == 2) {
                activity.addDateRangeFilter(activity.viewModel.daysAgo(30).getTime(), activity.viewModel.daysAgo(0).getTime());
            } else if (selection == 4) {
                activity.addDateRangeFilter(activity.viewModel.daysAgo(90).getTime(), activity.viewModel.daysAgo(0).getTime());
            } else if (selection == 5) {
                // let the user pick a custom date range
                RangeDateSelector selector = new RangeDateSelector();
                CalendarConstraints constraints = new CalendarConstraints.Builder().build();
                // The picker is built from an argument bundle holding a RangeDateSelector, default
                // calendar constraints, the range header title and no title text.
                MaterialDatePicker picker = new MaterialDatePicker();
                Bundle args = new Bundle();
                args.putInt("OVERRIDE_THEME_RES_ID", 0);
                args.putParcelable("DATE_SELECTOR_KEY", selector);
                args.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
                args.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_range_header_title);
                args.putCharSequence("TITLE_TEXT_KEY", null);
                args.putInt("INPUT_MODE_KEY", 0);
                picker.setArguments(args);
                // The chosen range goes to the activity through DateRangeSuccessListener.
                DateRangeSuccessListener rangeListener = new DateRangeSuccessListener(activity);
                picker.addOnPositiveButtonClickListener(rangeListener);
                // Shown on the activity's fragment manager, so it stays up after this dialog
                // dismisses itself below.
                picker.show(activity.getSupportFragmentManager(), picker.getTag());
            }
        }
        // Reached for every selection, including unknown ones and a null listener; a custom range
        // is applied later by the picker's positive button.
        dismiss();
    }
}
