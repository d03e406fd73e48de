/*
 * Shows SiteEntity rows and keeps the checked sites as a list of idProjectLocation values. The
 * adapter and every view holder share the same MutableList instance. Checkbox changes and long
 * presses in a holder therefore edit selectedList directly, and callers read the selection back
 * from it. Assigning a new list rebinds every row so the holders pick it up. A plain tap goes to
 * LinkListCallback.onClickSite instead of changing the selection.
 */
package com.caltetor.fibreone.ui.fibreentry.links

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.caltetor.core.databinding.ItemSiteListBinding
import com.caltetor.core.ui.BaseAdapter
import com.caltetor.data.local.entity.projectone.SiteEntity

class LinkListAdapter(private val callback: LinkListCallback) : BaseAdapter<LinkListAdapter.LinkViewHolder, SiteEntity>() {
    /**
     * Nullable, but getItemCount and onBindViewHolder dereference it with !!.
     */
    private var items: List<SiteEntity>? = ArrayList()
    var selectedList: MutableList<Long> = ArrayList()
        set(value) {
            field = value
            // A full rebind is needed so that onBindViewHolder can give each existing holder the
            // new list instance.
            notifyDataSetChanged()
        }

    override fun setData(items: List<SiteEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LinkViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Every holder starts with the adapter's current selectedList instance; onBindViewHolder
        // hands it the current instance again after selectedList is reassigned.
        return LinkViewHolder.create(inflater, viewGroup, callback, selectedList)
    }

    override fun onBindViewHolder(viewHolder: LinkViewHolder, position: Int) {
        // The list is refreshed before onBind because selectedList may have been replaced after
        // this holder was created.
        viewHolder.selected = selectedList
        viewHolder.onBind(items!![position])
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    fun addItems(sites: List<SiteEntity>?) {
        if (items == null) items = ArrayList()
        (items!! as MutableList<SiteEntity>).addAll(sites!!)
        notifyDataSetChanged()
    }

    class LinkViewHolder(
        var binding: ItemSiteListBinding,
        callback: LinkListCallback,
        var selected: MutableList<Long>,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: SiteEntity) {
            binding.site = item
            // The check scans the list, so its cost per bind grows with the number of selected
            // sites.
            binding.isSelected = selected.contains(item.idProjectLocation)
            binding.executePendingBindings()
        }

        init {

            // Adds the site only when it is absent and removes it only when it is present, so this
            // path never puts a duplicate id in the list.
            binding.checkbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                if (!isChecked) {
                    binding.isSelected = false
                    if (selected.contains(binding.site!!.idProjectLocation)) {
                        selected.remove(binding.site!!.idProjectLocation)
                        binding.isSelected = false
                    }
                } else {
                    if (!selected.contains(binding.site!!.idProjectLocation)) {
                        selected.add(binding.site!!.idProjectLocation)
                        binding.isSelected = true
                    }
                }
            }
            binding.root.setOnClickListener {
                callback.onClickSite(binding.site)
            }

            // Flips membership directly. With selected = [5], a long press on site 5 leaves [] and
            // unchecks the row, and a second press gives [5] again.
            binding.root.setOnLongClickListener {
                if (selected.contains(binding.site!!.idProjectLocation)) {
                    selected.remove(binding.site!!.idProjectLocation)
                    binding.isSelected = false
                } else {
                    selected.add(binding.site!!.idProjectLocation)
                    binding.isSelected = true
                }
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }

        companion object {
            fun create(
                inflater: LayoutInflater?,
                parent: ViewGroup?,
                callback: LinkListCallback,
                selected: MutableList<Long>,
            ): LinkViewHolder {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = ItemSiteListBinding.inflate(inflater!!, parent, false)
                return LinkViewHolder(binding, callback, selected)
            }
        }
    }

}
