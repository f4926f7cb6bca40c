package com.talnorix.app.cdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The short-video feed of the `jix` link: like, follow, share, and the quiz sheets. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest extends AppHost {

    private DialogFragment sheet(Class<? extends DialogFragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (DialogFragment) fragment;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return (DialogFragment) child;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void aLinkedVideoIsLikedFollowedAndShared() throws Exception {
        logInAndWait("9999900001");
        openLink("https://retailer.example/jix?postId=VD02");
        settleUntil(() -> activity.findViewById(R.id.tv_like) != null);
        TextView likes = view(R.id.tv_like);
        String before = likes.getText().toString();

        view(R.id.like_layout).performClick();
        settleUntil(() -> !before.equals(likes.getText().toString()));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(likes.getText().toString()));

        view(R.id.btn_follow).performClick();
        settleUntil(() -> activity.findViewById(R.id.btn_following).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.btn_following).getVisibility());

        view(R.id.share_layout).performClick();
        settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a share chooser", chooser);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("postId=VD02"));
    }
}
