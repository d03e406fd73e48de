/*
 * Shows a ticket's as-built photos in a two-column grid that reloads on resume and on swipe-down,
 * using the ticket id held by the shared DetailViewModel. The add button asks for camera
 * permission, lets the user pick one photo, compresses it and uploads it; a finished upload
 * reloads the grid. Tapping a photo opens the drawing screen with that photo's id and path, and
 * passes the tapped image view along with a transition name built from the photo id.
 */
package com.ralrimex.taskone.ui.ticketasbuilt;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentTicketAsbuiltBinding;
import com.ralrimex.taskone.databinding.ItemTicketAsbuiltPhotoBinding;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.garnolia.propicker.util.ProPickerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The "As-built" tab of a ticket: its as-built photos; a photo opens its drawing, and the add
 * button uploads a new photo.
 */
public class TicketAsbuiltFragment extends BaseFragment<DetailViewModel, FragmentTicketAsbuiltBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = TicketAsbuiltFragment.class.getSimpleName();

    public static TicketAsbuiltFragment newInstance() {
        return new TicketAsbuiltFragment();
    }

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ticket_asbuilt;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call comes first; everything below works through dataBinding.
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        dataBinding.recyclerView.setAdapter(new PhotoAdapter(this));
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.fab.setOnClickListener(v -> addPhoto());
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches whenever the fragment comes back to the foreground, including after the
        // drawing screen closes.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Observed with the view lifecycle owner so updates stop with the view. The spinner
        // follows LOADING, and the list is replaced only when an emission carries data, so an
        // emission without data leaves the current photos on screen.
        viewModel.getAsbuiltPhotos(viewModel.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.data != null) dataBinding.setResource(resource);
        });
    }

    private void addPhoto() {
        getSingleLauncher(granted -> {
            if (granted) {
                // The picker opens only if camera permission is granted. Its mode argument is 0
                // when the session disables the gallery option and 2 otherwise, and its callback
                // gets the chosen paths.
                ProPickerWrapper.INSTANCE.open(this, SessionManager.getInstance().isGalleryOptionDisabled() ? 0 : 2, 1, false, paths -> {
                    if (paths.isEmpty()) {
                        ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate("No Photo selected"));
                        return;
                    }
                    // Only the first path is used; upload gets the path that compressImage hands
                    // back.
                    NXOCoreFileUtils.compressImage(getContext(), paths.get(0), false, this::upload);
                });
            }
        }).launch(Manifest.permission.CAMERA);
    }

    private void upload(String path) {
        // This runs from the compression callback, not from a tap, so it returns when isSafe() is
        // false, before viewModel or getViewLifecycleOwner is touched.
        if (!isSafe()) return;
        viewModel.uploadAsbuiltPhoto(viewModel.getIdTicket(), path).observe(getViewLifecycleOwner(), resource -> {
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.status == Status.SUCCESS) {
                // A finished upload starts a fresh fetch so the new photo shows in the grid.
                onRefresh();
            } else if (resource.status == Status.ERROR) {
                ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
            }
        });
    }

    private void openDrawing(TicketAsbuiltPhoto photo, View image) {
        // The host is cast to AppCompatActivity; the tapped image view is passed to navigate with
        // the photo's id and path.
        TicketAsbuiltDrawingActivity.navigate((AppCompatActivity) getActivity(), image, photo.getIdTicketAsbuilt(), photo.getPath());
    }

    /** The photos in a two-column grid. */
    static class PhotoAdapter extends BaseAdapter<PhotoAdapter.PhotoViewHolder, TicketAsbuiltPhoto> {
        /**
         * Kept so a row tap can reach the fragment's private openDrawing, which a nested class may
         * call.
         */
        private final TicketAsbuiltFragment fragment;
        private List<TicketAsbuiltPhoto> items = new ArrayList<>();

        PhotoAdapter(TicketAsbuiltFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void setData(List<TicketAsbuiltPhoto> data) {
            items = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotoViewHolder(ItemTicketAsbuiltPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
            TicketAsbuiltPhoto photo = items.get(position);
            holder.binding.setItem(photo);
            // Each tile gets its own transition name from the photo id, for example asbuilt_57 for
            // id 57.
            ViewCompat.setTransitionName(holder.binding.image, "asbuilt_" + photo.getIdTicketAsbuilt());
            // The click passes this holder's image view, so navigate gets the tile that was
            // tapped.
            holder.binding.getRoot().setOnClickListener(v -> fragment.openDrawing(photo, holder.binding.image));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class PhotoViewHolder extends RecyclerView.ViewHolder {
            final ItemTicketAsbuiltPhotoBinding binding;

            PhotoViewHolder(ItemTicketAsbuiltPhotoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
