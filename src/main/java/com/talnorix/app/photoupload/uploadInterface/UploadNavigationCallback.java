package com.talnorix.app.photoupload.uploadInterface;

/**
 * Callback interface for navigating after upload completion
 */
public interface UploadNavigationCallback {
    /**
     * Called when upload completes successfully
     */
    void onUploadSuccess();
    
    /**
     * Called when upload fails
     */
    void onUploadFailure();
}
