/*
 * Shows a read-only list of flight files for a workflow item. newIntent places the item's status
 * value string in the intent. onCreate parses that string as JSON into a file list and passes it
 * to the layout binding as a successful resource. If the extra is missing or empty, has no files,
 * or does not parse, no resource is set and only a log line is written.
 */
package com.ralrimex.taskone.ui.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityFlightFilesBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.FLightFileList;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

/**
 * The activity passes itself to the adapter as the callback for the list rows.
 */
public class FlightFilesActivity extends BaseProtectedActivity<ActivityFlightFilesBinding> implements FlightFIleListCallback {

    private static final String TAG = FlightFilesActivity.class.getSimpleName();
    private static final String INTENT_KEY_FILES = "INTENT_KEY_FILES";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_flight_files;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.files)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with an empty list; the parsed files reach the screen through the
        // binding's resource below.
        dataBinding.recyclerView.setAdapter(new FlightFilesListAdapter(this));



        if (getIntent() != null) {
            String flightFiles = getIntent().getStringExtra(INTENT_KEY_FILES);
            Log.e(TAG, "onCreate: "+flightFiles);
            // An empty or missing extra skips parsing entirely, so the list stays without data.
            if (!TextUtils.isEmpty(flightFiles)) {


                try {
                    FLightFileList mFlightFileList = NXOGsonUtils.getInstance().fromJson(flightFiles, FLightFileList.class);
                    // A result that parsed but has no files list is treated the same as no data.
                    if(mFlightFileList != null && mFlightFileList.getFiles() != null) {
                        dataBinding.setResource(Resource.success(mFlightFileList.getFiles()));
                    }else {
                        Log.e(TAG, "onCreate: flight files null" );
                    }

                }catch (Exception e) {
                    // Any parse failure, such as malformed JSON, is logged and leaves the screen
                    // open with no data.
                    Log.e(TAG, "onCreate: "+e.getMessage() );
                }



            }
        }

    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }


    /**
     * The item's status value is expected to hold the files JSON. It is passed as is and parsed
     * only in onCreate, and the entity itself must not be null.
     */
    public static Intent newIntent(Context context, WorkflowItemEntity workflowItemEntity) {
        Intent intent = new Intent(context, FlightFilesActivity.class);

        Log.e(TAG, "newIntent: "+workflowItemEntity.getTicketWorkflowItemStatusValue() );

        intent.putExtra(INTENT_KEY_FILES, workflowItemEntity.getTicketWorkflowItemStatusValue());

        return intent;
    }

    @Override
    protected Activity getActivityContext() {
        return FlightFilesActivity.this;
    }
}
