/*
 * Shows a list of SiteEntity rows through data binding and reports taps to a
 * SiteSelectionListCallback. setData replaces the whole list and redraws it. Each LinkViewHolder
 * is built through its create factory, registers a single click listener in init, and on bind only
 * assigns the site to the binding.
 */
package com.caltetor.fibreone.ui.map.markers.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltetor.core.databinding.ItemSiteSelectionListBinding
import com.caltetor.core.ui.BaseAdapter
import com.caltetor.core.ui.common.select.sites.SiteSelectionListCallback
import com.caltetor.data.local.entity.projectone.SiteEntity

class LinkSelectionListAdapter(
    private val callback: SiteSelectionListCallback,
) : BaseAdapter<LinkSelectionListAdapter.LinkViewHolder, Any?>() {

    private var items: List<SiteEntity> = mutableListOf()

    /**
     * The unchecked cast expects callers to pass only SiteEntity values. notifyDataSetChanged
     * redraws every row, since no difference between the old and new lists is computed.
     */
    override fun setData(items: List<*>) {
        this.items = items as List<SiteEntity>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LinkViewHolder {
        return LinkViewHolder.create(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            callback
        )
    }

    override fun onBindViewHolder(viewHolder: LinkViewHolder, i: Int) {
        viewHolder.onBind(items[i])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class LinkViewHolder(
        var binding: ItemSiteSelectionListBinding,
        callback: SiteSelectionListCallback
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener reads binding.item when the click happens, so one listener per holder
            // serves whichever site was bound most recently as rows are recycled.
            binding.root.setOnClickListener {
                callback.onItemSelected(this.binding.item)
            }
        }

        fun onBind(item: SiteEntity?) {
            binding.item = item
            // Applies the new item right away instead of on the next frame, so a recycled row does
            // not briefly show the previous site.
            binding.executePendingBindings()
        }

        companion object {

            fun create(
                inflater: LayoutInflater?,
                parent: ViewGroup?,
                callback: SiteSelectionListCallback
            ): LinkViewHolder =

                LinkViewHolder(
                    ItemSiteSelectionListBinding
                        .inflate(inflater!!, parent, false),
                    callback
                )
        }
    }
}
