/*
 * Supplies the two tabs of an asset document screen, each with a translated title. Position 0
 * gives the item list fragment and any other position gives the detail fragment.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible tab; the other stays at started.
 */
package com.ralrimex.assetone.ui.documents.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltetor.data.translation.TranslationUtils;

/**
 * The tabs of an asset document: its items first (the tab the scan buttons work on), then its
 * details.
 */
public class AssetDocumentDetailSectionsPagerAdapter extends FragmentPagerAdapter {

    public AssetDocumentDetailSectionsPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment each time. FragmentPagerAdapter calls getItem only when it holds
        // no fragment for that position.
        return position == 0 ? AssetDocumentItemListFragment.newInstance() : AssetDocumentDetailFragment.newInstance();
    }

    @Override
    public int getCount() {
        // This count must match the two branches in getItem and getPageTitle.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TranslationUtils.translate(position == 0 ? "Items" : "Details");
    }
}
