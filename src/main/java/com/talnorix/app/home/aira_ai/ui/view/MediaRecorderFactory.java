/*
 * Each call builds a fresh MediaRecorder bound to the given context; nothing is cached or shared.
 */
package com.talnorix.app.home.aira_ai.ui.view;

import android.content.Context;
import android.media.MediaRecorder;

public abstract class MediaRecorderFactory {
    public static MediaRecorder createRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
