/*
 * Shows the screen for a buyer whose card is not registered. It has an agreement text with a
 * tappable link to the terms, a checkbox that sets the submit and continue buttons, and several
 * buttons, each given its own click listener. Dagger injection in setupComponent must supply the
 * factory before the lazy view model is first read in onViewReady. While resumed, the fragment
 * tells the last MainTabsListener fragment that pharmacies are open, and on pause that a city is
 * selected. The view model's loading state drives the loading view.
 */
package ru.jalsania.stolichki.ui.card.not_registered

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.customTab.openCustomTab
import ru.jalsania.stolichki.databinding.FragmentBuyerCardNotRegisteredBinding
import ru.jalsania.stolichki.ui.tabs.MainTabsListener

class BuyerCardNotRegisteredFragment : BaseFlowFragment(R.layout.fragment_buyer_card_not_registered) {

    @Inject
    lateinit var viewModelFactory: BuyerCardNotRegisteredViewModel_AssistedFactory

    /**
     * No synchronisation is used, so this must only be read on the main thread and after injection
     * has set viewModelFactory.
     */
    val viewModel: BuyerCardNotRegisteredViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create() as T
        }).get(BuyerCardNotRegisteredViewModel::class.java)
    }

    val vb: FragmentBuyerCardNotRegisteredBinding by viewBinding(FragmentBuyerCardNotRegisteredBinding::bind)

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    /**
     * last() throws if the activity's fragment manager holds no MainTabsListener, so one must
     * already be attached.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .last().onPharmaciesOpened()
    }

    /**
     * The listener is notified before super.onPause, mirroring the call made in onResume.
     */
    override fun onPause() {
        requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .last().onCitySelected()
        super.onPause()
    }

    /**
     * The words of the agreement text that open the loyalty programme's terms.
     */
    private val clickableString: String
        get() = getString(R.string.card_not_registered_clickable)

    override fun onViewReady(viewBundle: Bundle?, firstOpen: Boolean) {
        // Default state
        with(vb) {
            // The buttons start in step with the checkbox's current state, so a restored checked
            // state also enables them.
            checkbox.let {
                submitButton.isEnabled = it.isChecked
                continueButton.isEnabled = it.isChecked
            }

            vb.textView.run {
                // The layout text must contain clickableString; if it does not, indexOf gives -1
                // and setSpan rejects the negative start. For example, with the phrase at index 10
                // and 6 characters long, the span covers 10 to 16.
                val startIndex = text.toString()
                    .indexOf(clickableString)
                val endIndex = startIndex + clickableString.length
                SpannableString(vb.textView.text).apply {
                    // The span is exclusive on both ends, so text typed at its edges is not part
                    // of the link.
                    setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            openCustomTab("https://pharmacy-chain.example/constant-buying")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            // The colour is only set while the fragment has a context;
                            // requireContext would throw once it is detached.
                            this@BuyerCardNotRegisteredFragment.context?.let {
                                ds.color = ContextCompat.getColor(requireContext(), R.color.text_toolbar_main)
                            }
                        }
                    }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.also {
                    // Without LinkMovementMethod the TextView does not forward taps to the
                    // ClickableSpan. The SPANNABLE buffer type keeps the span on the displayed
                    // text.
                    movementMethod = LinkMovementMethod.getInstance()
                    setText(it, TextView.BufferType.SPANNABLE)
                }
            }
        }

        // Handle clicks
        with(vb) {
            // Each view gets a listener built from this fragment and a distinct integer code.
            closeButton.setOnClickListener(BuyerCardNotRegisteredClickListener(this@BuyerCardNotRegisteredFragment, 1))
            continueButton.setOnClickListener(BuyerCardNotRegisteredClickListener(this@BuyerCardNotRegisteredFragment, 0))
            submitButton.setOnClickListener(BuyerCardNotRegisteredClickListener(this@BuyerCardNotRegisteredFragment, 2))
            checkbox.setOnCheckedChangeListener(BuyerCardNotRegisteredCheckedListener(this@BuyerCardNotRegisteredFragment))
            registerButton.setOnClickListener(BuyerCardNotRegisteredClickListener(this@BuyerCardNotRegisteredFragment, 3))
            backButton.setOnClickListener(BuyerCardNotRegisteredClickListener(this@BuyerCardNotRegisteredFragment, 4))
        }

        // Handle subscribers
        bindProperty(viewModel.state.loadingState) {
            // Runs on each loading-state change from the view model and updates the loading view
            // to match.
            vb.loadingView.applyLoadingState(it)
        }
    }

    companion object
}
