/*
 * Load outcome hooks; returning true stops Glide updating the view.
 */
package com.talnorix.app.utils.imageloader;

public interface ImageLoaderCallback {
    boolean onSuccess();
    boolean onFail(Exception e);
}
