/*
 * Shows the buyer's card screen: a rotated barcode, a status and type label, a point balance, and
 * two descriptions whose trailing phrases open a browser tab. Dependencies arrive through
 * injection, and the view model is built by hand from the injected factory's providers.
 * onViewReady sets up the click handlers and spans once, then listens to three state properties
 * and a one-shot event channel from the view model. onResume reloads the cached card each time,
 * and that data comes back through the state properties. A fragment result listener set up in
 * onCreate handles the answer from the card demonstration question.
 */
package ru.jalsania.stolichki.ui.card

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.orhanobut.logger.Logger
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.customTab.CustomTabActivityHelper
import ru.jalsania.stolichki.common.ui.webview.WebViewFallback
import ru.jalsania.stolichki.databinding.FragmentBuyerCardBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.ui.card.builder.CardViewBuilder
import ru.jalsania.stolichki.utils.ViewUtils

class BuyerCardFragment : BaseFlowFragment(R.layout.fragment_buyer_card) {

    @Inject
    lateinit var viewModelFactory: BuyerCardViewModel_AssistedFactory

    @Inject
    lateinit var mCardViewBuilder: CardViewBuilder

    @Inject
    lateinit var mAnalytic: Analytic

    /**
     * The lazy value is not synchronised, so it must only be read on the main thread, and only
     * after injection has filled viewModelFactory. ViewModelProvider keeps the instance across
     * configuration changes, so create runs only when no stored model exists. It ignores
     * modelClass and always builds BuyerCardViewModel.
     */
    val viewModel: BuyerCardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BuyerCardViewModel(
                        viewModelFactory.dispatchersProvider.get(),
                        viewModelFactory.cardInteractor.get(),
                        viewModelFactory.localNavigationHolder.get(),
                        viewModelFactory.applicationPreference.get(),
                        viewModelFactory.analytic.get(),
                        viewModelFactory.messageController.get()
                ) as T
            }
        }).get(BuyerCardViewModel::class.java)
    }
    val vb: FragmentBuyerCardBinding by viewBinding(FragmentBuyerCardBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner. Results are delivered only while the fragment is at least started, and
        // the listener is dropped when the fragment is destroyed. The key must match the one used
        // by the code that sets the result.
        requireActivity().supportFragmentManager.setFragmentResultListener(
                "card_fragment_card_demonstration_question_request_key",
                this,
            CardResultListener(CardResultListener.BUYER_CARD, this)
        )
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        // Runs on every resume, not only the first, so coming back to the screen pushes fresh card
        // data through state.objectProperty.
        viewModel.loadCachedCard()

        mAnalytic.trackScreen(activity, "BuyerCardFragment")
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady(savedInstanceState: Bundle?, showSavedState: Boolean) {
        (requireActivity() as AppCompatActivity).supportActionBar?.show()

        with(vb) {
            with(viewModel) {

                profile.setOnClickListener(BuyerCardClickListener(this@BuyerCardFragment, 2))
                // The card is shown at once when the question is set to be skipped; otherwise the
                // user is asked first.
                cardDemo.setOnClickListener(BuyerCardClickListener(this@BuyerCardFragment, 1))
                val string = description.text.toString()
                // The match is case-sensitive because ignoreCase is false.
                val linkStart = string.indexOf(getString(R.string.buyer_card_clickable_spannable_text), 0, false)
                // The span runs from the first match to one character before the end of the text.
                // For a 40-character description whose phrase starts at 30, it covers indices 30
                // to 38.
                val linkEnd = string.length - 1
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openCustomTab(this@BuyerCardFragment, "https://pharmacy.example/constant-buying/#drugs-list")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        // Redraws can happen after the fragment is detached, and requireContext
                        // would then throw, so the colour is only set while a context exists.
                        if (context != null) {
                            ds.color = ContextCompat.getColor(requireContext(), R.color.primaryColor)
                        }
                    }
                }
                val span = SpannableString(description.text)
                span.setSpan(clickableSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(UnderlineSpan(), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val pozhil = link.text.toString()
                val loyaltyLinkStart = pozhil.indexOf(getString(R.string.buyer_card_loyalty_description_clickable), 0, false)
                val loyaltyLinkEnd = pozhil.length - 1

                val pozhilSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openCustomTab(this@BuyerCardFragment, "https://pharmacy.example/constant-buying")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        if (context != null) {
                            ds.color = ContextCompat.getColor(requireContext(), R.color.primaryColor)
                        }
                    }
                }
                val spanPozFhil = SpannableString(link.text)
                spanPozFhil.setSpan(pozhilSpan, loyaltyLinkStart, loyaltyLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanPozFhil.setSpan(UnderlineSpan(), loyaltyLinkStart, loyaltyLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so
                // the link would draw but do nothing.
                link.movementMethod = LinkMovementMethod.getInstance()
                link.setText(spanPozFhil, TextView.BufferType.SPANNABLE)

                description.movementMethod = LinkMovementMethod.getInstance()

                // The spannable is built from the text already in the layout, so the span offsets
                // above refer to that same string.
                description.setText(span, TextView.BufferType.SPANNABLE)

                // receiveAsFlow hands each channel element to a single collector, so every event
                // is handled once and is not replayed after a new subscription.
                events.receiveAsFlow().observeEvents(this@BuyerCardFragment) { event ->
                    when (event) {
                        is BuyerCardEvent.ShowCardDemonstration -> {
                            mCardViewBuilder.show(
                                    requireActivity(),
                                    "CardDemonstration.Card"
                            )
                        }
                        is BuyerCardEvent.ShowCardDemonstrationQuestion -> {
                            mCardViewBuilder.showWithArgs(
                                    requireActivity(),
                                    "CardDemonstration.Question",
                                    event.bundle
                            )
                        }
                    }
                }
                this@BuyerCardFragment.bindProperty(state.objectProperty) { card ->
                    with(this@BuyerCardFragment.vb) {
                        val cardImage = card.codeImage
                        val buyerBalance = card.balance

                        // A null image leaves whatever barcode bitmap was shown before.
                        cardImage?.let { bitmap ->
                            val bWidth = bitmap.width
                            val bHeight = bitmap.height
                            val matrix = Matrix()
                            matrix.postRotate(90f)
                            // Rotating the full bitmap by 90 degrees swaps its sides, so a 600×200
                            // barcode becomes 200×600. The filter flag smooths the result.
                            val resizedBitmap = Bitmap.createBitmap(
                                    bitmap, 0, 0, bWidth, bHeight, matrix, true
                            )
                            barcodeImage.setImageBitmap(resizedBitmap)
                        }
                        // Several server statuses share a label: blocked and activation_refused
                        // show the same text, as do new and on_activation. Any other value gets a
                        // fallback label.
                        cardSubscription.text = when (card.status) {
                            "active" -> "Активирована"
                            "blocked" -> "Заблокирована"
                            "new" -> "На активации"
                            "activation_refused" -> "Заблокирована"
                            "on_activation" -> "На активации"
                            else -> "Неизвестный статус"
                        }
                        cardType.text = when (if (card.isVirtual) 2 else 4) {
                            2 -> "Виртуальная"
                            4 -> "Пластиковая"
                            else -> "Неизвестный тип"
                        }
                        // A locked card shows a fixed message at 14sp in place of the number, and
                        // no size span is applied.
                        if (card.isLocked) {
                            balance.textSize = 14f
                            balance.text = getString(R.string.virtial_card_balance_text)
                        } else {
                            balance.textSize = 30f
                            // The plural form is chosen from the same truncated integer that fills
                            // the format, so the word agrees with the number shown. A balance of
                            // 7.9 picks the form for 7.
                            val newBalance =
                                    String.format(
                                            resources.getQuantityString(R.plurals.card_points, card.balance.toInt()),
                                            buyerBalance.toInt()
                                    )
                            balance.text = SpannableString(newBalance).apply {
                                // Smaller text for the unit after the number
                                setSpan(
                                        AbsoluteSizeSpan(ViewUtils.dpToPx(16f)),
                                        buyerBalance.toInt().toString().length + 1,
                                        newBalance.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // The visibility changes sit inside the try, so if beginDelayedTransition
                        // throws, help, barcode and balance keep their previous visibility and
                        // only the log records it.
                        try {
                            TransitionManager.beginDelayedTransition(root, null)
                            help.visibility = View.VISIBLE
                            barcodeImage.visibility = View.VISIBLE
                            balance.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            Logger.e(e, "Error beginDelayedTransition")
                        }
                    }
                }

                // The flag only switches the demo button's label; the click behaviour set above
                // does not change here.
                this@BuyerCardFragment.bindProperty(state.flag) { booleanValue ->
                    if(booleanValue) {
                        cardDemo.text = getString(R.string.card_fragment_watch)
                    } else {
                        cardDemo.text = getString(R.string.card_fragment_demo)
                    }
                }
                // loadingAction reflects the loading state of the card request started in
                // onResume.
                this@BuyerCardFragment.bindProperty(state.loadingState) { loadingState ->
                    loadingAction.applyLoadingState(loadingState)
                }
            }
        }
    }

    companion object {
        /**
         * Takes the fragment rather than a Context and calls requireContext, so it throws if the
         * fragment is not attached when a link is tapped. The toolbar colour comes from the app
         * theme resource.
         */
        fun openCustomTab(context: BuyerCardFragment, url: String) {
            val customTabsIntent = CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(context.requireContext(), R.color.backgroundColor))
                    .setShowTitle(true)
                    .setStartAnimations(
                            context.requireContext(),
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                    )
                    .setExitAnimations(
                            context.requireContext(),
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                    )
                    .build()

            // WebViewFallback is passed to the helper as the fallback for opening the parsed URL.
            CustomTabActivityHelper.launchCustomTab(context.activity, customTabsIntent, Uri.parse(url), WebViewFallback())
        }
    }
}
