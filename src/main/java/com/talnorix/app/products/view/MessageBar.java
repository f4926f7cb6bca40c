/*
 * Shows a short message with a close button in a dialog styled as a bar. By default the bar is
 * full width, wraps its height and sits at the bottom of the screen. The Builder or the defaults
 * set the layout and behaviour fields, and onStart applies them to the window each time the dialog
 * starts, so they must be set before show. Unless delay is DISMISS_DELAY_UNLIMITED, onStart also
 * schedules an automatic dismissal.
 */
package com.talnorix.app.products.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.utils.Logger;

public class MessageBar extends Dialog {

  public static final int DISMISS_DELAY_UNLIMITED = -1;
  private static final int DEFAULT_DELAY = 4000;
  private static final String TAG = "MessageBar";

  @BindView(R.id.bt_close_message)
  ImageView closeButton;

  @BindView(R.id.tv_message)
  TextView messageView;

  /**
   * Created without a looper argument, so it posts to the looper of the thread that builds the
   * bar, and that thread must have one.
   */
  private final Handler mHandler = new Handler();
  int width = ViewGroup.LayoutParams.MATCH_PARENT;
  int height = ViewGroup.LayoutParams.WRAP_CONTENT;
  int gravity = Gravity.BOTTOM;
  int delay = DEFAULT_DELAY;
  boolean consumeTouches = false;

  /**
   * Returns null instead of throwing when building or showing the bar fails, so callers must
   * handle a null result.
   */
  public static Dialog createAndShow(Context context, String message) {
    try {
      MessageBar messageBar = new MessageBar(context, R.style.TransparentDialog);
      messageBar.setTextMessage(message);
      messageBar.show();
      return messageBar;
    } catch (Exception e) {
      Logger.e(TAG, "Exception occurred while initializing MessageBar", e);
      return null;
    }
  }

  @SuppressWarnings("unused")
  private int getHeight() {
    return height;
  }

  @SuppressWarnings("unused")
  private int getWidth() {
    return width;
  }

  /**
   * A null or empty message leaves the layout's default text in place.
   */
  private void setTextMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
      messageView.setText(message);
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    Window window = this.getWindow();
    // FLAG_NOT_TOUCH_MODAL lets touches outside the bar reach the windows behind it instead of
    // being taken by the dialog.
    if (!consumeTouches)
      window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

    // Copying the current attributes first keeps the theme's other window settings, while only
    // width, height and gravity are replaced.
    layoutParams.copyFrom(window.getAttributes());
    layoutParams.width = width;
    layoutParams.height = height;
    layoutParams.gravity = gravity;
    window.setAttributes(layoutParams);

    // Any value other than -1, including 0, schedules a dismissal. Each start posts a new one, and
    // the isShowing check makes a late run harmless once the bar is already closed.
    if (delay != DISMISS_DELAY_UNLIMITED){
      mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          if(isShowing()){
            dismiss();
          }
        }
      }, delay);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  public static class Builder {
    MessageBar myBar;

    /**
     * The bar is constructed here, so its layout is inflated and bound at once; the setters below
     * only change fields that onStart reads later.
     */
    public Builder(Context context, String message, int theme) {
      myBar = new MessageBar(context, theme);
      myBar.setTextMessage(message);
    }

    public MessageBar build() {
      return myBar;
    }

    public Builder cancelOnTouchOutside(boolean cancelOnTouchOutside) {
      myBar.setCanceledOnTouchOutside(cancelOnTouchOutside);
      return this;
    }

    public Builder consumeTouches(boolean consumeTouches) {
      myBar.consumeTouches = consumeTouches;
      return this;
    }

    public Builder delay(int delay) {
      myBar.delay = delay;
      return this;
    }

    public Builder gravity(int gravity) {
      myBar.gravity = gravity;
      return this;
    }

    public Builder height(int height) {
      myBar.height = height;
      return this;
    }

    public Builder width(int width) {
      myBar.width = width;
      return this;
    }
  }

  private MessageBar(Context context) {
    this(context, 0);
  }

  private MessageBar(Context context, int theme) {
    super(context, theme);

    // Binding must follow setContentView, because ButterKnife looks the views up in the dialog's
    // window, and closeButton is used just below.
    setContentView(R.layout.red_message_bar);
    ButterKnife.bind(this);

    this.setCanceledOnTouchOutside(false);

    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }
}
