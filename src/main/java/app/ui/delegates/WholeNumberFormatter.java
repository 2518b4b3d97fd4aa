package app.ui.delegates;

import e.c.b.a.f.c_2;

/**
 * Truncates toward zero: 2.9 shows "2" and -1.5 shows "-1".
 */
public class WholeNumberFormatter extends c_2 {

    public WholeNumberFormatter(SurveyResponsesChartAdapter.SurveyResponsesChartViewHolder holder) {

    }

    @Override
    public String b(float value) {

        return String.valueOf((int)value);
    }

}
