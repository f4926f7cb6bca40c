/*
 * Turns an incoming Uri into one navigation action. handleDeepLink removes push-notification keys,
 * checks that the link is either an internal deep link or a URL passing the Utils check with at
 * least one path segment, reads a single path key and dispatches on it in one when block. Branches
 * ask DeepLinkHandlerListener to replace the screen, select a tab or open a dialog, or call
 * BaseActivity directly, and many also dispatch an analytics event tagged src DEEP_LINK. Invalid
 * links, unknown keys and a null key all fall back to a web view of the whole Uri. Flags read from
 * SharedPrefsManager choose between older and newer credit, search and product screens.
 */
package com.talnorix.app.home

import android.net.Uri
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.browse.ui.fragments.CompleteBrowsePageFragment
import com.talnorix.app.cart.details.CartDetailsFragment
import com.talnorix.app.cdc.CdcVideoFragment
import com.talnorix.app.channellanding.ChannelLandingFragment
import com.talnorix.app.core.BaseActivity
import com.talnorix.app.core.Constants
import com.talnorix.app.core.FeatureController
import com.talnorix.app.credit.CreditFragment
import com.talnorix.app.credit.PreCheckCreditTransactions.PreCheckCreditTransactionsFragment
import com.talnorix.app.creditlimitincrease.CreditLimitIncreaseFragment
import com.talnorix.app.creditnew.CreditNewFragment
import com.talnorix.app.creditonboarding.startkyc.StartKycFragment
import com.talnorix.app.deliveries.all.MyDeliveriesFragment
import com.talnorix.app.deliveries.one.DeliveryDetailFragment
import com.talnorix.app.help.HelpWrapFragment
import com.talnorix.app.jumbocashledger.JumboCashLedgerFragment
import com.talnorix.app.mypayments.MyPassbookFragment
import com.talnorix.app.notifs.NotificationStoreFragment
import com.talnorix.app.orders.fragments.MyOrderFragment
import com.talnorix.app.orders.fragments.OrderDetailsFragment
import com.talnorix.app.products.lists.ProductListFragment
import com.talnorix.app.productsv2.SelectProductDetailsVersion
import com.talnorix.app.productsv2.model.ProductSourceInput
import com.talnorix.app.productsv2.model.ProductSourceInputType
import com.talnorix.app.puzzle.PuzzleFragment
import com.talnorix.app.rewards.InternalDeepLink
import com.talnorix.app.search.SearchFragment
import com.talnorix.app.searchv2.suggestion.SearchFragmentV2
import com.talnorix.app.superclub.SuperClubFragment
import com.talnorix.app.target.presentation.TargetSchemeFragmentNew
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.SharedPrefsManager
import com.talnorix.app.utils.Utils
import com.talnorix.app.webview.JtWebViewFragment

class DeepLinkHandler(val listener: DeepLinkHandlerListener) {
  /**
   * Call only after isValidDeepLink has passed. Internal links take their key from
   * InternalDeepLink, and other links use the first path segment, so /order/123 gives the key
   * order. Index 0 throws on an empty path, and isValidDeepLink rejects that case for non-internal
   * links.
   */
  private fun getDeepLinkPath(uri: Uri): String? {
    return if (isInternalDeepLink(uri)) {
      InternalDeepLink().getDeepLinkPath(uri)
    } else uri.pathSegments[0]
  }

  private fun isInternalDeepLink(uri: Uri): Boolean {
    return InternalDeepLink().isInternalDeepLink(uri)
  }

  /**
   * && binds tighter than ||, so this reads as internal OR (URL check AND at least one segment);
   * an internal link passes even with no path segments.
   */
  private fun isValidDeepLink(uri: Uri): Boolean {
    return (isInternalDeepLink(uri)
      || Utils.isTalnorixUrl(uri) && uri.pathSegments.size > 0)
  }

  /**
   * The showCreditNewFlow flag picks the screen: true opens the newer credit fragment on the given
   * tab, false opens the older one, which takes no tab. The analytics event records which screen
   * was chosen and is sent after navigation.
   */
  private fun openCreditFragment(tab: String) {
    val showCreditV1 =
      SharedPrefsManager.getInstance().getBoolean("showCreditNewFlow")
    if (showCreditV1) openCreditV1Fragment(tab) else openCreditV0Fragment()
    AnalyticsEvent.create(Event.ON_SUBMIT_CREDIT)
      .put("src", "DEEP_LINK")
      .put("showCreditV1App", showCreditV1)
      .build()
      .dispatch()
  }

  /**
   * newInstance is treated as nullable here, as in openSuperClubView; a null result shows nothing
   * and no fallback runs.
   */
  private fun openCreditV0Fragment() {
    val fragment = CreditFragment.newInstance()
    if (fragment != null) {
      listener.replaceScreen(fragment)
    }
  }

  private fun openCreditV1Fragment(tab: String) {
    val fragment = CreditNewFragment.newInstance(tab)
    listener.replaceScreen(fragment)
  }

  /**
   * Used for invalid links, unknown keys and a null key. Any exception thrown while building or
   * showing the web view is logged and not rethrown, so in that case the link has no visible
   * effect.
   */
  private fun openGenericUriInApp(uri: Uri) {
    try {
      val fragment = JtWebViewFragment.newInstance(uri.toString())
      listener.replaceScreen(fragment)
    } catch (e: Exception) {
      Logger.e("TAG", e.message, e)
    }
  }

  private fun openMyPassBookFragment() {
    val fragment = MyPassbookFragment.newInstance()
    listener.replaceScreen(fragment)
  }

  /**
   * Shows nothing when SelectProductDetailsVersion returns no fragment; the product branch
   * dispatches its analytics event either way.
   */
  private fun openOldProductPage(
    uriMap: HashMap<String, String>,
    sourceType: String,
    sourceId: String,
  ) {
    val fragment = SelectProductDetailsVersion.getProductPageFragment(uriMap, sourceType, sourceId)
    if (fragment == null) {
      return
    }
    listener.replaceScreen(fragment)
  }

  /**
   * showSearchV2 defaults to true, so the V2 search screen opens unless the stored flag is false.
   */
  private fun openSearchFragment() {
    val showSearchV2 = SharedPrefsManager.getInstance().getBoolean("showSearchV2", true)
    if (showSearchV2) {
      val fragment = SearchFragmentV2.newInstance()
      listener.replaceScreen(fragment)
    } else {
      val fragment = SearchFragment.newInstance()
      listener.replaceScreen(fragment)
    }
  }

  private fun openSuperClubView(url: String) {
    val fragment = SuperClubFragment.newInstance(url)
    if (fragment != null) {
      listener.replaceScreen(fragment)
    }
  }

  private fun openTargetSchemeFragment() {
    val fragment = TargetSchemeFragmentNew.newInstance()
    listener.replaceScreen(fragment)
  }

  /**
   * Each branch performs at most one navigation action. It can perform none, for example when the
   * credit flag is off, a factory returns null or the web view fails.
   */
  fun handleDeepLink(data: Uri, activity: BaseActivity) {
    var uri = data
    // The cleaned Uri replaces data for everything below, so validation, query parsing, analytics
    // urls and the web view fallback all see the cleaned form rather than the raw input.
    uri = Utils.cleanKeys(data, Constants.PUSH_NOTIF_INTERNAL_KEYS)
    if (!isValidDeepLink(uri)) {
      openGenericUriInApp(uri)
      return
    }
    val deepLinkPath = getDeepLinkPath(uri)
    if (deepLinkPath != null) {
      when (deepLinkPath) {
        "feed" -> {
          val fragment = NotificationStoreFragment.newInstance()
          listener.replaceScreen(fragment)
        }
        "home" -> listener.selectTab(0)
        "product" -> {
          // queryMap.toString() serves as both the product source text and the analytics url, so
          // those values carry the map's text form, not the original Uri.
          val queryMap = Utils.getQueryMapFromQuery(uri.query)
          // With the new view on, a null new fragment opens the old page and sends
          // ON_OPEN_PRODUCT_DETAILS, and a non-null one sends ON_OPEN_PRODUCT_GROUP_DETAILS. Both
          // paths return early, so the event at the end of this branch fires only when the new
          // view is off.
          if (SelectProductDetailsVersion.showNewProductDetailsView()) {
            val fragment = SelectProductDetailsVersion.getProductPageFragment(
              queryMap,
              null,
              ProductSourceInput.getProductSource(
                ProductSourceInputType.DEEP_LINK.sourceType,
                queryMap.toString(),
                "",
                ProductSourceInputType.DEEP_LINK
              )
            )
            if (fragment == null) {
              openOldProductPage(
                queryMap,
                ProductSourceInputType.DEEP_LINK.sourceType,
                ""
              )
              AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_DETAILS)
                .put("src", "DEEP_LINK")
                .put("url", queryMap.toString())
                .build().dispatch()
              return
            }
            listener.replaceScreen(fragment)
            AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_GROUP_DETAILS)
              .put("src", "DEEP_LINK")
              .put("url", queryMap.toString())
              .build(
              ).dispatch()
            return
          } else {
            openOldProductPage(
              queryMap,
              ProductSourceInputType.DEEP_LINK.sourceType,
              ""
            )
          }
          // Reached only when the new view is off, and sent even if openOldProductPage showed
          // nothing.
          AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_DETAILS)
            .put("src", "DEEP_LINK")
            .put("url", queryMap.toString())
            .build().dispatch()
        }
        "product-list" -> {
          val queryMap = Utils.getQueryMapFromQuery(uri.query)
          // Both versions go through activity.replaceFragment, not the listener. The older version
          // passes the key itself as both source strings; inside this branch that key is always
          // "product-list". The newer version uses the query map text instead.
          val fragment = if (SelectProductDetailsVersion.showNewProductDetailsView()) {
            SelectProductDetailsVersion.getProductListFragment(
              queryMap,
              ProductSourceInput.getProductSource(
                ProductSourceInputType.DEEP_LINK.sourceType,
                queryMap.toString(), "",
                ProductSourceInputType.DEEP_LINK
              )
            )
          } else {
            ProductListFragment.newInstance(
              ProductSourceInput.getProductSource(
                ProductSourceInputType.DEEP_LINK.sourceType,
                getDeepLinkPath(uri).toString(),
                getDeepLinkPath(uri).toString(),
                ProductSourceInputType.DEEP_LINK
              ), queryMap, null
            )
          }
          activity.replaceFragment(fragment)
        }
        "all-brands" -> listener.selectTab(3)
        "browse" -> {
          val queryMap = Utils.getQueryMapFromQuery(uri.query)
          val browsePageFragment = CompleteBrowsePageFragment.newInstance(queryMap)
          activity.replaceFragment(browsePageFragment)
        }
        "cart" -> {
          val webViewFragment = CartDetailsFragment.newInstance()
          activity.replaceFragment(webViewFragment)
        }
        "puzzle" -> {
          val args =
            AnalyticsEvent.create(Event.ON_SUBMIT_PUZZLE_LINK).put("src", "DEEP_LINK")
          args.put("url", uri.toString()).build().dispatch()
          val puzzleFragment = PuzzleFragment.newInstance()
          activity.replaceFragment(puzzleFragment)
        }
        "my-orders" -> {
          AnalyticsEvent.create(Event.ON_SUBMIT_MY_ORDERS).build().dispatch()
          activity.replaceFragment(MyOrderFragment.newInstance())
        }
        "order" -> {
          // For a non-internal link /order/ABC12 this is ABC12. A bare /order gives order itself,
          // because the last segment is also the key.
          val orderNumber = uri.lastPathSegment
          activity.replaceFragment(OrderDetailsFragment.newInstance(orderNumber))
        }
        "offers" -> listener.selectTab(2)
        "search" -> openSearchFragment()
        "rewards" -> listener.selectTab(6)
        "my-payments" -> {
          AnalyticsEvent.create(Event.ON_SUBMIT_PASSBOOK)
            .put("src", "DEEP_LINK")
            .build().dispatch()
          openMyPassBookFragment()
        }
        "jumbocash" -> {
          AnalyticsEvent.create(Event.ON_SUBMIT_JUMBOCASH)
            .put("src", "DEEP_LINK")
            .build().dispatch()
          val fragment = JumboCashLedgerFragment.newInstance()
          listener.replaceScreen(fragment)
        }
        "credit" -> if (SharedPrefsManager.getInstance()
            .getBoolean("showCreditTab")
        ) {
          val queryMap = Utils.getQueryMapFromQuery(uri.query)
          // A link without a tab query parameter opens the PENDING tab.
          openCreditFragment(queryMap["tab"] ?: "PENDING")
        }
        "credit-limit-change" -> {
          val creditLimitIncrease = CreditLimitIncreaseFragment.newInstance()
          listener.replaceScreen(creditLimitIncrease)
        }
        "drawer" -> {
          activity.performOperation(Constants.OPERATION_OPEN_LEFT_DRAWER, "DEEP_LINK")
          AnalyticsEvent.create(Event.ON_OPEN_LEFT_DRAWER)
            .put("src", "DEEP_LINK")
            .build().dispatch()
        }
        "my-profile" -> {
          listener.openMyProfilePage()
        }
        "cdc", "jix" -> {
          // Both keys open the same video screen. A missing postId becomes an empty string and
          // navigation still happens; clp handles channelId and the overdue page handles
          // sourceParam the same way.
          val queryMap = Utils.getQueryMapFromQuery(uri.query)
          val postId = queryMap["postId"] ?: ""
          AnalyticsEvent.create(Event.ON_SUBMIT_CDC_DEEP_LINK)
            .put("src", "DEEP_LINK")
            .build().dispatch()
          activity.replaceFragment(CdcVideoFragment.newInstance(postId))
        }
        "help-videos" -> {
          activity.replaceFragment(HelpWrapFragment.newInstance())
          AnalyticsEvent.create(Event.ON_SUBMIT_HELP)
            .put("src", "DEEP_LINK")
            .build().dispatch()
        }
        "clp" -> {
          val queryMap = Utils.getQueryMapFromQuery(uri.query)
          val channelId = queryMap["channelId"] ?: ""
          AnalyticsEvent.create(Event.ON_SUBMIT_CDC_CHANNEL_DEEP_LINK)
            .put("src", "DEEP_LINK")
            .build().dispatch()
          activity.replaceFragment(ChannelLandingFragment.newInstance(channelId))
        }
        "download" -> Utils.openAppStore(activity)
        "target" -> {
          openTargetSchemeFragment()
          AnalyticsEvent.create(Event.ON_SUBMIT_TARGET_SCHEME)
            .put("src", "DEEP_LINK")
            .put("url", uri.toString())
            .build().dispatch()
        }
        "target-details" -> {
          activity.replaceFragment(FeatureController.getTargetSchemeDetailsFragment(uri))
          AnalyticsEvent.create(Event.ON_SUBMIT_TARGET_SCHEME)
            .put("src", "DEEP_LINK")
            .put("url", uri.toString())
            .build().dispatch()
        }
        "overdue-transactions-page" -> {
          val queryMap = Utils.getQueryMapFromQuery(uri.query)
          val sourceParam = queryMap["sourceParam"] ?: ""
          activity.replaceFragment(
            PreCheckCreditTransactionsFragment.newInstance(sourceParam)
          )
        }
        "credit-onboarding" -> {
          AnalyticsEvent.create(Event.ON_SUBMIT_ON_BOARDING_KYC).put(
            "src",
            "DEEP_LINK"
          ).build().dispatch()
          activity.replaceFragment(StartKycFragment.newInstance())
        }
        "language-dialog" -> listener.openSelectLanguageDialog()
        "deliveries" -> if (uri.pathSegments.size > 1) {
          val deliveryId = uri.pathSegments[1]
          activity.replaceFragment(DeliveryDetailFragment.newInstance(deliveryId))
        } else {
          activity.replaceFragment(MyDeliveriesFragment.newInstance())
        }
        "superclub" -> openSuperClubView(uri.toString())
        // Unknown paths are shown in the in-app web view
        else -> openGenericUriInApp(uri)
      }
    } else {
      // getDeepLinkPath returns String?, and a null key gets the same web view fallback as an
      // unknown key.
      openGenericUriInApp(uri)
    }
  }
}
