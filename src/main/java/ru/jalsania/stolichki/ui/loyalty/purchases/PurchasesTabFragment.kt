/*
 * Shows the loyalty purchases screen: a non-swipable tab pager fed by PurchaseTabsDataSource, a
 * description whose link opens a web page in a custom tab, and two colored balance lines. The view
 * model loads the card list when it is created and exposes a pair of balances as LiveData. The
 * observer set in onViewCreated turns each pair into the current and available texts. showError
 * looks up a card code among the loaded cards, pushes that card's balances into the same LiveData,
 * and reveals the card-number panel. inject must run before viewModel is first read, because the
 * view model factory is field-injected.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.ui.tabs.BaseTabFragment
import ru.jalsania.core.ui.tabs.TabsDataSource
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.core.widget.NonSwipableViewPager
import ru.jalsania.model.domain.card.model.CardVO
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.LoyaltyPointsInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.customTab.CustomTabActivityHelper
import ru.jalsania.stolichki.common.ui.webview.WebViewFallback
import ru.jalsania.stolichki.widget.SimpleClickableSpanAdapter

class PurchasesTabFragment : BaseTabFragment(R.layout.fragment_purchase_tab),
    ru.jalsania.stolichki.ui.loyalty.purchases.ParentPurchaseTabFragment {

    /**
     * Filled by inject(). The lazy tabViewModel reads its providers, so touching viewModel before
     * injection throws for an uninitialized lateinit.
     */
    @Inject
    lateinit var assistedViewModelFactory: ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabViewModel_AssistedFactory

    val vb by viewBinding(ru.jalsania.stolichki.databinding.FragmentPurchaseTabBinding::bind)

    /**
     * ViewModelProvider keeps the instance in this fragment's store, so the anonymous factory runs
     * only when none is stored yet. The casts adapt each provider's result to the constructor's
     * parameter types.
     */
    private val tabViewModel: ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                with(assistedViewModelFactory) {
                    ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabViewModel(
                        pointsInteractorFactory.get() as LoyaltyPointsInteractor,
                        cardInteractorFactory.get() as CardInteractor,
                        firstProvider.get() as SchedulerProvider,
                        secondProvider.get() as LocalNavigationHolder
                    )
                } as T
        }).get(ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabViewModel::class.java)
    }

    /**
     * setupViewPager reads tab fragments 0 and 1 from this source by index.
     */
    val tabsDataSource = ru.jalsania.stolichki.ui.loyalty.purchases.PurchaseTabsDataSource()

    /**
     * Goes through the view binding, so it is usable only while the fragment's view exists.
     */
    private val pager: NonSwipableViewPager
        get() = vb.purchaseViewPager

    override fun getDataSource(): TabsDataSource {
        return tabsDataSource
    }

    override val viewModel: PurchasesTabViewModel
        get() = tabViewModel

    override fun getViewPager(): NonSwipableViewPager {
        return pager
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    override fun setupViewPager() = with(vb) {
        super.setupViewPager()
        bonusBtn.setOnClickListener(PurchasesTabClickListener(this@PurchasesTabFragment, 0))
        val fullText = getString(R.string.my_points_loyalty_program_burnout_description)
        val spannableString = SpannableString(fullText)

        val clickableSyntax = getString(R.string.my_points_loyalty_program_burnout_description_link)
        val clickableSpan = object : SimpleClickableSpanAdapter(context) {

            override fun onClick(view: View) {
                // Opens the loyalty page with the toolbar color and slide animations, passing
                // WebViewFallback to the helper along with the intent and the address.
                CustomTabActivityHelper.launchCustomTab(
                    activity,
                    CustomTabsIntent.Builder().apply {
                        setToolbarColor(ContextCompat.getColor(requireContext(),
                            R.color.color_toolbar_gradient_end))
                        setShowTitle(true)
                        setStartAnimations(
                            requireContext(),
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                        setExitAnimations(
                            requireContext(),
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                        )
                    }.build(),
                    Uri.parse("https://pharmacy.example/loyalty"),
                    WebViewFallback()
                )
            }
        }

        // The link text must occur inside the full description, or indexOf gives -1 and a negative
        // span start. For example, a link found at 40 with length 12 spans 40 to 52, end
        // exclusive, so the clickable and underlined ranges match exactly.
        val startSpan = fullText.indexOf(clickableSyntax)
        val endSpan = startSpan + clickableSyntax.length
        spannableString.setSpan(
            clickableSpan,
            startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(UnderlineSpan(), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, taps never reach the clickable span. SPANNABLE keeps the
        // spans in the stored text.
        descPurchaseTabs.movementMethod = LinkMovementMethod.getInstance()
        descPurchaseTabs.setText(spannableString, TextView.BufferType.SPANNABLE)
        purchaseTabs.setupWithViewPager(pager)
        tabsDataSource.getFragment(0).arguments = Bundle()
        tabsDataSource.getFragment(1).arguments = Bundle()

        emptyTabsButton.setOnClickListener(PurchasesTabClickListener(this@PurchasesTabFragment, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabViewModel.pointsLiveData.observe(viewLifecycleOwner) {
            // Whole values use the plural resource, fractional ones are shown as they are
            val currentPoints = it.first.toString().endsWith("0").let { cond ->
                if (cond) {
                    // Taken when the printed Float ends in 0: 12.0 passes 12 as both the plural
                    // count and the format argument. 12.5 takes the else branch and gives 12.5
                    // followed by the purchase_points text.
                    resources.getQuantityString(R.plurals.points_count, it.first.toInt(),
                        it.first.toInt())
                } else {
                    "${it.first} ${resources.getString(R.string.purchase_points)}"
                }
            }
            val currentBalanceText = resources.getString(R.string.card_text_current) + " " + currentPoints
            val currentBalanceSpan = SpannableString(currentBalanceText)
            val currentBalanceColorSpan = ForegroundColorSpan(resources.getColor(R.color.txt_current_balance))
            // With flags 0, the color starts at the joining space after the prefix and covers the
            // text up to the first space in the points string. For example, an 8-character prefix
            // with points text "12 …" gives the range 8 to 11.
            currentBalanceSpan.setSpan(currentBalanceColorSpan,
                resources.getString(R.string.card_text_current).length,
                resources.getString(R.string.card_text_current).length + currentPoints.substringBefore(" ").length + 1, 0)
            vb.textOtherBalance.text = currentBalanceSpan

            val availablePoints = it.second.toString().endsWith("0").let { cond ->
                if (cond) {
                    resources.getQuantityString(R.plurals.points_count, it.second.toInt(),
                        it.second.toInt())
                } else {
                    "${it.second} ${resources.getString(R.string.purchase_points)}"
                }
            }
            val availableBalanceText = resources.getString(R.string.card_text_avaliable) + " " + availablePoints
            val availableBalanceSpan = SpannableString(availableBalanceText)
            val availableBalanceColorSpan = ForegroundColorSpan(resources.getColor(R.color.txt_current_balance))
            availableBalanceSpan.setSpan(availableBalanceColorSpan,
                resources.getString(R.string.card_text_avaliable).length,
                resources.getString(R.string.card_text_avaliable).length + availablePoints.substringBefore(" ").length + 1, 0)
            vb.textOtherAvaliableBalance.text = availableBalanceSpan
        }
    }

    /**
     * true shows the tabs, pager, description card and card-info panel and hides the empty view;
     * false does the reverse.
     */
    override fun setLoading(isLoading: Boolean) {
        vb.purchaseEmptyResult.isVisible = !isLoading
        vb.purchaseTabs.isVisible = isLoading
        vb.purchaseViewPager.isVisible = isLoading
        vb.pointsDescriptionCard.isVisible = isLoading
        vb.bonusPurchaseCardInfo.root.isVisible = isLoading
    }

    /**
     * If the list is still empty or the code does not match, the balances stay unchanged, but the
     * panel is shown and filled in either way.
     */
    override fun showError(cardNumber: String) {
        val cardCodes = tabViewModel.cards.map(CardVO::code)
        if (cardNumber in cardCodes) {
            val card = tabViewModel.cards.first { it.code == cardNumber }
            // setValue needs the main thread. It fires the onViewCreated observer, which shows
            // balanceTotal as the current balance and balance as the available one.
            tabViewModel.pointsLiveData.value = Pair(card.balanceTotal, card.balance)
        }
        vb.bonusPurchaseCardInfo.root.visibility = View.VISIBLE
        vb.bonusPurchaseCardInfo.inputLoyaltyCardNumber.setText(cardNumber)
    }

    companion object
}
