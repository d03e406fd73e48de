/*
 * Shows the selected project's folders and files in a grid, with a breadcrumb trail and a search
 * box. loadFolders fetches the project's folders and buildTree turns them into a tree. showFolder
 * fills the grid from that tree for the current folder, then appends that folder's files once the
 * repository returns them. Tapping a folder pushes a crumb, the home crumb clears the trail, crumb
 * picks arrive through onBreadCrumbSelected, and back is handed to the adapter's rollbackCrumb.
 * The search text is stored and applied again each time the grid data changes.
 */
package com.ralrimex.fileone.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetor.core.ui.BaseActivity
import com.caltetor.core.ui.BaseFragment
import com.caltetor.core.ui.IOnBackPressed
import com.caltetor.core.ui.common.viewer.WebViewerDialogueFragment
import com.caltetor.core.utils.NXODownloadManager
import com.caltetor.core.viewmodel.MainViewModel
import com.caltetor.data.Status
import com.caltetor.data.local.computed.fileone.FileItem
import com.caltetor.data.local.entity.fileone.files.FileEntity
import com.caltetor.data.local.entity.fileone.files.FolderEntity
import com.caltetor.data.repository.fileone.FilesRepository
import com.caltetor.data.session.SessionManager
import com.ralrimex.fileone.R
import com.ralrimex.fileone.databinding.FragmentFoldersBinding
import com.ralrimex.fileone.files.nodes.FolderNode
import javax.inject.Inject

/**
 * The project's documents: the folder tree of the selected project, a folder's sub-folders and
 * files as tiles, and a breadcrumb of the folders opened on the way down. Back goes up one folder.
 */
class FileFragment : BaseFragment<MainViewModel, FragmentFoldersBinding>(), BreadCrumbSelectCallback,
    FileSelectCallback, SearchView.OnQueryTextListener, IOnBackPressed {

    @Inject
    lateinit var filesRepository: FilesRepository

    private lateinit var breadCrumbAdapter: BreadCrumbAdapter
    private lateinit var filesGridAdapter: FilesGridAdapter

    /** The top-level folders, each with its sub-folders. */
    private var folderTree: List<FolderNode> = emptyList()
    /**
     * Null means the top level. It is kept so a folder reload redraws the same place and so late
     * file answers can be matched against it.
     */
    private var currentFolder: FolderEntity? = null
    /**
     * The last search text. showItems applies it again after each data change, so a newly opened
     * folder stays filtered.
     */
    private var query: String = ""

    override fun getLayoutRes(): Int = R.layout.fragment_folders

    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        breadCrumbAdapter = BreadCrumbAdapter(callback = this)
        dataBinding.crumbs.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.crumbs.adapter = breadCrumbAdapter
        filesGridAdapter = FilesGridAdapter(this)
        dataBinding.contents.adapter = filesGridAdapter
        // The home crumb empties the whole trail and returns to the top-level folders.
        dataBinding.home.root.setOnClickListener {
            breadCrumbAdapter.crumbs.clear()
            breadCrumbAdapter.notifyDataSetChanged()
            showFolder(null)
        }
        dataBinding.search.setOnQueryTextListener(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the adapters already exist when the observer first calls
        // showFolder.
        loadFolders()
    }

    /**
     * The project is read from the session on each call, so folders and files follow whichever
     * project the session holds at that moment.
     */
    private fun idProject(): Int = SessionManager.getInstance().project.idProject

    private fun loadFolders() {
        // The observer is tied to the view lifecycle. Each success rebuilds the tree and redraws
        // currentFolder, keeping the user's place.
        filesRepository.getFolders(idProject()).observe(viewLifecycleOwner) { resource ->
            dataBinding.load.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            if (resource.status == Status.SUCCESS) {
                // Success with null data is treated as no folders.
                folderTree = buildTree(resource.data?.folders ?: emptyList())
                showFolder(currentFolder)
            } else if (resource.status == Status.ERROR) {
                (activity as BaseActivity<*>).showMessage(resource.message ?: getString(R.string.failed_loading))
            }
        }
    }

    /**
     * A folder whose parent is not among the folders (none, "0" or unknown) is a top-level folder;
     * siblings keep the server's folder order.
     */
    private fun buildTree(folders: List<FolderEntity>): List<FolderNode> {
        // Ids are compared as strings because folderParent is matched against this set.
        val ids = folders.mapNotNull { it.idProjectFolder?.toString() }.toSet()
        // Example: A (id 1, parent null), B (id 2, parent "1") and C (id 3, parent "9") give the
        // roots A and C, with B under A. A missing folderOrder sorts as 0, and the stable sort
        // keeps ties in list order.
        fun childrenOf(parent: String?): List<FolderNode> =
            folders.filter { folder ->
                if (parent == null) folder.folderParent == null || folder.folderParent !in ids
                else folder.folderParent == parent
            }.sortedBy { it.folderOrder ?: 0L }
                .map { FolderNode(it, childrenOf(it.idProjectFolder?.toString())) }
        return childrenOf(null)
    }

    /**
     * Depth-first search that returns the first node with a matching folder id, or null if none
     * matches.
     */
    private fun findNode(nodes: List<FolderNode>, idProjectFolder: Long?): FolderNode? {
        for (node in nodes) {
            if (node.head.idProjectFolder == idProjectFolder) return node
            findNode(node.nodes, idProjectFolder)?.let { return it }
        }
        return null
    }

    /** Shows a folder's sub-folders, then its files; null shows the top-level folders. */
    private fun showFolder(folder: FolderEntity?) {
        currentFolder = folder
        val subFolders = if (folder == null) folderTree
        else findNode(folderTree, folder.idProjectFolder)?.nodes ?: emptyList()
        val folderItems = subFolders.map { FileItem(it.head.folderName, null, null, it.head) }
        // Folders appear at once, without waiting for the files request.
        showItems(folderItems)
        // The top level, or a folder without an id, has no files to fetch.
        val idProjectFolder = folder?.idProjectFolder ?: return
        filesRepository.getFiles(idProject(), idProjectFolder).observe(viewLifecycleOwner) { resource ->
            dataBinding.load.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            // a late answer for a folder the user already left is dropped
            if (resource.status == Status.SUCCESS && currentFolder?.idProjectFolder == idProjectFolder) {
                // A missing extension becomes an empty string, and null data gives no files.
                val fileItems = resource.data?.files.orEmpty().map { FileItem(it.fileName, it.fileExt ?: "", it) }
                showItems(folderItems + fileItems)
            } else if (resource.status == Status.ERROR) {
                (activity as BaseActivity<*>).showMessage(resource.message ?: getString(R.string.failed_loading))
            }
        }
    }

    private fun showItems(items: List<FileItem>) {
        filesGridAdapter.setData(items)
        // The current filter is applied to the new items.
        filesGridAdapter.search(query)
    }

    override fun onBreadCrumbSelected(folder: FolderEntity?) {
        showFolder(folder)
    }

    override fun onFolderClicked(folder: FolderEntity?) {
        // A null folder is ignored, so no crumb is added.
        folder ?: return
        // The crumb is pushed before display, so the trail already holds the opened folder.
        breadCrumbAdapter.addCrumb(folder)
        showFolder(folder)
    }

    override fun onFileClicked(file: FileEntity) {
        val session = SessionManager.getInstance()
        // The viewer gets a view URL and a download URL for the same path, built from the
        // session's two base URLs.
        WebViewerDialogueFragment.newInstance(
            session.docUrl + file.path, true, file.fileName, session.downloadUrl + file.path
        ).show(childFragmentManager, WebViewerDialogueFragment.TAG)
    }

    /** A long press on a file downloads it; a folder (no file) is left alone. */
    override fun onFileSelectionChanged(file: FileEntity?, selected: Boolean) {
        file ?: return
        // The checked state is stored on the entity either way, but only selecting starts a
        // download.
        file.isChecked = selected
        if (selected) {
            NXODownloadManager.download(activity, SessionManager.getInstance().downloadUrl + file.path, file.fileName)
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Submitting acts like a text change; returning true marks the event as handled.
        onQueryTextChange(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        query = newText
        filesGridAdapter.search(newText)
        return true
    }

    /**
     * The adapter's result tells the activity whether back was used up here.
     */
    override fun onBackPressed(): Boolean = breadCrumbAdapter.rollbackCrumb()

    companion object {
        val TAG: String = FileFragment::class.java.simpleName

        fun newInstance(): FileFragment = FileFragment()
    }
}
