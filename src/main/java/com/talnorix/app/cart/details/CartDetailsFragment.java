/*
 * Renders the cart screen as the view of a CartDetailsPresenter: the presenter pushes counts,
 * totals, margins, delivery promise rows and list adapters into it, and asks it to show or dismiss
 * loaders and a range of dialogs, while taps on buttons, rows and menu items are sent back to the
 * presenter. The layout binding is set in onCreateView and the inherited setup then calls into
 * bindViews and onViewCreated, which rely on it without null checks. The dialog fields hold one
 * instance each, some built once and reused, others replaced on each show, and onDestroyView
 * dismisses the held ones before the view goes away. An activity-scoped PromptViewModel supplies
 * prompt cards, and the fragment keeps its item rows and voice button clear of the shown card by
 * changing their bottom margins.
 */
package com.talnorix.app.cart.details;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment;
import com.talnorix.app.cart.completionFailure.CompletionFailureDialog;
import com.talnorix.app.cart.confirmation.OrderConfirmationFragment;
import com.talnorix.app.cart.details.adapters.CartBrowseAdapter;
import com.talnorix.app.cart.details.adapters.CartItemListAdapter;
import com.talnorix.app.cart.details.cartsuggestions.CartAmountDetailsAdapter;
import com.talnorix.app.cart.events.CartPlaceOrderSuccessResponseEvent;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.models.CartAmountDetails;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.cart.models.DetailInfo;
import com.talnorix.app.cart.models.DialogInfo;
import com.talnorix.app.cart.models.RewardItemView;
import com.talnorix.app.cart.ui.CartSummaryTransition;
import com.talnorix.app.cart.ui.dialogs.CartChangeDialog;
import com.talnorix.app.cart.ui.dialogs.ChargeSummaryDialog;
import com.talnorix.app.cart.ui.dialogs.OrderNotPlaceAlertDialog;
import com.talnorix.app.cart.ui.dialogs.UnableToPlaceOrderAlertDialog;
import com.talnorix.app.cart.ui.dialogs.cartoffer.CartOfferDialog;
import com.talnorix.app.cart.ui.dialogs.cartsuggestion.CartSuggestionDialog;
import com.talnorix.app.cart.ui.dialogs.cartsuggestion.CartSuggestionDialogListener;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.FirebaseValuesManager;
import com.talnorix.app.databinding.FragmentCartBinding;
import com.talnorix.app.globalPresenterContext.PresenterViewModel;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.cartitemslimit.CartItemsLimitDialog;
import com.talnorix.app.products.deliverypromise.DeliveryPromiseChangedDialog;
import com.talnorix.app.products.model.CreditRecommendationDetails;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.notenoughstock.NotEnoughStockDialog;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferBO;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferDialog;
import com.talnorix.app.prompt.PromptCartRequestObject;
import com.talnorix.app.prompt.PromptFragment;
import com.talnorix.app.prompt.PromptViewModel;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.GlideImageGetter;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Besides CartDetailsView, it listens to app bar collapse and expand, the cart change dialog,
 * toolbar menu clicks and the cart suggestion dialog, and most of these callbacks only forward to
 * the presenter.
 */
public class CartDetailsFragment extends BaseBrowseFragment<CartDetailsPresenter> implements CartDetailsView,
                                                                                             CartSummaryTransition.TransitionUpdateListener,
                                                                                             CartChangeDialog.CartChangeDialogListener,
                                                                                             Toolbar.OnMenuItemClickListener,
                                                                                             CartSuggestionDialogListener {

  /**
   * Returned by getScreenId and passed to the stock, limit and delivery promise dialogs and to the
   * prompt validity check, so prompts and dialogs can tell this screen apart.
   */
  public static final String SCREEN_ID = "screen_cart_detail";
  public static final int DEFAULT_SUGGESTION_COUNT = 1;
  private CompletionFailureDialog completionFailureDialog;
  /**
   * Only built on low-memory devices in showProgressDialog; on other devices the inline
   * cartLoadingView plays the loading role instead.
   */
  private ProgressDialog progressDialog;
  /**
   * These dialog fields each keep at most one live dialog; the offer, limit, charge summary and
   * suggestion dialogs are replaced on each show, while the call us, retry, stock, cart change and
   * delivery promise dialogs are built once and shown again.
   */
  private CartItemOfferDialog cartItemOfferDialog;
  private CartChangeDialog cartChangeDialog;
  private CartItemsLimitDialog cartItemsLimitDialog;
  private ChargeSummaryDialog chargeSummaryDialog;
  private OrderNotPlaceAlertDialog orderNotPlaceAlertDialog;
  private UnableToPlaceOrderAlertDialog unableToPlaceOrderAlertDialog;

  private CartSuggestionDialog cartSuggestionDialog;
  private NotEnoughStockDialog notEnoughStockDialog;
  private CartOfferDialog cartOfferDialog;
  /**
   * Created lazily by either setBrowseMerch or updateBrowseAdapter, whichever runs first, so both
   * methods work on the same instance.
   */
  private CartBrowseAdapter cartBrowseAdapter;
  /**
   * Assigned in onCreateView; the view callbacks below read it without a null check, so they must
   * only run while the view exists.
   */
  private FragmentCartBinding binding;
  private DeliveryPromiseChangedDialog deliveryPromiseChangedDialog;
  /**
   * Scoped to the activity, so other fragments of the same activity share this instance; it is
   * created lazily by whichever of onViewCreated, fetchPrompt or the quantity update runs first.
   */
  private PromptViewModel promptViewModel;

  /**
   * Built together with the fragment, attached to rvCartItems in onViewCreated and refilled by
   * setListOfCartAmountDetails, so its item list outlives a single data push.
   */
  CartAmountDetailsAdapter cartAmountDetailsAdapter = new CartAmountDetailsAdapter();

  private void dismissCartChangeAlert() {
    // The dialog only exists after the first showCartAcknowledgment, hence the null check; the
    // instance is kept so it can be shown again.
    if (cartChangeDialog != null) {
      cartChangeDialog.dismiss();
    }
  }

  private void dismissDeliveryPromiseDialog() {
    if (deliveryPromiseChangedDialog != null) {
      deliveryPromiseChangedDialog.dismiss();
    }
  }

  private void handleBackPress() {
    // Pops the fragment back stack using this class's canonical name as the entry key, so the
    // close icon leaves the cart screen.
    getFragmentController().clearFragmentBackStack(CartDetailsFragment.class.getCanonicalName(), true);
  }

  private void handleKeyboardBackPressed() {
    requireActivity().getOnBackPressedDispatcher()
                     .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(false) {
                       @Override
                       public void handleOnBackPressed() {
                         handleBackPress();
                       }
                     });
  }

  private void initializePromptViewModel() {
    // The activity-scoped provider hands back the shared instance, and its earlier prompt data is
    // cleared at once so a prompt left from another screen is not reused here.
    promptViewModel           = ViewModelProviders.of(requireActivity()).get(PromptViewModel.class);
    promptViewModel.resetPreviousData();
  }

  private void loadCreditImage(String imageUrl, AppCompatImageView imageView) {
    // A null or empty URL falls back to the bundled credit drawable instead of loading nothing.
    if (imageUrl != null && !imageUrl.isEmpty()) {
      JtImageLoader.with(imageView.getContext()).load(imageUrl).transform(1).into(imageView);
    } else {
      JtImageLoader.with(imageView.getContext()).load(R.drawable.ic_jumbocredit).transform(1).into(imageView);
    }
  }

  public static CartDetailsFragment newInstance() {
    return new CartDetailsFragment();
  }

  private void openCreditNextPage(String url) {
    // A null or empty URL is ignored; anything else is parsed and handed to the deep link handler.
    if(url != null && !url.isEmpty()) {
      getFragmentController().handleDeepLink(Uri.parse(url));
    }
  }

  private void setUpProgress(View view) {

    // Low-memory devices skip the animated loader entirely, matching showProgressDialog, which
    // uses a ProgressDialog on those devices.
    if(Utils.isLowMemoryDevice()) {
      return;
    }

    if(binding.cartLoadingView != null) {
      // The animation URL comes from the remote values manager, and the local loader drawable is
      // shown until it loads or if it fails.
      Glide.with(binding.cartLoadingView.loadingGif.getContext())
              .load(FirebaseValuesManager.INSTANCE.getLoadingAnimationUrl())
              .placeholder(R.drawable.loader_animation)
              .into(binding.cartLoadingView.loadingGif);
    }
  }


  private void showDeliveryDetails(CartAmountDetails cartAmountDetails, View view) {
    // Passes both the tapped row and its view to the presenter, so a breakup dialog can later be
    // positioned at that view's screen location.
    presenter.onDeliveryBreakupClick(cartAmountDetails, view);
  }

  private void showRewardDetails(RewardItemView rewardItemView, View anchorView) {
    presenter.onRewardInfoBreakupClick(rewardItemView.getRewardInfo(), anchorView);
  }

  /**
   * Unlike dismissProgressDialog, which picks one loader by device type, this hides both the
   * inline loader and any progress dialog, then brings back the place order button hidden while
   * loading.
   */
  private void stopLoadingView() {
    if (binding.cartLoadingView != null) {
      binding.cartLoadingView.loadingView.setVisibility(View.GONE);
      binding.cartLoadingView.loadingMessage.setVisibility(View.GONE);
    }

    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    binding.placeOrderButton.placeOrderButton.setVisibility(View.VISIBLE);
  }

  private void toggleCartItemsVisibility() {

    // Any state other than VISIBLE, including the INVISIBLE set by setListOfCartAmountDetails,
    // counts as closed, so the next tap opens the details.
    int isVisible = binding.cartAppBarLayoutView.cartAmountDetailsLayout.getVisibility();

    boolean dropDownStatus = false;

    if (isVisible == View.VISIBLE) {
      binding.cartAppBarLayoutView.cartAmountDetailsLayout.setVisibility(View.GONE);
      binding.cartAppBarLayoutView.dropDownButton.setImageResource(R.drawable.ic_arrow_down);
    } else {
      binding.cartAppBarLayoutView.cartAmountDetailsLayout.setVisibility(View.VISIBLE);
      binding.cartAppBarLayoutView.dropDownButton.setImageResource(R.drawable.ic_arrow_up);
      dropDownStatus = true;
    }

    // Reports the new state: true after opening, false after closing.
    presenter.sendOnDropDownEvent(dropDownStatus);
  }

  @Override
  public void bindViews(View view) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    binding.cartMainView.rvCartItemsList.setLayoutManager(layoutManager);

    // With no item animator, rows are redrawn in place on updates without change animations.
    binding.cartMainView.rvCartItemsList.setItemAnimator(null);

    // The close item added here is handled in onMenuItemClick through the listener set on the next
    // line.
    binding.cartAppBarLayoutView.tbCart.inflateMenu(R.menu.close_menu);
    binding.cartAppBarLayoutView.tbCart.setOnMenuItemClickListener(this);

    setUpProgress(view);

    binding.cartMainView.mainRecyclerView.setItemAnimator(null);
    binding.cartMainView.mainRecyclerView.setHasFixedSize(true);
    binding.cartMainView.mainRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Only the scroll state is forwarded; the delta is dropped.
    binding.cartMainView.mainRecyclerView.setOnScrollStateChangeListener((state, delta) -> presenter.sendOnScrolledEvent(state));
  }

  @Override
  public void callCustomerSupport() {
    Utils.callCustomerSupport(requireContext());
  }

  @Override
  public void collapsed() {
    // Guarded because the presenter may not be set when the app bar reports a change.
    if (presenter != null) {
      presenter.onAppBarCollapsed();
    }
  }

  @Override
  public void dismissCallUsDialog() {
    if (orderNotPlaceAlertDialog != null) {
      orderNotPlaceAlertDialog.dismiss();
    }
  }

  @Override
  public void dismissDeliverySummaryDialog() {
    if (chargeSummaryDialog != null) {
      chargeSummaryDialog.dismiss();
    }
  }

  @Override
  public void dismissNotEnoughStockDialog() {
    if (notEnoughStockDialog != null) {
      notEnoughStockDialog.dismiss();
    }
  }

  @Override
  public void dismissOrderRetryDialog() {
    if (unableToPlaceOrderAlertDialog != null) {
      unableToPlaceOrderAlertDialog.dismiss();
    }
  }

  @Override
  public void dismissProgressDialog() {

    // Mirrors showProgressDialog: low-memory devices dismiss the dialog, others hide the inline
    // loader and message.
    if(Utils.isLowMemoryDevice()) {
      if (progressDialog != null) {
        progressDialog.dismiss();
      }
    } else {
      if (binding.cartLoadingView != null) {
        binding.cartLoadingView.loadingView.setVisibility(View.GONE);
        binding.cartLoadingView.loadingMessage.setVisibility(View.GONE);
      }
    }

    // Restores the button that showProgressDialog made INVISIBLE.
    binding.placeOrderButton.placeOrderButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void enterBrowseFlow() {
    // The home operation is requested with no payload.
    getFragmentController().performOperation(Constants.OPERATION_GO_TO_HOME, null);
  }

  @Override
  public void expanded() {
    if (presenter != null) {
      presenter.onAppBarExpanded();
    }
  }

  @Override
  public void fetchPrompt(PromptViewModel.FetchPromptSource fetchPromptSource) {
    // Covers a call that arrives before onViewCreated has created the view model.
    if (promptViewModel == null) {
      initializePromptViewModel();
    }
    // The prompt request is built from a snapshot of the cart held by the CartManager singleton at
    // the time of the call.
    promptViewModel.getSuggestedPrompt(presenter.getPromptEntityId(),
                                       fetchPromptSource,
                                       PromptCartRequestObject
                                         .Companion
                                         .toPromptActionThruOpeningCart(CartManager.getInstance().getCartDetails()));
  }

  public ListProperties getListProperties() {
    return presenter.getListProperties();
  }

  /**
   * Builds one suggestion row from a freshly inflated layout, so the highlight background only
   * needs setting and never needs clearing.
   */
  public View getView(@NonNull ViewGroup parent, CartSuggestion cartSuggestion, int adapterPosition) {
    final View view = LayoutInflater.from(getContext()).inflate(R.layout.cart_suggestion_target_scheme, parent, false);
    TextView suggestionText = (TextView) view.findViewById(R.id.suggestion);
    TextView title = (TextView) view.findViewById(R.id.title);
    ImageView icon = (ImageView) view.findViewById(R.id.icon);
    GlideImageGetter getter = new GlideImageGetter(getContext());
    Utils.setHtmlTextView(suggestionText, cartSuggestion.getRecommendationDisplayString(), getter);
    title.setText(cartSuggestion.getCartSuggestionTitle());
    JtImageLoader.with(getContext()).load(cartSuggestion.getCartSuggestionLogo()).into(icon);
    if (cartSuggestion.highlightSuggestion()) {
      suggestionText.setBackground(ContextCompat.getDrawable(suggestionText.getContext(), R.drawable.background_cart_suggestion));
    }
    // The adapter position is stored as a boxed int and cast back in the click listener, so the
    // presenter receives the row index rather than the suggestion itself.
    view.setTag(adapterPosition);
    view.setOnClickListener(_view -> {
      final int tag = (int) _view.getTag();
      presenter.onCartSuggestionClicked(tag);
    });
    return view;
  }

  @Override
  public void hideDeliverySubtotalLoaders() {
    DisplayUtils.hideImageViewAndStopAnimation(binding.cartShortSummaryView.ivCartShortAbsoluteDeliveryChargesSyncLoader);
  }

  @Override
  public void hidePlaceOrderButton() {
    binding.placeOrderButton.placeOrderButton.setVisibility(View.GONE);
  }

  @Override
  public void impressYourself() {
    // Both lists are fed an idle scroll state as if scrolling had just stopped, so whatever each
    // list does on idle runs without the user scrolling.
    binding.cartMainView.rvCartItemsList.onFakeScrollStateChanged(ImpressionRecyclerView.SCROLL_STATE_IDLE);
    binding.cartMainView.mainRecyclerView.onFakeScrollStateChanged(ImpressionRecyclerView.SCROLL_STATE_IDLE);
  }

  @Override
  public void makeCartEmpty() {
    binding.cartAppBarLayoutView.tbCart.setTitle(MessagesManager.getString(R.string._empty_cart));
    binding.cartEmptyContainerView.cartEmptyContainer.setVisibility(View.VISIBLE);

    // Also puts the place order button back to VISIBLE, since dismissProgressDialog always does
    // that.
    dismissProgressDialog();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Only resets when the view model already exists; it is otherwise created later in
    // onViewCreated.
    if (promptViewModel != null) {
      promptViewModel.resetPreviousData();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the cart suggestion request is handled here; every other request code goes to the
    // superclass.
    if (requestCode == Constants.CART_SUGGESTION_DIALOG_REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK) {
        // On RESULT_OK the returned data URI is parsed again from its string form and passed to
        // the deep link handler.
        Uri uri = Uri.parse(data.getData().toString());
        getFragmentController().handleDeepLink(uri);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCartChangeDialogClose() {
    // Navigating back is skipped when the fragment is no longer attached to its activity.
    if (isAttachedToActivity()) {
      getFragmentController().goBack();
    }
  }

  @Override
  public void onCloseCompletionFailure() {
    stopLoadingView();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is inflated before super.onCreateView. Its root is returned and super's result
    // is discarded, so every later callback relies on binding being set here, and the bound views
    // (the voice button) are bound again to the root that is shown.
    binding = FragmentCartBinding.inflate(inflater, container, false);
    super.onCreateView(inflater, container, savedInstanceState);
    findViews(binding.getRoot());
    return binding.getRoot();
  }

  /**
   * Runs its dismissals and listener removals before super.onDestroyView, while binding still
   * points at the live views.
   */
  @Override
  public void onDestroyView() {
    dismissCallUsDialog();
    dismissOrderRetryDialog();
    dismissProgressDialog();
    dismissDeliverySummaryDialog();
    dismissNotEnoughStockDialog();
    dismissCartChangeAlert();
    dismissDeliveryPromiseDialog();
    binding.cartMainView.rvCartItemsList.clearOnScrollListeners();
    if (cartSuggestionDialog != null) {
      cartSuggestionDialog.dismiss();
    }

    if (cartOfferDialog != null) {
      cartOfferDialog.dismiss();
    }

    if (cartItemOfferDialog != null) {
      cartItemOfferDialog.dismiss();
    }

    if (cartItemsLimitDialog != null) {
      cartItemsLimitDialog.dismiss();
    }
    binding.cartMainView.mainRecyclerView.clearOnScrollListeners();
    // The view model is non-null here because onViewCreated always creates it if missing.
    promptViewModel.resetPreviousData();
    super.onDestroyView();
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Clears the back stack before telling the presenter, and returns true so the click is
    // consumed; other items return false.
    if (item.getItemId() == R.id.close) {
      handleBackPress();
      presenter.onToolbarCloseIconClick();
      return true;
    }
    return false;
  }

  @Override
  public void onMoreProductsClicked(String targetScheme, String trigger) {
    // Closes the suggestion dialog before navigating anywhere.
    cartSuggestionDialog.dismiss();
    if (targetScheme != null) {
      Uri uri = Uri.parse(targetScheme);
      String node = uri.getQueryParameter("node");
      // A target such as one with node=home goes through the presenter's home handling, while any
      // other target, including one with no node parameter, is opened as a deep link.
      if (node != null && node.equals("home")) {
        presenter.onToolbarHomeIconClick();
      } else {
        getFragmentController().handleDeepLink(uri);
      }
    }
    // The presenter is told in every case, including a null target that triggers no navigation.
    presenter.onMoreProductsClicked(targetScheme, trigger);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The context is passed on each click, so the presenter gets the current one.
    binding.placeOrderButton.placeOrderButton.setOnClickListener(v -> presenter.onPlaceOrderButtonClick(getContext()));
    binding.cartEmptyContainerView.btEmptyCartBrowseAll.btnBrowseAllProducts.setOnClickListener( v -> presenter.onBrowseAllClick());
    binding.cartAppBarLayoutView.totalPayableClickableLayout.setOnClickListener(v -> {
      toggleCartItemsVisibility();
    });
    // Skipped when fetchPrompt or a quantity update has already created the view model.
    if (promptViewModel == null) {
      initializePromptViewModel();
    }
    promptViewModel.dismissNodes();
    // This observer is bound to the view lifecycle, so it is removed when the view is destroyed.
    // It still checks for a fragment controller before adding the prompt.
    promptViewModel.getPromptData().observe(getViewLifecycleOwner(), (promptDataModel) -> {
      if ((getFragmentController() != null) && (promptViewModel.isValidPrompt(getScreenId(), promptDataModel))) {
        promptViewModel.setPromptBeingShown();
        getFragmentController().addFragmentWithAnimation(PromptFragment.Companion.newInstance(promptDataModel,
                                                                                             promptDataModel.getSource(),
                                                                                             false), R.anim.slide_in_from_bottom);
      }
    });

    // Bound to the view lifecycle, so this observer is removed in onDestroyView, like the
    // prompt-data observer above.
    promptViewModel.getRemovePreviousPrompts().observe(getViewLifecycleOwner(), (removePrevious) -> {
      if (removePrevious) {
        getFragmentController().removePreviousFragments(PromptFragment.class.getCanonicalName());
      }
    });
    // While the prompt shows, the rows end above its card (as far as they reach), and the voice
    // button, where the card lies over it, floats above the card with the rows ending above it, so
    // a finger reaches every row's -/+ and the voice button; otherwise they keep their own room.
    // Kept again whenever the rows move (the charges open above them).
    View rowsView = binding.cartMainView.getRoot();
    // The voice button and rows are changed only through their existing margin params, which the
    // lambda below mutates in place.
    View voiceButton = binding.voiceBtnPpv.getRoot();
    ViewGroup.MarginLayoutParams rows = (ViewGroup.MarginLayoutParams) rowsView.getLayoutParams();
    ViewGroup.MarginLayoutParams voice = (ViewGroup.MarginLayoutParams) voiceButton.getLayoutParams();
    // Captured once, before any lift, as the base margin that is put back whenever the voice
    // button does not need to rise.
    final int voiceButtonRoom = voice.bottomMargin;
    Runnable keepPromptRoom = () -> {
      int room = promptViewModel.getPromptRoom().getValue();
      View card = requireActivity().findViewById(R.id.nudge_frame_layout);
      // Vertical center of the voice button at its base margin, measured from the fragment top;
      // for a 2000 px view, a 48 px margin and a 120 px button this is 2000 - 48 - 60 = 1892.
      int voiceMiddle = view.getHeight() - voiceButtonRoom - voiceButton.getHeight() / 2;
      // The lift applies only when a prompt takes room, the card view is found in the activity,
      // and the card spans that center line.
      boolean lift = room > 0 && card != null && card.getTop() < voiceMiddle && card.getBottom() > voiceMiddle;
      View placeOrder = binding.placeOrderButton.getRoot();
      // Room below the rows: the short summary plus the place order button, whose height still
      // counts while it is INVISIBLE and only drops out when GONE.
      int below = binding.cartShortSummaryView.getRoot().getHeight() + (placeOrder.getVisibility() == View.GONE ? 0 : placeOrder.getHeight());
      // For a 2000 px view, below 300, rows top 200, room 600 and a lifted 120 px button:
      // min(1500, 600 + 120 - 300) = 420; with no prompt room the second term is negative and max
      // clamps the margin to 0.
      int margin = Math.max(0, Math.min(view.getHeight() - below - rowsView.getTop(), room + (lift ? voiceButton.getHeight() : 0) - below));
      // Changing only on difference ends the loop: requestLayout fires the layout listener, which
      // reruns this check, finds equal values and stops.
      if (margin != rows.bottomMargin || voice.bottomMargin != (lift ? room : voiceButtonRoom)) {
        rows.bottomMargin = margin;
        voice.bottomMargin = lift ? room : voiceButtonRoom;
        rowsView.requestLayout();
        voiceButton.requestLayout();
      }
    };
    promptViewModel.getPromptRoom().observe(getViewLifecycleOwner(), room -> keepPromptRoom.run());
    // Rerun on every layout of the rows, since the charges opening above them move where they
    // start.
    rowsView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> keepPromptRoom.run());

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
    binding.cartAppBarLayoutView.rvCartItems.setLayoutManager(linearLayoutManager);
    // The amount details list uses the adapter built with the fragment, so later calls to
    // setListOfCartAmountDetails fill the list already shown.
    binding.cartAppBarLayoutView.rvCartItems.setAdapter(cartAmountDetailsAdapter);



    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
    handleKeyboardBackPressed();
  }

  @Override
  public void openCompletionFailure(final DialogInfo dialogInfo) {
    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
    // Shown through the activity's support fragment manager under a fixed tag, with the presenter
    // passed in for its callbacks.
    new CompletionFailureDialog(dialogInfo, presenter).show(fragmentManager, "completion_failure_dialog");
    // Stops the loaders and restores the place order button once the failure dialog is up.
    stopLoadingView();
  }

  @Override
  public void openOrderConfirmationFragment(final CartPlaceOrderSuccessResponseEvent event) {
    // Replaces this screen with the confirmation, passing the success event through.
    getFragmentController().replaceFragment(OrderConfirmationFragment.newInstance(event));
  }

  @Override
  public void openProductPage(final String productId, final String getPreviousScreenId, final ProductSourceInput productSourceInput) {
    SelectProductDetailsVersion.openProductPage(getFragmentController(), productId, getPreviousScreenId, productSourceInput);
  }

  @Override
  public void prepareAdapter(final CartItemListAdapter cartItemListAdapter) {
    // The item list adapter is built by the presenter; this only attaches it.
    binding.cartMainView.rvCartItemsList.setAdapter(cartItemListAdapter);
  }

  @Override
  public void setAbsoluteMargin(String absoluteMargin) {
    // The margin text is wrapped by a string resource, so its format lives in resources, not here.
    binding.cartAppBarLayoutView.tvCartYourAbsoluteMargin.setText(
      getString(
        R.string.cart_summary_absolute_margin_in_bracket,
        absoluteMargin)
    );
  }

  @Override
  public void setActiveCartItemCount(final int activeCartItems) {
    // Zero or a negative count shows the empty-cart title and hides both badges; a count of 3 sets
    // the title through the resource and both badges to "3".
    if (activeCartItems > 0) {
      binding.cartAppBarLayoutView.tbCart.setTitle(MessagesManager.getString(R.string._cart_items_msg, String.valueOf(activeCartItems)));
      binding.cartAppBarLayoutView.tvCartItemsAdded.setText(String.valueOf(activeCartItems));
      binding.cartAppBarLayoutView.tvCartItemsAdded.setVisibility(View.VISIBLE);
      binding.cartShortSummaryView.tvCartItemsAddedSmall.setText(String.valueOf(activeCartItems));
      binding.cartShortSummaryView.tvCartItemsAddedSmall.setVisibility(View.VISIBLE);
    } else {
      binding.cartAppBarLayoutView.tbCart.setTitle(MessagesManager.getString(R.string._empty_cart));
      binding.cartAppBarLayoutView.tvCartItemsAdded.setVisibility(View.GONE);
      binding.cartShortSummaryView.tvCartItemsAddedSmall.setVisibility(View.GONE);
    }
  }

  @Override
  public void setBrowseMerch(BrowseNodeModel browseNodeModel, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap,
                             HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap, OnBrowseCardClickListener onBrowseCardClickListener) {
    // Only fills the adapter; updateBrowseAdapter is what attaches it to the list and refreshes
    // it.
    if (cartBrowseAdapter == null) {
      cartBrowseAdapter = new CartBrowseAdapter();
    }
    cartBrowseAdapter.setBrowseMerch(browseNodeModel, cardAdapterHashMap, cardViewPagerAdapterHashMap, onBrowseCardClickListener);
  }

  @Override
  public void setDeliverySubtotal(String absoluteDeliveryCharges) {
    binding.cartShortSummaryView.tvCartShortAbsoluteDeliveryCharges.setText(MessagesManager.getString(R.string._delivery_abs,
                                                                                                        absoluteDeliveryCharges));
  }

  @Override
  public void setListOfCartAmountDetails(List<CartAmountDetails> cartAmountDetailsList) {
    // Shows the drop-down and fills the list but leaves the details layout's visibility as is, so
    // the user's open or closed choice survives a refresh.
    if(cartAmountDetailsList != null && !cartAmountDetailsList.isEmpty()) {
      binding.cartAppBarLayoutView.dropDownButtonLayout.setVisibility(View.VISIBLE);
      cartAmountDetailsAdapter.setItemList(cartAmountDetailsList);
      // The listener captures this list, so a tapped position indexes the same list that filled
      // the adapter.
      cartAmountDetailsAdapter.setOnItemClickListener((view, position) -> {
        showDeliveryDetails(cartAmountDetailsList.get(position), view);
      });
    } else {
      // INVISIBLE keeps the layout's space, and toggleCartItemsVisibility treats it as closed.
      binding.cartAppBarLayoutView.cartAmountDetailsLayout.setVisibility(View.INVISIBLE);
      binding.cartAppBarLayoutView.dropDownButtonLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void setMarginPercent(String vendorMarginPercent) {

    // Locale.ENGLISH keeps the format independent of the device locale, and "%s%%" appends a
    // percent sign, so "12.5" becomes "12.5%".
    binding.cartAppBarLayoutView.tvCartYourPercentMargin.setText(
        String.format(
            Locale.ENGLISH,
            "%s%%",
            vendorMarginPercent)
    );
    binding.cartShortSummaryView.tvCartShortYourMarginPercent.setText(MessagesManager.getString(R.string._margin_per,
                                                                                                String.format(Locale.ENGLISH,
                                                                                                "%s%%", vendorMarginPercent)));
  }

  @Override
  public void setTotalPayable(final String totalPayable) {
    // Both the app bar and the short summary show the same amount through the same resource.
    binding.cartAppBarLayoutView.tvCartOrderAmount.setText(getString(R.string.rupee_symbol_prefixed_amount, totalPayable));
    binding.cartShortSummaryView.tvCartShortOrderAmount.setText(getString(R.string.rupee_symbol_prefixed_amount, totalPayable));
  }

  @Override
  public void shouldShowYourMargin(Boolean shouldShowYourMargin) {
    // The short summary's delivery charges text is shown or hidden together with the margin.
    if (shouldShowYourMargin) {
      binding.cartAppBarLayoutView.yourMarginLayout.setVisibility(View.VISIBLE);
      binding.cartShortSummaryView.tvCartShortYourMarginPercent.setVisibility(View.VISIBLE);
      binding.cartShortSummaryView.tvCartShortAbsoluteDeliveryCharges.setVisibility(View.VISIBLE);
    } else {
      binding.cartAppBarLayoutView.yourMarginLayout.setVisibility(View.GONE);
      binding.cartShortSummaryView.tvCartShortYourMarginPercent.setVisibility(View.GONE);
      binding.cartShortSummaryView.tvCartShortAbsoluteDeliveryCharges.setVisibility(View.GONE);
    }
  }

  @Override
  public void showCallUsDialog(final String body) {
    // Built only on the first call, so the body is read only then; later calls show the same
    // dialog again.
    if (orderNotPlaceAlertDialog == null) {
      orderNotPlaceAlertDialog = new OrderNotPlaceAlertDialog(getActivity(), R.style.BackgroundDimDialog, body, new BaseAlertDialog.ButtonCallback() {
        @Override
        public void onPrimaryButtonClick() {
          presenter.onCallUsDialogPrimaryButtonClick();
        }

        @Override
        public void onSecondaryButtonClick() {
          presenter.onCallUsDialogSecondaryButtonClick();
        }

        @Override
        public void onCancel() {

        }
      });
    }
    // Avoids showing it a second time while it is already on screen.
    if (!orderNotPlaceAlertDialog.isShowing()) {
      orderNotPlaceAlertDialog.show();
    }
  }

  @Override
  public void showCartAcknowledgment() {
    // Closes any shown instance first, then shows the same instance again, building it only on
    // first use.
    dismissCartChangeAlert();
    if (cartChangeDialog == null) {
      cartChangeDialog = new CartChangeDialog(getContext(), presenter, this);
    }
    cartChangeDialog.show();
  }

  @Override
  public void showCartItemOfferDialog(CartItemDetails cartItemDetails) {
    // Dismisses the previous dialog before building a new one from the current item, so at most
    // one offer dialog is on screen.
    AppCompatDialog cartItemOfferDialog = this.cartItemOfferDialog;
    if (cartItemOfferDialog != null) {
      cartItemOfferDialog.dismiss();
    }
    this.cartItemOfferDialog = new CartItemOfferDialog(getContext(), CartItemOfferBO.fromCartDetails(cartItemDetails));
    this.cartItemOfferDialog.show();
  }

  @Override
  public void showCartItemsLimitReachedDialog(final ProductWrapper wrapper) {
    AppCompatDialog cartItemsLimitDialog = this.cartItemsLimitDialog;
    if (cartItemsLimitDialog != null) {
      cartItemsLimitDialog.dismiss();
    }
    // A new limit dialog is built on each call, after the previous one is dismissed.
    this.cartItemsLimitDialog = new CartItemsLimitDialog(getContext(), null);
    this.cartItemsLimitDialog.show(wrapper, getScreenId());
  }

  @Override
  public void showCartOfferDialog(CartSuggestion cartSuggestion, BigDecimal currentOrderAmount) {
    AppCompatDialog cartOfferDialog = this.cartOfferDialog;
    if (cartOfferDialog != null) {
      cartOfferDialog.dismiss();
    }
    // Built with the current order amount, so each show reflects the amount at call time.
    this.cartOfferDialog = new CartOfferDialog(getContext(), cartSuggestion, currentOrderAmount);
    this.cartOfferDialog.show();
  }

  @Override
  public void showDeliveryBreakupDialog(CartAmountDetails cartAmountDetails, View view) {
    // Replaces any open summary, so only one breakup dialog shows at a time.
    final AppCompatDialog dialog = this.chargeSummaryDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    chargeSummaryDialog = new ChargeSummaryDialog(getActivity(), R.style.BackgroundDimDialog, cartAmountDetails.fetchCartAmountDetailInfo());

    // With TOP | START gravity, x and y become offsets from the screen's top-left corner, so the
    // dialog opens at the tapped view's on-screen position; the attributes are set before show.
    int[] loc = new int[2];
    view.getLocationOnScreen(loc);
    WindowManager.LayoutParams params = chargeSummaryDialog.getWindow().getAttributes();
    params.gravity = Gravity.TOP | Gravity.START;
    params.x = loc[0];
    params.y = loc[1];
    chargeSummaryDialog.show();
  }

  @Override
  public void showDeliveryPromiseIncreased(ProductWrapper productWrapper, PromiseDetails oldPromiseDetails, PromiseDetails newPromiseDetails) {
    // Built once and reused; a dialog still showing is dismissed so the new product and promise
    // details are shown fresh.
    if (deliveryPromiseChangedDialog == null) {
      deliveryPromiseChangedDialog = new DeliveryPromiseChangedDialog(getContext());
    }
    if (deliveryPromiseChangedDialog.isShowing()) {
      deliveryPromiseChangedDialog.dismiss();
    }
    deliveryPromiseChangedDialog.show(productWrapper, oldPromiseDetails, newPromiseDetails, getScreenId());
  }

  @Override
  public void showDeliverySubtotalLoaders() {
    // The charges text is hidden while the loader animates in its place;
    // hideDeliverySubtotalLoaders only stops the loader.
    binding.cartShortSummaryView.tvCartShortAbsoluteDeliveryCharges.setVisibility(View.GONE);
    DisplayUtils.showImageViewAndStartAnimation(binding.cartShortSummaryView.ivCartShortAbsoluteDeliveryChargesSyncLoader);
  }

  @Override
  public void showNotEnoughStockDialog(final ProductWrapper productWrapper, boolean showAlternatives) {
    // Same reuse pattern as the delivery promise dialog: one instance, dismissed if showing, then
    // shown with the new data.
    if (notEnoughStockDialog == null) {
      notEnoughStockDialog = new NotEnoughStockDialog(getContext());
    }
    if (notEnoughStockDialog.isShowing()) {
      notEnoughStockDialog.dismiss();
    }
    notEnoughStockDialog.show(productWrapper, showAlternatives, getScreenId());
  }

  @Override
  public void showOfferDescription(final CartSuggestion cartSuggestion) {
    // Replaced on each call; onMoreProductsClicked dismisses the instance held here.
    AppCompatDialog cartSuggestionDialog = this.cartSuggestionDialog;
    if (cartSuggestionDialog != null) {
      cartSuggestionDialog.dismiss();
    }
    this.cartSuggestionDialog = new CartSuggestionDialog(getContext(), cartSuggestion, this);
    this.cartSuggestionDialog.show();
  }

  @Override
  public void showPlaceOrderButton() {
    binding.placeOrderButton.placeOrderButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void showProgressDialog(@StringRes int message) {

    // Low-memory devices use a ProgressDialog that cannot be cancelled by back or outside touch;
    // others show the inline loader set up in setUpProgress.
    if(Utils.isLowMemoryDevice()) {
      if (progressDialog == null) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
      }

      // A dialog already showing is hidden before its message is changed and it is shown again.
      if (progressDialog.isShowing()) {
        progressDialog.hide();
      }

      progressDialog.setMessage(MessagesManager.getString(message));
      progressDialog.show();

    } else {

      if(binding.cartLoadingView != null) {
        binding.cartLoadingView.loadingView.setVisibility(View.VISIBLE);
        binding.cartLoadingView.loadingMessage.setText(MessagesManager.getString(message));
        binding.cartLoadingView.loadingMessage.setVisibility(View.VISIBLE);
      }
    }

    // INVISIBLE keeps the button's space, so the layout does not jump, and the prompt room math
    // still counts its height.
    binding.placeOrderButton.placeOrderButton.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showRetryOrderDialog() {
    if (unableToPlaceOrderAlertDialog == null) {
      // Built once with only a primary action, which asks the presenter to retry placing the
      // order.
      unableToPlaceOrderAlertDialog = new UnableToPlaceOrderAlertDialog(getActivity(), R.style.BackgroundDimDialog,
                                                                        new BaseAlertDialog.ButtonCallback() {
                                                                          @Override
                                                                          public void onPrimaryButtonClick() {
                                                                            presenter.onRetryPlaceOrderClick();
                                                                          }

                                                                          @Override
                                                                          public void onSecondaryButtonClick() {

                                                                          }

                                                                          @Override
                                                                          public void onCancel() {

                                                                          }
                                                                        });
    }
    if (!unableToPlaceOrderAlertDialog.isShowing()) {
      unableToPlaceOrderAlertDialog.show();
    }
  }

  @Override
  public void showRewardInfoBreakupDialog(DetailInfo detailInfo, View view) {
    // Same placement as the delivery breakup, but filled from the reward's detail info.
    final AppCompatDialog dialog = this.chargeSummaryDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    chargeSummaryDialog = new ChargeSummaryDialog(getActivity(), R.style.BackgroundDimDialog, detailInfo);

    int[] loc = new int[2];
    view.getLocationOnScreen(loc);
    WindowManager.LayoutParams params = chargeSummaryDialog.getWindow().getAttributes();
    params.gravity = Gravity.TOP | Gravity.START;
    params.x = loc[0];
    params.y = loc[1];
    chargeSummaryDialog.show();
  }

  @Override
  public void showRootContainer() {
    binding.cartDetailsRootContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void updateBrowseAdapter() {
    if (cartBrowseAdapter == null) {
      cartBrowseAdapter = new CartBrowseAdapter();
    }
    // Attaches the shared adapter and forces a full refresh of its rows.
    binding.cartMainView.mainRecyclerView.setAdapter(cartBrowseAdapter);
    cartBrowseAdapter.notifyDataSetChanged();
  }

  @Override
  public void updateDeliveryPromiseSummary(Map<PromiseDetails, Integer> promiseSummaryMap) {
    // This call does not request a layout itself, hence the requestLayout and invalidate after the
    // loop.
    binding.cartMainView.deliveryPromiseSummaryHolder.removeAllViewsInLayout();
    int summarySize = promiseSummaryMap.size();
    int idx = 0;
    for (Map.Entry<PromiseDetails, Integer> promiseDetailsEntry : promiseSummaryMap.entrySet()) {
      final View view = LayoutInflater.from(getContext()).inflate(R.layout.promise_delivery_summary_cart,
                                                                  binding.cartMainView.deliveryPromiseSummaryHolder, false);
      final int itemsCount = promiseDetailsEntry.getValue();
      // With several promises, only the first row shows the section title and each row is titled
      // by its ordinal and count; a single promise gets a generic title instead.
      if (summarySize > 1) {
        if (idx == 0) {
          view.findViewById(R.id.delivery_promise_title).setVisibility(View.VISIBLE);
        } else {
          view.findViewById(R.id.delivery_promise_title).setVisibility(View.GONE);
        }
        // Counts above 1 pick the plural resource: for counts 3 then 1 the first row uses
        // _deliv_items with ordinal 1 and the second uses _deliv_item with ordinal 2, in the map's
        // iteration order.
        final String deliveryTitle = itemsCount > 1 ? MessagesManager.getString(R.string._deliv_items,
                                                                                Utils.getNumberWithSuffix(idx + 1),
                                                                                itemsCount) :
                                                      MessagesManager.getString(R.string._deliv_item,
                                                                                Utils.getNumberWithSuffix(idx + 1),
                                                                                itemsCount);
        ((TextView) view.findViewById(R.id.delivery_time_title)).setText(deliveryTitle);
      } else {
        ((TextView) view.findViewById(R.id.delivery_time_title)).setText(MessagesManager.getString(R.string._when_happen));
      }

      ((TextView) view.findViewById(R.id.item_count)).setText(String.valueOf(itemsCount));
      ((TextView) view.findViewById(R.id.delivery_time)).setText(promiseDetailsEntry.getKey().getDeliveryPromiseMessage());
      // An empty map leaves the holder cleared with no rows.
      binding.cartMainView.deliveryPromiseSummaryHolder.addView(view);
      idx += 1;
    }
    binding.cartMainView.deliveryPromiseSummaryHolder.requestLayout();
    binding.cartMainView.deliveryPromiseSummaryHolder.invalidate();
  }

  @Override
  public void updateProductDetailsWithQuantityAudit(String slPrice, Quantity quantity) {
    // A zero change has nothing to report, so no prompt is requested.
    if (quantity.getQuantityChangeAmount() == 0) {
      return;
    }

    if (promptViewModel == null) {
      initializePromptViewModel();
    }

    // The sign gives the direction while the count stays signed; a change of -2 sends isIncrement
    // false with a count of -2.
    boolean isIncrement = quantity.getQuantityChangeAmount() > 0;
    int quantityCount = quantity.getQuantityChangeAmount();

    promptViewModel.getSuggestedPrompt(presenter.getPromptEntityId(),
                                       PromptViewModel.FetchPromptSource.QtyUpdateInCartPage,
                                       PromptCartRequestObject
                                         .Companion
                                         .toPromptActionThruQtyUpdate(slPrice,
                                                                      isIncrement,
                                                                      quantityCount,
                                                                      CartManager.getInstance().getCartDetails(),
                                                                      true));
  }

  @NonNull
  @Override
  public CartDetailsPresenter createPresenter() {
    // A new presenter is built and registered as the active one in the activity-scoped
    // PresenterViewModel, so other parts of the activity can reach it.
    CartDetailsPresenter cartDetailsPresenter = new CartDetailsPresenter();
    PresenterViewModel presenterViewModel = new ViewModelProvider(requireActivity()).get(PresenterViewModel.class);
    presenterViewModel.setActivePresenter(cartDetailsPresenter);
    return cartDetailsPresenter;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_cart;
  }

  @Override
  @NonNull
  public String getScreenId() {
    return SCREEN_ID;
  }

  @Override
  public void hideCartSuggestions() {

  }

  @Override
  public void setOrderAmount(String orderAmount) {

  }

  @Override
  public void showEmptyPlaceholder() {

  }

  @Override
  public void updateCreditCardView(CreditRecommendationDetails creditRecommendationDetails) {

  }

  /**
   * Source-only StringDef: lint limits annotated String values to OPEN or COLLAPSED, with no
   * effect at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef({ShowMoreStatus.OPEN, ShowMoreStatus.COLLAPSED})
  public @interface ShowMoreStatus {
    String OPEN = "OPEN";
    String COLLAPSED = "COLLAPSED";
  }


}
