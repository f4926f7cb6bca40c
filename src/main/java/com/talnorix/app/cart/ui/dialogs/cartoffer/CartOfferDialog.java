/*
 * Shows a cart offer in a dialog: logo, title, detail, an HTML description, the current cart value
 * and, when the suggestion carries an offer recommendation, its validity window with lists of
 * included and excluded entities. The suggestion and cart value are captured at construction.
 * onCreate inflates and binds the layout, and onViewAttached then fills the views from those
 * captured values. The close icon dismisses the dialog, and the presenter holds no state.
 */
package com.talnorix.app.cart.ui.dialogs.cartoffer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talnorix.app.R;
import com.talnorix.app.cart.models.CartOfferRecommendation;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.GlideImageGetter;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.RobotoMediumTextView;

import java.math.BigDecimal;

public class CartOfferDialog extends MvpDialog<CartOfferDialogPresenter>
    implements CartOfferDialogView {
  @BindView(R.id.logo) AppCompatImageView logo;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.close) AppCompatImageView close;
  @BindView(R.id.detail) TextView detail;
  @BindView(R.id.current_amount) TextView currentAmount;
  @BindView(R.id.description) TextView description;
  @BindView(R.id.list_eligible) ListView listEligible;
  @BindView(R.id.list_exceptions) ListView listExceptions;
  @BindView(R.id.validity) TextView validity;
  @BindView(R.id.exceptions_label) RobotoMediumTextView exceptionsLabel;
  /**
   * Captured at construction and only read in onViewAttached; the context also serves Glide, the
   * image getter and both list adapters.
   */
  private Context context;
  private CartSuggestion suggestion;
  private BigDecimal currentCartValue;

  public CartOfferDialog(Context context, CartSuggestion suggestion, BigDecimal currentCartValue) {
    super(context);
    this.context = context;
    this.suggestion = suggestion;
    this.currentCartValue = currentCartValue;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_cart_offer);
    // Binding has to follow setContentView, because the annotated views are looked up inside the
    // dialog's window.
    ButterKnife.bind(this);
    // getWindow() can return null, so it is checked first; when present, the window takes the full
    // screen width and sizes its height to the content.
    if(getWindow() != null) {
      getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override public void onViewAttached() {
    Glide.with(context).load(suggestion.getCartSuggestionLogo()).into(logo);
    title.setText(suggestion.getCartSuggestionTitle());
    detail.setText(suggestion.getDisplayText());
    GlideImageGetter imageGetter = new GlideImageGetter(context);
    Utils.setHtmlTextView(description, suggestion.getRecommendationDisplayString(), imageGetter);
    // Formats the cart value captured at construction, so later cart changes do not show here.
    currentAmount.setText(Utils.indianPrice(currentCartValue));
    CartOfferRecommendation cartOfferRecommendation = suggestion.getCartOfferRecommendationResponse();
    // Without a recommendation the method stops here, so validity and both lists keep their layout
    // defaults.
    if(cartOfferRecommendation == null) {
      return;
    }

    String validityText = MessagesManager.getString(R.string._validity,
        Utils.getCurrentDateInThFormat(cartOfferRecommendation.getStartTime()),
        Utils.getCurrentDateInThFormat(cartOfferRecommendation.getEndTime()));
    Utils.setTextView(validity, validityText);

    // Each included entity string becomes one row of the eligible list.
    ArrayAdapter<String> includeAdapter =
        new ArrayAdapter<>(context, R.layout.list_item_cart_offer_include, cartOfferRecommendation.getIncludedEntities());
    listEligible.setAdapter(includeAdapter);
    // With no excluded entities the label is hidden and the exceptions list gets no adapter, so it
    // shows no rows.
    if(cartOfferRecommendation.getExcludedEntities().size() == 0){
        exceptionsLabel.setVisibility(View.GONE);
    }else {
        exceptionsLabel.setVisibility(View.VISIBLE);
        ArrayAdapter<String> excludeAdpater = new ArrayAdapter<>(context,R.layout.list_item_cart_offer_exclude , cartOfferRecommendation.getExcludedEntities());
        listExceptions.setAdapter(excludeAdpater);
    }
  }

  @OnClick(R.id.close) public void onViewClicked() {
    this.dismiss();
  }

  @Override public CartOfferDialogPresenter createPresenter() {
    return new CartOfferDialogPresenter();
  }

  @Override public String getScreenId() {
    return "cart_offer_dialog";
  }
}
