package com.caltetor.qms.ui.approval.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.caltetor.data.Status;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.qms.databinding.FragmentQmsPhotoApprovalDetailBinding;

/**
 * One page of the photo approval screen: the photo at its position in the item's photo list, with
 * its remarks and approval status. The list comes from the activity's
 * {@link QmsPhotoApprovalViewModel}.
 */
public class QmsPhotoApprovalDetailFragment extends Fragment {

    private static final String ARG_POSITION = "position";

    private FragmentQmsPhotoApprovalDetailBinding dataBinding;

    /**
     * position indexes the view model's photo list. It is kept in the arguments so a recreated
     * page shows the same photo.
     */
    public static QmsPhotoApprovalDetailFragment newInstance(int position) {
        QmsPhotoApprovalDetailFragment fragment = new QmsPhotoApprovalDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = FragmentQmsPhotoApprovalDetailBinding.inflate(inflater, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page without arguments shows the first photo.
        int position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : 0;
        // the activity created the view model with its factory; this returns that instance
        QmsPhotoApprovalViewModel viewModel = ViewModelProviders.of(requireActivity()).get(QmsPhotoApprovalViewModel.class);
        // Tied to the view's lifecycle, so a destroyed view is never bound. If the list shrank
        // below this position, for example after a delete, the page keeps its last photo until the
        // pages are rebuilt.
        viewModel.getPhotosLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null && position < resource.data.size()) {
                dataBinding.setItem(resource.data.get(position).toPhotoItem(PhotoItem.Type.REMOTE));
            }
        });
    }
}
