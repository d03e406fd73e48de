/*
 * Shows site entities in a RecyclerView and tracks which ones the user has selected by their
 * project-location id. The adapter owns one selection list and hands that same instance to every
 * view holder. Holders add and remove ids in it on checkbox changes and long presses, so
 * getSelectedList reflects row edits without any notification. Row clicks and the navigate button
 * pass the bound site to the callback. The listeners read the site from the binding, so onBind
 * must have run for a row before they are triggered.
 */
package com.caltetor.core.ui.common.select.sites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemSiteListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.SiteEntity;

import java.util.ArrayList;
import java.util.List;

public class SiteListAdapter extends BaseAdapter<SiteListAdapter.SiteViewHolder, SiteEntity> {
    /**
     * Shared by reference with every holder and changed only in place, never reassigned, so
     * holders created earlier keep seeing the current selection.
     */
    private List<Long> selectedList = new ArrayList<>();
    private List<SiteEntity> items = new ArrayList<>();
    private final SiteListCallback callback;

    public SiteListAdapter(SiteListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<SiteEntity> items) {
        // Stores the caller's list itself, so later addItems calls append to that same list.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SiteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return SiteViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback, selectedList);
    }

    @Override
    public void onBindViewHolder(@NonNull SiteViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<Long> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(List<Long> selectedList) {
        // Copies into the existing list rather than replacing it, so the holders' references stay
        // valid; the identity check skips this when given the list from getSelectedList, since
        // clearing it first would empty the source before addAll.
        if (this.selectedList != selectedList) {
            this.selectedList.clear();
            this.selectedList.addAll(selectedList);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<SiteEntity> sites) {
        // setData may have stored null, so a fresh list is created before appending.
        if(items == null) {
            items = new ArrayList<>();
        }
        items.addAll(sites);
        notifyDataSetChanged();
    }

    static class SiteViewHolder extends RecyclerView.ViewHolder {

        ItemSiteListBinding binding;
        List<Long> selected;

        public static SiteViewHolder create(LayoutInflater inflater, ViewGroup parent, SiteListCallback callback, List<Long> selected) {
            ItemSiteListBinding binding = ItemSiteListBinding.inflate(inflater, parent, false);
            return new SiteViewHolder(binding, callback, selected);
        }

        public SiteViewHolder(ItemSiteListBinding binding, SiteListCallback callback, List<Long> selected) {
            super(binding.getRoot());

            this.binding = binding;
            this.selected = selected;

            // Unchecking removes the site's id; checking adds it only if absent, so this path
            // never adds duplicates.
            binding.checkbox.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
                if(!aBoolean) {
                    binding.setIsSelected(false);
                    if(selected.contains(binding.getSite().getIdProjectLocation())) {
                        selected.remove(binding.getSite().getIdProjectLocation());
                        binding.setIsSelected(false);
                    }
                } else {
                    if(!selected.contains(binding.getSite().getIdProjectLocation())) {
                        selected.add(binding.getSite().getIdProjectLocation());
                        binding.setIsSelected(true);
                    }
                }
            });

            this.binding.getRoot().setOnClickListener((v) -> {
                callback.onClickSite(binding.getSite());
            });

            this.binding.btnNavigate.setOnClickListener((v) -> {
                callback.onNavigateSelectableSite(binding.getSite());
            });

            // Toggles the id's membership; returning true consumes the long press so the click
            // listener does not also fire.
            this.binding.getRoot().setOnLongClickListener((v) -> {
                if(selected.contains(binding.getSite().getIdProjectLocation())) {
                    selected.remove(binding.getSite().getIdProjectLocation());
                    binding.setIsSelected(false);
                } else {
                    selected.add(binding.getSite().getIdProjectLocation());
                    binding.setIsSelected(true);
                }

                return true;
            });
        }

        public void onBind(SiteEntity item) {
            // The site is set first because the listeners and the selection check below read it.
            binding.setSite(item);
            if(selected.contains(item.getIdProjectLocation())) {
                binding.setIsSelected(true);
            } else {
                binding.setIsSelected(false);
            }

            // Applies the bindings immediately so a recycled row does not briefly show the
            // previous site or its selection state.
            binding.executePendingBindings();
        }
    }
}
