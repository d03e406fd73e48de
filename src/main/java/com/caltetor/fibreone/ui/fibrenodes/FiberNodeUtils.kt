/*
 * Builds a tree of fibre route markers from a flat marker list, then walks that tree to produce
 * connection lists and adapter rows. generateNodes makes the type "-1" marker the root and the
 * type "-2" marker the end. createNode and findChildNodes then recurse through
 * fiberLinkMarkerParent links, and each node gets one connection per child, or a generated
 * placeholder. Type "0" markers without type "0" children are linked to the end marker, so
 * branches converge there. findConnections and createMarkerList traverse the finished tree depth
 * first, in the order marker, connection, child.
 */
package com.caltetor.fibreone.ui.fibrenodes

import android.util.Log
import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.local.entity.fibreone.Status
import com.caltetor.fibreone.ui.map.markers.MarkerListAdapter

fun generateNodes(markers: List<OspMarker>, connections: List<OspConnection>): FiberNode {
    // partition sets the type "-1" markers apart; all other markers, including the type "-2" end,
    // become the candidates searched for children.
    val (endpoints, children) = markers.partition { it.fiberLinkMarkerType == "-1" }

    // toto end A
    val farEndA = endpoints.first()
    Log.e("finbernodeutils", "generateNodes: farend A: ${farEndA.fiberLinkMarkerName}")
    // toto end B
    val farEndB = children.find { it.fiberLinkMarkerType == "-2" }
    Log.e("finbernodeutils", "generateNodes: farend B: ${farEndB?.fiberLinkMarkerName}")

    Log.e("finbernodeutils", "child markers size: ${children.size}")

    val rootNode = FiberNode(farEndA)
    // toto 2 marker pod sebou
    if (children.size <= 1) {
        if (farEndB != null) {
            rootNode.children = mutableListOf(
                createNode(
                    farEndB, children, farEndB, connections
                )
            )
            rootNode.connections = findConnectionsForNode(rootNode, connections)
        }
        return rootNode
    }

    // toto 3 a viac markrov pod sebou
    if (farEndB != null) {
        rootNode.children =
            findChildNodes(farEndA, children, farEndB, connections)
        rootNode.connections = findConnectionsForNode(rootNode, connections)
    }
    return rootNode
}

fun findChildNodes(
    rootMarker: OspMarker,
    markers: List<OspMarker>,
    endMarker: OspMarker,
    connections: List<OspConnection>
): List<FiberNode> {
    Log.e(
        "finbernodeutils",
        "findChildNodes: root: ${rootMarker.fiberLinkMarkerName} ---- end: ${endMarker.fiberLinkMarkerName}"
    )
    // children of the root; a type -2 marker directly under a type -1 root is left out
    val filtered = markers.filter {
                it.fiberLinkMarkerParent == rootMarker.idFiberLinkMarker &&
                        if (it.fiberLinkMarkerType == "-2" && rootMarker.fiberLinkMarkerType == "-1") {
                            false
                        } else true
            }.toMutableList()
    val nodes = mutableListOf<FiberNode>()
    if (filtered.isEmpty()) {
        // a type 0 marker without children leads straight to the end marker
        if (rootMarker.fiberLinkMarkerType == "0") {
            // createNode on the end marker only finds markers whose parent is the end marker, and
            // because the end marker is type "-2", this rule does not fire again for it.
            nodes.add(createNode(endMarker, markers, endMarker, connections))
        }
        return nodes
    }
    // a type 0 root without further type 0 children also links to the end marker
    val checkFor0 = filtered.filter { it.fiberLinkMarkerType == "0" }
    // For example, a type "0" root whose children are only type "1" markers gets the end marker
    // added as an extra sibling of those.
    if (checkFor0.isEmpty() && rootMarker.fiberLinkMarkerType == "0") {
        filtered.add(endMarker)
    }

    return filtered.map { createNode(it, markers, endMarker, connections) }
}

// creates fiber node with.. children and connecting connections
fun createNode(
    rootMarker: OspMarker,
    markers: List<OspMarker>,
    endMarker: OspMarker,
    connections: List<OspConnection>
): FiberNode {
    val node = FiberNode(rootMarker)

    Log.e("finbernodeutils", "createNode: name: ${node.ospMarker.fiberLinkMarkerName}")
    // 2. finds further child nodes based on marker list and endMarker
    node.children = findChildNodes(rootMarker, markers, endMarker, connections)
    // 3. find connections for the children of this node
    node.connections = findConnectionsForNode(node, connections)
    return node
}

// finds suitable connection between children and parent
fun findConnectionsForNode(
    node: FiberNode,
    connections: List<OspConnection>
): MutableList<OspConnection> {
    // One connection per child, in child order, so connections[i] belongs to children[i].
    return node.children.map { child ->
        findConnectionBetween(node.ospMarker, child.ospMarker, connections)
    }.toMutableList()
}

fun findConnectionBetween(
    startMarker: OspMarker,
    endMarker: OspMarker,
    connections: List<OspConnection>
): OspConnection {
    if (connections.isEmpty()) {
        return createEmptyConnectionFor(startMarker, endMarker)
    }
    // Only the start-to-end direction matches, so a connection stored the other way round falls
    // through to a placeholder.
    val found = connections.find { conn ->
        conn.markerA == startMarker.idFiberLinkMarker &&
                conn.markerB == endMarker.idFiberLinkMarker
    }
    // apply sets the flag on the matching object in the caller's list in place, so every holder of
    // that list sees it.
    return found?.apply {
        endsInEndpoint = endMarker.fiberLinkMarkerType == "1"
    } ?: createEmptyConnectionFor(startMarker, endMarker)
}

// if the connection doesnt exist, create an empty one
fun createEmptyConnectionFor(startMarker: OspMarker, endMarker: OspMarker): OspConnection {
    val markerA = startMarker.idFiberLinkMarker
    val markerB = endMarker.idFiberLinkMarker
    val endsInEndpoint = endMarker.fiberLinkMarkerType == "1"
    // -Math.random()*1000 lies in (-1000, 0] and toInt truncates toward zero, giving ids from
    // "-999" to "0"; for example, 0.4371 gives "-437".
    return OspConnection(idFiberLinkConn = (-Math.random() * 1000).toInt().toString(),
        markerA = markerA,
        markerB = markerB,
        endsInEndpoint = endsInEndpoint,
        fiberLinkConnStatus = "0")
}

fun findConnections(node: FiberNode, connections: MutableList<OspConnection>) {
    Log.e("finbernodeutils", "findConnections node: ${node.ospMarker.fiberLinkMarkerName}")
    if (node.children.isEmpty()) {
        Log.e("finbernodeutils", "findConnections: empty${node.ospMarker.fiberLinkMarkerName}")
        return
    }

    // Preorder: a parent's connections are appended before any descendant's, and leaves add none.
    connections.addAll(node.connections)

    node.children.forEach {
        findConnections(it, connections)
    }
}

fun createMarkerList(
    node: FiberNode,
    statuses: List<Status>,
    superTypes: MutableList<MarkerListAdapter.OSPListElement>
) {
    Log.e("finbernodeutils", "findConnections node: ${node.ospMarker.fiberLinkMarkerName}")
    val marker = node.ospMarker

    // status stays null when no id matches, and the row is still added with that null.
    val status = statuses.find { marker.fiberLinkMarkerStatus == it.idOspStatus }
    superTypes.add(MarkerListAdapter.OSPListElement(Pair(marker, status)))

    if (node.children.isEmpty()) {
        Log.e("finbernodeutils", "findConnections: empty${node.ospMarker.fiberLinkMarkerName}")
        return
    }

    val list = node.connections
    // Booleans order false before true, so sorting descending puts connections that end at a type
    // "1" marker first; this reorders node.connections in place.
    if (list.size > 1) {
        list.sortByDescending { it.endsInEndpoint }
    }

    node.connections.forEach {
        val status = statuses.find { status -> it.fiberLinkConnStatus == status.idOspStatus }
        superTypes.add(MarkerListAdapter.OSPListElement(null, Pair(it, status)))

        // Each connection's markerB is its child's id, because findConnectionBetween matches on it
        // and placeholders copy it. The lookup therefore finds the child for trees built here.
        val nextNode = node.children.find { childNode ->
            childNode.ospMarker.idFiberLinkMarker == it.markerB
        }
        createMarkerList(nextNode!!, statuses, superTypes)
    }
}
