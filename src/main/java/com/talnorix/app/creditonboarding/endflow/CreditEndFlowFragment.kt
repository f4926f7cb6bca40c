/*
 * Shows the last screen of credit onboarding: the view model fetches the last-page content, and
 * this fragment renders its button, titles, image and an optional countdown. setObservers sets up
 * the flow in order. When the KYC details arrive it asks the view model for the last page, and
 * when that page arrives it fills the views, starts the timer if a nonzero time is given and
 * attaches the button action. countdown_timer, isRunning and time_in_milli_seconds are shared by
 * startTimer, updateTimer and onDestroyView, which cancels the timer when the view goes away. Back
 * and the toolbar icon both call clearFragmentBackStack with StartKycFragment's name.
 */
package com.talnorix.app.creditonboarding.endflow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditonboarding.startkyc.StartKycFragment
import com.talnorix.app.creditonboarding.startkyc.model.LastPageView
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2
import com.talnorix.app.databinding.FragmentCreditEndFlowBinding
import com.talnorix.app.home.homepage.HomePageFragment
import com.talnorix.app.messages.MessagesManager

class CreditEndFlowFragment : BaseBaseFragment() {

    private val viewModel: CreditEndFlowViewModel by viewModels()
    private lateinit var binding: FragmentCreditEndFlowBinding

    /**
     * Created by startTimer, and it stays unset when the page has no timer, so every cancel first
     * checks isInitialized.
     */
    lateinit var countdown_timer: CountDownTimer
    var isRunning: Boolean = false
    /**
     * Remaining milliseconds, written on each timer tick and read by updateTimer.
     */
    var time_in_milli_seconds: Long =0

    companion object {
        fun newInstance() = CreditEndFlowFragment()
    }



    private fun setObservers() {


        // The loading GIF stays visible until the last-page observer hides it.
        binding.endFlowLoadingGif.visibility =View.VISIBLE
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.clearFragmentBackStack(StartKycFragment::class.java.canonicalName, false)
        }
        // The last page is requested only after the KYC details arrive, because the request reads
        // their onboarding request id.
        viewModel.onBoardingKycDetails.observe(viewLifecycleOwner, object : Observer<OnboardingKycV2> {
            override fun onChanged(response: OnboardingKycV2) {
                viewModel.getLastPageView_2()
            }
        })
        viewModel.lastPageView.observe(viewLifecycleOwner, object : Observer<LastPageView> {
            override fun onChanged(response: LastPageView) {
                binding.endFlowLoadingGif.visibility = View.GONE
                binding.buttons .setText(response?.buttonView?.text ?: "")
                binding.subtitle.setText(response?.midView?.title ?: "")
                binding.subtitle1.setText(response?.midView?.subTitle ?: "")

                // A missing midView or flag counts as false, which hides the image.
                val img_visible=response?.midView?.isVisible ?: false
                if(img_visible==true){
                    binding.imageView.visibility=  View.VISIBLE
                }else{
                    binding.imageView.visibility=  View.GONE
                }

                context?.let { Glide.with(it).load(response?.midView?.image ?: "").into(binding.imageView) }


                // This local shadows the field, hence the qualified name when storing it. A null
                // or zero time leaves the timer untouched, while a timeleft of 90000 starts a
                // 90-second countdown.
                var time_in_milli_seconds =response?.timerTemplate?.timeleft
                if(time_in_milli_seconds!=0L && time_in_milli_seconds!=null){
                    this@CreditEndFlowFragment.time_in_milli_seconds =time_in_milli_seconds
                    startTimer(this@CreditEndFlowFragment.time_in_milli_seconds)

                }


                val btn_visible=response?.buttonView?.isVisible ?: false
                if(btn_visible==true){
                    binding.buttons.visibility=  View.VISIBLE

                    binding.buttons.setOnClickListener {
                        var click_url=response?.buttonView?.onClickRedirectTo
                        // When the redirect value is non-empty, an SMS view intent is started with
                        // a bare "sms:" URI, so the redirect text itself is not passed on. If no
                        // app can handle the intent, the exception is caught and navigation
                        // continues; either way the click then replaces this fragment with the
                        // home page.
                        if(click_url != null && click_url.isNotEmpty()){
                            val smsIntent = Intent(Intent.ACTION_VIEW)
                            smsIntent.data = Uri.parse("sms:")
                            try {
                                startActivity(smsIntent)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }

                        fragmentController.replaceFragment(
                            HomePageFragment.newInstance()
                        )

                    }
                }else{
                    binding.buttons.visibility=  View.GONE
                }



            }
        })
        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)

    }



    private fun startTimer(time_in_milli_seconds: Long) {
        // Cancelling the earlier timer keeps a repeated last-page emission from running two
        // countdowns that both write the same field.
        if (this::countdown_timer.isInitialized) countdown_timer.cancel()
        // Ticks once per second; onFinish does nothing, so the title keeps the value from the last
        // tick.
        countdown_timer = object : CountDownTimer(time_in_milli_seconds, 1000) {
            override fun onTick(time_left: Long) {
                this@CreditEndFlowFragment.time_in_milli_seconds = time_left
                updateTimer()
            }

            override fun onFinish() {

            }
        }.start()

        isRunning = true
    }

    internal fun updateTimer() {
        // For 125000 ms this gives 2 minutes and 5 seconds, shown as 2:5 because no zero padding
        // is applied.
        val minutes: Long = time_in_milli_seconds / 1000 / 60

        /**now second*/
        val seconds: Long = time_in_milli_seconds / 1000 % 60

        binding.title.text = "${minutes.toString()}:${seconds.toString()}"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditEndFlowBinding.inflate(inflater, container,false)

        viewModel.let {
            // Exposes the view model to the layout's data-binding expressions.
            binding.creditendflowviewmodel = it
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding observe LiveData against the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()


        // Registered with viewLifecycleOwner so the callback is removed along with the view; back
        // behaves like the toolbar's navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                fragmentController.clearFragmentBackStack(StartKycFragment::class.java.canonicalName, false)

            }
        })
    }

    override fun getScreenId(): String {
        return "credit_end_flow"
    }

    override fun onDestroyView() {
        // Stops the countdown so no tick writes to the binding after the view is destroyed.
        if (this::countdown_timer.isInitialized) countdown_timer.cancel()
        isRunning = false
        super.onDestroyView()
    }




}
