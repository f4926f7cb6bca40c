/*
 * Renders one NotificationDataModel as a row. bind styles the row as read or unread, fills in the
 * title, the message and a relative received time, and loads or hides the image. A tap on the card
 * reports the row's adapter position to the StoreNotificationListener.
 */
package com.talnorix.app.notifs.adapter;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.notifs.moengagecore.NotificationDataModel;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public class NotificationViewHolder extends ImpressionRecyclerView.ImpViewHolder {

  private StoreNotificationListener listener;

  @BindView(R.id.text_holder)
  LinearLayout textHolder;

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.message)
  TextView message;
  @BindView(R.id.time)
  TextView time;
  @BindView(R.id.image)
  ImageView image;

  private NotificationViewHolder(View itemView, StoreNotificationListener listener) {
    super(itemView);
    this.listener = listener;
  }

  public static NotificationViewHolder newInstance(ViewGroup parent, StoreNotificationListener listener) {
    // Inflates without attaching to the parent, because the RecyclerView attaches the row itself.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_store_notif, parent, false);
    return new NotificationViewHolder(itemView, listener);
  }

  public void bind(NotificationDataModel model) {
    // Both branches set the typefaces and the background, because a recycled holder keeps the
    // styling of the item it showed before. Clicked items get the regular face on a greyish-white
    // background, and unclicked ones get the bold face on white.
    if (model.isClicked()) {
      title.setTypeface(RobotoRegularTextView.getTypeFace(title.getContext()));
      message.setTypeface(RobotoRegularTextView.getTypeFace(title.getContext()));
      time.setTypeface(RobotoRegularTextView.getTypeFace(title.getContext()));
      textHolder.setBackgroundColor(ContextCompat.getColor(textHolder.getContext(), R.color.greyish_white));
    } else {
      title.setTypeface(RobotoBoldTextView.getTypeFace(title.getContext()));
      message.setTypeface(RobotoBoldTextView.getTypeFace(title.getContext()));
      time.setTypeface(RobotoBoldTextView.getTypeFace(title.getContext()));
      textHolder.setBackgroundColor(ContextCompat.getColor(textHolder.getContext(), R.color.white));
    }

    title.setText(model.getTitle());
    message.setText(model.getMessage());

    // Measures receivedTime against TimeKeeper's clock at minute resolution, so an item received
    // three minutes ago reads "3 minutes ago" in English.
    CharSequence readablePast = android.text.format.DateUtils.getRelativeTimeSpanString(model.getReceivedTime(),
        TimeKeeper.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS);
    time.setText(readablePast);

    // Visibility is reset and any earlier load is cleared first, so a recycled row does not keep
    // another item's image. A null or empty URL then hides the view.
    image.setVisibility(View.VISIBLE);
    JtImageLoader.clear(image);
    String imageUrl = model.getImageUrl();
    if (TextUtils.isEmpty(imageUrl)) {
      image.setVisibility(View.GONE);
    } else {
      JtImageLoader.with(image.getContext()).load(imageUrl).into(image);
    }
  }

  @OnClick(R.id.card_view)
  public void onItemClick() {
    // Sends the holder's current adapter position rather than the model, so the listener resolves
    // the item itself.
    listener.onNotificationClick(getAdapterPosition());
  }
}
