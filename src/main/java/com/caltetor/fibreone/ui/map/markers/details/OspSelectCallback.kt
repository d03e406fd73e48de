package com.caltetor.fibreone.ui.map.markers.details

/** Gets the item tapped in a list of fibre values (markers, types, subtypes, statuses...). */
fun interface OspSelectCallback<R> {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun onSelect(item: R)
}
