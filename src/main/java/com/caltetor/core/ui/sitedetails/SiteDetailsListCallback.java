package com.caltetor.core.ui.sitedetails;

/**
 * The host of the site detail rows.
 */
public interface SiteDetailsListCallback {
}
