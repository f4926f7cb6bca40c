/*
 * Builds video playback analytics properties: video id, duration, current and buffered seconds,
 * and the screen orientation. build always calls orientation before returning, so "curr_orient" is
 * written with the orientation at build time whether or not the caller set it earlier.
 */
package com.talnorix.app.analytics.events;

import android.content.res.Configuration;

import com.talnorix.app.utils.DisplayUtils;

public class VideoProperties extends Properties {
    private VideoProperties() {
    }

    public static class Builder {
        private VideoProperties videoProperties;

        public Builder() {
            videoProperties = new VideoProperties();
        }

        /**
         * Seconds are floats, so a fractional position such as 12.5 is kept as given.
         */
        public Builder bufferedSec(float bufferedSec) {
            videoProperties.put("buffered_sec", bufferedSec);
            return this;
        }

        public VideoProperties build() {
            orientation();
            return videoProperties;
        }

        public Builder currentSec(float currentSec) {
            videoProperties.put("current_sec", currentSec);
            return this;
        }

        public Builder duration(float duration) {
            videoProperties.put("duration_sec", duration);
            return this;
        }

        /**
         * Maps DisplayUtils' current orientation to "PORTRAIT" or "LANDSCAPE"; any other value,
         * including Configuration.ORIENTATION_UNDEFINED, becomes "UNDEFINED".
         */
        public Builder orientation() {
            String orientation;
            switch (DisplayUtils.getCurrentOrientation()) {
                case Configuration.ORIENTATION_PORTRAIT:
                    orientation = "PORTRAIT";
                    break;

                case Configuration.ORIENTATION_LANDSCAPE:
                    orientation = "LANDSCAPE";
                    break;

                default:
                    orientation = "UNDEFINED";
            }

            videoProperties.put("curr_orient", orientation);
            return this;
        }

        public Builder videoId(String videoId) {
            videoProperties.put("video_id", videoId);
            return this;
        }
    }
}
