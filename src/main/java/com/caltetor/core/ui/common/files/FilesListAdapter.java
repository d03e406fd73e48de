/*
 * Flattens FileItems into one mixed row list for a RecyclerView. setData groups them by folder in
 * the order each folder first appears, and stores folder names and files side by side.
 * getItemViewType tells the two kinds apart by class, and onCreateViewHolder and onBindViewHolder
 * pick the holder and cast the row to match. Row and button taps go to the callback passed in,
 * with the FileItem bound at that moment.
 */
package com.caltetor.core.ui.common.files;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemFileListBinding;
import com.caltetor.core.databinding.ItemFileListTypeFolderBinding;
import com.caltetor.core.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists files grouped by folder: a folder row, then the folder's files in their given order.
 * Files without a folder come first, with no folder row. The download button shows only when
 * downloads are allowed.
 */
public class FilesListAdapter extends BaseAdapter<RecyclerView.ViewHolder, FileItem> {

    private static final int TYPE_FOLDER = 0;
    private static final int TYPE_FILE = 1;

    private final FilesListCallback callback;
    private final boolean allowDownload;
    /** A row is a folder name (String) or a file (FileItem). */
    private final List<Object> rows = new ArrayList<>();

    public FilesListAdapter(FilesListCallback callback, boolean allowDownload) {
        this.callback = callback;
        this.allowDownload = allowDownload;
    }

    @Override
    public void setData(List<FileItem> data) {
        rows.clear();
        // LinkedHashMap keeps folders in first-seen order: files in folders B, A, B give rows B,
        // its two files, A, its one file.
        Map<String, List<FileItem>> folders = new LinkedHashMap<>();
        if (data != null) {
            for (FileItem item : data) {
                // A null and an empty folder both map to the "" key, so they merge into one
                // no-folder group.
                String folder = TextUtils.isEmpty(item.getFolder()) ? "" : item.getFolder();
                List<FileItem> files = folders.get(folder);
                if (files == null) {
                    files = new ArrayList<>();
                    folders.put(folder, files);
                }
                files.add(item);
            }
        }
        // The no-folder files leave the map before the loop, so they get no folder row and lead
        // the list.
        if (folders.containsKey("")) rows.addAll(folders.remove(""));
        for (Map.Entry<String, List<FileItem>> entry : folders.entrySet()) {
            rows.add(entry.getKey());
            rows.addAll(entry.getValue());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a FileItem counts as a folder name, so rows must hold only Strings
        // and FileItems.
        return rows.get(position) instanceof FileItem ? TYPE_FILE : TYPE_FOLDER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOLDER) {
            return new FolderViewHolder(ItemFileListTypeFolderBinding.inflate(inflater, parent, false));
        }
        return new FileViewHolder(ItemFileListBinding.inflate(inflater, parent, false), callback, allowDownload);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        // The holder kind, chosen by getItemViewType for this same position, decides both casts.
        if (holder instanceof FileViewHolder) {
            ((FileViewHolder) holder).onBind((FileItem) row);
        } else {
            ((FolderViewHolder) holder).onBind((String) row);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        final ItemFileListBinding binding;

        FileViewHolder(ItemFileListBinding binding, FilesListCallback callback, boolean allowDownload) {
            super(binding.getRoot());
            this.binding = binding;
            // Visibility is set once per holder because allowDownload is fixed for the adapter's
            // life.
            binding.btnDownload.setVisibility(allowDownload ? View.VISIBLE : View.GONE);
            // The listeners read the item from the binding at tap time, so a recycled holder
            // reports the row it was last bound to.
            binding.getRoot().setOnClickListener(v -> callback.onSelectFile(binding.getItem()));
            binding.btnDownload.setOnClickListener(v -> callback.onClickDownload(binding.getItem()));
        }

        void onBind(FileItem item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {
        final ItemFileListTypeFolderBinding binding;

        FolderViewHolder(ItemFileListTypeFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(String folder) {
            // The folder layout binds a FileItem, so the folder name fills both name and folder
            // and the other fields stay null.
            binding.setItem(new FileItem(folder, null, folder, null, null));
            binding.executePendingBindings();
        }
    }
}
