/*
 * Lists an asset document's items as JsonObject rows and forwards each gesture to a
 * DocumentAssetListCallback with the item and its index. The adapter holds two flags, scanning and
 * reporting, that are passed into every bind, so changing either redraws all rows. At bind time
 * AssetDocumentUtils works out from each item's JSON whether it is serialized, scanned, has sub
 * items or is itself a sub item. The layout reads those values.
 */
package com.ralrimex.assetone.ui.documents.scaning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.databinding.ItemDocumentAssetListBinding;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.caltetor.core.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of an asset document. A tap edits an item, a long press receives it without a scan,
 * and the row buttons open its sub items or report it. Scanning and reporting can be turned off
 * (release documents, the missing items of a reference document).
 */
public class DocumentAssetListAdapter extends BaseAdapter<DocumentAssetListAdapter.ItemViewHolder, JsonObject> {

    private final DocumentAssetListCallback callback;
    private List<JsonObject> items = new ArrayList<>();
    /**
     * Both flags start true, so a list that never calls the setters allows scanning and reporting.
     */
    private boolean scanningEnabled = true;
    private boolean reportingEnabled = true;

    public DocumentAssetListAdapter(DocumentAssetListCallback callback) {
        this.callback = callback;
    }

    public void setScanningEnabled(boolean scanningEnabled) {
        this.scanningEnabled = scanningEnabled;
        // The flag affects every row, so every row is rebound instead of a single one.
        notifyDataSetChanged();
    }

    public void setReportingEnabled(boolean reportingEnabled) {
        this.reportingEnabled = reportingEnabled;
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<JsonObject> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemDocumentAssetListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The flags go into every bind, so the holder keeps no link back to the adapter.
        holder.onBind(items.get(position), position, scanningEnabled, reportingEnabled);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ItemDocumentAssetListBinding binding;
        /**
         * Set on each bind and read by the listeners, which are made only once in the constructor.
         * It is the index at the last bind.
         */
        private int position;

        ItemViewHolder(ItemDocumentAssetListBinding binding, DocumentAssetListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> callback.editItem(binding.getItem(), position));
            // The callback's boolean is returned to Android. True consumes the long press, so the
            // plain click listener does not also fire.
            binding.getRoot().setOnLongClickListener(view -> callback.onLongPressedItem(binding.getItem(), position));
            binding.btnSubItems.setOnClickListener(view -> callback.openSubitems(binding.getItem(), position));
            binding.btnReport.setOnClickListener(view -> callback.reportItem(binding.getItem(), position));
        }

        void onBind(JsonObject item, int position, boolean scanningEnabled, boolean reportingEnabled) {
            this.position = position;
            binding.setItem(item);
            binding.setPosition(position);
            binding.setIsSerialized(AssetDocumentUtils.isSerialized(item));
            binding.setIsScanned(AssetDocumentUtils.isScanned(item));
            binding.setHasSubItems(AssetDocumentUtils.hasSubitems(item));
            // Any item that is not a parent item is shown as a sub item.
            binding.setIsSubItem(!AssetDocumentUtils.isParentItem(item));
            binding.setIsScanningEnabled(scanningEnabled);
            binding.setIsReportingEnabled(reportingEnabled);
            // The report button is hidden directly as well as through the binding variable. GONE
            // also frees its space in the row.
            binding.btnReport.setVisibility(reportingEnabled ? View.VISIBLE : View.GONE);
            binding.executePendingBindings();
        }
    }
}
