/*
 * Gathers the views of the viewholder_channel_details layout into final fields, including two
 * RecyclerViews and a pair of follow buttons. Inflation goes through inflate into bind. bind
 * checks thirteen child ids in a fixed order and constructs the object only when every one is
 * found; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. No adapters, layout managers or listeners are set in this class.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderChannelDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type is ConstraintLayout because bind casts the root it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularButton btnFollow;

  @NonNull
  public final RobotoRegularButton btnFollowing;

  @NonNull
  public final AppCompatImageView ivChannelLogo;

  @NonNull
  public final AppCompatImageView ivVerificationIcon;

  @NonNull
  public final LinearLayout llChannelInfo;

  @NonNull
  public final RecyclerView rvCta;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final RobotoRegularTextView tvChannelDesc;

  @NonNull
  public final RobotoMediumTextView tvChannelName;

  @NonNull
  public final RobotoRegularTextView tvFollowersCount;

  @NonNull
  public final RobotoMediumTextView tvVideoSectionHeading;

  @NonNull
  public final RobotoMediumTextView tvVideosCount;

  @NonNull
  public final RobotoRegularTextView tvVideosLabel;

  /**
   * Private, so the only way in is bind, which has already shown each argument to be non-null; the
   * body performs no checks of its own.
   */
  private ViewholderChannelDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularButton btnFollow, @NonNull RobotoRegularButton btnFollowing,
      @NonNull AppCompatImageView ivChannelLogo, @NonNull AppCompatImageView ivVerificationIcon,
      @NonNull LinearLayout llChannelInfo, @NonNull RecyclerView rvCta,
      @NonNull RecyclerView rvVideos, @NonNull RobotoRegularTextView tvChannelDesc,
      @NonNull RobotoMediumTextView tvChannelName, @NonNull RobotoRegularTextView tvFollowersCount,
      @NonNull RobotoMediumTextView tvVideoSectionHeading,
      @NonNull RobotoMediumTextView tvVideosCount,
      @NonNull RobotoRegularTextView tvVideosLabel) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.ivChannelLogo = ivChannelLogo;
    this.ivVerificationIcon = ivVerificationIcon;
    this.llChannelInfo = llChannelInfo;
    this.rvCta = rvCta;
    this.rvVideos = rvVideos;
    this.tvChannelDesc = tvChannelDesc;
    this.tvChannelName = tvChannelName;
    this.tvFollowersCount = tvFollowersCount;
    this.tvVideoSectionHeading = tvVideoSectionHeading;
    this.tvVideosCount = tvVideosCount;
    this.tvVideosLabel = tvVideosLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the only pairing that is valid without a container, because the
    // three-argument form calls parent.addView when asked to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of parent. Passing
    // parent still lets the root's layout attributes become LayoutParams for that container.
    View root = inflater.inflate(R.layout.viewholder_channel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out to the code after the block, with id left at the failing
    // lookup. For example, with rv_cta and tv_videos_label both absent, the message names rv_cta,
    // because it is checked sixth, ahead of the thirteenth.
    missingId: {
      id = R.id.btn_follow;
      RobotoRegularButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_following;
      RobotoRegularButton btnFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowing == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      AppCompatImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.iv_verification_icon;
      AppCompatImageView ivVerificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationIcon == null) {
        break missingId;
      }

      id = R.id.ll_channel_info;
      LinearLayout llChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChannelInfo == null) {
        break missingId;
      }

      id = R.id.rv_cta;
      RecyclerView rvCta = ViewBindings.findChildViewById(rootView, id);
      if (rvCta == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tv_channel_desc;
      RobotoRegularTextView tvChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDesc == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      RobotoMediumTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_followers_count;
      RobotoRegularTextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.tv_video_section_heading;
      RobotoMediumTextView tvVideoSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSectionHeading == null) {
        break missingId;
      }

      id = R.id.tv_videos_count;
      RobotoMediumTextView tvVideosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosCount == null) {
        break missingId;
      }

      id = R.id.tv_videos_label;
      RobotoRegularTextView tvVideosLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewholderChannelDetailsBinding((ConstraintLayout) rootView, btnFollow,
          btnFollowing, ivChannelLogo, ivVerificationIcon, llChannelInfo, rvCta, rvVideos,
          tvChannelDesc, tvChannelName, tvFollowersCount, tvVideoSectionHeading, tvVideosCount,
          tvVideosLabel);
    }
    // The resource name in package:type/entry form gives a readable message in place of the raw
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind need no throws clause; a caller that wants to
    // recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
