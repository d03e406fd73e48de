package com.caltetor.fibreone.ui.map

/**
 * The host of the fibre map: shows or hides its app bar and menu while the map takes the screen.
 */
interface OnMenuVisibilityChangeListener {
    /**
     * True shows the host's app bar and menu, false hides them.
     */
    fun onMenuVisibilityChanged(visible: Boolean)

    /**
     * Hides only the app bar; the menu stays under onMenuVisibilityChanged.
     */
    fun hideAppBarToTop()
}
