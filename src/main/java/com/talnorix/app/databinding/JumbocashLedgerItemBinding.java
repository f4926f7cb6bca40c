/*
 * Binds the jumbocash_ledger_item layout, whose CardView root holds eight required descendants:
 * two ConstraintLayouts, five TextViews and one ImageView. inflate loads the layout without
 * attaching it and passes the root to bind. bind resolves the eight IDs one after another and
 * constructs the binding only when every lookup succeeds; otherwise it throws with the name of the
 * first one not found. The binding keeps no state beyond these final view references.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class JumbocashLedgerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by ID among the root's descendants, unlike the root CardView, which is held only in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView jumboCashTimeDetailsTv;

  @NonNull
  public final TextView jumbocashAmount;

  @NonNull
  public final TextView jumbocashLedgerAfterBalance;

  @NonNull
  public final TextView jumbocashLedgerBeforeBalance;

  @NonNull
  public final ImageView jumbocashLedgerIconIv;

  @NonNull
  public final ConstraintLayout jumbocashLedgerItem;

  @NonNull
  public final TextView jumbocashLedgerTitle;

  private JumbocashLedgerItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull TextView jumboCashTimeDetailsTv,
      @NonNull TextView jumbocashAmount, @NonNull TextView jumbocashLedgerAfterBalance,
      @NonNull TextView jumbocashLedgerBeforeBalance, @NonNull ImageView jumbocashLedgerIconIv,
      @NonNull ConstraintLayout jumbocashLedgerItem, @NonNull TextView jumbocashLedgerTitle) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.jumboCashTimeDetailsTv = jumboCashTimeDetailsTv;
    this.jumbocashAmount = jumbocashAmount;
    this.jumbocashLedgerAfterBalance = jumbocashLedgerAfterBalance;
    this.jumbocashLedgerBeforeBalance = jumbocashLedgerBeforeBalance;
    this.jumbocashLedgerIconIv = jumbocashLedgerIconIv;
    this.jumbocashLedgerItem = jumbocashLedgerItem;
    this.jumbocashLedgerTitle = jumbocashLedgerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JumbocashLedgerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false and a non-null parent, the root gets layout parameters from the
   * parent but stays detached until the caller adds it. With attachToParent true, a null parent
   * makes addView fail on null.
   */
  @NonNull
  public static JumbocashLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jumbocash_ledger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumbocashLedgerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // findChildViewById searches the views under the root, so each ID must exist somewhere inside
    // the CardView. For example, if jumbocash_ledger_icon_iv is absent, the first five lookups
    // succeed, id is left at R.id.jumbocash_ledger_icon_iv, and the last two lookups never run.
    missingId: {
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.jumboCash_time_details_tv;
      TextView jumboCashTimeDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (jumboCashTimeDetailsTv == null) {
        break missingId;
      }

      id = R.id.jumbocash_amount;
      TextView jumbocashAmount = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashAmount == null) {
        break missingId;
      }

      id = R.id.jumbocash_ledger_after_balance;
      TextView jumbocashLedgerAfterBalance = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashLedgerAfterBalance == null) {
        break missingId;
      }

      id = R.id.jumbocash_ledger_before_balance;
      TextView jumbocashLedgerBeforeBalance = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashLedgerBeforeBalance == null) {
        break missingId;
      }

      id = R.id.jumbocash_ledger_icon_iv;
      ImageView jumbocashLedgerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashLedgerIconIv == null) {
        break missingId;
      }

      id = R.id.jumbocash_ledger_item;
      ConstraintLayout jumbocashLedgerItem = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashLedgerItem == null) {
        break missingId;
      }

      id = R.id.jumbocash_ledger_title;
      TextView jumbocashLedgerTitle = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashLedgerTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups, so a root of the wrong type
      // fails with ClassCastException rather than with the missing-view message.
      return new JumbocashLedgerItemBinding((CardView) rootView, constraintLayout9,
          jumboCashTimeDetailsTv, jumbocashAmount, jumbocashLedgerAfterBalance,
          jumbocashLedgerBeforeBalance, jumbocashLedgerIconIv, jumbocashLedgerItem,
          jumbocashLedgerTitle);
    }
    // The name has the package:type/entry form, e.g. com.talnorix.app:id/jumbocash_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after leaving the block, so no partial binding is ever returned; the views found
    // before the break are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
