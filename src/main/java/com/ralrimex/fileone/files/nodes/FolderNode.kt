/*
 * Recursive folder tree: a folder plus its child subtrees.
 */
package com.ralrimex.fileone.files.nodes

import com.caltetor.data.local.entity.fileone.files.FolderEntity

data class FolderNode(
    val head: FolderEntity,
    val nodes: List<FolderNode>
)
