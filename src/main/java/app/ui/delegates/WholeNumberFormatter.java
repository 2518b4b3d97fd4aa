/*
 * Chart axis formatter that cuts off each value's fraction by an int cast, for example 7.8 gives
 * "7" and -1.5 gives "-1".
 */
package app.ui.delegates;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class WholeNumberFormatter extends ValueFormatter {

    public WholeNumberFormatter(SurveyResponsesChartAdapter.SurveyResponsesChartViewHolder holder) {

    }

    @Override
    public String getFormattedValue(float value) {

        return String.valueOf((int)value);
    }

}
