package com.caltetor.fibreone.ui.utils.marker

import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.local.entity.fibreone.Status

/** The marker of a marker row of the marker list. */
fun Pair<OspMarker, Status?>.getOspMarker(): OspMarker = first

/** The status of a marker row, or null when the marker's status is unknown. */
fun Pair<OspMarker, Status?>.getStatus(): Status? = second
