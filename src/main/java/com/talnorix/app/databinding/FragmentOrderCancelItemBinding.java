/*
 * Binds the fragment_order_cancel_item layout to 29 typed fields, among them a nested
 * ProgressBarLargeBinding for the included progress bar. Both inflate overloads funnel into bind.
 * bind looks up each id in a fixed alphabetical order and constructs an instance only when all
 * succeed, so a built binding never holds a null field. The first id that finds no view ends bind
 * with a NullPointerException naming it. The root is a CoordinatorLayout reachable only through
 * getRoot, and the binding keeps no other state and adds no listeners.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.views.tagsView.TagLayout;

public final class FragmentOrderCancelItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btDecreaseCount;

  @NonNull
  public final AppCompatButton btIncreaseCount;

  @NonNull
  public final RobotoMediumButton btnCancel;

  @NonNull
  public final RobotoBoldTextView cancellationTitle;

  @NonNull
  public final LinearLayout countSelector;

  /**
   * Typed as plain View, so bind accepts any view class under horizontal_line_1 and callers get
   * only View methods. horizontalLine2 works the same way.
   */
  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final View horizontalLine2;

  @NonNull
  public final RobotoRegularTextView pieces;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final ConstraintLayout productInfoLayout;

  /**
   * Not a view but the binding returned by ProgressBarLargeBinding.bind for the view with id
   * progress_bar. That view itself is not stored separately.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final RelativeLayout qtyCancelLayout;

  @NonNull
  public final RobotoRegularTextView qtyCancelTitle;

  @NonNull
  public final AppCompatTextView quantityTv;

  @NonNull
  public final AppCompatImageView quantityWarningImage;

  @NonNull
  public final LinearLayout quantityWarningLayout;

  @NonNull
  public final RobotoRegularTextView quantityWarningMessage;

  @NonNull
  public final LinearLayout reasonsLayout;

  @NonNull
  public final AppCompatImageView reasonsWarningImage;

  @NonNull
  public final LinearLayout reasonsWarningLayout;

  @NonNull
  public final RobotoRegularTextView reasonsWarningMessage;

  @NonNull
  public final ScrollView scrollView;

  /**
   * bind requires only that the view under tag_view_layout be a TagLayout or a subclass of it.
   */
  @NonNull
  public final TagLayout tagViewLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoRegularTextView tvMrp;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  @NonNull
  public final RobotoRegularTextView tvReasonsHeader;

  /**
   * A ConstraintLayout Barrier is a layout helper that draws nothing, yet bind still demands it
   * like every visible view, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Barrier vbDetailsBarrier;

  /**
   * Private and reached only from bind after all 29 lookups succeed. It stores the arguments
   * unchecked and relies on bind for the non-null guarantee.
   */
  private FragmentOrderCancelItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btDecreaseCount, @NonNull AppCompatButton btIncreaseCount,
      @NonNull RobotoMediumButton btnCancel, @NonNull RobotoBoldTextView cancellationTitle,
      @NonNull LinearLayout countSelector, @NonNull View horizontalLine1,
      @NonNull View horizontalLine2, @NonNull RobotoRegularTextView pieces,
      @NonNull AppCompatImageView productImage, @NonNull ConstraintLayout productInfoLayout,
      @NonNull ProgressBarLargeBinding progressBar, @NonNull RelativeLayout qtyCancelLayout,
      @NonNull RobotoRegularTextView qtyCancelTitle, @NonNull AppCompatTextView quantityTv,
      @NonNull AppCompatImageView quantityWarningImage,
      @NonNull LinearLayout quantityWarningLayout,
      @NonNull RobotoRegularTextView quantityWarningMessage, @NonNull LinearLayout reasonsLayout,
      @NonNull AppCompatImageView reasonsWarningImage,
      @NonNull LinearLayout reasonsWarningLayout,
      @NonNull RobotoRegularTextView reasonsWarningMessage, @NonNull ScrollView scrollView,
      @NonNull TagLayout tagViewLayout, @NonNull Toolbar toolbar,
      @NonNull RobotoMediumTextView tvCaseSize, @NonNull RobotoRegularTextView tvMrp,
      @NonNull RobotoRegularTextView tvProductTitle, @NonNull RobotoRegularTextView tvReasonsHeader,
      @NonNull Barrier vbDetailsBarrier) {
    this.rootView = rootView;
    this.btDecreaseCount = btDecreaseCount;
    this.btIncreaseCount = btIncreaseCount;
    this.btnCancel = btnCancel;
    this.cancellationTitle = cancellationTitle;
    this.countSelector = countSelector;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.pieces = pieces;
    this.productImage = productImage;
    this.productInfoLayout = productInfoLayout;
    this.progressBar = progressBar;
    this.qtyCancelLayout = qtyCancelLayout;
    this.qtyCancelTitle = qtyCancelTitle;
    this.quantityTv = quantityTv;
    this.quantityWarningImage = quantityWarningImage;
    this.quantityWarningLayout = quantityWarningLayout;
    this.quantityWarningMessage = quantityWarningMessage;
    this.reasonsLayout = reasonsLayout;
    this.reasonsWarningImage = reasonsWarningImage;
    this.reasonsWarningLayout = reasonsWarningLayout;
    this.reasonsWarningMessage = reasonsWarningMessage;
    this.scrollView = scrollView;
    this.tagViewLayout = tagViewLayout;
    this.toolbar = toolbar;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
    this.tvProductTitle = tvProductTitle;
    this.tvReasonsHeader = tvReasonsHeader;
    this.vbDetailsBarrier = vbDetailsBarrier;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root on every call, since the binding never replaces it.
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot() itself, and the root
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentOrderCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root rather than
    // parent, and parent supplies only layout parameters. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_order_cancel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCancelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here, skipping the return with id still naming the view just
    // searched. Lookups run in alphabetical id order, so only the first missing one is reported.
    // For example, if scroll_view is absent, tag_view_layout through vb_details_barrier are never
    // searched.
    missingId: {
      id = R.id.bt_decrease_count;
      // findChildViewById is generic, so the assignment casts to AppCompatButton. A view with this
      // id but another class throws ClassCastException rather than taking the break path, and the
      // same holds for every typed lookup below.
      AppCompatButton btDecreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (btDecreaseCount == null) {
        break missingId;
      }

      id = R.id.bt_increase_count;
      AppCompatButton btIncreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (btIncreaseCount == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RobotoMediumButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cancellation_title;
      RobotoBoldTextView cancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancellationTitle == null) {
        break missingId;
      }

      id = R.id.count_selector;
      LinearLayout countSelector = ViewBindings.findChildViewById(rootView, id);
      if (countSelector == null) {
        break missingId;
      }

      id = R.id.horizontal_line_1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_2;
      View horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.pieces;
      RobotoRegularTextView pieces = ViewBindings.findChildViewById(rootView, id);
      if (pieces == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_info_layout;
      ConstraintLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The included progress bar is fetched as a plain View and null-checked first, so a missing
      // include is reported under this layout's progress_bar id before
      // ProgressBarLargeBinding.bind ever sees it.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested binding is built partway through the sequence, so if a later lookup fails it is
      // simply dropped with the rest.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.qty_cancel_layout;
      RelativeLayout qtyCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyCancelLayout == null) {
        break missingId;
      }

      id = R.id.qty_cancel_title;
      RobotoRegularTextView qtyCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (qtyCancelTitle == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      AppCompatTextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.quantity_warning_image;
      AppCompatImageView quantityWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (quantityWarningImage == null) {
        break missingId;
      }

      id = R.id.quantity_warning_layout;
      LinearLayout quantityWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityWarningLayout == null) {
        break missingId;
      }

      id = R.id.quantity_warning_message;
      RobotoRegularTextView quantityWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (quantityWarningMessage == null) {
        break missingId;
      }

      id = R.id.reasons_layout;
      LinearLayout reasonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLayout == null) {
        break missingId;
      }

      id = R.id.reasons_warning_image;
      AppCompatImageView reasonsWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonsWarningImage == null) {
        break missingId;
      }

      id = R.id.reasons_warning_layout;
      LinearLayout reasonsWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsWarningLayout == null) {
        break missingId;
      }

      id = R.id.reasons_warning_message;
      RobotoRegularTextView reasonsWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (reasonsWarningMessage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_view_layout;
      TagLayout tagViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagViewLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_case_size;
      RobotoMediumTextView tvCaseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSize == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      RobotoRegularTextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      RobotoRegularTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_reasons_header;
      RobotoRegularTextView tvReasonsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonsHeader == null) {
        break missingId;
      }

      id = R.id.vb_details_barrier;
      // This is the last lookup, and only when it succeeds does control reach the constructor
      // call.
      Barrier vbDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vbDetailsBarrier == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. binding_progressBar fills
      // the progressBar slot, so callers receive a nested binding there, not a View.
      return new FragmentOrderCancelItemBinding((CoordinatorLayout) rootView, btDecreaseCount,
          btIncreaseCount, btnCancel, cancellationTitle, countSelector, horizontalLine1,
          horizontalLine2, pieces, productImage, productInfoLayout, binding_progressBar,
          qtyCancelLayout, qtyCancelTitle, quantityTv, quantityWarningImage,
          quantityWarningLayout, quantityWarningMessage, reasonsLayout,
          reasonsWarningImage, reasonsWarningLayout, reasonsWarningMessage,
          scrollView, tagViewLayout, toolbar, tvCaseSize, tvMrp, tvProductTitle,
          tvReasonsHeader, vbDetailsBarrier);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:id/entry
    // name, ending in id/scroll_view in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
