/*
 * Adapter delegate that draws a bar chart of survey responses. It claims rows holding
 * SurveyResponsesChartDelegateModel and inflates item_survey_responses_chart_item into a holder
 * whose constructor fixes the chart options that do not depend on the item. Each bind restyles the
 * X axis, the left axis and the legend, builds one BarDataSet from the model's entries in the
 * accent color, and sets it as the chart's data. This replaces whatever a recycled holder showed
 * before.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.solvoto.devel.model.delegate.SurveyResponsesChartDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ChartBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class SurveyResponsesChartAdapter extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public SurveyResponsesChartAdapter() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<Object>) items).get(position) instanceof SurveyResponsesChartDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        ChartBinding binding =
                (ChartBinding)
                        AppStrings.inflateBinding(parent,
                                R.layout.item_survey_responses_chart_item,
                                parent, false);

        return new SurveyResponsesChartAdapter.SurveyResponsesChartViewHolder(binding.getRoot());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Object models, int position, @NonNull RecyclerView.ViewHolder holder,
                  @NonNull List payloads) {

        List<Object> items = (List<Object>) models;

        SurveyResponsesChartDelegateModel item = (SurveyResponsesChartDelegateModel) items.get(position);

        SurveyResponsesChartViewHolder chartViewHolder = (SurveyResponsesChartViewHolder) holder;

        // Recomputed on every bind, since a recycled holder can move between the last and other
        // positions.
        chartViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

        XAxis xAxis = chartViewHolder.binding.chart.getXAxis();

        /** specify the X-axis */
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 stops the X axis from stepping in fractions, so the bars sit on
        // whole-number slots.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // X labels are hidden, so the legend title is the only text naming the bars.
        xAxis.setDrawLabels(false);
        xAxis.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(chartViewHolder.itemView.getContext(),R.font.droid_sans));


        /** specify the left y-axis */
        YAxis leftAxis = chartViewHolder.binding.chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        // Forcing exactly two labels puts one at the axis minimum and one at the maximum. The top
        // label can fall between whole numbers, for example 7.7, which is why the whole-number
        // formatter is set below.
        leftAxis.setLabelCount(2, true);
        // Bars start from zero rather than from the smallest response count.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(chartViewHolder.itemView.getContext(),R.font.droid_sans));
        leftAxis.setValueFormatter(new WholeNumberFormatter(chartViewHolder));

        Legend l = chartViewHolder.binding.chart.getLegend();
        // The legend shows the single data set's title below the chart, at the left, with a square
        // swatch.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(chartViewHolder.itemView.getContext(),R.font.droid_sans));

        /** make the chart data */
        String setTitle = chartViewHolder.itemView.getContext().getString(R.string.survey_response_choices);
        com.github.mikephil.charting.data.BarDataSet set1;

        // item.getData() supplies the bar entries, and the localized title becomes the legend
        // label.
        set1 = new com.github.mikephil.charting.data.BarDataSet(item.getData(), setTitle);

        int color = androidx.core.content.ContextCompat.getColor(chartViewHolder.itemView.getContext(), R.color.colorAccent);

        // the data set uses the accent color only
        if (set1.getColors() == null) {
            set1.setColors(new ArrayList<>());
        }
        // Clearing and re-adding leaves exactly one color, which the library repeats for every
        // bar, so all bars use colorAccent.
        set1.getColors().clear();
        set1.getColors().add(color);
        // Value text is turned off here and its size is zeroed in the loop below, so no numbers
        // are drawn on the bars.
        set1.setDrawValues(false);

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1);

        com.github.mikephil.charting.data.BarData chartData = new com.github.mikephil.charting.data.BarData(dataSets);

        List<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> iDataSets = chartData.getDataSets();

        for (com.github.mikephil.charting.interfaces.datasets.IBarDataSet iSet : iDataSets) {

            iSet.setValueTextSize(0f);
        }

        // Bar width is measured in X units. With entries one unit apart, 0.9 leaves a gap of 0.1
        // between neighbouring bars.
        chartData.setBarWidth(0.9f);
        // Setting the data last means the axis, legend and data set options above are already in
        // place when the chart computes its ranges.
        chartViewHolder.binding.chart.setData(chartData);
    }

    public static class SurveyResponsesChartViewHolder extends BindingViewHolder {

        public ChartBinding binding;

        public SurveyResponsesChartViewHolder(View view) {

            super(view);

            binding = (ChartBinding) super.binding;

            // These options are set once per holder because they do not depend on the item; they
            // survive recycling and are not repeated on bind.
            binding.chart.setPinchZoom(false);
            binding.chart.setTouchEnabled(false);
            binding.chart.setDragEnabled(false);
            binding.chart.setScaleEnabled(false);
            binding.chart.setScaleXEnabled(false);
            binding.chart.setScaleYEnabled(false);
            binding.chart.setDoubleTapToZoomEnabled(false);
            binding.chart.setDrawGridBackground(false);
            // Fit bars pads the X range by half a bar width on each side, so the first and last
            // bars are not clipped.
            binding.chart.setFitBars(true);
            binding.chart.getDescription().setEnabled(false);
            binding.chart.getAxisRight().setEnabled(false);
        }
    }

}
