package com.ralrimex.taskone.ui.workflow.analysis;

/**
 * The rust analysis result list.
 */
public interface AnalysisResultListCallback {
}
