package com.ralrimex.assetone.ui.cyclecount.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltetor.data.translation.TranslationUtils;

/**
 * The tabs of a cycle count: its items first (the tab the scan buttons work on), its details, and
 * the documents made for it.
 */
public class CycleCountDetailSectionsPagerAdapter extends FragmentPagerAdapter {

    public CycleCountDetailSectionsPagerAdapter(FragmentManager fm) {
        // With this behavior, off-screen tabs stay at STARTED, and only the visible tab reaches
        // onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // These positions must agree with getPageTitle: 0 is items, 1 is details, and any other
        // position is documents.
        if (position == 0) {
            return CycleCountItemListFragment.newInstance();
        } else if (position == 1) {
            return CycleCountDetailFragment.newInstance();
        }
        return CycleCountDocumentsFragment.newInstance();
    }

    @Override
    public int getCount() {
        // Changing the count needs matching changes in getItem and getPageTitle.
        return 3;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TranslationUtils.translate(position == 0 ? "Items" : position == 1 ? "Details" : "Documents");
    }
}
