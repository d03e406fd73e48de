/*
 * Binds a list of OSP rows into two row layouts chosen by getItemViewType; each row holds an
 * optional marker and an optional connection, each with its status. Type 1 rows use the far-end
 * layout and show only the marker name. Type 0 rows use the marker/connection layout, which fills
 * in a glyph-prefixed title, a status tag, an indent and coordinates. Taps on type 0 rows send a
 * marker id or a connection id to the shared MarkerSelection, and far-end rows set no click
 * listener.
 */
package com.caltetor.fibreone.ui.map.markers

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltetor.core.databinding.TextBinding
import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.local.entity.fibreone.Status
import com.caltetor.data.utils.NXOColorUtils
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.MarkerFarEndItemBinding
import com.caltetor.fibreone.databinding.MarkerWaypointListItemBinding
import com.caltetor.fibreone.ui.utils.getOspConnection
import com.caltetor.fibreone.ui.utils.getStatus
import com.caltetor.fibreone.ui.utils.marker.MarkerSelection
import com.caltetor.fibreone.ui.utils.marker.getOspMarker
import com.caltetor.fibreone.ui.utils.marker.getStatus

/** Adapter for the marker list.  */
class MarkerListAdapter(
    private val ospTypes: List<OSPListElement>,
    private val markerSelection: MarkerSelection
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Either pair may be null. A type 0 row is drawn from whichever pairs are present, and a row
     * where both are null binds nothing.
     */
    data class OSPListElement(
        val markerPair: Pair<OspMarker, Status?>? = null,
        val connectionPair: Pair<OspConnection, Status?>? = null
    )

    /**
     * The first position is always a far-end row (type 1), whatever it holds. Later rows are
     * far-end only when their marker type string equals -2, and rows with no marker fall to type
     * 0. For example, rows [anything, marker type 0, connection only] give types [1, 0, 0].
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> 1
            (ospTypes[position].markerPair?.getOspMarker()?.fiberLinkMarkerType == "-2") -> {
                1
            }
            else -> {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0 goes to the far-end holder, which covers both values
        // getItemViewType returns.
        if (viewType == 0) {
            val markerListItemBinding = MarkerWaypointListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MarkerViewHolder(
                markerListItemBinding = markerListItemBinding,
                markerSelection = markerSelection
            )
        } else {
            val markerFarEndItemBinding =
                MarkerFarEndItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FarEndViewHolder(markerFarEndItemBinding)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items are read by holder.adapterPosition, not the position argument. For a type 0 row
        // both binders run in order, so when a row has both a marker and a connection, the
        // connection binding runs last. It then overrides the title, indent, tag and click target,
        // and it hides the coordinates.
        if (holder is MarkerViewHolder) {
            holder.onBindMarker(markerPair = ospTypes[holder.adapterPosition].markerPair)
            holder.onBindConnection(ospConnectionPair = ospTypes[holder.adapterPosition].connectionPair)

        } else if (holder is FarEndViewHolder) {
            holder.onBindMarker(ospTypes[holder.adapterPosition].markerPair)
        }
    }

    override fun getItemCount(): Int {
        return ospTypes.size
    }

    /** ViewHolder for a marker or connection item. */
    class MarkerViewHolder(
        private val markerListItemBinding: MarkerWaypointListItemBinding,
        private val markerSelection: MarkerSelection
    ) : RecyclerView.ViewHolder(markerListItemBinding.root) {

        @SuppressLint("SetTextI18n")
        fun onBindMarker(markerPair: Pair<OspMarker, Status?>?) {
            // With a null pair this method writes nothing, and the views keep what they had.
            if (markerPair != null) {
                // The title fills the osp_list_text format with a glyph string and the marker
                // name. Type 0 takes the marker glyph, and every other type, including 1, takes
                // the endpoint glyph.
                markerListItemBinding.marker.text = String.format(
                    itemView.context.getString(R.string.osp_list_text), itemView.context.getString(
                        if (markerPair.getOspMarker().fiberLinkMarkerType == "0")
                            R.string.fa_map_marker
                        else
                            R.string.fa_map_endpoint
                    ), markerPair.getOspMarker().fiberLinkMarkerName
                )

                // Only type 1 shows the indent view; type 0 or any other type hides it.
                markerListItemBinding.padding.visibility =
                    if (markerPair.getOspMarker().fiberLinkMarkerType == "1") VISIBLE
                    else GONE

                markerListItemBinding.latLng.visibility = VISIBLE

                val status = markerPair.getStatus()
                // With no status, the tag is cleared. An
                // unparsable colour falls back to gray.
                status?.let {
                    markerListItemBinding.tag.text = it.ospStatusName
                    markerListItemBinding.tag.setBackgroundColor(
                        NXOColorUtils.parseBgColor(status.ospStatusColor, Color.GRAY)
                    )
                }
                if (status == null) {
                    markerListItemBinding.tag.text = ""
                    markerListItemBinding.tag.setBackgroundColor(Color.TRANSPARENT)
                }

                // Coordinates are shown as latitude, a comma, then longitude, in Kotlin's default
                // number-to-string form without rounding.
                markerListItemBinding.latLng.text =
                    markerPair.getOspMarker().fiberLinkMarkerLatitude.toString() +
                            ", " + markerPair.getOspMarker().fiberLinkMarkerLongitude.toString()

                // The click reports the marker id captured at bind time, and each rebind replaces
                // the listener.
                markerListItemBinding.root.setOnClickListener {
                    markerSelection.onMarkerSelected(markerPair.getOspMarker().idFiberLinkMarker)
                }

            }
        }

        fun onBindConnection(ospConnectionPair: Pair<OspConnection, Status?>?) {
            if (ospConnectionPair != null) {
                // The title uses the waypoint glyph and the computed length converted by
                // TextBinding.metersToKm.
                markerListItemBinding.marker.text = String.format(
                    itemView.context.getString(R.string.osp_list_text),
                    itemView.context.getString(R.string.fa_map_waypoint),
                    TextBinding.metersToKm(ospConnectionPair.getOspConnection().computedLength)
                )
                // The indent shows only when the connection's endsInEndpoint flag is set.
                markerListItemBinding.padding.visibility =
                    if (ospConnectionPair.getOspConnection().endsInEndpoint) {
                        VISIBLE
                    } else {
                        GONE
                    }

                // The tag follows the same rule as in onBindMarker, using the connection's own
                // status.
                val status = ospConnectionPair.getStatus()
                status?.let {
                    markerListItemBinding.tag.text = it.ospStatusName
                    markerListItemBinding.tag.setBackgroundColor(
                        NXOColorUtils.parseBgColor(status.ospStatusColor, Color.GRAY)
                    )
                }
                if (status == null) {
                    markerListItemBinding.tag.text = ""
                    markerListItemBinding.tag.setBackgroundColor(Color.TRANSPARENT)
                }

                // Connection rows hide the coordinate field that onBindMarker makes visible.
                markerListItemBinding.latLng.visibility = GONE

                markerListItemBinding.root.setOnClickListener {
                    markerSelection.onConnectionSelected(ospConnectionPair.getOspConnection().idFiberLinkConn)
                }
            }

        }
    }

    /** ViewHolder for a far-end item.  */
    class FarEndViewHolder(private val markerFarEndItemBinding: MarkerFarEndItemBinding) :
        RecyclerView.ViewHolder(markerFarEndItemBinding.root) {

        fun onBindMarker(markerPair: Pair<OspMarker, Status?>?) {
            // A null pair or a null marker name passes null to the text, which leaves the field
            // empty.
            markerFarEndItemBinding.farEndA.text =
                markerPair?.getOspMarker()?.fiberLinkMarkerName
        }

    }
}
