/*
 * Shows a list of photos full screen, one pager page each, starting at the index passed in the
 * intent, with a "current / total" page text. The list is read once from the session in onCreate.
 * Each page fragment gets only its position and asks the hosting activity for its photo through
 * getPhoto. A tap on a page comes back through onClickPhotoItem to toggle the toolbar.
 */
package com.caltetor.qms.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.session.SessionManager;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.ActivityPhotoViewerBinding;
import com.caltetor.qms.databinding.FragmentPhotoBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Full-screen pager over the photos the caller put in {@link SessionManager#setSelectedPhotoList},
 * opened at the given index. A tap on a photo shows or hides the toolbar.
 */
public class PhotoViewerActivity extends BaseProtectedActivity<ActivityPhotoViewerBinding> implements PhotoFragmentCallback {

    public static final String TAG = PhotoViewerActivity.class.getSimpleName();
    /**
     * Key of both the intent's start index and each page fragment's position argument.
     */
    private static final String ARG_INDEX = "index";

    @Inject
    QMSDao qmsDao;

    @Inject
    AppExecutors appExecutors;

    /**
     * Set in onCreate and never null afterwards; pages read from it by position.
     */
    private List<PhotoItem> photos;

    /**
     * Only the index travels in the intent, so the photos must already be in the session when the
     * activity starts.
     */
    public static Intent newIntent(Context context, int index) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putExtra(ARG_INDEX, index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(getString(R.string.qms_photo));

        photos = SessionManager.getInstance().getSelectedPhotoList();
        if (photos == null) {
            // With no list in the session the viewer has no page and an empty page text.
            photos = new ArrayList<>();
        }
        dataBinding.mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PhotoPageFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return photos.size();
            }
        });
        dataBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageText(position);
            }
        });
        int index = getIntent().getIntExtra(ARG_INDEX, 0);
        // The pager starts on page 0, so only an index from 1 to size minus 1 needs a jump, made
        // without animation. An out-of-range index leaves page 0 shown.
        if (index > 0 && index < photos.size()) {
            dataBinding.mViewPager.setCurrentItem(index, false);
        }
        // Sets the text for the page shown at start; for page 0 no page change reports it.
        showPageText(dataBinding.mViewPager.getCurrentItem());
    }

    private void showPageText(int position) {
        // Position is zero-based: position 2 of 10 photos shows "3 / 10".
        dataBinding.setPageText(photos.isEmpty() ? "" : (position + 1) + " / " + photos.size());
    }

    PhotoItem getPhoto(int position) {
        // An out-of-range position gives null, which the page binds as its item.
        return position >= 0 && position < photos.size() ? photos.get(position) : null;
    }

    @Override
    public void onClickPhotoItem(PhotoItem item) {
        // Switches between visible and gone; gone also frees the toolbar's space.
        dataBinding.toolbar.setVisibility(dataBinding.toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_photo_viewer;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    /**
     * One page of the viewer: the photo at its position, with its remarks and status.
     */
    public static class PhotoPageFragment extends Fragment {

        public static PhotoPageFragment newInstance(int position) {
            PhotoPageFragment fragment = new PhotoPageFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(ARG_INDEX, position);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FragmentPhotoBinding binding = FragmentPhotoBinding.inflate(inflater, container, false);
            // The cast means this page can only be hosted by PhotoViewerActivity, which also
            // receives its photo taps.
            PhotoViewerActivity activity = (PhotoViewerActivity) requireActivity();
            binding.setCallback(activity);
            // A missing argument falls back to the first photo.
            binding.setItem(activity.getPhoto(getArguments() != null ? getArguments().getInt(ARG_INDEX) : 0));
            return binding.getRoot();
        }
    }
}
