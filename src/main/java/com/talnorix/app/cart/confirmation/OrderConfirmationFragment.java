/*
 * Shows the screen that follows a successful order and relays its events to the presenter.
 * createPresenter reads back the place-order event that newInstance stored in the arguments, and
 * the presenter then drives the view through the OrderConfirmationView callbacks: the expandable
 * order list, the total payable, achievements or a UI-node list, recommendations, earned rewards
 * and the post-order scratch card. Scratching more than 30% of the overlay reveals the card: the
 * presenter and the activity-scoped RewardViewModel are updated and the reveal screen is pushed.
 * Each dialog is kept in a field, replaced on every show and dismissed in onDestroyView. Back
 * navigation clears the stack through BaseActivity unless the reveal screen is on top.
 */
package com.talnorix.app.cart.confirmation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.talnorix.app.R;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment;
import com.talnorix.app.cart.confirmation.adapters.PostOrderRecyclerAdapter;
import com.talnorix.app.cart.confirmation.dialogs.TargetSchemesDialog;
import com.talnorix.app.cart.confirmation.permissionrationale.LocationPermissionRationaleDialog;
import com.talnorix.app.cart.details.CartDetailsFragment;
import com.talnorix.app.cart.events.CartPlaceOrderSuccessResponseEvent;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.cart.models.PostOrderAchievement;
import com.talnorix.app.cart.models.PostOrderScratchCard;
import com.talnorix.app.cart.ui.BaseCartStatusBar;
import com.talnorix.app.cart.ui.dialogs.cartsuggestion.CartSuggestionDialog;
import com.talnorix.app.cart.ui.dialogs.cartsuggestion.CartSuggestionDialogListener;
import com.talnorix.app.cart.ui.views.CartStatusBar;
import com.talnorix.app.cart.ui.views.CartStatusBarWithQuickReturn;
import com.talnorix.app.core.BaseActivity;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.cartitemslimit.CartItemsLimitDialog;
import com.talnorix.app.products.deliverypromise.DeliveryPromiseChangedDialog;
import com.talnorix.app.products.details.OfferDialogListener;
import com.talnorix.app.products.lists.ProductListFragment;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.model.SchemeMemberTarget;
import com.talnorix.app.products.notenoughstock.NotEnoughStockDialog;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.lists.ProductGroupListFragment;
import com.talnorix.app.productsv2.lists.adapters.UiNodeAdapter;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferBO;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferDialog;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.rewards.EarnedRewardsAdapter;
import com.talnorix.app.rewards.InternalDeepLink;
import com.talnorix.app.rewards.RewardListener;
import com.talnorix.app.rewards.RewardViewModel;
import com.talnorix.app.rewards.ScratchCardOverlayUi;
import com.talnorix.app.rewards.models.RewardsMapper;
import com.talnorix.app.rewards.models.ScratchCardDetails;
import com.talnorix.app.rewards.models.ScratchCardEventInfo;
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo;
import com.talnorix.app.rewards.scratchcard.ScratchCardBottomSheetListener;
import com.talnorix.app.rewards.scratchcard.ScratchCardRevealFragment;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.target.presentation.targetschemedetail.TargetSchemeDetailFragment;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.GlideImageGetter;
import com.talnorix.app.utils.ScrollHelper;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import java.util.HashMap;
import java.util.List;

public class OrderConfirmationFragment extends BaseBrowseFragment<OrderConfirmationPresenter> implements OrderConfirmationView, BaseCartStatusBar.CartBarCallback, LocationPermissionRationaleDialog.Listener, CartSuggestionDialogListener, OfferDialogListener, RewardListener, ScratchCardBottomSheetListener {

    /**
     * Returned by getScreenId and passed with every analytics call and dialog show on this screen.
     */
    public final static String screenId = "order_confirmation_page";
    /**
     * Arguments key shared by newInstance, which writes the place-order event, and
     * createPresenter, which reads it.
     */
    private final static String ORDER_SUMMARY = "orderSummary";
    /**
     * Request code that onRequestPermissionsResult matches. Any other code is passed to the
     * superclass.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 24;
    private final static String POST_ORDER_NODES = "postOrderNodes";

    private EarnedRewardsAdapter earnedRewardsAdapter;
    /**
     * Null until setAdapterData runs. getEffectiveGroupPosition, notifyGroupPositionChange,
     * onBrowseNodeClicked and scrollToYouMayAlsoLike all dereference it, so they need the adapter
     * to be set first.
     */
    private RecyclerViewExpandableItemManager expMgr;
    /**
     * Every dialog field below holds the last instance shown. onDestroyView dismisses each one
     * that was created, so none stays attached to a window after the view is gone.
     */
    private NotEnoughStockDialog notEnoughStockDialog;
    private DeliveryPromiseChangedDialog deliveryPromiseChangedDialog;
    private CartItemsLimitDialog cartItemsLimitDialog;
    private TargetSchemesDialog targetSchemesDialog;
    private CartItemOfferDialog cartItemOfferDialog;
    private CartSuggestionDialog suggestionDialog;
    /**
     * Created lazily and reused by requestLocationPermission. Both rationale buttons dismiss it
     * before acting.
     */
    private LocationPermissionRationaleDialog locationPermissionRationaleDialog;

    @BindView(R.id.rl_cart_bar_container)
    RelativeLayout cartStatusBarContainer;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.rv_media_grid)
    RecyclerView recyclerView;

    @BindView(R.id.pb_loading)
    ProgressBar progressBar;

    @BindView(R.id.total_payable)
    TextView totalPayableAmount;

    @BindView(R.id.card_view_achievements)
    CardView achievementsCardView;

    @BindView(R.id.ll_achievements_holder)
    LinearLayout achievementsHolder;

    @BindView(R.id.cl_achievements)
    ConstraintLayout achievementsLayout;

    @BindView(R.id.ll_recommendations_holder)
    LinearLayout recommendationsHolder;

    @BindView(R.id.tv_recommendations)
    RobotoMediumTextView recommendationsLabel;

    @BindView(R.id.cl_recommendations)
    ConstraintLayout recommendationsLayout;

    @BindView(R.id.ui_node_list)
    MainVerticalRecyclerView uiNodeList;

    private UiNodeAdapter uiNodeAdapter;

    @BindView(R.id.nsv_view_holder)
    NestedScrollView nestedScrollView;

    @BindView(R.id.should_login)
    View goToHome;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built in bindViews instead of being bound by annotation. onViewCreated binds it to its
     * presenter and onDestroyView unbinds it.
     */
    CartStatusBar cartStatusBar;

    @BindView(R.id.cl_post_order_earned_rewards)
    ConstraintLayout earnedRewardsLayout;

    @BindView(R.id.rv_post_order_earned_rewards)
    ImpressionRecyclerView earnedRewardsRv;

    @BindView(R.id.view_post_order_earned_rewards_1)
    View earnedRewardsDivider;

    @BindView(R.id.tv_post_order_view_all_rewards)
    RobotoBoldTextView viewAllRewards;

    @BindView(R.id.cl_post_order_scratch_card)
    ConstraintLayout postOrderScratchCardLayout;

    @BindView(R.id.tv_post_order_scratch_card_title)
    RobotoBoldTextView postOrderScratchCardTitle;

    @BindView(R.id.tv_post_order_scratch_card_subtitle)
    RobotoRegularTextView postOrderScratchCardSubtitle;

    @BindView(R.id.scratchCardWonLayout)
    ConstraintLayout scratchCardWonLayout;

    @BindView(R.id.tvRewardWon)
    RobotoBoldTextView rewardWonTv;

    @BindView(R.id.rewardWonIv)
    AppCompatImageView rewardWonIv;

    @BindView(R.id.tvRewardWonSubtitle)
    RobotoRegularTextView rewardWonSubtitle;

    @BindView(R.id.rewardNextActionContainer)
    ConstraintLayout rewardWonNextActionLayout;

    @BindView(R.id.tvRewardNextAction)
    RobotoRegularTextView rewardWonNextActionTitle;

    @BindView(R.id.scratchCardOverlayUi)
    ScratchCardOverlayUi scratchCardOverlayUi;

    @BindView(R.id.rewardInfoLayout)
    ConstraintLayout rewardInfoLayout;

    @BindView(R.id.tvClaimedOn)
    RobotoMediumTextView rewardExpiryLabel;

    @BindView(R.id.tvStatus)
    RobotoBoldTextView detailsStatusLabel;

    @BindView(R.id.ribbonAnimationView)
    LottieAnimationView ribbonAnimationView;

    @BindView(R.id.tvScratchCardNewTag)
    RobotoBoldTextView newFeatureTag;

    /**
     * Set to true only by the scratch listener, once the reveal threshold is passed.
     * openScratchCardDetails reads it to mark the UI info as scratched before opening details.
     */
    private boolean isScratched;

    /**
     * Obtained from the activity's ViewModel store, so it is shared with other fragments in the
     * same activity. That sharing is how the reveal fragment can see revealed-card state.
     */
    private RewardViewModel rewardViewModel;

    /**
     * Static entry point used by the recommendation click listeners. It forwards to the private
     * showOfferDescription.
     */
    public static void showOfferDescriptionFor(OrderConfirmationFragment fragment, CartSuggestion cartSuggestion) {
        fragment.showOfferDescription(cartSuggestion);
    }

    /**
     * Stores the event as a Parcelable under ORDER_SUMMARY. createPresenter assumes the arguments
     * were set this way, because it calls getArguments without a null check.
     */
    public static OrderConfirmationFragment newInstance(CartPlaceOrderSuccessResponseEvent cartPlaceOrderSuccessResponseEvent) {

        Bundle bundle = new Bundle();
        bundle.putParcelable(ORDER_SUMMARY, cartPlaceOrderSuccessResponseEvent);
        OrderConfirmationFragment orderConfirmationFragment = new OrderConfirmationFragment();
        orderConfirmationFragment.setArguments(bundle);
        return orderConfirmationFragment;
    }

    /**
     * Adds the reveal fragment on top of this one with the back stack kept, using the source label
     * "ORDER_CONFIRMATION". That is why goBack can pop it with a normal back press.
     */
    private void openDetailsView(@NonNull ScratchCardUiInfo scratchCardUiInfo,boolean sendShowDetailsClickEvent) {
        getFragmentController().addFragmentWithAddingToBackstack(ScratchCardRevealFragment.Companion.newInstance(scratchCardUiInfo,"ORDER_CONFIRMATION",sendShowDetailsClickEvent,true));
    }

    /**
     * Asks the fragment controller, by canonical class name, whether the reveal fragment is
     * currently visible. goBack uses the answer to decide between a normal pop and a stack clear.
     */
    private Boolean isRewardsScreenVisible(){
        return getFragmentController().isFragmentVisible(ScratchCardRevealFragment.class.getCanonicalName());
    }

    /**
     * Builds the internal deep link for "rewards" and lets the fragment controller route it, the
     * same way as any other deep link.
     */
    private void openMyRewards(){
        InternalDeepLink internalDeepLink = new InternalDeepLink();
        getFragmentController().handleDeepLink(Uri.parse(internalDeepLink.getInternalDeepLink("rewards")));
    }

    /**
     * True until updatePostOrderScratchCardView stores true under "rewards_new_tag_shown". After
     * that, the new-feature tag is hidden on every later load.
     */
    private boolean isUserSeeingRewardsForTheFirstTime() {
        SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance();
        return !sharedPrefsManager.getBoolean("rewards_new_tag_shown");
    }

    /**
     * If the card was scratched during this session, the UI info is first switched to its
     * scratched form with setScratchCardScratched. Otherwise it is passed on unchanged. Both paths
     * go through openWonScratchCardDetails.
     */
    private void openScratchCardDetails(ScratchCardUiInfo scratchCardInfo,boolean sendShowDetailsClickEvent) {
        if(isScratched) {
            openWonScratchCardDetails(scratchCardInfo.setScratchCardScratched(),sendShowDetailsClickEvent);
        } else {
            openWonScratchCardDetails(scratchCardInfo,sendShowDetailsClickEvent);
        }
    }

    /**
     * Opens the reveal screen first and only then records the won-card click event for this
     * screen.
     */
    private void openWonScratchCardDetails(@NonNull ScratchCardUiInfo scratchCardUiInfo,boolean sendShowDetailsClickEvent) {
        openDetailsView(scratchCardUiInfo,sendShowDetailsClickEvent);
        presenter.sendOnClickWonScratchCard(getScreenId(),scratchCardUiInfo);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cart_order_confirmation;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // cartStatusBar is created in bindViews, so it must exist before this bind. The matching
        // unbind happens at the start of onDestroyView.
        cartStatusBar.bindPresenter();
        // Asks the presenter for the scratch-card image. The result returns through
        // loadScratchCardFromCondition.
        presenter.loadScratchCardImageFromUrl();
    }

    @Override
    public void goBack() {
        // With the reveal fragment on top, back just pops it and the user returns to this screen.
        // Otherwise a BaseActivity clears the back stack for the order-confirmation case, so the
        // user does not step back into the checkout flow. Any other host falls back to the
        // default.
        if(isRewardsScreenVisible()) {
            super.goBack();
        } else if(getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).clearBackStackForOrderConfirmation();
        } else {
            super.goBack();
        }
    }

    @OnClick(R.id.go_to_home)
    @Override
    public void goToHomePage() {
        super.goToHomePage();
    }

    @Override
    public void bindViews(View v) {
        // The status bar receives this fragment as its CartBarCallback. The toolbar wrapper is
        // tied to the view lifecycle owner, so it follows the view and not the fragment.
        cartStatusBar = new CartStatusBarWithQuickReturn(cartStatusBarContainer, getScreenId(), this);
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
        // A transparent expanded title hides the title while the app bar is open. It appears in
        // white only once the toolbar collapses.
        collapsingToolbarLayout.setExpandedTitleColor(this.getResources().getColor(R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(this.getResources().getColor(R.color.white));
        collapsingToolbarLayout.setTitle(MessagesManager.getString(R.string._order_confirmed));
        // The activity scope is chosen so reveal updates are visible to other screens of the same
        // activity.
        rewardViewModel = ViewModelProviders.of(requireActivity()).get(RewardViewModel.class);

        // The listener receives the scratched fraction of the overlay. Every callback sends the
        // scratch event. Only above 0.30 is the card revealed: for example, 0.25 only records the
        // scratch, while 0.31 sets isScratched, notifies the presenter and view model, and opens
        // details.
        scratchCardOverlayUi.setOnScratchListener((view, percentage) -> {
            presenter.sendOnScratchUnscratchedCard(getScreenId());
            if (percentage > 0.30) {
                isScratched = true;
                presenter.sendOnRewardRevealed(getScreenId());
                // The view model is told which card was revealed before the presenter marks it
                // revealed. Shared reward state is therefore updated even if the details lookup
                // below returns null.
                rewardViewModel.scratchCardRevealed(presenter.getRevealedScratchCardId());
                presenter.updateScratchCardRevealed();
                ScratchCardDetails scratchCardDetails = presenter.getRevealedScratchCard();
                // Missing details are reported as a non-fatal message and no details screen opens.
                // The overlay is still hidden afterwards.
                if(scratchCardDetails != null) {
                    postOrderScratchCardTitle.setText(presenter.getScratchCardTitle());
                    postOrderScratchCardSubtitle.setText(presenter.getScratchCardSubTitle());
                    RewardsMapper rewardsMapper = new RewardsMapper();
                    ScratchCardUiInfo scratchCardUiInfo = rewardsMapper.toScratchCardUiInfo(scratchCardDetails);
                    // The presenter's hasReward flag is passed as sendShowDetailsClickEvent, so
                    // the reveal screen sends its details click event only when a reward was won.
                    openScratchCardDetails(scratchCardUiInfo, presenter.hasReward());
                } else {
                    ErrorConsumer.INSTANCE.sendNonFatalMessage("Received null scratch card details");
                }
                // INVISIBLE keeps the overlay's space in the layout while no longer drawing it, so
                // the revealed card underneath shows through.
                view.setVisibility(View.INVISIBLE);
                if(presenter.hasReward()) {
                    // The ribbon animation and sound play only when a reward exists. The ribbon
                    // hides itself 5000 ms after it appears.
                    ribbonAnimationView.setVisibility(View.VISIBLE);
                    ribbonAnimationView.postDelayed(() -> {
                            ribbonAnimationView.setVisibility(View.GONE);
                    }, 5000);
                    // The player is built with the application context, so it does not hold this
                    // fragment. It releases itself on completion, which means nothing here has to
                    // free it later.
                    MediaPlayer mp = MediaPlayer.create(MainApplication.getContext(),R.raw.reward_sound);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
            }
        });
        // Keep the parent from intercepting touches while the card is being scratched
        scratchCardOverlayUi.setOnTouchListener((view, event) -> {
            // Every touch first tells the parent, for example the nested scroll view, not to steal
            // the gesture. Scratch strokes are therefore not turned into page scrolls.
            ViewParent viewParent = view.getParent();
            viewParent.requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // Only the action value 8 hands interception back to the parent and consumes the
                // event. Every other action returns false, which lets the overlay's own touch
                // handling run.
                case 8 :
                    viewParent.requestDisallowInterceptTouchEvent(false);
                    return true;
                default :
                    return false;
            }
        });
    }

    public void dismissLocationPermissionRationalDialog() {
        if (locationPermissionRationaleDialog != null) {
            locationPermissionRationaleDialog.dismiss();
        }
    }

    @Override
    public void dismissNotEnoughStockDialog() {
        if (notEnoughStockDialog != null) {
            notEnoughStockDialog.dismiss();
        }
    }

    @Override
    public int getEffectiveGroupPosition(int flatPosition) {
        // The flat adapter position includes both group headers and child rows. The manager
        // converts it to a packed expandable position, and only the group part is returned.
        long expandablePosition = expMgr.getExpandablePosition(flatPosition);
        int effectiveGroupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(expandablePosition);
        return effectiveGroupPosition;
    }

    @Override
    public void hideEarnedRewards() {
        // Hiding earned rewards still fires the earned-rewards load event, so analytics records
        // the load whether or not the list is shown.
        earnedRewardsDivider.setVisibility(View.GONE);
        earnedRewardsLayout.setVisibility(View.GONE);
        sendOnLoadEarnedRewards();
    }

    @Override
    public void updatePostOrderScratchCardView(PostOrderScratchCard data) {
        // The first page of rewards is requested from the shared view model each time this update
        // arrives, even when the card itself ends up hidden.
        rewardViewModel.loadFirstPageOfRewards();
        // Sets overlay visibility from the revealed flag first. When the card is shown, the branch
        // below overrides it, using GONE instead of INVISIBLE for a revealed card.
        updateScratchCardOverlay(data.isScratchCardRevealed());
        if(!data.showScratchcard()) {
            postOrderScratchCardLayout.setVisibility(View.GONE);
        } else {
            postOrderScratchCardLayout.setVisibility(View.VISIBLE);
            if(isUserSeeingRewardsForTheFirstTime()) {
                newFeatureTag.setVisibility(View.VISIBLE);
                // The flag is written right after the tag is shown, so
                // isUserSeeingRewardsForTheFirstTime returns false from then on.
                SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance();
                sharedPrefsManager.setBoolean("rewards_new_tag_shown",true);
            } else {
                newFeatureTag.setVisibility(View.GONE);
            }
            postOrderScratchCardTitle.setText(data.getPostOrderScratchCardTitle());
            postOrderScratchCardSubtitle.setText(data.getPostOrderScratchCardSubtitle());
            // Fills the won-reward panel under the overlay from the card details, so the reward is
            // already in place when the overlay is scratched away.
            updateRewardWonDetails(data.getScratchcard());
            if(data.isScratchCardRevealed()) {
                scratchCardOverlayUi.setVisibility(View.GONE);
            } else {
                scratchCardOverlayUi.setVisibility(View.VISIBLE);
            }
            presenter.sendOnLoadWonScratchCard(getScreenId());
        }
    }

    @Override
    public void loadScratchCardFromCondition(Boolean isRevealed) {
        // This call can come from the presenter's image load, so it is ignored when the overlay is
        // no longer bound.
        if(scratchCardOverlayUi == null) return;
        scratchCardOverlayUi.setScratchDrawableByCondition(isRevealed);
        updateScratchCardLayoutByCondition(isRevealed);
    }

    @Override
    public void notifyGroupPositionChange(int groupPosition) {
        expMgr.notifyGroupItemChanged(groupPosition);
    }

    @Override
    public void onBrowseNodeClicked(int flatPosition) {
        // The packed position holds both parts. A group-header click yields the library's no-child
        // value as the child position, and the presenter receives both values unchanged.
        long packedPosition = expMgr.getExpandablePosition(flatPosition);
        int groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(packedPosition);
        int childPosition = RecyclerViewExpandableItemManager.getPackedPositionChild(packedPosition);
        presenter.onChildNodeClicked(groupPosition, childPosition);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with the fragment as lifecycle owner, so the result listener
        // lives as long as the fragment and not only its view. When a result arrives under this
        // key, the page scrolls to the "you may also like" section.
        getParentFragmentManager().setFragmentResultListener("fragment_result_direct_to_you_may_like", this,
                (requestKey, result) -> {
                    if ("fragment_result_direct_to_you_may_like".equals(requestKey)) {
                        scrollToYouMayAlsoLike();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The cart bar is unbound and every held dialog is dismissed before super runs. Each check
        // skips dialogs that were never created.
        cartStatusBar.unbindPresenter();
        dismissNotEnoughStockDialog();
        dismissLocationPermissionRationalDialog();
        if (deliveryPromiseChangedDialog != null) {
            deliveryPromiseChangedDialog.dismiss();
        }
        if (suggestionDialog != null) {
            suggestionDialog.dismiss();
        }
        if (targetSchemesDialog != null) {
            targetSchemesDialog.dismiss();
        }
        if (cartItemOfferDialog != null) {
            cartItemOfferDialog.dismiss();
        }
        if (cartItemsLimitDialog != null) {
            cartItemsLimitDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onMoreProductsClicked(String link, String offsetType) {
        // No null check is made here: this callback expects the dialog that showOfferDescription
        // created with this fragment as its listener.
        suggestionDialog.dismiss();
        if (link != null) {
            Uri uri = Uri.parse(link);
            String node = uri.getQueryParameter("node");
            // A link whose "node" query parameter is "home" goes through the presenter's home-icon
            // handling. Any other link is routed as a deep link. When the link is null, nothing
            // navigates, but the presenter is still told about the click.
            if (node != null && node.equals("home")) {
                presenter.onToolbarHomeIconClick();
            } else {
                getFragmentController().handleDeepLink(uri);
            }
        }
        presenter.onMoreProductsClicked(link, offsetType);
    }

    @Override
    public void onPermissionAllowClicked() {
        dismissLocationPermissionRationalDialog();
        // Issues the system location permission request with this fragment's request code. The
        // answer arrives in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onPermissionDenyClicked() {
        dismissLocationPermissionRationalDialog();
        presenter.onLocationPermissionDenied("location_permission_rationale_dialog");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, which the platform returns when the request is interrupted,
        // counts as denied. The denial source then passed is the simple class name of System,
        // which sets it apart from the rationale-dialog denial.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && presenter != null) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onLocationPermissionGranted();
            } else {
                presenter.onLocationPermissionDenied(System.class.getSimpleName());
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public OrderConfirmationPresenter createPresenter() {
        CartPlaceOrderSuccessResponseEvent cartPlaceOrderSuccessResponseEvent =
                getArguments().getParcelable(ORDER_SUMMARY);
        return new OrderConfirmationPresenter(cartPlaceOrderSuccessResponseEvent);
    }

    @Override
    public void onShowMoreDetailsClicked(String schemeId) {
        // Closes the scheme dialog before replacing this fragment with the scheme detail screen,
        // then records the view-more click for that scheme.
        if (targetSchemesDialog != null) {
            targetSchemesDialog.dismiss();
        }
        getFragmentController().replaceFragment(TargetSchemeDetailFragment.newInstance(schemeId));
        presenter.sendOnTargetSchemeViewMoreDetailsClickOrderConformation(schemeId);
    }

    @Override
    public void onStop() {
        // The adapter exists only after showEarnedRewards has run. Impressions collected while the
        // list was on screen are sent as the fragment stops.
        if(earnedRewardsAdapter != null) {
            presenter.sendOnImpressionEarnedRewards(getScreenId(),
                    presenter.getEarnedRewardsImpressionIdsArray(earnedRewardsAdapter.getImpressionSet()));
        }
        super.onStop();
    }

    @Override
    public void onClickMyRewardsScratchedCard(int position) {

    }

    @Override
    public void openAchievementTargetsDialog(List<SchemeMemberTarget> achievementTargetsList) {
        // Any scheme dialog already open is closed and replaced with a new one for the new list.
        // This fragment is the dialog's listener for onShowMoreDetailsClicked.
        if (targetSchemesDialog != null) {
            targetSchemesDialog.dismiss();
        }
        targetSchemesDialog = new TargetSchemesDialog(getContext(), achievementTargetsList, this);
        targetSchemesDialog.show();
    }

    @Override
    public void openCart() {
        CartDetailsFragment cartDetailsFragment = CartDetailsFragment.newInstance();
        getFragmentController().replaceFragment(cartDetailsFragment);
    }

    @Override
    public void openCtaLink(@NonNull String ctaLink) {
        // Parse or routing failures are caught and reported. The CTA click event is sent only when
        // routing did not throw.
        try {
            Uri uri = Uri.parse(ctaLink);
            getFragmentController().handleDeepLink(uri);
            presenter.sendOnClickScratchCardCta(getScreenId());
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    @Override
    public void openDetails(@NonNull ScratchCardUiInfo scratchCardUiInfo, int index) {
        // Opened from the earned-rewards list. No show-details click event is requested here, and
        // the click is logged together with the list index.
        openDetailsView(scratchCardUiInfo,false);
        presenter.sendOnClickScratchCard(getScreenId(), new ScratchCardEventInfo(scratchCardUiInfo, index));
    }

    @Override
    public void openOutSideApp(String link) {
        try {
            Uri uri = Uri.parse(link);
            getFragmentController().handleDeepLink(uri);
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    @Override
    public void openProductGroupList(HashMap<String, String> topLevelNodeNameToNameMap, ProductSourceInput productSourceInput) {
        ProductGroupListFragment productGroupListFragment = ProductGroupListFragment.newInstance(topLevelNodeNameToNameMap, productSourceInput);
        getFragmentController().replaceFragment(productGroupListFragment);
    }

    @Override
    public void openProductList(HashMap<String, String> topLevelNodeNameToNameMap, ProductListResponse productListResponse, ProductSourceInput productSourceInput) {
        ProductListFragment productListFragment = ProductListFragment.newInstance(productSourceInput, topLevelNodeNameToNameMap, productListResponse);
        getFragmentController().replaceFragment(productListFragment);
    }

    @Override
    public void openProductPage(HashMap<String, String> topLevelNodeNameToNameMap, ProductSourceInput productSourceInput) {
        // SelectProductDetailsVersion chooses which product details screen to open. Both overloads
        // only forward the arguments they receive.
        SelectProductDetailsVersion.openProductPage(getFragmentController(), topLevelNodeNameToNameMap, productSourceInput);
    }

    @Override
    public void openProductPageByJpin(String id, String identifierType, ProductSourceInput productSourceInput) {
        SelectProductDetailsVersion.openProductPage(getFragmentController(), id, identifierType, productSourceInput);
    }

    @Override
    public void openProductSearchView(SearchProductRequest searchProductRequest) {

    }

    @Override
    public void openShopNow() {

    }

    @Override
    public void requestLocationPermission() {
        // Without the permission, the rationale dialog appears first, and the system prompt is
        // requested only from its allow button. The isShowing check keeps repeated calls from
        // showing it twice. If the permission is already held, the presenter is told at once.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (locationPermissionRationaleDialog == null) {
                locationPermissionRationaleDialog = new LocationPermissionRationaleDialog(getContext(), this);
            }
            if (!locationPermissionRationaleDialog.isShowing()) {
                locationPermissionRationaleDialog.show();
            }
        } else {
            presenter.onLocationPermissionAlreadyGranted();
        }
    }

    @Override
    public void setAdapterData(PostOrderRecyclerAdapter postOrderRecyclerAdapter) {
        // A new expandable manager is created on every call, so any earlier expansion state is
        // dropped. All groups start expanded.
        expMgr = new RecyclerViewExpandableItemManager(null);
        expMgr.setDefaultGroupsExpandedState(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off because the list sits inside the NestedScrollView, which does
        // the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(expMgr.createWrappedAdapter(postOrderRecyclerAdapter));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        expMgr.attachRecyclerView(recyclerView);
    }

    @Override
    public void setTotalPayable(String totalPayable) {
        // The amount string is put into a resource template that adds the rupee symbol.
        totalPayableAmount.setText(getString(R.string.rupee_symbol_prefixed_amount, totalPayable));
    }

    @Override
    public void showAchievement(List<PostOrderAchievement> achievementsList) {
        // The UI-node list and the achievements layout exclude each other.
        // showPostOrderDetailsUiNode makes the opposite choice.
        uiNodeList.setVisibility(View.GONE);
        achievementsLayout.setVisibility(View.VISIBLE);
        // With an empty list, the achievements layout stays visible, but the card is not made
        // visible and previous rows are not cleared.
        if (achievementsList.isEmpty()) {
            return;
        }
        achievementsCardView.setVisibility(View.VISIBLE);
        achievementsHolder.removeAllViews();
        int viewId = 0;
        for (PostOrderAchievement achievement : achievementsList) {
            View achievementView = LayoutInflater.from(getContext())
                    .inflate(R.layout.card_post_order_achievements, achievementsHolder, false);
            ImageView achievementIcon = achievementView.findViewById(R.id.achievement_icon);
            TextView achievementText = achievementView.findViewById(R.id.achievements_text);
            TextView viewMore = achievementView.findViewById(R.id.view_more);
            Utils.setHtmlTextView(achievementText, achievement.getDisplayText());
            JtImageLoader.with(getContext()).load(achievement.getDisplayLogo()).into(achievementIcon);
            viewMore.setVisibility(achievement.getViewMoreVisibility());
            // Each view-more button is tagged with its 0-based index in list order. With three
            // achievements, the third button carries 2, and a click passes that index to the
            // presenter.
            viewMore.setTag(viewId++);
            viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer position = (Integer) view.getTag();
                    presenter.onPostOrderAchievementClicked(position);
                }
            });
            achievementsHolder.addView(achievementView);
        }
    }

    @Override
    public void showCartItemOfferDialog(ProductDetailsResponse productDetailsResponse) {
        // A new offer dialog replaces any open one, built from the product details converted by
        // CartItemOfferBO.
        if (cartItemOfferDialog != null) {
            cartItemOfferDialog.dismiss();
        }
        cartItemOfferDialog = new CartItemOfferDialog(getContext(), CartItemOfferBO.fromProductDetails(productDetailsResponse));
        cartItemOfferDialog.show();
    }

    @Override
    public void showCartItemsLimitReachedDialog(ProductWrapper productWrapper) {
        if (cartItemsLimitDialog != null) {
            cartItemsLimitDialog.dismiss();
        }
        // The limit dialog receives openCart as its action, so its button replaces this screen
        // with the cart details.
        cartItemsLimitDialog = new CartItemsLimitDialog(getContext(), this::openCart);
        cartItemsLimitDialog.show(productWrapper, getScreenId());
    }

    @Override
    public void showDeliveryPromiseIncreased(ProductWrapper productWrapper, PromiseDetails fromPromiseDetails, PromiseDetails toPromiseDetails) {
        // One instance is created lazily and reused. If it is already open it is dismissed, then
        // shown again with the new product and promise details.
        if (deliveryPromiseChangedDialog == null) {
            deliveryPromiseChangedDialog = new DeliveryPromiseChangedDialog(getContext());
        }
        if (deliveryPromiseChangedDialog.isShowing()) {
            deliveryPromiseChangedDialog.dismiss();
        }
        deliveryPromiseChangedDialog.show(productWrapper, fromPromiseDetails, toPromiseDetails, getScreenId());
    }

    @Override
    public void showEarnedRewards(List<ScratchCardUiInfo> rewards) {
        earnedRewardsDivider.setVisibility(View.VISIBLE);
        earnedRewardsLayout.setVisibility(View.VISIBLE);
        viewAllRewards.setVisibility(View.VISIBLE);
        // ORing the underline flag into the current paint flags keeps the existing flags while
        // underlining the link.
        viewAllRewards.setPaintFlags(viewAllRewards.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewAllRewards.setOnClickListener(
                view -> {
                    presenter.sendOnClickViewAllEarnedRewards(getScreenId());
                    openMyRewards();
                }
        );
        // A new adapter replaces any earlier one. onStop reads this adapter's impression set, so
        // impressions from a replaced adapter are not sent.
        earnedRewardsAdapter = new EarnedRewardsAdapter(rewards, this);
        // The rewards scroll horizontally. Clipping to padding is off so cards can draw into the
        // list's padding.
        earnedRewardsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        earnedRewardsRv.setAdapter(earnedRewardsAdapter);
        earnedRewardsRv.setClipToPadding(false);
        earnedRewardsRv.setNestedScrollingEnabled(false);
        sendOnLoadEarnedRewards();
    }

    @Override
    public void showEmptyPlaceholder() {

    }

    @Override
    public void showEmptyProductList() {
        // Hides the spinner and shows the go-home view, which is bound under the should_login id.
        hideProgress();
        goToHome.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotEnoughStock(ProductWrapper productWrapper, boolean stockNotAvailable) {
        if (notEnoughStockDialog == null) {
            notEnoughStockDialog = new NotEnoughStockDialog(getContext());
        }
        if (notEnoughStockDialog.isShowing()) {
            notEnoughStockDialog.dismiss();
        }
        notEnoughStockDialog.show(productWrapper, stockNotAvailable, getScreenId());
    }

    @Override
    public void showPostOrderDetailsUiNode(GenericUiNodeResponse postOrderUiNodeResponse) {
        uiNodeList.setVisibility(View.VISIBLE);
        achievementsLayout.setVisibility(View.GONE);
        // The adapter uses the presenter as its callback target and starts from two empty maps.
        uiNodeAdapter = new UiNodeAdapter(postOrderUiNodeResponse.getBrowseNodeModel(), presenter, new HashMap<>(), new HashMap<>());
        uiNodeList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        uiNodeList.setAdapter(uiNodeAdapter);
        uiNodeList.setClipToPadding(false);
        uiNodeList.setNestedScrollingEnabled(false);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTargetSchemeRecommendations(List<CartSuggestion> cartSuggestionsList) {
        // An empty list returns before anything is touched, so the recommendation section keeps
        // its current visibility and rows.
        if (cartSuggestionsList.isEmpty()) {
            return;
        }
        recommendationsLayout.setVisibility(View.VISIBLE);
        recommendationsLabel.setVisibility(View.VISIBLE);
        recommendationsHolder.removeAllViews();
        GlideImageGetter glideImageGetter = new GlideImageGetter(getContext());
        for (CartSuggestion cartSuggestion : cartSuggestionsList) {
            View suggestionView = LayoutInflater.from(getContext())
                    .inflate(R.layout.card_post_order_suggestion, achievementsHolder, false);
            TextView view = suggestionView.findViewById(R.id.suggestion);
            Utils.setHtmlTextView(view, cartSuggestion.getDisplayText(), glideImageGetter);
            // The suggestion is stored on the row under a resource-id key. The click handler reads
            // it back, so every row opens its own offer.
            suggestionView.setTag(R.id.cart_suggestion_view_tag, cartSuggestion);
            suggestionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CartSuggestion cartSuggestion = (CartSuggestion) view.getTag(R.id.cart_suggestion_view_tag);
                    showOfferDescriptionFor(OrderConfirmationFragment.this, cartSuggestion);
                    presenter.onPostOrderRecommendationClicked(cartSuggestion);
                }
            });
            recommendationsHolder.addView(suggestionView);
        }
    }

    private int getRewardInfoBg(boolean hasRewardGetNextAction) {
        // Picks the info background by whether a next action is shown: the no-status variant when
        // it is shown, the info-only variant when it is not.
        if(hasRewardGetNextAction) return R.drawable.reward_info_bg_no_status_small;
        else return R.drawable.reward_info_bg_only_info_small;
    }

    private void scrollToYouMayAlsoLike() {
        // The presenter returns a group position, or NO_POSITION when the section is missing, in
        // which case nothing scrolls.
        int effectiveGroupPosition = presenter.getYouMayAlsoLikePosition();
        if (effectiveGroupPosition == RecyclerView.NO_POSITION) {
            return;
        }
        long expandablePosition = RecyclerViewExpandableItemManager.getPackedPositionForGroup(effectiveGroupPosition);
        // Converts the group position to a flat adapter position through expMgr, so setAdapterData
        // must have run first.
        int flatPosition = expMgr.getFlatPosition(expandablePosition);
        if (recyclerView != null) {
            View target = recyclerView.getLayoutManager().findViewByPosition(flatPosition);
            // findViewByPosition returns null for a row that is not laid out. In that case the
            // scroll targets the whole order list instead. Collapsing the app bar afterwards
            // leaves more room for the content.
            ScrollHelper.scrollToView(nestedScrollView, target != null ? target : recyclerView);
            appBarLayout.setExpanded(false);
        }
    }

    private void sendOnLoadEarnedRewards() {
        // Guards calls that can come before the presenter exists, such as from hideEarnedRewards.
        if (presenter == null) {
            return;
        }
        presenter.sendOnLoadEarnedRewards(getScreenId(), presenter.getEarnedRewardsIdsArray());
    }

    private void showOfferDescription(CartSuggestion cartSuggestion) {
        // Only one suggestion dialog is kept. Any open one is dismissed before a new one is built,
        // with this fragment as its listener.
        if (suggestionDialog != null) {
            suggestionDialog.dismiss();
        }
        suggestionDialog = new CartSuggestionDialog(
                getContext(),
                cartSuggestion,
                this
        );
        suggestionDialog.show();
    }

    private void updateRewardWonDetails(ScratchCardDetails scratchCardDetails) {
        RewardsMapper rewardsMapper = new RewardsMapper();
        // The mapped UI info is captured by both click listeners below. It also supplies the
        // expiry label, which the raw details do not provide here.
        ScratchCardUiInfo scratchCardUiInfo = rewardsMapper.toScratchCardUiInfo(scratchCardDetails);
        if(scratchCardDetails.showRewardImage()) {
            rewardWonIv.setVisibility(View.VISIBLE);
            JtImageLoader.with(getContext()).load(scratchCardDetails.getRewardImage()).into(rewardWonIv);
        } else {
            rewardWonIv.setVisibility(View.GONE);
        }
        rewardWonTv.setText(scratchCardDetails.getRewardWonTitle());
        // An empty subtitle hides the view entirely. A null subtitle is not checked and would
        // throw here.
        if(!scratchCardDetails.getRewardWonSubTitle().isEmpty()) {
            rewardWonSubtitle.setVisibility(View.VISIBLE);
            rewardWonSubtitle.setText(scratchCardDetails.getRewardWonSubTitle());
        } else {
            rewardWonSubtitle.setVisibility(View.GONE);
        }

        // The status label stays hidden on this screen whatever the card's state.
        detailsStatusLabel.setVisibility(View.GONE);
        if(scratchCardDetails.showNextAction()) {
            rewardWonNextActionLayout.setVisibility(View.VISIBLE);
            rewardWonNextActionTitle.setText(MessagesManager.getString(R.string._see_details) + " >");
        } else {
            rewardWonNextActionLayout.setVisibility(View.GONE);
        }

        if(scratchCardUiInfo.showExpiryLabel()) {
            rewardExpiryLabel.setVisibility(View.VISIBLE);
            rewardExpiryLabel.setText(scratchCardUiInfo.getRewardExpiry());
        } else {
            // INVISIBLE instead of GONE keeps the label's space, so the layout does not shift when
            // no expiry exists.
            rewardExpiryLabel.setVisibility(View.INVISIBLE);
        }
        // Both the next-action row and the whole info area open the same details, without the
        // show-details click event.
        rewardWonNextActionLayout.setOnClickListener((view) -> {
                openScratchCardDetails(scratchCardUiInfo,false);
        });
        rewardInfoLayout.setOnClickListener((view) -> {
            openScratchCardDetails(scratchCardUiInfo,false);
        });
        // The background follows the same next-action flag that decided the row's visibility
        // above.
        rewardInfoLayout.setBackground(ContextCompat.getDrawable(rewardInfoLayout.getContext(),getRewardInfoBg(scratchCardDetails.showNextAction())));
    }

    private void updateScratchCardLayoutByCondition(boolean isRevealed) {
       // Skipped when the layout is not bound. A revealed card gets the gold shadow background, an
       // unrevealed card the scratch background.
       if(scratchCardWonLayout != null) {
           if(isRevealed) {
               scratchCardWonLayout.setBackgroundResource(R.drawable.bg_gold_card_shadow);
           } else {
               scratchCardWonLayout.setBackgroundResource(R.drawable.scratch_card_bg_with_shadow);
           }
       }
    }
    private void updateScratchCardOverlay(Boolean isRevealed) {
        // A revealed card hides the overlay but keeps its space. An unrevealed card shows the
        // overlay so it can be scratched.
        if(isRevealed) {
           scratchCardOverlayUi.setVisibility(View.INVISIBLE);
        } else {
            scratchCardOverlayUi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getScreenId() {
        return screenId;
    }

    @Override
    public void hidePostOrderScratchCardView() {
        // Hides only the scratch-card block. The overlay and the won-reward views keep their
        // current state.
        postOrderScratchCardLayout.setVisibility(View.GONE);
    }

    @Override
    public void impressYourself() {

    }

    @Override
    public void dismissUnableToLoadPageDialog() {

    }

    @Override
    public void showUnableToLoadPageDialog(RestFailureObject restFailureObject) {

    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
