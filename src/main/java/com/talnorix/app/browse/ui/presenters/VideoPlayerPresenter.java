/*
 * Turns video player callbacks into analytics events for an in-app video screen. Three floats
 * track the current second, the duration and the buffered seconds; callbacks update them without
 * sending anything. Every event attaches a fresh VideoProperties snapshot of those floats plus the
 * video id, along with the screen id read from the attached view. Because each event method calls
 * getView, they should only run while a view is attached.
 */
package com.talnorix.app.browse.ui.presenters;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.analytics.events.VideoProperties;
import com.talnorix.app.browse.ui.views.VideoPlayerView;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;

public class VideoPlayerPresenter extends BaseMvpFragmentPresenter<VideoPlayerView> {
    private String videoId;
    /**
     * All three start at zero and are changed only by the player callbacks below.
     */
    private float bufferedSecond, currentSecond, videoDuration;

    public VideoPlayerPresenter(String videoId) {
        currentSecond = 0;
        videoDuration = 0;
        bufferedSecond = 0;
        this.videoId = videoId;
    }

    @Override
    public void attachView(VideoPlayerView view) {
        super.attachView(view);
        // Sent as soon as the view attaches, so its snapshot normally still holds the zero values
        // from the constructor.
        AnalyticsEvent.create(Event.ON_LOAD_VIDEO_SCREEN)
                .put("scrn", getView().getScreenId())
                .addBundle(getVideoProperties())
                .build()
                .dispatch();
    }

    /**
     * Built anew for each event, so every event carries the values as they are at the moment it is
     * sent.
     */
    private VideoProperties getVideoProperties() {
        return new VideoProperties.Builder()
                .videoId(videoId)
                .bufferedSec(bufferedSecond)
                .currentSec(currentSecond)
                .duration(videoDuration)
                .build();
    }

    public void onCurrentSecondChange(float second) {
        currentSecond = second;
    }

    public void onFullScreen(boolean status) {
        // The full screen status is sent as the text "true" or "false" under "message".
        AnalyticsEvent.create(Event.ON_VIDEO_FULL_SCREEN)
                .put("scrn", getView().getScreenId())
                .put("message", String.valueOf(status))
                .addBundle(getVideoProperties())
                .build()
                .dispatch();
    }

    public void onVideoReady() {
        AnalyticsEvent.create(Event.ON_VIDEO_READY)
                .put("scrn", getView().getScreenId())
                .addBundle(getVideoProperties())
                .build()
                .dispatch();
    }

    public void onPlaybackQualityChange(String _playbackQuality) {
        AnalyticsEvent.create(Event.ON_VIDEO_QUALITY_CHANGE)
                .put("scrn", getView().getScreenId())
                .put("message", _playbackQuality)
                .addBundle(getVideoProperties())
                .build()
                .dispatch();
    }

    public void onPlayerError(String error) {
        // The error text goes under "ermsg", while the other events use "message".
        AnalyticsEvent.create(Event.ON_VIDEO_PLAYER_ERROR)
                .put("scrn", getView().getScreenId())
                .put("ermsg", error)
                .addBundle(getVideoProperties())
                .build()
                .dispatch();
    }

    public float getCurrentSecond() {
        return currentSecond;
    }

    public void onStateChange(String state) {
        AnalyticsEvent.create(Event.ON_VIDEO_STATE_CHANGE)
                .put("scrn", getView().getScreenId())
                .put("message", state)
                .addBundle(getVideoProperties())
                .build()
                .dispatch();
    }

    public void onTrackSkipped(float skippedSec) {
        // The skipped amount is sent as text; for example, 12.5f becomes "12.5".
        AnalyticsEvent.create(Event.ON_VIDEO_SKIPPED)
                .put("scrn", getView().getScreenId())
                .put("message", String.valueOf(skippedSec))
                .addBundle(getVideoProperties())
                .build()
                .dispatch();
    }

    /**
     * Must arrive before the loaded fraction, because the buffered seconds are derived from it.
     */
    public void onVideoDuration(float duration) {
        videoDuration = duration;
    }

    public void onVideoLoadedFraction(float loadedFraction) {
        // Converts a fraction into seconds; for example, 0.25 of a 200 second video gives 50. If
        // the duration is still zero, the result is zero.
        bufferedSecond = loadedFraction * videoDuration;
    }

    @Override
    public PageProperties getPageProperties() {
        // Reports the page as entity type "IN_APP_VIDEO", with the video id as the entity id.
        return new PageProperties.Builder(getView().getScreenId())
                .entityId(videoId)
                .entityType("IN_APP_VIDEO")
                .build();
    }

    @Override
    public boolean onBackPressed() {
        // The back event is sent before the base class handles the back press.
        sendBackPressEvent();
        return super.onBackPressed();
    }

    public void sendBackPressEvent() {
        AnalyticsEvent.create(Event.ON_VIDEO_BACK_PRESSED)
                .put("scrn", getView().getScreenId())
                .addBundle(getVideoProperties())
                .build()
                .dispatch();
    }
    /**
     * Carries the same screen id and video snapshot as the back event, but under the rotation
     * event type.
     */
    public void sendRotationPressEvent() {
        AnalyticsEvent.create(Event.ON_VIDEO_ROTATION_PRESSED)
                .put("scrn", getView().getScreenId())
                .addBundle(getVideoProperties())
                .build()
                .dispatch();
    }
}
