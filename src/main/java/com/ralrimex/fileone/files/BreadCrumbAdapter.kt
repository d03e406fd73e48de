/*
 * Keeps a trail of folders and shows each as a row with a folder icon and translated name.
 * addCrumb appends a folder when navigating deeper, a tapped row cuts the trail back to that
 * folder, and the public rollbackCrumb pops the last one. Both rollbacks tell the RecyclerView
 * about the change and then report the new current folder to the callback.
 */
package com.ralrimex.fileone.files

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrimex.fileone.R
import com.ralrimex.fileone.databinding.ListItemCrumbBinding
import com.caltetor.core.databinding.TextBinding.translateText
import com.caltetor.data.local.entity.fileone.files.FolderEntity

class BreadCrumbAdapter(
    val crumbs: MutableList<FolderEntity> = mutableListOf(),
    val callback: BreadCrumbSelectCallback
) : RecyclerView.Adapter<BreadCrumbAdapter.BreadCrumbViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreadCrumbViewHolder {
        val listItemCrumbBinding = ListItemCrumbBinding.inflate(LayoutInflater.from(parent.context))
        return BreadCrumbViewHolder(listItemCrumbBinding)
    }

    override fun onBindViewHolder(holder: BreadCrumbViewHolder, position: Int) = with(holder.listItemCrumbBinding) {
        val data = crumbs[position]
        icon.setImageResource(R.drawable.ic_twotone_folder_24)
        translateText(name, data.folderName)
        root.setOnClickListener {
            rollbackCrumb(data)
        }
    }

    override fun getItemCount() = crumbs.size

    fun addCrumb(fileEntity: FolderEntity){
        crumbs.add(fileEntity)
        notifyDataSetChanged()
    }

    // Drops every crumb from the selected folder onwards, then re-appends the selected one
    private fun rollbackCrumb(fileEntity: FolderEntity){
        val index = crumbs.lastIndex
        // Keeps only the crumbs before the first one with a matching idProjectFolder; for trail A,
        // B, C and a tap on B this yields A, and appending B gives A, B.
        val nCrumbs = crumbs.takeWhile { fileEntity.idProjectFolder != it.idProjectFolder }
        crumbs.clear()
        crumbs.addAll(nCrumbs)
        crumbs.add(fileEntity)
        notifyDataSetChanged()

        callback.onBreadCrumbSelected(fileEntity)
    }

    fun rollbackCrumb(): Boolean{
        // Returns false on an empty trail so the caller knows nothing was popped.
        if (crumbs.isEmpty()) return false
        crumbs.removeLastOrNull()
        // After removal lastIndex + 1 is the old last position: with three crumbs it is 2.
        notifyItemRemoved(crumbs.lastIndex + 1)

        // Reports null once the last crumb has been popped.
        callback.onBreadCrumbSelected(crumbs.lastOrNull())
        return true
    }

    class BreadCrumbViewHolder(val listItemCrumbBinding: ListItemCrumbBinding) : RecyclerView.ViewHolder(listItemCrumbBinding.root)
}
