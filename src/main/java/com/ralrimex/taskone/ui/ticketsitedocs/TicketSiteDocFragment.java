/*
 * Shows the site documents of the current ticket as a swipe-refreshable list, and opens or
 * downloads the one the user picks. load asks the shared DetailViewModel for the documents of
 * viewModel.getIdTicket(). formateData turns each SiteDocEntity into a FileItem with a status text
 * and color, then pushes the list into the data binding as a success Resource. Taps come back
 * through FilesListCallback, where the file extension picks an in-app dialog, an external
 * ACTION_VIEW app or the download manager, each using a SessionManager endpoint plus the item's
 * path. Data is reloaded on every resume and on each pull-to-refresh.
 */
package com.ralrimex.taskone.ui.ticketsitedocs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentTicketSiteDocsBinding;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.files.FileItem;
import com.caltetor.core.ui.common.files.FilesListAdapter;
import com.caltetor.core.ui.common.files.FilesListCallback;
import com.caltetor.core.ui.common.viewer.PhotoViewDialogueFragment;
import com.caltetor.core.ui.common.viewer.WebViewerDialogueFragment;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.core.utils.NXODownloadManager;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.SiteDocEntity;
import com.caltetor.data.remote.model.taskone.TicketSiteDocsResponse;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;

public class TicketSiteDocFragment extends BaseFragment<DetailViewModel, FragmentTicketSiteDocsBinding> implements
         SwipeRefreshLayout.OnRefreshListener, FilesListCallback {

    public static final String TAG = TicketSiteDocFragment.class.getSimpleName();

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    public static TicketSiteDocFragment newInstance() {
        return new TicketSiteDocFragment();
    }

    @Override
    public int getLayoutRes() {        return R.layout.fragment_ticket_site_docs;    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);       }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call must run first because it creates dataBinding, which every following line
        // uses.
        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Add divider between items
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                layoutManager.getOrientation());

        dataBinding.recyclerView.setLayoutManager(layoutManager);

        dataBinding.swipeRefreshView.setOnRefreshListener(this);

        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        // This fragment is passed as the FilesListCallback, so item taps land in onSelectFile and
        // onClickDownload.
        dataBinding.recyclerView.setAdapter(new FilesListAdapter(this, true));

        return dataBinding.getRoot();
    }

    @Override
    public void onRefresh() {
        load();
    }

    /**
     * Turns the spinner on before the request so it shows before the first emission. The observer
     * then keeps it on only while the status is LOADING, so both success and error end it.
     */
    private void load() {
        dataBinding.swipeRefreshView.setRefreshing(true);
        viewModel.getTicketSiteDocs(viewModel.getIdTicket()).observe(this, response -> {
                    Log.e("getTicketSiteDocs", "load: " + response.status);
                    // Only a successful, non-null result replaces the list; on an error the items
                    // already in the binding stay shown.
                    if (response.status == Status.SUCCESS && response.data != null) {
                            formateData(response.data);
                    }
                    dataBinding.swipeRefreshView.setRefreshing(response.status == Status.LOADING);
        });

    }

    /**
     * Maps each site document to a FileItem, keeping the entity itself as user data, and publishes
     * the list as a success Resource. If data or its site document list is null, nothing is set
     * and the current list stays.
     */
    private void formateData(TicketSiteDocsResponse data) {
        Log.e(TAG, "formateData: ");
        if (data != null && data.getSiteDocs() != null) {
            Log.e(TAG, "formateData: " + data.getSiteDocs().size());
            Collection<FileItem> items = CollectionUtils.collect(data.getSiteDocs(), siteDocEntity -> {
                FileItem item = new FileItem(siteDocEntity.getFilename(), siteDocEntity.getDescriptionText(),
                        siteDocEntity.getSitedocFolderNameText(), siteDocEntity.getFileext(),
                        siteDocEntity.getPath());
                item.setUserData(siteDocEntity);
                item.setRemark(siteDocEntity.getFileRemark());
                item.setStatusText(getFileStatusText(siteDocEntity));
                // Status 1 gets the active color, 2 the danger color, and any other value, 0
                // included, the idle color. The same codes drive getFileStatusText.
                if(siteDocEntity.getFileStatus() == 1){
                    item.setStatusColor(R.color.colorActive);
                } else if(siteDocEntity.getFileStatus() == 2) {
                    item.setStatusColor(R.color.colorDanger);
                } else {
                    item.setStatusColor(R.color.colorQmsStatusBgIdle);
                }
                return item;
            });

            dataBinding.setResource(Resource.success(new ArrayList<>(items)));
        }
    }


    /**
     * Builds the translated status label: 0 gives the waiting text, while 1 and 2 give the
     * approved or rejected text followed by "by" and getFileStatusByName(). Any other code falls
     * through the switch and returns the empty string set below.
     */
    private String getFileStatusText(SiteDocEntity fileItem) {
        String status = "";
        switch (fileItem.getFileStatus()) {
            case 0:
                status = TranslationUtils.translate("Idle/Waiting for Approval");
                break;
            case 1:
                status = TranslationUtils.translate("Approved") + " " +  TranslationUtils.translate("by") +
                        " " + fileItem.getFileStatusByName();
                break;
            case 2:
                status = TranslationUtils.translate("Rejected") + " " +  TranslationUtils.translate("by") +
                        " " + fileItem.getFileStatusByName();
                break;
        }
        return status;
    }

    /**
     * Loading here rather than once in onCreateView means returning to the fragment always
     * refetches the ticket's documents.
     */
    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    /**
     * Chooses the viewer by extension in a fixed order: image, audio, video, PDF, then everything
     * else. Images and the fallback open as dialogs in the child fragment manager; audio, video
     * and PDF hand a URI to another app through ACTION_VIEW.
     */
    @Override
    public void onSelectFile(FileItem item) {
        if(NXOCoreFileUtils.isImage(item.getExt())){
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            PhotoViewDialogueFragment.newInstance(item.getPath(), true, item.getName()).show(ft, PhotoViewDialogueFragment.TAG);
        }
        else if(NXOCoreFileUtils.isAudio(item.getExt())){
            // The audio URL is the audio viewer endpoint joined with the raw path, with no query
            // parameters added.
            Uri uri = Uri.parse(SessionManager.getInstance().getAudioViewerEndpoint() + item.getPath());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "video/*");
            startActivity(intent);

        } else if(NXOCoreFileUtils.isVideo(item.getExt())){
            // need to send token for video viewer where as same is not required for audio
            Uri uri = Uri.parse(SessionManager.getInstance().getVideoViewerEndpoint() + item.getPath() +
                    "&token=" + SessionManager.getInstance().getSession().getToken());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "video/*");
            startActivity(intent);
        } else if(NXOCoreFileUtils.isPdf(item.getExt())){

            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(SessionManager.getInstance().getDownloadUrl() + item.getPath()));

            // If no installed app handles the intent, startActivity throws and the user is told to
            // download the file instead. The cast requires the host activity to be a BaseActivity.
            try {
               startActivity(intent);
            } catch (Exception e){
                ((BaseActivity) getActivity()).showMessage("Failed to open in default application. Please download to view");
            }

        } else {
            // Other file types open in a web viewer dialog built from the document URL, with the
            // download URL for the same path passed along.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            WebViewerDialogueFragment.newInstance(SessionManager.getInstance().getDocUrl() + item.getPath(), true,
                    item.getName(), SessionManager.getInstance().getDownloadUrl() + item.getPath())
                    .show(ft, WebViewerDialogueFragment.TAG);
        }
    }

    /**
     * Downloads images from the viewer endpoint and other files from the download URL through
     * NXODownloadManager, naming the file after the item. PDFs are instead handed to an external
     * viewer exactly as in onSelectFile.
     */
    @Override
    public void onClickDownload(FileItem item) {
        if(NXOCoreFileUtils.isImage(item.getExt())){
            NXODownloadManager.download(getActivity(), SessionManager.getInstance().getViewerEndpoint() + item.getPath(), item.getName());

        } else if(NXOCoreFileUtils.isPdf(item.getExt())){

            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(SessionManager.getInstance().getDownloadUrl() + item.getPath()));

            try {
                startActivity(intent);
            } catch (Exception e){
                ((BaseActivity) getActivity()).showMessage("Failed to open in default application. Please download to view");
            }
        } else {
            NXODownloadManager.download(getActivity(), SessionManager.getInstance().getDownloadUrl() + item.getPath(), item.getName());
        }
    }
}
