package com.caltetor.core.ui;

import android.widget.BaseExpandableListAdapter;

import java.util.List;
import java.util.Map;

/**
 * Base of the expandable list adapters that data binding fills with groups and, per group key,
 * their child items (see ListBindingAdapter).
 *
 * @param <G> the group item
 * @param <C> the child item
 */
public abstract class BaseIMSExpandableListViewAdapter<G, C> extends BaseExpandableListAdapter {

    /**
     * groupItems holds each group's children under that group's key.
     */
    public abstract void setData(List<G> groups, Map<String, List<C>> groupItems);
}
