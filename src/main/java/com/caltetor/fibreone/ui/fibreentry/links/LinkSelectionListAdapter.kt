/*
 * Displays the sites handed to it through setData as rows bound by ItemLinkSelectionListBinding,
 * and forwards row and details-button taps to the callback given at construction. Each holder
 * wires its click listeners once, in init, and reads the item currently bound to it, so a recycled
 * holder reports whichever site it now shows.
 */
package com.caltetor.fibreone.ui.fibreentry.links

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltetor.core.ui.BaseAdapter
import com.caltetor.core.ui.common.select.sites.SiteSelectionListCallback
import com.caltetor.data.local.entity.projectone.SiteEntity
import com.caltetor.fibreone.databinding.ItemLinkSelectionListBinding

class LinkSelectionListAdapter(private val callback: SiteSelectionListCallback) :
    BaseAdapter<RecyclerView.ViewHolder, SiteEntity>() {
    private var items: List<SiteEntity> = ArrayList()
    /**
     * Keeps the given list itself and redraws every row, since notifyDataSetChanged carries no
     * detail about what changed.
     */
    public override fun setData(items: List<SiteEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LinkViewHolder {
        return LinkViewHolder.create(LayoutInflater.from(viewGroup.context), viewGroup, callback)
    }

    public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as LinkViewHolder).onBind(items[i])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class LinkViewHolder(var binding: ItemLinkSelectionListBinding, callback: SiteSelectionListCallback) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SiteEntity?) {
            binding.item = item
            // Applies the new item at once, so the row shows the right site before the
            // RecyclerView draws it.
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater?, parent: ViewGroup?, callback: SiteSelectionListCallback): LinkViewHolder {
                val binding = ItemLinkSelectionListBinding.inflate(inflater!!, parent, false)
                return LinkViewHolder(binding, callback)
            }
        }

        init {
            binding.root.setOnClickListener(View.OnClickListener { callback.onItemSelected(binding.item!!) })
            binding.btnDetails.setOnClickListener { callback.onClickDetails(binding.item!!) }
        }
    }
}
