/*
 * Builds the tab list for the ticket detail pager. The constructor first decides which pages
 * appear, then maps every page constant to a translated title and an icon. Positions index into
 * the pages list, and each lookup turns a position into a page constant before reading titles,
 * icons or choosing a fragment. The alert page is added only when the session has IMS enabled. The
 * methane page needs that as well as isMethaneRequired.
 */
package com.ralrimex.taskone.ui.details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.alert.AlertFragment;
import com.ralrimex.taskone.ui.chat.ChatFragment;
import com.ralrimex.taskone.ui.methane.MethaneFragment;
import com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltFragment;
import com.ralrimex.taskone.ui.ticketsitedocs.TicketSiteDocFragment;
import com.ralrimex.taskone.ui.workflow.WorkflowFragment;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * These are page identifiers, not positions. Pages are added in ascending order and methane
     * only ever follows alert, so each included constant ends up equal to its position. For
     * example, with IMS off the count is 6 and the positions are 0–5.
     */
    public static final int PAGE_DETAILS = 0;
    public static final int PAGE_WORKFLOW = 1;
    public static final int PAGE_CHAT = 2;
    public static final int PAGE_MAP = 3;
    public static final int PAGE_ASBUILT = 4;
    public static final int PAGE_SITEDOC = 5;
    public static final int PAGE_ALERT = 6;
    public static final int PAGE_METHANE = 7;

    private List<Integer> pages;

    private Map<Integer, CharSequence> titles;


    private Map<Integer, Integer> icons;
    private Context mContext;

    /**
     * Overwritten by the constructor argument before addPages reads it.
     */
    private boolean isMethaneRequired = false;

    public SectionsPagerAdapter(FragmentManager fm, boolean isMethaneRequired, Context mContext) {
        super(fm);
        this.isMethaneRequired = isMethaneRequired;
        this.mContext = mContext;

        // Both fields must be assigned before these calls: addPages reads isMethaneRequired, and
        // addTitles needs mContext for resources.
        addPages();
        addTitles();
        addIcons();
    }

    private void addPages() {
        pages = new ArrayList<>();
        pages.add(PAGE_DETAILS);
        pages.add(PAGE_WORKFLOW);
        pages.add(PAGE_CHAT);
        pages.add(PAGE_MAP);
        pages.add(PAGE_ASBUILT);
        pages.add(PAGE_SITEDOC);
        // The session flag is read once at construction, so a later change does not add or remove
        // pages from this adapter.
        if (SessionManager.getInstance().isImsEnabled()) {
            pages.add(PAGE_ALERT);
            if (isMethaneRequired)
                pages.add(PAGE_METHANE);
        }

    }

    /**
     * Titles are resolved and translated for all eight pages, even ones not shown, and only once
     * per adapter.
     */
    private void addTitles() {
        titles = new HashMap<>();
        titles.put(PAGE_DETAILS, TranslationUtils.translate(mContext.getResources().getString(R.string.details)));
        titles.put(PAGE_WORKFLOW, TranslationUtils.translate(mContext.getResources().getString(R.string.workflow)));
        titles.put(PAGE_CHAT, TranslationUtils.translate(mContext.getResources().getString(R.string.chat)));
        titles.put(PAGE_MAP, TranslationUtils.translate(mContext.getResources().getString(R.string.map)));
        titles.put(PAGE_ASBUILT, TranslationUtils.translate(mContext.getResources().getString(R.string.asbuilt)));
        titles.put(PAGE_SITEDOC, TranslationUtils.translate(mContext.getResources().getString(R.string.site_doc)));
        titles.put(PAGE_ALERT, TranslationUtils.translate(mContext.getResources().getString(R.string.alert)));
        titles.put(PAGE_METHANE, TranslationUtils.translate(mContext.getResources().getString(R.string.methane)));
    }

    private void addIcons() {
        icons = new HashMap<>();
        icons.put(PAGE_DETAILS, R.drawable.ic_fa_info_28dp);
        icons.put(PAGE_WORKFLOW, R.drawable.ic_fa_file_text_28dp);
        icons.put(PAGE_CHAT, R.drawable.ic_fa_webchat_28dp);
        icons.put(PAGE_MAP, R.drawable.ic_fa_map_28dp);
        icons.put(PAGE_ASBUILT, R.drawable.ic_file_image_o);
        icons.put(PAGE_SITEDOC, R.drawable.baseline_sticky_note_2_white_24);
        icons.put(PAGE_ALERT, R.drawable.ic_fa_bullhorn_28dp);
        icons.put(PAGE_METHANE, R.drawable.ic_fa_tags_28dp);
    }

    /**
     * Returns a new fragment on every call. The adapter calls this when a page has to be created.
     * An out-of-range position makes pages.get throw IndexOutOfBoundsException.
     */
    @Override
    public Fragment getItem(int position) {

        switch (pages.get(position)) {
            case PAGE_DETAILS:
                return TicketDetailFragment.newInstance();
            case PAGE_CHAT:
                return ChatFragment.newInstance(0);
            case PAGE_WORKFLOW:
                return WorkflowFragment.newInstance();
            case PAGE_MAP:
                return (IMSMapFragment.newInstance());
            case PAGE_ASBUILT:
                return (TicketAsbuiltFragment.newInstance());
            case PAGE_SITEDOC:
                return (TicketSiteDocFragment.newInstance());
            case PAGE_ALERT:
                return (AlertFragment.newInstance());
            case PAGE_METHANE:
                return (MethaneFragment.newInstance());
            // Only reached for a value not among the eight constants, which addPages never adds.
            default:
                return TicketDetailFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(pages.get(position));
    }

    /**
     * An int cannot hold null, so a missing icon entry is reported as 0.
     */
    public int getIcon(int position) {
        Integer icon = icons.get(pages.get(position));
        return icon == null ? 0 : icon;
    }

    public List<Integer> getPages() {
        return pages;
    }

    /**
     * Converts a tab position to its page constant, so callers can react by page type instead of
     * by index.
     */
    public int getPage(int position) {
        return pages.get(position);
    }

}
