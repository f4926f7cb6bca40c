/*
 * Plays one YouTube video, whose id comes from the fragment arguments, and reports what the player
 * does to a VideoPlayerPresenter. A single listener forwards time, duration, buffering, quality,
 * state and error events. When the player is ready it loads the video from the second the
 * presenter holds. When playback ends it resets that second to zero and plays again, so the video
 * loops. The close and rotation buttons each report to the presenter before leaving or rotating
 * the screen.
 */
package com.talnorix.app.browse.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.presenters.VideoPlayerPresenter;
import com.talnorix.app.browse.ui.views.VideoPlayerView;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.utils.DisplayUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoPlayerFragment extends MvpFragment<VideoPlayerPresenter> implements VideoPlayerView {

    private static final String TAG = "VideoPlayerFragment";
    @BindView(R.id.youtube_player_view)
    YouTubePlayerView youtubePlayerView;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;

    /**
     * Kept in a field so the same instance can be both added to and removed from the player view.
     */
    private AbstractYouTubePlayerListener youTubePlayerListener = new AbstractYouTubePlayerListener() {

        @Override
        public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
            presenter.onCurrentSecondChange(second);
        }

        @Override
        public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError error) {
            presenter.onPlayerError(error.toString());
        }

        @Override
        public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {
            presenter.onPlaybackQualityChange(playbackQuality.toString());
        }

        @Override
        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
            Bundle args = getArguments();
            // Falls back to an empty id when the argument is missing.
            String videoId = args.getString("video_id", "");
            // Starts from the second the presenter returns, which onCurrentSecond keeps passing to
            // it, so a player that is rebuilt can continue from the last reported position.
            youTubePlayer.loadVideo(videoId, presenter.getCurrentSecond());
            presenter.onVideoReady();
        }

        @Override
        public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
            presenter.onStateChange(state.toString());
            // At the end of the video the presenter's position goes back to 0 before the replay,
            // so a later onReady also starts from the beginning.
            if (state.equals(PlayerConstants.PlayerState.ENDED)) {
                presenter.onCurrentSecondChange(0);
                youTubePlayer.play();
            }
        }

        @Override
        public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
            presenter.onVideoDuration(duration);
        }

        @Override
        public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
            presenter.onVideoLoadedFraction(loadedFraction);
        }
    };


    /**
     * Stores the id under "video_id", which both createPresenter and the player's onReady callback
     * read.
     */
    public static VideoPlayerFragment newInstance(@NonNull String videoId) {
        Bundle bundle = new Bundle();
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        bundle.putString("video_id", videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindViews(View view) {
        // The player view observes this fragment's view lifecycle, so it follows the fragment's view
        // through its lifecycle states.
        getViewLifecycleOwner().getLifecycle().addObserver(youtubePlayerView);
        youtubePlayerView.addYouTubePlayerListener(youTubePlayerListener);
    }

    @OnClick(R.id.iv_close)
    public void onCloseButtonClicked() {
        presenter.sendBackPressEvent();
        goBack();
    }

    @OnClick(R.id.iv_rotation)
    public void onRotationButtonClicked() {
        presenter.sendRotationPressEvent();
        DisplayUtils.rotateScreen(getActivity());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_video_player;
    }

    @Override
    public void onStart() {
        super.onStart();
        youtubePlayerView.addYouTubePlayerListener(youTubePlayerListener);
    }

    @Override
    public void onStop() {
        // Detaches the listener before the base stop runs, pairing with the attach in onStart.
        youtubePlayerView.removeYouTubePlayerListener(youTubePlayerListener);
        super.onStop();
    }

    @Override
    public String getScreenId() {
        return "video_player";
    }

    @Override
    public VideoPlayerPresenter createPresenter() {
        // Unlike onReady, this read has no default, so the presenter gets null if the argument is
        // absent.
        String videoId = getArguments().getString("video_id");
        return new VideoPlayerPresenter(videoId);
    }
}
