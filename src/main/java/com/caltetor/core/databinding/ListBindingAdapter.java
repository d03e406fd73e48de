/*
 * Pushes list data from bindings into the adapter already attached to a list view. The
 * RecyclerView variant hands Resource.data to a BaseAdapter as a List, and the ExpandableListView
 * variant hands the groups and their per-key item map to a BaseIMSExpandableListViewAdapter. Each
 * returns without touching the view when the adapter or data is missing or the adapter is some
 * other type, so the list keeps its current rows.
 */
package com.caltetor.core.databinding;

import android.util.Log;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseIMSExpandableListViewAdapter;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;

import java.util.List;
import java.util.Map;

public final class ListBindingAdapter {

    public static final String TAG = "ListBindingAdapter";


    public static void setResource(RecyclerView recyclerView, Resource res) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return;

        // res.data is cast to List without a check, so non-List data throws ClassCastException
        // below.
        if (res == null|| res.data == null) return;

        if (adapter instanceof BaseAdapter) {
            BaseAdapter aptr = (BaseAdapter) adapter;
            // The size is logged only when the adapter opts in through logEnabled.
            if(aptr.logEnabled()) Log.e(TAG, "setResource: " + ((List)res.data).size() );
            aptr.setData((List) res.data);
        }
    }

    public static void setResource(ExpandableListView expandableListView, List<WorkflowTemplate> groups,
                                   Map<String, List<WorkflowItemEntity>> groupItems) {
        ExpandableListAdapter adapter = expandableListView.getExpandableListAdapter();
        if (adapter == null) return;
        Log.e(TAG, "setResource: adapter not null");
        // Both arguments are required; a groups list without its item map is ignored.
        if (groups == null || groupItems == null) return;
        Log.e(TAG, "setResource: group and groups items not null");
        if (adapter instanceof BaseIMSExpandableListViewAdapter) {
            BaseIMSExpandableListViewAdapter aptr = (BaseIMSExpandableListViewAdapter) adapter;

            aptr.setData(groups, groupItems);
        }
    }
}
