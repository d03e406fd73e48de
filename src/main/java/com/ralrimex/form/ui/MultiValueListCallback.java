package com.ralrimex.form.ui;

/**
 * Handed to {@link MultiValueListAdapter} by the screen that shows a multi-select field's chosen
 * values. The values are only shown; changing them goes through the field's own select action.
 */
public interface MultiValueListCallback {
}
