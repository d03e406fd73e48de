/*
 * Shows questionnaire results in a RecyclerView as three kinds of row: title rows, a summary row
 * with a pie chart of responded versus no response, and answer rows. getItemViewType returns a
 * layout resource id. onCreateViewHolder inflates that layout, and the holder keeps the id so
 * onBind knows which values to bind. Taps on answer rows and selections of pie slices both go to
 * the shared callback. setData replaces the whole list and then redraws every row.
 */
package com.ralrimex.taskone.ui.questionnaire;

import android.graphics.Color;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.data.local.computed.taskone.QuestionnaireResultListItem;
import com.caltetor.data.local.computed.taskone.QuestionnaireSummary;
import com.caltetor.data.utils.NXOConfig;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireResultAdapter extends BaseAdapter<QuestionnaireResultAdapter.ItemViewHolder, QuestionnaireResultListItem> {
    private static final String TAG = QuestionnaireResultAdapter.class.getSimpleName();
    private final QuestionnaireResultListCallback callback;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called. setData then
     * stores the caller's list itself, so later changes the caller makes to that list show up
     * without any notification.
     */
    private List<QuestionnaireResultListItem> items = new ArrayList<>();

    public QuestionnaireResultAdapter(QuestionnaireResultListCallback callback) {

        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        QuestionnaireResultListItem item = items.get(position);

        // Any item type other than SUMMARY or ANSWER_DETAIL gets the title layout.
        switch (item.getType()) {
            case SUMMARY:
                return R.layout.item_questionnaire_result_list_type_summary;
            case ANSWER_DETAIL:
                return R.layout.item_questionnaire_result_list_type_answer;
            default:
                return R.layout.item_questionnaire_result_list_type_title;
        }
    }

    @Override
    public void setData(List<QuestionnaireResultListItem> items) {
        this.items = items;
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // The view type is a layout resource id, so it is passed on as the layout to inflate.
        return ItemViewHolder.create(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                callback,
                viewType
        );
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // The holder's stored viewType always matches this position's type, because RecyclerView
        // only reuses a holder for a position of the same view type.
        holder.onBind(items.get(position));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<QuestionnaireResultListItem> getItems() {
        return items;
    }

    /**
     * Implements the chart listener so that each summary holder can receive slice selections from
     * its own pie chart.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder implements OnChartValueSelectedListener {
        ViewDataBinding binding;
        int viewType;
        QuestionnaireResultListCallback callback;

        public static ItemViewHolder create(
                LayoutInflater inflater,
                ViewGroup parent,
                QuestionnaireResultListCallback callback,
                int viewType
        ) {

            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new ItemViewHolder(binding, callback, viewType);
        }

        public ItemViewHolder(ViewDataBinding binding, QuestionnaireResultListCallback callback, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
            this.callback = callback;

        }

        private SpannableString generateCenterSpannableText() {

            SpannableString s = new SpannableString("Safety Check Results");
            return s;
        }

        private void moveOffScreen(PieChart chart) {
            // Negative bottom margin pushes part of the chart below its container
            DisplayMetrics metrics = new DisplayMetrics();
            callback.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int height = (int) (NXOCoreUtils.dpToPixels(metrics, 300) * .45);

            Log.e(TAG, "moveOffScreen: " + height);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chart.getLayoutParams();
            params.setMargins(0, 0, 0, -height);
            chart.setLayoutParams(params);
        }

        // Create DataSet Summary

        private void setData(PieChart mChart, QuestionnaireSummary summary) {
            // Entry order matters: responded is entry 0 and no response is entry 1, and
            // onValueSelected maps the highlight x back to these indices. For example, 30
            // responded and 10 with no response give slices of 75% and 25%.
            ArrayList<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(summary.getResponded(), "Responded"));
            entries.add(new PieEntry(summary.getNoResponse(), "No Response"));


            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(NXOConfig.NXO_SAFETY_CHECK_CHART_COLORS);

            PieData data = new PieData(dataSet);

            // Combined with setUsePercentValues(true) in onBind, each slice label shows its share
            // of the total rather than the raw count.
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.WHITE);
            mChart.setData(data);

            // The chart recalculates from the new data, and then invalidate schedules the redraw.
            mChart.notifyDataSetChanged();

            mChart.invalidate();
        }

        public void onBind(QuestionnaireResultListItem item) {
            // Compares the stored layout id to decide which part of the item to bind.
            if (viewType == R.layout.item_questionnaire_result_list_type_answer) {
                binding.setVariable(BR.item, item.getAnswer());
                // The click handler captures this item, so it reports the answer title and the
                // questionnaire id of the row that was bound last.
                binding.getRoot().setOnClickListener(view -> callback.onShowResponders(item.getAnswer().getTitle(),item.getIdWorkflowItemQuestionnaire()));
            } else if (viewType == R.layout.item_questionnaire_result_list_type_summary) {
                binding.setVariable(BR.item, item.getSummary());
                /**
                 * Binding Configuration
                 */

                PieChart mChart = binding.getRoot().findViewById(R.id.chart);

                // Slice taps are routed to this holder's onValueSelected.
                mChart.setOnChartValueSelectedListener(this);

                mChart.setBackgroundColor(Color.WHITE);
                mChart.setUsePercentValues(true);
                mChart.getDescription().setEnabled(false);


                mChart.setCenterText(generateCenterSpannableText());

                mChart.setDrawHoleEnabled(true);
                mChart.setHoleColor(Color.WHITE);

                mChart.setTransparentCircleColor(Color.WHITE);
                mChart.setTransparentCircleAlpha(110);

                mChart.setHoleRadius(58f);
                mChart.setTransparentCircleRadius(61f);

                mChart.setDrawCenterText(true);

                mChart.setRotationEnabled(false);
                mChart.setHighlightPerTapEnabled(true);

                mChart.setMaxAngle(360f);
                mChart.setRotationAngle(360f);
                mChart.setCenterTextOffset(0, 0);

                // Load Data
                setData(mChart, item.getSummary());


                mChart.animateY(1400, Easing.EaseInOutQuad);

                Legend l = mChart.getLegend();

                l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
               l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                l.setDrawInside(false);
                l.setXEntrySpace(7f);
                l.setYEntrySpace(0f);
                l.setYOffset(0f);


                // entry label styling
                mChart.setEntryLabelColor(Color.WHITE);
                mChart.setEntryLabelTextSize(12f);


            } else {
                // Title rows bind the whole list item, not just one part of it.
                binding.setVariable(BR.item, item);
            }

            // Applies the bound variables at once, so a recycled view does not briefly show the
            // previous item's values.
            binding.executePendingBindings();
        }


        @Override
        public void onValueSelected(Entry e, Highlight h) {
           Log.e(TAG, "onValueSelected: " + h.getX());
           // For a pie chart the highlight x is the entry index, so 0 is the responded slice and 1
           // is the no response slice, matching the order set in setData.
           if(h.getX() == 0) {
               callback.onShowResponders("responded");
           } else if(h.getX() == 1) {
               callback.onShowResponders("noresponse");
           }
        }

        @Override
        public void onNothingSelected() {

        }
    }


}
