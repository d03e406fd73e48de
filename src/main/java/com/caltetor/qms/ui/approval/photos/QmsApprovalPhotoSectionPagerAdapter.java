package com.caltetor.qms.ui.approval.photos;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of the photo approval screen: one {@link QmsPhotoApprovalDetailFragment} per photo of the
 * item. The count is set by the activity whenever the item's photos are (re)loaded.
 */
public class QmsApprovalPhotoSectionPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts at 0, so the pager shows no page until setCount is called.
     */
    private int count;

    public QmsApprovalPhotoSectionPagerAdapter(FragmentManager fm) {
        // Only the visible page is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return QmsPhotoApprovalDetailFragment.newInstance(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // the photos of a page change after a delete or an edit: rebuild the pages
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * The pager sees the new count only after notifyDataSetChanged.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
