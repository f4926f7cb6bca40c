/*
 * Shows one video: the launch intent carries a video id, and the base activity's fragment hook
 * turns it into a player fragment placed in the main frame layout.
 */
package com.talnorix.app.browse.ui.activities;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.fragments.VideoPlayerFragment;
import com.talnorix.app.core.BaseActivity;

public class VideoNodePlayerActivity extends BaseActivity {

    public static Intent newIntent(@NonNull Context context, @NonNull String videoId) {
        Intent intent = new Intent(context, VideoNodePlayerActivity.class);
        intent.putExtra("video_id", videoId);
        return intent;
    }

    @Override
    public void loadInitialFragment() {
        // The extra key must match the one written in newIntent; if the intent lacks it,
        // getStringExtra gives null and that null reaches the fragment.
        addFragment(VideoPlayerFragment.newInstance(getIntent().getStringExtra("video_id")));
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.mainFrameLayout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_node_player;
    }
}
