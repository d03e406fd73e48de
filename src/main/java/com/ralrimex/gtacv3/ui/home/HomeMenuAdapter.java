/*
 * Fills the home grid with ModuleMenu tiles. setData replaces the whole list and redraws. Each
 * bind sets the tile's menu and a click that hands that menu to the callback. Every position
 * reports TYPE_TILE, so all tiles share one holder type, and a null list shows no tiles.
 */
package com.ralrimex.gtacv3.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.gtacv3.databinding.ItemMenuListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.ModuleMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Tiles of the home grid; a tap hands the tile's menu to the callback.
 */
public class HomeMenuAdapter extends BaseAdapter<HomeMenuAdapter.MenuViewHolder, ModuleMenu> {

    /** A tile takes one of the grid's two columns. */
    public static final int TYPE_TILE = 1;

    private final ModuleMenuListCallback callback;
    private List<ModuleMenu> menus = new ArrayList<>();

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        final ItemMenuListBinding binding;

        MenuViewHolder(ItemMenuListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HomeMenuAdapter(ModuleMenuListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<ModuleMenu> data) {
        // Keeps the passed list by reference. notifyDataSetChanged redraws every tile, so a change
        // made to that list later shows only after another notify.
        this.menus = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, so any recycled holder can show any tile.
        return TYPE_TILE;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(ItemMenuListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        ModuleMenu menu = menus.get(position);
        holder.binding.setMenu(menu);
        // The lambda captures the menu bound now, so a recycled tile reports the menu it currently
        // shows.
        holder.binding.getRoot().setOnClickListener(v -> callback.onModuleMenuSelect(menu));
        // Runs the binding at once, so the tile is laid out with its menu data instead of one
        // frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // After setData(null) the grid shows no tiles instead of throwing.
        return menus == null ? 0 : menus.size();
    }
}
