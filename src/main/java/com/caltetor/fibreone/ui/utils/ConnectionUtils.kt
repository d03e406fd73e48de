package com.caltetor.fibreone.ui.utils

import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.Status

/** The connection of a connection row of the marker list. */
fun Pair<OspConnection, Status?>.getOspConnection(): OspConnection = first

/** The status of a connection row, or null when the connection's status is unknown. */
fun Pair<OspConnection, Status?>.getStatus(): Status? = second
