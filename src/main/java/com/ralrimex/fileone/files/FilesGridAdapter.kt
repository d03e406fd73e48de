/*
 * Shows FileItem rows for files and folders, loading an extension-based document icon or a folder
 * icon when ext is null. setData copies the items into inData, which is displayed, and backData,
 * which holds the unfiltered set. search rebuilds inData from backData on every call, so both
 * narrowing and widening a query work. Taps go to onFileClicked or onFolderClicked, and long
 * presses go to onFileSelectionChanged.
 */
package com.ralrimex.fileone.files

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrimex.fileone.R
import com.ralrimex.fileone.databinding.ListItemFileBinding
import com.ralrimex.fileone.files.utils.getDocIconUrl
import com.caltetor.core.databinding.ImageBindingAdapter.loadImageUrl
import com.caltetor.core.databinding.TextBinding.translateText
import com.caltetor.core.ui.BaseAdapter
import com.caltetor.data.local.computed.fileone.FileItem

class FilesGridAdapter(
    private val fileSelectCallback: FileSelectCallback
) : BaseAdapter<FilesGridAdapter.FileViewHolder, FileItem>() {

    var inData: MutableList<FileItem> = mutableListOf()
    var backData: MutableList<FileItem> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val listItemFileBinding = ListItemFileBinding.inflate(LayoutInflater.from(parent.context))
        return FileViewHolder(listItemFileBinding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) = with(holder.listItemFileBinding) {
        val data = inData[position]
        val model = data

        // Detaches any listener a recycled holder may still carry before rebinding.
        selection.setOnCheckedChangeListener(null)

        translateText(name, model.name)
        val ext = model.ext
        if (ext != null){
            loadImageUrl(icon, ext.getDocIconUrl())
        } else {
            icon.setImageResource(R.drawable.ic_twotone_folder_36)
        }
        root.setOnClickListener {
            // An item with a file counts as a file; otherwise its folder is passed on.
            if(model.file != null) {
                fileSelectCallback.onFileClicked(model.file)
            } else {
                fileSelectCallback.onFolderClicked(model.folder)
            }
        }

        root.setOnLongClickListener {
            // Always reports selected as true and consumes the long press, so no click follows.
            fileSelectCallback.onFileSelectionChanged(model.file, true)
            return@setOnLongClickListener true
        }
    }

    override fun getItemCount() = inData.size

    override fun setData(data: List<FileItem>?) {
        // Null input leaves both lists and the display unchanged.
        data ?: return
        inData.clear()
        backData.clear()
        inData.addAll(data)
        backData.addAll(data)
        notifyDataSetChanged()
    }


    fun search(search: String){
        // Works on a fresh copy, so removeAll below never touches backData.
        this.inData = backData.toMutableList()
        if (search.isNotEmpty()){
            // Drops items whose name lacks the query, ignoring case, and drops null names too;
            // query "rep" keeps "Report.pdf" and "REPO", and an empty query restores all items.
            inData.removeAll { item -> item.name?.contains(search, true) != true }
        }
        notifyDataSetChanged()
    }

    class FileViewHolder(val listItemFileBinding: ListItemFileBinding) : RecyclerView.ViewHolder(listItemFileBinding.root)
}
