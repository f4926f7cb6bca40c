/*
 * Feeds a list of NotificationDataModel items into impression-tracking rows: setData installs the
 * list and redraws, onCreateViewHolder builds each NotificationViewHolder with the shared
 * StoreNotificationListener, and onBindViewHolder hands it the item at that position.
 */
package com.talnorix.app.notifs.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.notifs.moengagecore.NotificationDataModel;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.List;

public class NotificationAdapter extends ImpressionRecyclerView.ImpressionAdapter<NotificationViewHolder> {

  /**
   * Null until setData is called. The list is held as given, so changes made to it later show only
   * after a notify call.
   */
  private List<NotificationDataModel> data;
  private StoreNotificationListener listener;

  public NotificationAdapter(StoreNotificationListener listener) {
    this.listener = listener;
  }

  public NotificationDataModel getItemAt(int index) {
    return data.get(index);
  }

  @Override
  public int getItemCount() {
    // Reports zero rows before setData, so no row is bound until a list is installed.
    return data == null ? 0 : data.size();
  }

  public void notifyItemChangedFor(NotificationDataModel item) {
    // List.indexOf matches by the model's equals. An item that is not in the list gives -1, and
    // nothing is refreshed.
    int position = data.indexOf(item);
    if (position >= 0) {
      notifyItemChanged(position);
    }
  }

  public void setData(List<NotificationDataModel> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
    holder.bind(data.get(position));
  }

  @NonNull
  @Override
  public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return NotificationViewHolder.newInstance(parent, listener);
  }
}
