/*
 * Base RecyclerView holder for browse cards that sends taps to a CardListener and can lay an
 * overlay over the card. addOverlay always calls removeOverlay first. It then inflates the overlay
 * layout into the card, which happens only when itemView is a CardView. It may blur what lies
 * behind the overlay, and it fills a WebView with HTML and two corner images from the node's
 * overlay config. Taps on the item, the overlay, the WebView, or the loaded page (through an
 * injected script and a JS bridge) all end in listener.onCardClicked. The overlayContainer field
 * holds the attached overlay until removeOverlay runs, which also happens when the view is
 * recycled.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards.core;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.WebViewContentConfig;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;

import eightbitlab.com.blurview.BlurView;

import java.util.Objects;

public abstract class BaseCardViewHolder extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener, ICardViewHolder {

    protected BrowseNodeModel browseNode;

    protected CardListener listener;

    /**
     * Non-null only while an overlay is attached to itemView. addOverlay sets it, and
     * removeOverlay or a failed setup clears it.
     */
    private ConstraintLayout overlayContainer;

    /**
     * The item-level click listener is set here, so every holder forwards taps on its whole item
     * view.
     */
    public BaseCardViewHolder(android.view.View itemView, CardListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public abstract void bind(BrowseNodeModel browseNode, int position);

    @Override
    public void onClick(android.view.View view) {
        // Forwards whatever browseNode holds at the moment; nothing in this class assigns it, so
        // it stays null unless a subclass sets it.
        listener.onCardClicked(browseNode);
    }

    /**
     * Override this method to initialize the overlay for a particular view holder.
     */
    public void initializeOverlay(BrowseNodeModel browseNode) {

    }

    /**
     * Override this method to tell whether the overlay should be shown for a particular view holder.
     */
    public boolean shouldShowOverlay(BrowseNodeModel browseNode) {
        return false;
    }

    /**
     * Non-static so the bridge can reach the enclosing holder's listener and browseNode. The
     * private constructor means only this holder creates it, in setupWebView.
     */
    public class WebViewJSInterface {
        private WebViewJSInterface() {
        }

        /*** This method is called inside a JS script, because we need to call a method in this class, We need a JS Interface.*/
        @JavascriptInterface
        public void onOverlayClicked() {
            // JavascriptInterface methods are invoked on a WebView thread rather than the UI
            // thread, so the click is posted to the main looper before the listener runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onCardClicked(browseNode);
            });
        }
    }

    /**
     * Only delegates, so a badge means the full overlay path, including removing any existing
     * overlay first.
     */
    public void setOverlayBadge(BrowseNodeModel browseNode) {
        addOverlay(browseNode);
    }

    /**
     * A null node counts as having no id, which lets the missing-child case from
     * getDismissibleChildNode pass straight through.
     */
    private boolean isDismissIdPresent(BrowseNodeModel browseNode) {
        return browseNode != null && browseNode.getDismissId() != null && !browseNode.getDismissId().isEmpty();
    }

    private boolean isDismissParameterPresent(BrowseNodeModel browseNode) {
        return browseNode != null && browseNode.getOnDismissParams() != null && !browseNode.getOnDismissParams().isEmpty();
    }

    private BrowseNodeModel getDismissibleChildNode(BrowseNodeModel browseNode) {
        // Only the first child is considered. getChildNodes() is expected to be non-null, since
        // isEmpty() is called on it directly.
        if (browseNode != null && !browseNode.getChildNodes().isEmpty() && browseNode.getChildNodes().get(0) != null) {
            return browseNode.getChildNodes().get(0);
        }
        return null;
    }

    @NonNull
    public String getNodeDismissId(BrowseNodeModel browseNode) {
        // Prefers the node's own dismiss id, then its first child's, then an empty string. For
        // example, a node with an empty id whose first child has a non-empty id returns the
        // child's id.
        BrowseNodeModel dismissibleChildNode = getDismissibleChildNode(browseNode);
        return isDismissIdPresent(browseNode) ? browseNode.getDismissId() :
                isDismissIdPresent(dismissibleChildNode) ? dismissibleChildNode.getDismissId() : "";
    }

    @NonNull
    public String getNodeDismissParams(BrowseNodeModel browseNode) {
        // Same fallback order as getNodeDismissId, applied to the dismiss parameters.
        BrowseNodeModel dismissibleChildNode = getDismissibleChildNode(browseNode);
        return isDismissParameterPresent(browseNode) ? browseNode.getOnDismissParams() :
                isDismissParameterPresent(dismissibleChildNode) ? dismissibleChildNode.getOnDismissParams() : "";
    }

    public boolean hasOverlay() {
        // Reads the flag kept through Utils rather than this holder's overlayContainer, so it
        // reflects the last add or remove made through that flag, not this holder's own state.
        return Utils.ifHasOverlay();
    }

    private void setupImageView(BrowseNodeModel browseNode) {
        // Each image is filled independently, so a layout with only one of the two ImageViews
        // still gets that one loaded.
        if (overlayContainer == null) return;

        ImageView leftImage = overlayContainer.findViewById(R.id.leftImage);
        ImageView rightImage = overlayContainer.findViewById(R.id.rightImage);
        if (leftImage != null && browseNode.getOverlayConfig() != null) {
            JtImageLoader.with(leftImage.getContext()).load(browseNode.getOverlayConfig().getTopLeftImageUrl()).into(leftImage);
        }
        if (rightImage != null && browseNode.getOverlayConfig() != null) {
            JtImageLoader.with(rightImage.getContext()).load(browseNode.getOverlayConfig().getTopRightImageUrl()).into(rightImage);
        }
    }

    private void setupWebView(BrowseNodeModel browseNode) {
        // Find WebView instance on the view
        if (overlayContainer == null) return;
        // Each missing view or a missing overlay config ends setup silently, leaving the overlay
        // without web content.
        CardView overlayCard = (CardView) overlayContainer.findViewById(R.id.overlayCardWithWV);
        if (overlayCard == null) return;
        WebView webView = (WebView) overlayCard.findViewById(R.id.overlayWebView);
        if (webView == null) return;
        if (browseNode.getOverlayConfig() == null) return;

        ViewGroup.LayoutParams lp = overlayCard.getLayoutParams();
        // Throws if the node has no WebViewContentConfig. addOverlay catches that and treats it as
        // a failed overlay.
        lp.height = Objects.requireNonNull(browseNode.getOverlayConfig().getWebViewContentConfig()).getWebViewHeight();
        overlayCard.setLayoutParams(lp);


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // Enable JavaScript if needed
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // The WebView and its card are made non-focusable and non-clickable so they do not take
        // focus from the card; taps are routed through the listeners and the JS bridge below.
        webView.setClickable(false);
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        // Add JavaScript interface to listen for on page clicks.
        webView.addJavascriptInterface(new WebViewJSInterface(), "AndroidOverlay");
        // Set WebViewClient to handle page load events
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Inject JavaScript to listen for clicks on the whole page
                view.loadUrl("javascript:(function() { " +
                        " document.body.addEventListener('click', function() {" +
                        "    AndroidOverlay.onOverlayClicked();" +
                        "  });" +
                        "})()");
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Handle page clicks here
                listener.onCardClicked(browseNode);
                // Returning true stops the WebView from navigating, so a link inside the overlay
                // acts as a card tap instead of loading a new page.
                return true; // Return true to indicate that you've handled the URL loading
            }
        });

        overlayCard.setClickable(false);
        overlayCard.setFocusable(false);

        // Set click listener for the entire WebView
        webView.setOnClickListener(v -> {
            // Handle clicks on the whole WebView
            listener.onCardClicked(browseNode);
        });
        // Taps on overlay areas outside the WebView also count as card taps.
        overlayContainer.setOnClickListener(v -> {
            // Handle clicks on the whole overlay
            listener.onCardClicked(browseNode);
        });

        // Load HTML content into WebView
        webView.loadDataWithBaseURL(null, Objects.requireNonNull(browseNode.getOverlayConfig().getWebViewContentConfig()).getHtmlContent(), "text/html", "UTF-8", null);
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Overlay teardown changes views and destroys a WebView, which must happen on the main
        // thread. It runs immediately when already there, and is posted otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            removeOverlay();
        } else {
            new Handler(Looper.getMainLooper()).post(this::removeOverlay);
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Resets the blur and blanks the WebView but, unlike removeOverlay, leaves the container
     * attached, the JS bridge registered, the WebView alive and overlayContainer set.
     */
    private void cleanupBlurView() {
        // 1) Check your overlayContainer. If it's null, no need to do anything
        View localOverlayContainer = overlayContainer;
        if (localOverlayContainer != null) {
            // Clear Blur
            try {
                BlurView blurView = localOverlayContainer.findViewById(R.id.blurBackground);
                if (blurView != null) {
                    blurView.setBlurRadius(0f);
                    blurView.setAlpha(1f);
                    blurView.setVisibility(View.INVISIBLE);
                    blurView.setupWith(null);
                }
            } catch (Exception e) {
                ErrorConsumer.INSTANCE.sendNonFatalMessage("issue in clearing blur view: setupWith");
            }
            // Clean WebView
            try {
                WebView webView = localOverlayContainer.findViewById(R.id.overlayWebView);
                if (webView != null) {
                    webView.setWebViewClient(null);
                    webView.loadUrl("about:blank");
                    webView.clearHistory();
                }
            } catch (Exception e) {
                ErrorConsumer.INSTANCE.sendNonFatalMessage("issue in destroying blur view: blank");
            }
        }
    }

    public void removeOverlay() {
        // Safe to call repeatedly: with no container it only clears the Utils flag if set.
        if (overlayContainer != null) {
            // Each cleanup stage has its own try, so a failure in the blur reset still lets the
            // WebView and the container be removed.
            try {
                //clean up the blur view first.
                BlurView blurView = overlayContainer.findViewById(R.id.blurBackground);
                if (blurView != null) {
                    blurView.setBlurRadius(0f);
                    blurView.setAlpha(1f);
                    blurView.setVisibility(View.INVISIBLE);
                    // Unhooking the blur from its source view stops it from sampling the list
                    // after removal.
                    blurView.setupWith(null);
                }
            } catch (Exception e) {
                ErrorConsumer.INSTANCE.sendNonFatalMessage("BaseCardViewHolder: issue in clearing blur view during removeOverlay");
            }
            try {
                WebView webView = (WebView) overlayContainer.findViewById(R.id.overlayWebView);
                if (webView != null) {
                    webView.setWebViewClient(null);
                    webView.loadUrl("about:blank");
                    webView.clearHistory();
                    // The bridge is removed and the WebView is detached from its parent before
                    // destroy(), after which it cannot be reused. The next addOverlay inflates a
                    // fresh one.
                    webView.removeJavascriptInterface("AndroidOverlay");
                    if (webView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    webView.destroy();
                }
            } catch (Exception e) {
                ErrorConsumer.INSTANCE.sendNonFatalMessage("BaseCardViewHolder: issue in clearing webview during removeOverlay");
            }

            // Remove the overlay container from the parent view
            if (itemView instanceof ViewGroup) {
                ((ViewGroup) itemView).removeView(overlayContainer);
            } else if (itemView instanceof CardView) {
                ((CardView) itemView).removeView(overlayContainer);
            }
            // should be already removed, overkill. but still.
            overlayContainer.setVisibility(View.GONE);
            // Cleared so the next call takes the no-container branch and addOverlay starts from a
            // clean state.
            overlayContainer = null;

            Utils.setIfHasOverlay(false);
        } else {
            if (Utils.ifHasOverlay()) {
                Utils.setIfHasOverlay(false);
            }
        }
    }

    public void addOverlay(BrowseNodeModel browseNode) {
        // outermost removal call.
        removeOverlay();
        try {
            // Overlays are only added when itemView is a CardView; any other item view gets no
            // overlay and leaves the flag as removeOverlay set it.
            if (itemView instanceof CardView) {
                CardView parent = (CardView) itemView;
                // With existing card content, the overlay is laid over it at the configured
                // height. An empty card gets the overlay filling the whole card in the else
                // branch.
                if (parent.getChildCount() > 0) {
                    // Inflated without a root, so the XML root's layout params are dropped and
                    // explicit FrameLayout params are supplied when adding.
                    View overlayItem = LayoutInflater.from(itemView.getContext()).inflate(R.layout.card_overlay_layout, null);
                    BlurView blurView = overlayItem.findViewById(R.id.blurBackground);
                    if (overlayItem instanceof ConstraintLayout) {
                        overlayContainer = (ConstraintLayout) overlayItem;
                        // Add the container to the parent view
                        FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                browseNode.getOverlayConfig().getOverlayHeight());
                        clp.gravity = Gravity.FILL;
                        parent.addView(overlayContainer, clp);

                        try {
                            // Save the original background
                            Drawable originalBackground = blurView.getBackground();
                            // Blur is applied only for a positive radius on a visible card.
                            // Otherwise the blur view is hidden and made fully transparent.
                            if (browseNode.getOverlayConfig().getBackgroundBlur() > 0 && parent.getVisibility() == View.VISIBLE) {
                                // Posted so the blur is set up after the container is in the card,
                                // and only if itemView has a ViewGroup parent to sample from at
                                // that point.
                                overlayContainer.post(() -> {
                                    try {
                                        if (itemView.getParent() instanceof ViewGroup) {
                                            blurView.setupWith((ViewGroup) itemView.getParent())
                                                    .setFrameClearDrawable(originalBackground)
                                                    .setBlurRadius(browseNode.getOverlayConfig().getBackgroundBlur());
                                            blurView.setVisibility(View.VISIBLE);
                                            blurView.setAlpha(1f);
                                        } else {
                                            blurView.setVisibility(View.INVISIBLE);
                                        }
                                    } catch (Exception e) {
                                        ErrorConsumer.INSTANCE.sendNonFatalMessage("issue in setting blur view: setFrameClearDrawable");
                                        if (blurView != null) {
                                            blurView.setAlpha(0f);
                                            blurView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                });
                            } else {
                                blurView.setAlpha(0f);
                                blurView.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                            ErrorConsumer.INSTANCE.sendNonFatalMessage("issue in setting blur view: some Error");
                            if (blurView != null) {
                                blurView.setAlpha(0f);
                                blurView.setVisibility(View.INVISIBLE);
                            }
                        }

                        // The overlay counts as shown only if the web and image setup both finish
                        // without throwing. On failure the container is removed and the field
                        // cleared.
                        try {
                            setupWebView(browseNode);
                            setupImageView(browseNode);

                            Utils.setIfHasOverlay(true);
                        } catch (Exception e) {
                            ErrorConsumer.INSTANCE.sendNonFatalMessage("issue in setting web view");
                            // since the web view configuration is not working, we will destroy the container.
                            Utils.setIfHasOverlay(false);
                            if (overlayContainer != null && itemView instanceof ViewGroup) {
                                ((ViewGroup) itemView).removeView(overlayContainer);
                                overlayContainer = null;
                            }
                        }
                    }
                } else {
                    // use the overlay view as the full card view.
                    View overlayItem = LayoutInflater.from(itemView.getContext()).inflate(R.layout.card_overlay_layout, null);
                    // An inflated root that is not a ConstraintLayout adds nothing and records
                    // that there is no overlay.
                    if (overlayItem instanceof ConstraintLayout) {
                        overlayContainer = (ConstraintLayout) overlayItem;
                        // Add the container to the parent view
                        FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                        parent.addView(overlayContainer, clp);
                        setupWebView(browseNode);
                        setupImageView(browseNode);

                        Utils.setIfHasOverlay(true);
                    } else {
                        Utils.setIfHasOverlay(false);
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure, such as a null overlay config, removes a half-added container and
            // records that there is no overlay, so a bad node never crashes binding.
            ErrorConsumer.INSTANCE.sendNonFatalMessage("some issue occured in addOverlay: " + e.getMessage());
            if (overlayContainer != null && itemView instanceof ViewGroup) {
                ((ViewGroup) itemView).removeView(overlayContainer);
            }
            overlayContainer = null;
            Utils.setIfHasOverlay(false);
        }
    }
}
