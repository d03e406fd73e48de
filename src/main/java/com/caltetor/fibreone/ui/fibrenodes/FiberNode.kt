package com.caltetor.fibreone.ui.fibrenodes

import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspMarker

/**
 * A marker of a fibre link with the markers that hang below it; connections[i] joins this marker
 * to children[i].
 */
class FiberNode(val ospMarker: OspMarker) {
    /**
     * Empty for a leaf. The list is replaced as a whole rather than changed in place.
     */
    var children: List<FiberNode> = emptyList()
    /**
     * Must stay the same length as children, because the two lists are paired by index.
     */
    var connections: MutableList<OspConnection> = mutableListOf()
}
