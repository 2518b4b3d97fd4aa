package app.survey;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.book.BookSurveysModel;

/**
 * Checks if the book has any surveys; if it does, fetches them, otherwise shows the empty view.
 */
public final class SurveyFragmentSurveysObserver implements Observer<BookSurveysModel> {
    public final SurveyFragment fragment;

    public SurveyFragmentSurveysObserver(SurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(BookSurveysModel _model) {
        SurveyFragment thisFragment = this.fragment;

        // Checked from outer to inner, so each getter runs only on a non-null parent. The model
        // itself must not be null.
        if (_model.getSurveys() == null ||
                _model.getSurveys().getData() == null ||
                _model.getSurveys().getData().getSurveys() == null ||
                _model.getSurveys().getData().getSurveys().size() == 0) {
            // This branch shows the empty view; the path below hides it again.
            thisFragment.binding.emptyDataView.setVisibility(View.VISIBLE);
            return;
        }

        thisFragment.binding.emptyDataView.setVisibility(View.GONE);
        thisFragment.fetchSurveys();
    }
}
