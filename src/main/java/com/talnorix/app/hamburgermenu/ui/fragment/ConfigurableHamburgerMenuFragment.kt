/*
 * Renders the navigation drawer's configurable menu from a fragment-scoped HamburgerMenuViewModel,
 * whose LiveData observers draw a welcome header, a gold membership card with savings figures and
 * a RecyclerView of deep-link rows. Header, card and row clicks all hand a deep-link string to the
 * host through OnHamburgerMenuItemClickListener. When onDrawerOpened is called, a counter
 * animation counts the stored savings amount up from zero, and its end starts a Lottie animation.
 * If the Lottie composition is still downloading, that start waits in a pending flag. A refresh
 * flag is kept in the saved-state bundle, so a refresh requested before the view model exists
 * still runs once it is created.
 */
package com.talnorix.app.hamburgermenu.ui.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talnorix.app.R
import com.talnorix.app.databinding.LayoutConfigurableHamburgerMenuBinding
import com.talnorix.app.hamburgermenu.data.GoldMembershipSection
import com.talnorix.app.hamburgermenu.data.HamburgerMenuData
import com.talnorix.app.hamburgermenu.data.MembershipInfo
import com.talnorix.app.hamburgermenu.data.SavingsInfo
import com.talnorix.app.hamburgermenu.data.WelcomeSection
import com.talnorix.app.hamburgermenu.ui.adapter.HamburgerMenuAdapter
import com.talnorix.app.hamburgermenu.viewmodel.HamburgerMenuViewModel
import com.talnorix.app.home.HomeActivity
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader
import java.math.BigDecimal

/**
 * Rows navigate only through menuItemClickListener, which onCreate sets only when the host
 * activity is HomeActivity; under any other host, clicks reach only the view model.
 */
class ConfigurableHamburgerMenuFragment : Fragment() {

    /**
     * Assigned in onCreateView; cleanupAnimations checks isInitialized before touching it.
     */
    private lateinit var binding: LayoutConfigurableHamburgerMenuBinding
    /**
     * Assigned in setupViewModel from onViewCreated; public entry points check isInitialized
     * because they can be called before then.
     */
    private lateinit var viewModel: HamburgerMenuViewModel
    /**
     * Built in setupRecyclerView, which needs viewModel first because the adapter is constructed
     * with it.
     */
    private lateinit var adapter: HamburgerMenuAdapter

    // Animation state tracking
    private var currentSavingsAmount: BigDecimal? = null
    /**
     * Set when startLottieAnimation runs before a composition exists; the load listener consumes
     * it and starts playback, and the failure paths clear it.
     */
    private var pendingLottieAnimationStart: Boolean = false
    /**
     * Becomes true once a composition is set on savingAnimation; cleanupAnimations leaves it
     * unchanged, and only the failure paths reset it.
     */
    private var isLottieAnimationLoaded: Boolean = false
    /**
     * Refreshed on every data emission from savingsInfo.animatedWebpUrl, and empty when any link
     * in that chain is null; onDrawerOpened fetches the composition again from it on each open.
     */
    private var animationUrl: String = ""

    // ValueAnimator for savings amount animation (separate from Lottie)
    private var savingsAnimator: ValueAnimator? = null

    private var menuItemClickListener: OnHamburgerMenuItemClickListener? = null
    /**
     * Set by refreshHamburgerMenuData and cleared in onDrawerOpened, but only once viewModel
     * exists; saved under KEY_NEEDS_REFRESH across recreation.
     */
    private var needsRefreshOnDrawerOpen: Boolean = false

    // Interface for handling hamburger menu item clicks
    interface OnHamburgerMenuItemClickListener {
        /**
         * The deep link can be an empty string, because the welcome and gold sections pass
         * nextPageDeeplink.orEmpty().
         */
        fun onHamburgerMenuItemClicked(deepLink: String)
    }

    companion object {
        /**
         * Bundle key that onSaveInstanceState writes and onCreate reads back.
         */
        private const val KEY_NEEDS_REFRESH = "needs_refresh_on_drawer_open"
        private const val TAG = "ConfigurableHamburgerMenuFragment"

        /**
         * Takes no arguments; all content comes from the view model.
         */
        fun newInstance(): ConfigurableHamburgerMenuFragment {
            return ConfigurableHamburgerMenuFragment()
        }
    }

    /**
     * Needs a measured view: before layout the width is 0 and the paint is left alone, so this is
     * called from a one-shot layout listener. For a 200px-wide text, the gradient runs from white
     * at x=0 to gold at x=200, and CLAMP holds gold beyond that.
     */
    private fun applyGradientToWelcomeText() {
        val textWidth = binding.welcomeText.width.toFloat()
        if (textWidth > 0) {
            val gradient = LinearGradient(
                0f, 0f, textWidth, 0f,
                Color.parseColor("#FFFFFF"), // start color
                Color.parseColor("#FCC15B"), // end color
                Shader.TileMode.CLAMP
            )
            // A shader on the paint replaces the solid text colour; invalidate makes the
            // already-laid-out view redraw with it.
            binding.welcomeText.paint.shader = gradient
            binding.welcomeText.invalidate()
        }
    }

    /**
     * Stops and clears the savings and Lottie animations
     */
    private fun cleanupAnimations() {
        // Cancel ValueAnimator properly
        savingsAnimator?.apply {
            // Cancel runs while listeners are still attached, so a running counter still delivers
            // its end callback, and that callback calls startLottieAnimation.
            cancel()
            removeAllListeners()
            removeAllUpdateListeners()
        }
        // Dropping the reference lets startSavingsCounterAnimation build a fresh animator next
        // time.
        savingsAnimator = null

        // Stop and clear Lottie animation
        if (::binding.isInitialized) {
            // Stops Lottie playback; the composition stays set, so a later start can replay it
            // without another download.
            binding.savingAnimation.cancelAnimation()
            binding.savingAnimation.clearAnimation()
        }
    }

    private fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false

        return try {
            // Check for common animation file patterns
            val isAnimationFile = url.matches(Regex("^(https?://).*\\.(json|lottie|webp)$", RegexOption.IGNORE_CASE))
            val isValidHttp = url.startsWith("http://") || url.startsWith("https://")

            isAnimationFile || isValidHttp
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The fetch is asynchronous: the listeners fire later, possibly after the view has gone, so
     * each one rechecks fragment state.
     */
    private fun loadLottieAnimationFromUrl(url: String) {
        if (!isValidUrl(url)) {
            return
        }

        try {
            // requireContext throws when the fragment is detached; the outer catch then clears
            // both flags.
            LottieCompositionFactory.fromUrl(requireContext(), url)
                .addListener { composition ->
                    try {
                        // The download may finish after detachment or before inflation, so the
                        // composition is only applied while the fragment is added and binding
                        // exists.
                        if (isAdded && ::binding.isInitialized) {
                            binding.savingAnimation.setComposition(composition)
                            isLottieAnimationLoaded = true

                            // Start animation if it was pending
                            if (pendingLottieAnimationStart) {
                                // Cleared before starting so the pending request is consumed
                                // exactly once.
                                pendingLottieAnimationStart = false
                                startLottieAnimation()
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(TAG, "Error setting Lottie composition: $url", e)
                    }
                }
                .addFailureListener { throwable ->
                    isLottieAnimationLoaded = false
                    pendingLottieAnimationStart = false
                }
        } catch (e: Exception) {
            isLottieAnimationLoaded = false
            pendingLottieAnimationStart = false
        }
    }

    /**
     * Uses purple_500 when the URL is null or empty or when Glide fails; Glide.with(this) ties the
     * request to this fragment's lifecycle, and onLoadCleared keeps whatever background is
     * showing.
     */
    private fun loadPngBackground(url: String?, view: View) {
        if (url.isNullOrEmpty()) {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.purple_500))
            return
        }

        Glide.with(this)
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.purple_500))
                }
            })
    }

    /**
     * Must run after setupViewModel because every observer reads viewModel.
     */
    private fun observeData() {
        observeHamburgerMenuData()
        observeLoadingState()
        observeErrorState()
        observeSuccessState()
    }

    private fun observeErrorState() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // it never writes to an old binding.
        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            if (!error.isNullOrEmpty()) {
                binding.errorMessage.visibility = View.VISIBLE
                binding.errorMessage.text = error
            } else {
                binding.errorMessage.visibility = View.GONE
            }
        })
    }

    /**
     * Each non-null emission re-renders every section from scratch; a null emission leaves the
     * current UI untouched.
     */
    private fun observeHamburgerMenuData() {
        viewModel.hamburgerMenuData.observe(viewLifecycleOwner, Observer { data ->
            if (data == null) return@Observer

            animationUrl = data.goldMembershipSection?.savingsInfo?.animatedWebpUrl ?: ""

            // Render welcome section
            data.welcomeSection?.let { welcomeSection ->
                renderWelcomeSection(welcomeSection)
            } ?: run {
                // A missing section hides its whole block instead of showing stale content.
                binding.welcomeLayout.visibility = View.GONE
            }

            // Render gold membership section
            data.goldMembershipSection?.let { goldMembershipSection ->
                renderGoldMembershipSection(goldMembershipSection)
            } ?: run {
                binding.goldMembershipSection.visibility = View.GONE
            }

            // Render menu items
            renderMenuItems(data)
        })
    }

    private fun observeLoadingState() {
        // Only shows or hides the spinner; content rendering is driven by hamburgerMenuData.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.loadingProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        })
    }

    private fun observeSuccessState() {
        // Success messages are consumed without being shown; clearing resets the value so the same
        // message is not handled again.
        viewModel.success.observe(viewLifecycleOwner, Observer { successMessage ->
            if (!successMessage.isNullOrEmpty()) {
                viewModel.clearSuccess()
            }
        })
    }

    /**
     * The savings row's final visibility is decided below, after renderSavingsInfo has already
     * made it visible.
     */
    private fun renderGoldMembershipSection(section: GoldMembershipSection) {
        binding.goldMembershipSection.visibility = View.VISIBLE

        // Load PNG background
        loadPngBackground(section.backgroundImageUrl, binding.goldMembershipSection)

        // Render membership info
        section.membershipInfo?.let { membershipInfo ->
            renderMembershipInfo(membershipInfo)
        } ?: run {
            binding.membershipInfoLayout.visibility = View.GONE
        }

        // Render savings info
        section.savingsInfo?.let { savingsInfo ->
            renderSavingsInfo(savingsInfo)
        } ?: run {
            binding.savingsInfoLayout.visibility = View.GONE
        }
        // A savingsInfo whose amount is null ends up hidden, even though renderSavingsInfo has set
        // currentSavingsAmount to ZERO.
        if(section.savingsInfo == null || section.savingsInfo.savingsAmount == null){
            binding.savingsInfoLayout.visibility = View.GONE
        }else{
            binding.savingsInfoLayout.visibility = View.VISIBLE
        }

        // Set click listener
        binding.goldMembershipSection.setOnClickListener {
            // The view model is told about the click before the host navigates; the deep link may
            // be empty.
            viewModel.onClickMembershipSection(section)
            // Navigate using deeplink
            val deepLink = section.nextPageDeeplink.orEmpty()
            menuItemClickListener?.onHamburgerMenuItemClicked(deepLink)
        }
    }

    /**
     * The icon and suffix icon go through JtImageLoader, while the three texts are set as HTML
     * through Utils.
     */
    private fun renderMembershipInfo(info: MembershipInfo) {
        binding.membershipInfoLayout.visibility = View.VISIBLE

        // Display icon using JtImageLoader
        JtImageLoader.with(binding.icon.context)
            .load(info.iconUrl)
            .into(binding.icon)

        // Display texts with HTML support using Utils
        Utils.setHtmlTextView(binding.prefixText, info.prefixText)
        Utils.setHtmlTextView(binding.validityText, info.validityDate)
        Utils.setHtmlTextView(binding.suffixText, info.suffixText)

        // Display suffix icon (hide if empty)
        if (info.suffixIcon.isNullOrEmpty()) {
            // An empty or null suffix icon hides the view so it takes no space.
            binding.suffixIcon.visibility = View.GONE
        } else {
            binding.suffixIcon.visibility = View.VISIBLE
            JtImageLoader.with(binding.suffixIcon.context)
                .load(info.suffixIcon)
                .into(binding.suffixIcon)
        }
    }

    /**
     * A null or empty list submits emptyList, which clears any rows from an earlier emission.
     */
    private fun renderMenuItems(data: HamburgerMenuData) {
        val menuItemInfo = data.menuItemInfo
        if (menuItemInfo.isNullOrEmpty()) {
            adapter.submitList(emptyList())
        } else {
            adapter.submitList(menuItemInfo)
        }
    }

    /**
     * Only stores the amount; the amount text is written frame by frame by
     * startSavingsCounterAnimation. A null amount becomes ZERO, and the counter then skips it.
     */
    private fun renderSavingsInfo(info: SavingsInfo) {
        binding.savingsInfoLayout.visibility = View.VISIBLE
        
        // Store amount for animation
        currentSavingsAmount = info.savingsAmount ?: BigDecimal.ZERO
        
        // Display savings texts with HTML support
        Utils.setHtmlTextView(binding.savingPrefixText, info.prefixText)
        Utils.setHtmlTextView(binding.savingSuffixText, info.suffixText)
        Utils.setHtmlTextView(binding.savingSuffixBoldText, info.suffixBoldText)
    }

    /**
     * Called on every emission, so each call adds a new one-shot layout listener for the gradient.
     */
    private fun renderWelcomeSection(section: WelcomeSection) {
        // Load PNG background
        loadPngBackground(section.backgroundImageUrl, binding.welcomeLayout)
        binding.welcomeLayout.visibility = View.VISIBLE

        // Display welcome texts and use proper styling
        binding.welcomeText.text = section.welcomeText
        binding.welcomeText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the gradient is applied once per render
                // instead of on every later layout pass.
                binding.welcomeText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                applyGradientToWelcomeText()
            }
        })

        binding.storeName.text = section.storeName
        binding.phoneNumber.text = section.phoneNumber

        // Display Talnorix logo using JtImageLoader
        JtImageLoader.with(binding.talnorixIcon.context)
            .load(section.talnorixLogo)
            .into(binding.talnorixIcon)

        // Display profile icon using JtImageLoader
        JtImageLoader.with(binding.myProfileIcon.context)
            .load(section.profileIconUrl)
            .into(binding.myProfileIcon)

        // Set click listener
        binding.welcomeLayout.setOnClickListener {
            // Navigate using deeplink
            val deepLink = section.nextPageDeeplink.orEmpty()
            // The welcome click passes only the deep link to the view model, whereas the gold card
            // passes the whole section.
            viewModel.onClickWelcomeSection(deepLink)
            menuItemClickListener?.onHamburgerMenuItemClicked(deepLink)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore state if available
        savedInstanceState?.let { bundle ->
            needsRefreshOnDrawerOpen = bundle.getBoolean(KEY_NEEDS_REFRESH, false)
        }

        // Set up the menu item click listener if the parent is HomeActivity
        if (activity is HomeActivity) {
            // Reads activity in onCreate, so the listener is fixed for this fragment instance.
            menuItemClickListener = activity as OnHamburgerMenuItemClickListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_configurable_hamburger_menu,
            container,
            false
        )

        return binding.root
    }

    /**
     * Stops animations whose listeners would otherwise write to a view that is going away.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Clean up animations
        cleanupAnimations()
    }

    /**
     * The counter and the Lottie download start together. If the counter ends first, the Lottie
     * start is held as pending until the composition arrives; if the composition arrives first,
     * the counter's end plays it straight away.
     */
    fun onDrawerOpened() {
        // Start the counter animation when drawer opens
        startSavingsCounterAnimation()

        if (animationUrl.isNotEmpty()) {
            loadLottieAnimationFromUrl(animationUrl)
        } else {
            Logger.d(TAG, "No animation URL available, skipping Lottie animation")
        }

        // Fire on load drawer event if viewModel is initialized and data is available
        if (::viewModel.isInitialized) {
            // Runs on every open that already has data, passing the current data to
            // sendOnLoadDrawerEvent.
            viewModel.hamburgerMenuData.value?.let { data ->
                viewModel.sendOnLoadDrawerEvent(data)
            }
        }

        // Refresh data if flag is set and viewModel is initialized
        if (needsRefreshOnDrawerOpen && ::viewModel.isInitialized) {
            // Reset the flag before refreshing
            needsRefreshOnDrawerOpen = false

            // Update UI with current data first
            viewModel.hamburgerMenuData.value?.let { currentData ->
                updateUIFromMenuData(currentData)
            }

            // Refresh data with callback to update UI when new data is available
            viewModel.refreshDataWithCallback { updatedData ->
                // Update UI with new data on the UI thread
                activity?.runOnUiThread {
                    // The callback may arrive off the main thread, so the update goes through
                    // runOnUiThread; if the fragment has no activity or the data is null, the
                    // update is dropped.
                    updatedData?.let { updateUIFromMenuData(it) }
                }
            }
        } else if (needsRefreshOnDrawerOpen) {
            // Flag was set but viewModel is not initialized yet - keep the flag set
            // so refresh will happen after viewModel is ready
            Logger.d(TAG, "Drawer opened but viewModel not initialized yet, keeping refresh flag set")
        }
    }


    /**
     * Animations stop whenever the fragment pauses, so the next drawer open starts the counter
     * again from zero.
     */
    override fun onPause() {
        super.onPause()
        
        // Clean up animations
        cleanupAnimations()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Keeps a pending refresh across process death or configuration change.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the refresh flag state
        outState.putBoolean(KEY_NEEDS_REFRESH, needsRefreshOnDrawerOpen)
    }

    /**
     * Order matters: the adapter needs viewModel, and the observers need both viewModel and the
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupViewModel()
        setupRecyclerView()
        observeData()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Tapping the error banner retries the load and clears the error, and the error observer
        // then hides the banner.
        binding.errorMessage.setOnClickListener {
            viewModel.refreshData()
            viewModel.clearError()
        }
    }

    private fun setupRecyclerView() {
        // Row clicks pass only the deep link to the host; the adapter also receives viewModel.
        adapter = HamburgerMenuAdapter(viewModel) { deepLink ->
            // Navigate using deeplink
            menuItemClickListener?.onHamburgerMenuItemClicked(deepLink)
        }

        binding.menuItemsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified this is needed because inside apply the bare name adapter would mean the
            // RecyclerView's own property.
            adapter = this@ConfigurableHamburgerMenuFragment.adapter
            isVerticalScrollBarEnabled = true
            
            // Make scroll bar always visible for better UX
            isScrollbarFadingEnabled = false
        }
    }

    /**
     * Scoping to the fragment keeps the view model across view recreation, so hamburgerMenuData
     * re-emits its last value to the new observers.
     */
    private fun setupViewModel() {
        // Get fragment-scoped ViewModel
        viewModel = ViewModelProvider(this)[HamburgerMenuViewModel::class.java]
        
        // Gives the layout's binding expressions access to the view model, updated under the
        // view's lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        
        // Refresh data if a refresh is pending
        if (needsRefreshOnDrawerOpen) {
            // Honours a refresh requested before the view model existed; the flag stays set until
            // onDrawerOpened clears it.
            viewModel.refreshData()
        }
    }

    
    /**
     * Assumes binding exists; callers reach here only from the counter's end callback or from the
     * load listener after its own check.
     */
    private fun startLottieAnimation() {

        if (!isLottieAnimationLoaded) {
            pendingLottieAnimationStart = true
            return
        }
        
        // Start the actual animation
        binding.savingAnimation.visibility = View.VISIBLE
        // Repeat the animation twice after the first play
        binding.savingAnimation.repeatCount = 2
        binding.savingAnimation.playAnimation()

    }
    
    private fun startSavingsCounterAnimation() {
        // Without a stored amount nothing runs, and the Lottie animation, which is started only
        // from the counter's end, is not triggered either.
        val amount = currentSavingsAmount ?: return
        
        // Cancel existing animation properly
        savingsAnimator?.apply {
            cancel()
            removeAllListeners()
            removeAllUpdateListeners()
        }
        
        // Fixed one-second count-up regardless of the amount's size.
        val animationDuration = 1000L // 1 second
        
        // Create ValueAnimator for counter animation
        val startValue = 0f
        // An amount of 0 or less returns before any animator is built, so neither the counter nor
        // the Lottie animation plays; 250.75 animates from 0f to 250.75f.
        val endValue = amount.toDouble().takeIf { it > 0 }?.toFloat() ?: return // Don't animate if amount is 0 or negative
        
        savingsAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Float
                // Each frame formats the current float through viewModel.formatCurrency with a
                // rupee prefix, so the label ends on the formatted end value.
                binding.savingsAmount.text = "₹" + viewModel.formatCurrency(animatedValue.toDouble())
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    try {
                        // The catch keeps a failing Lottie start from throwing out of the animator
                        // callback.
                        startLottieAnimation()
                    } catch (e: Exception) {
                        Logger.e(TAG, "Error starting Lottie animation", e)
                    }
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }



    /** The shown row that opens this deep link, for a showcase to point at; null while the menu has no such row. */
    fun menuItemView(deepLink: String): View? = adapter.currentList.indexOfFirst { it.deeplink == deepLink }
        .takeIf { it >= 0 }?.let { binding.menuItemsRecycler.layoutManager?.findViewByPosition(it) }

    /**
     * Refresh hamburger menu data
     */
    fun refreshHamburgerMenuData() {
        // Set flag to refresh when drawer opens (refresh will happen in onDrawerOpened)
        needsRefreshOnDrawerOpen = true
        
        // Also refresh in background if ViewModel is already initialized
        if (::viewModel.isInitialized) {
            // The flag set above still triggers a second refresh on the next drawer open.
            viewModel.refreshData()
        }
    }

    /**
     * Update UI elements with new menu data
     */
    private fun updateUIFromMenuData(menuData: HamburgerMenuData) {
        // Updates only the welcome texts and menu rows; images, backgrounds, the gradient and the
        // gold section keep what the last full render set.
        menuData.welcomeSection?.let { welcomeSection ->
            binding.welcomeText.text = welcomeSection.welcomeText
            binding.storeName.text = welcomeSection.storeName
            binding.phoneNumber.text = welcomeSection.phoneNumber
        }

        // Update menu items
        menuData.menuItemInfo?.let { menuItems ->
            if (menuItems.isNotEmpty()) {
                // An empty list is ignored here, unlike renderMenuItems, so old rows remain.
                adapter.submitList(menuItems)
                // Redraws every row even when submitList has found the list unchanged.
                adapter.notifyDataSetChanged()
            }
        }
    }

}
