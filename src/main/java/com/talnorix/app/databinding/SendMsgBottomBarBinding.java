/*
 * Binds the send_msg_bottom_bar layout. It holds eight child views with the ConstraintLayout root:
 * the mic, send, stop-mic and stop-and-delete buttons, the message card and its EditText, a button
 * container and a Lottie animation view. inflate builds the tree and passes it to bind. bind then
 * either returns the holder or throws, naming the first view it could not find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;

public final class SendMsgBottomBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMicInput;

  @NonNull
  public final AppCompatImageButton btnSendMsg;

  @NonNull
  public final AppCompatImageButton btnStopMic;

  @NonNull
  public final AppCompatImageButton btnStopRecordingAndDeleteAudio;

  @NonNull
  public final CardView cvMessageInput;

  @NonNull
  public final EditText etTypeMessage;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final LottieAnimationView lottieListeningAudio;

  private SendMsgBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMicInput, @NonNull AppCompatImageButton btnSendMsg,
      @NonNull AppCompatImageButton btnStopMic,
      @NonNull AppCompatImageButton btnStopRecordingAndDeleteAudio,
      @NonNull CardView cvMessageInput, @NonNull EditText etTypeMessage,
      @NonNull FrameLayout flButtonContainer, @NonNull LottieAnimationView lottieListeningAudio) {
    this.rootView = rootView;
    this.btnMicInput = btnMicInput;
    this.btnSendMsg = btnSendMsg;
    this.btnStopMic = btnStopMic;
    this.btnStopRecordingAndDeleteAudio = btnStopRecordingAndDeleteAudio;
    this.cvMessageInput = cvMessageInput;
    this.etTypeMessage = etTypeMessage;
    this.flButtonContainer = flButtonContainer;
    this.lottieListeningAudio = lottieListeningAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMsgBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMsgBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params; attaching
    // happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.send_msg_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMsgBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order from btnMicInput to lottieListeningAudio; id is set
    // before each lookup, so a break leaves it on the first missing view and later ones are not
    // searched.
    missingId: {
      id = R.id.btnMicInput;
      AppCompatImageButton btnMicInput = ViewBindings.findChildViewById(rootView, id);
      if (btnMicInput == null) {
        break missingId;
      }

      id = R.id.btnSendMsg;
      AppCompatImageButton btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.btnStopMic;
      AppCompatImageButton btnStopMic = ViewBindings.findChildViewById(rootView, id);
      if (btnStopMic == null) {
        break missingId;
      }

      id = R.id.btnStopRecordingAndDeleteAudio;
      AppCompatImageButton btnStopRecordingAndDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnStopRecordingAndDeleteAudio == null) {
        break missingId;
      }

      id = R.id.cvMessageInput;
      CardView cvMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageInput == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      EditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.flButtonContainer;
      FrameLayout flButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.lottieListeningAudio;
      LottieAnimationView lottieListeningAudio = ViewBindings.findChildViewById(rootView, id);
      if (lottieListeningAudio == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every field of the holder is non-null.
      return new SendMsgBottomBarBinding((ConstraintLayout) rootView, btnMicInput, btnSendMsg,
          btnStopMic, btnStopRecordingAndDeleteAudio, cvMessageInput, etTypeMessage,
          flButtonContainer, lottieListeningAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the EditText is absent, id is still R.id.etTypeMessage and the exception message
    // ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
