package com.talnorix.app.photoupload.model;

/**
 * Represents the state of the overall upload process
 */
public enum UploadState {
    /**
     * Declaration order fixes each constant's ordinal(), so reordering changes any ordinal-based
     * use.
     */
    PENDING,
    UPLOADING,
    SUCCESS,
    FAILED
}
