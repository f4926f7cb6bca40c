/*
 * Shows a charge breakdown from one DetailInfo: an icon, a heading, a total amount rendered as
 * HTML, and a list of charge items drawn by ChargeDetailsAdapter. The views are filled once in
 * onCreate after the content is set and bound.
 */
package com.talnorix.app.cart.ui.dialogs;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.cart.details.adapters.ChargeDetailsAdapter;
import com.talnorix.app.cart.models.DetailInfo;
import com.talnorix.app.core.views.BaseDialog;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class ChargeSummaryDialog extends BaseDialog {

  @BindView(R.id.rv_product_list)
  RecyclerView productList;
  @BindView(R.id.tv_cart_delivery_subtotal)
  TextView deliverySubtotal;
  @BindView(R.id.iv_delivery_truck)
  AppCompatImageView icon;
  @BindView(R.id.headerText)
  TextView headerText;


  private DetailInfo detailInfo;



  public ChargeSummaryDialog(Context context, int theme, @NonNull DetailInfo detailInfo) {
    super(context, theme);
    this.detailInfo = detailInfo;
    // Window features must be requested before any content is added, so this runs in the
    // constructor, ahead of setContentView in onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_delivery_summary);
    // The dialog spans the full width and takes only the height its content needs.
    getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT);

    ButterKnife.bind(this);
    JtImageLoader.with(getContext())
            .load(detailInfo.fetchIconUrl())
            .into(icon);
    Utils.setHtmlTextView(deliverySubtotal, detailInfo.fetchTotalAmountHtmlString());
    Utils.setHtmlTextView(headerText, detailInfo.fetchHeadingText());
    // Auto-measure lets the list size itself to its items inside the wrap-content window.
    productList.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setAutoMeasureEnabled(true);

    productList.setLayoutManager(layoutManager);
    productList.setAdapter(new ChargeDetailsAdapter(detailInfo.fetchChargeInfoItemHtmlString()));
    // Both an outside tap and back dismiss the dialog.
    setCanceledOnTouchOutside(true);
    setCancelable(true);
  }

}
