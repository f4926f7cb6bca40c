/*
 * Holds typed references to the views of the viewholder_cdc_video layout, so callers reach them as
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * child id in a fixed order and either builds the object with one constructor call or throws with
 * the name of the first id it could not find. All references are final, and once bind returns
 * every one of them is non-null. The ctaLayout field is itself a binding, built from the included
 * view by LayoutVideoCtaBinding.bind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderCdcVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularButton btnFollow;

  @NonNull
  public final RobotoRegularButton btnFollowing;

  @NonNull
  public final ConstraintLayout channelLayout;

  @NonNull
  public final RobotoBoldTextView channelName;

  @NonNull
  public final ConstraintLayout ctaContainer;

  /**
   * Unlike the other fields, this holds a nested binding for the view with id cta_layout, so that
   * view's own children are reached through ctaLayout rather than through this class.
   */
  @NonNull
  public final LayoutVideoCtaBinding ctaLayout;

  @NonNull
  public final AppCompatImageView icGradientFull;

  @NonNull
  public final AppCompatImageView icGradientHalf;

  @NonNull
  public final AppCompatImageView icLike;

  @NonNull
  public final AppCompatImageView icQuiz;

  @NonNull
  public final AppCompatImageView icShare;

  @NonNull
  public final AppCompatImageView icVolume;

  @NonNull
  public final ConstraintLayout iconsLayout;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final LinearLayout llMetadata;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView pausePlayIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout quizLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final RobotoRegularTextView tvLike;

  @NonNull
  public final RobotoRegularTextView tvQuiz;

  @NonNull
  public final RobotoRegularTextView tvShare;

  @NonNull
  public final RobotoRegularTextView videoDescription;

  /**
   * Only the PlayerView reference is held; nothing in this class attaches a player to it.
   */
  @NonNull
  public final PlayerView videoFrame;

  @NonNull
  public final RobotoBoldTextView videoTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs; the constructor itself does no checks and just stores the references.
   */
  private ViewholderCdcVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularButton btnFollow, @NonNull RobotoRegularButton btnFollowing,
      @NonNull ConstraintLayout channelLayout, @NonNull RobotoBoldTextView channelName,
      @NonNull ConstraintLayout ctaContainer, @NonNull LayoutVideoCtaBinding ctaLayout,
      @NonNull AppCompatImageView icGradientFull, @NonNull AppCompatImageView icGradientHalf,
      @NonNull AppCompatImageView icLike, @NonNull AppCompatImageView icQuiz,
      @NonNull AppCompatImageView icShare, @NonNull AppCompatImageView icVolume,
      @NonNull ConstraintLayout iconsLayout, @NonNull LottieAnimationView likeAnimation,
      @NonNull ConstraintLayout likeLayout, @NonNull LinearLayout llMetadata,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView pausePlayIcon,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout quizLayout,
      @NonNull ConstraintLayout shareLayout, @NonNull RobotoRegularTextView tvLike,
      @NonNull RobotoRegularTextView tvQuiz, @NonNull RobotoRegularTextView tvShare,
      @NonNull RobotoRegularTextView videoDescription, @NonNull PlayerView videoFrame,
      @NonNull RobotoBoldTextView videoTitle) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.channelLayout = channelLayout;
    this.channelName = channelName;
    this.ctaContainer = ctaContainer;
    this.ctaLayout = ctaLayout;
    this.icGradientFull = icGradientFull;
    this.icGradientHalf = icGradientHalf;
    this.icLike = icLike;
    this.icQuiz = icQuiz;
    this.icShare = icShare;
    this.icVolume = icVolume;
    this.iconsLayout = iconsLayout;
    this.likeAnimation = likeAnimation;
    this.likeLayout = likeLayout;
    this.llMetadata = llMetadata;
    this.logo = logo;
    this.pausePlayIcon = pausePlayIcon;
    this.progress = progress;
    this.quizLayout = quizLayout;
    this.shareLayout = shareLayout;
    this.tvLike = tvLike;
    this.tvQuiz = tvQuiz;
    this.tvShare = tvShare;
    this.videoDescription = videoDescription;
    this.videoFrame = videoFrame;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCdcVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a container and is not
    // attached anywhere; the caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCdcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent,
    // which is the view bind needs. Parent is still passed so the root's layout attributes become
    // LayoutParams for that container type, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.viewholder_cdc_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ViewholderCdcVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with
    // break, skipping the constructor call; control cannot otherwise leave the block because its
    // last statement returns.
    missingId: {
      // The order of these lookups decides which id gets reported. For example, if both
      // btn_following and logo are absent, id still holds R.id.btn_following at the break, because
      // that check comes first.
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

      id = R.id.channel_layout;
      ConstraintLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.channelName;
      RobotoBoldTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      ConstraintLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.cta_layout;
      // Looked up as a plain View because it is stored through its own binding class rather than
      // as a typed field.
      View ctaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayout == null) {
        break missingId;
      }
      // The include is bound in the middle of the sequence, so if LayoutVideoCtaBinding.bind
      // throws, the lookups from ic_gradient_full onward never run and the message below is not
      // produced.
      LayoutVideoCtaBinding binding_ctaLayout = LayoutVideoCtaBinding.bind(ctaLayout);

      id = R.id.ic_gradient_full;
      AppCompatImageView icGradientFull = ViewBindings.findChildViewById(rootView, id);
      if (icGradientFull == null) {
        break missingId;
      }

      id = R.id.ic_gradient_half;
      AppCompatImageView icGradientHalf = ViewBindings.findChildViewById(rootView, id);
      if (icGradientHalf == null) {
        break missingId;
      }

      id = R.id.ic_like;
      AppCompatImageView icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.ic_quiz;
      AppCompatImageView icQuiz = ViewBindings.findChildViewById(rootView, id);
      if (icQuiz == null) {
        break missingId;
      }

      id = R.id.ic_share;
      AppCompatImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.ic_volume;
      AppCompatImageView icVolume = ViewBindings.findChildViewById(rootView, id);
      if (icVolume == null) {
        break missingId;
      }

      id = R.id.icons_layout;
      ConstraintLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.like_animation;
      LottieAnimationView likeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimation == null) {
        break missingId;
      }

      id = R.id.like_layout;
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ll_metadata;
      LinearLayout llMetadata = ViewBindings.findChildViewById(rootView, id);
      if (llMetadata == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pausePlayIcon;
      AppCompatImageView pausePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (pausePlayIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quiz_layout;
      ConstraintLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_like;
      RobotoRegularTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_quiz;
      RobotoRegularTextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RobotoRegularTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.videoDescription;
      RobotoRegularTextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.videoFrame;
      PlayerView videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      RobotoBoldTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded, so every field is non-null. The cast throws
      // ClassCastException if the root passed to bind is not a ConstraintLayout, even when every
      // child was found.
      return new ViewholderCdcVideoBinding((ConstraintLayout) rootView, btnFollow, btnFollowing,
          channelLayout, channelName, ctaContainer, binding_ctaLayout, icGradientFull,
          icGradientHalf, icLike, icQuiz, icShare, icVolume, iconsLayout, likeAnimation, likeLayout,
          llMetadata, logo, pausePlayIcon, progress, quizLayout, shareLayout, tvLike, tvQuiz,
          tvShare, videoDescription, videoFrame, videoTitle);
    }
    // Turns the recorded int id into its package:type/entry resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare no throws clause; a caller that wants to
    // recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
