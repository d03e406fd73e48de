package com.caltetor.core.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the list adapters that data binding fills with a list (see ListBindingAdapter).
 *
 * @param <VH> the row holder
 * @param <D>  the row item
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, D> extends RecyclerView.Adapter<VH> {

    /**
     * Replaces the rows with the given items.
     */
    public abstract void setData(List<D> data);

    /**
     * Adapters that return true have each data change logged.
     */
    public boolean logEnabled() {
        // False by default. An adapter overrides this to have its data changes logged.
        return false;
    }
}
