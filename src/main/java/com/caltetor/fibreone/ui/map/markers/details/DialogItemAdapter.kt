/*
 * Shows a list of values of any type as single-line rows in a picking dialog and reports the
 * tapped value back through ospSelectCallback. onCreateViewHolder inflates an
 * ItemSelectValueBinding row. onBindViewHolder picks the row text from the value's runtime type
 * and sets a click listener that passes that same value to the callback.
 */
package com.caltetor.fibreone.ui.map.markers.details

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltetor.core.databinding.ItemSelectValueBinding
import com.caltetor.data.local.entity.fibreone.ConnectionTypes
import com.caltetor.data.local.entity.fibreone.MarkerSubtype
import com.caltetor.data.local.entity.fibreone.MarkerType
import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.local.entity.fibreone.Status

class DialogItemAdapter<R>(val items: List<R>, val ospSelectCallback: OspSelectCallback<R>) :
    RecyclerView.Adapter<DialogItemAdapter.DialogViewHolder<R>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder<R> {
        val view = ItemSelectValueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DialogViewHolder(view)
    }

    override fun onBindViewHolder(holder: DialogViewHolder<R>, position: Int) {
        // Entries must be non-null, because the log call below dereferences the value with !! and
        // would throw.
        val type: R? = items[position]
        Log.i(
            "DialogItemAdapter",
            "onBindViewHolder: " + type!!::class.java.simpleName
        )
        // Each supported entity type shows its own name field; for example, a Status shows
        // ospStatusName. Any other type renders as an empty row that can still be clicked.
        val text = when (type) {
            is OspMarker -> type.fiberLinkMarkerName

            is MarkerSubtype -> type.fiberLinkMarkerSubtypeName

            is MarkerType -> type.fiberLinkMarkerTypeName

            is ConnectionTypes -> type.linkConnTypeName

            is Status -> type.ospStatusName

            else -> ""
        }

        holder.itemSelectValueBinding.item.text = text

        holder.itemSelectValueBinding.item
            .setOnClickListener {
                ospSelectCallback.onSelect(type)
            }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DialogViewHolder<R>(val itemSelectValueBinding: ItemSelectValueBinding) :
        RecyclerView.ViewHolder(itemSelectValueBinding.root) {

    }
}
