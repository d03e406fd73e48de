/*
 * Shows a drone rust analysis as a vertical list of label and value rows. newIntent puts a
 * workflow item's status value into the intent. onCreate reads that value back as JSON, parses it
 * into a RustAnalysisResult with Gson, and generateResultItems turns the result into rows. Those
 * rows are handed to the layout binding as a successful Resource, and the binding fills the
 * RecyclerView's AnalysisResultListAdapter. Missing, empty or unparsable JSON leaves the list
 * empty; a parse failure is only logged.
 */
package com.ralrimex.taskone.ui.workflow.analysis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityAnalysisResultBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.AnalysisResultItem;
import com.caltetor.data.local.computed.taskone.RustAnalysisResult;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

public class AnalysisResultActivity extends BaseProtectedActivity<ActivityAnalysisResultBinding> implements AnalysisResultListCallback {

    private static final String TAG = "AnalysisResultActivity";
    /**
     * The same extra key is written in newIntent and read in onCreate, so both must use this
     * constant.
     */
    private static final String INTENT_KEY_ANALYSIS_RESULT = "INTENT_KEY_ANALYSIS_RESULT";



    @Override
    public int getLayoutRes() {
        return R.layout.activity_analysis_result;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.analysis_result)));
        // A vertical list with a divider between rows, matching the layout manager's orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivityContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), layoutManager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(itemDecoration);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(new AnalysisResultListAdapter(this));


        if(getIntent() != null) {
            String json = getIntent().getStringExtra(INTENT_KEY_ANALYSIS_RESULT);
            Log.e(TAG, "onCreate: " + json);
            if(!TextUtils.isEmpty(json)) {
                try {
                    // Every "{}" in the text becomes an empty string literal before parsing. For
                    // example, {"level5":{}} is read as {"level5":""}, so an empty object arrives
                    // at Gson as an empty string value.
                    String taskoneResultString = json.replace("{}", "\"\"");
                    RustAnalysisResult rustAnalysisResult = NXOGsonUtils.getInstance().fromJson(taskoneResultString, RustAnalysisResult.class);
                    if (rustAnalysisResult != null) {
                        generateResultItems(rustAnalysisResult);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onCreate: " + e.getMessage() );
                }
            }
        }




    }

    /**
     * Builds the rows in display order: four location and flight rows, a bold three-column header,
     * three severity rows with count and percentage, and a two-value total row.
     */
    private void generateResultItems(RustAnalysisResult rustAnalysisResult) {
        List<AnalysisResultItem> items = new ArrayList<>();

        items.add(new AnalysisResultItem("Tower Name", rustAnalysisResult.getLocationName()));

        String addressFinal;
        // A null or empty address is shown as an empty string, so that row always has a non-null
        // value.
        if(rustAnalysisResult.getLocationAddress() != null && !TextUtils.isEmpty(rustAnalysisResult.getLocationAddress())) {
            addressFinal = rustAnalysisResult.getLocationAddress();
        } else {
            addressFinal = "";
        }

        items.add(new AnalysisResultItem("Tower Address",
                addressFinal));

        items.add(new AnalysisResultItem("Project Name",
                rustAnalysisResult.getProjectName()));
        items.add(new AnalysisResultItem("Drone Flight Name",
                rustAnalysisResult.getFlightName()));


        // Severity Levels
        items.add(new AnalysisResultItem(
                getStrongText("Severity Levels"),
                getStrongText("Num of Detections"),
                getStrongText("% Rate")
        ));
        items.add(new AnalysisResultItem("Level 5 Detections", rustAnalysisResult.getLevel5(), rustAnalysisResult.getLevel5percent()));
        items.add(new AnalysisResultItem("Level 4 Detections", rustAnalysisResult.getLevel4(), rustAnalysisResult.getLevel4percent()));
        items.add(new AnalysisResultItem("Level 3 Detections", rustAnalysisResult.getLevel3(), rustAnalysisResult.getLevel3percent()));
        items.add(new AnalysisResultItem("Total Num of Rust Detections", rustAnalysisResult.getTotalDetections()));

        // The rows go to the layout binding wrapped as a successful Resource rather than straight
        // to the adapter.
        dataBinding.setResource(Resource.success(items));

    }

    /**
     * Wraps the text in strong tags and parses it as HTML, which gives a bold CharSequence. From
     * API 24 the compact mode overload is used; older versions fall back to the single-argument
     * fromHtml.
     */
    private CharSequence getStrongText(String text) {
        String replaceItemStrong = "<strong>"+ text + "</strong>";
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(replaceItemStrong, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(replaceItemStrong);
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * The item's status value is passed as the analysis payload that onCreate later parses as
     * JSON.
     */
    public static Intent newIntent(Context context, WorkflowItemEntity workflowItemEntities) {
        Intent intent = new Intent(context, AnalysisResultActivity.class);
        Log.e(TAG, "newIntent: " + workflowItemEntities.getTicketWorkflowItemStatusValue());
        intent.putExtra(INTENT_KEY_ANALYSIS_RESULT, workflowItemEntities.getTicketWorkflowItemStatusValue());
        return intent;
    }
}
