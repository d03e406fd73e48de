package com.caltetor.qms.ui.qmssubmit;

/**
 * Host of the QMS result screen ({@link QMSSubmitFragment}); the fragment requires it, as the other
 * QMS screens require theirs.
 */
public interface QMSSubmitCallback {
}
