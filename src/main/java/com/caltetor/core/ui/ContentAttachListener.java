package com.caltetor.core.ui;

/**
 * A host activity told by each BaseFragment when its content is attached.
 */
public interface ContentAttachListener {
    /**
     * Called with the fragment whose content has just been attached.
     */
    void onContentAttached(BaseFragment baseFragment);
}
