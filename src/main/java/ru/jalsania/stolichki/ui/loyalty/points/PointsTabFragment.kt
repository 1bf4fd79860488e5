/*
 * Shows the loyalty points balance, a description with a terms link, and two tabs of point lists,
 * plus back and catalog buttons. The view model is built lazily from providers on the assisted
 * factory, which inject() must fill before the first read. Once the view exists, onViewCreated
 * observes the balance LiveData and renders it as a partly coloured string. setupViewPager wires
 * the buttons, the terms link and the tabs from PointsTabsDataSource, while setLoading and
 * showError switch which blocks are visible.
 */
package ru.jalsania.stolichki.ui.loyalty.points

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import android.net.Uri
import javax.inject.Inject
import ru.jalsania.core.ui.tabs.BaseTabFragment
import ru.jalsania.core.widget.NonSwipableViewPager
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.customTab.CustomTabActivityHelper
import ru.jalsania.stolichki.common.ui.webview.WebViewFallback
import ru.jalsania.stolichki.databinding.FragmentPointsTabBinding
import ru.jalsania.stolichki.widget.SimpleClickableSpanAdapter

class PointsTabFragment : BaseTabFragment(R.layout.fragment_points_tab), ParentPointsTabFragment {

    /**
     * Filled by inject(); reading viewModel before that throws, since this lateinit property is
     * still unset.
     */
    @Inject
    lateinit var assistedViewModelFactory: PointsTabViewModel_AssistedFactory

    @Suppress("RemoveExplicitTypeArguments")
    override val viewModel: PointsTabViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // Always builds a PointsTabViewModel whatever modelClass asks for, using a fresh get()
            // from each provider.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PointsTabViewModel(
                    loyaltyPointsInteractor = assistedViewModelFactory.loyaltyPointsInteractorFactory.get(),
                    schedulerProvider = assistedViewModelFactory.schedulersProvidersFactory.get(),
                    localNavigationHolder = assistedViewModelFactory.naviGationHolderFactory.get()
                ) as T
            }
        }).get(PointsTabViewModel::class.java)
    }

    /**
     * One data source per fragment instance; it creates and holds both tab fragments.
     */
    val tabsDataSource: PointsTabsDataSource = PointsTabsDataSource()

    override fun getDataSource(): PointsTabsDataSource = tabsDataSource

    /**
     * Reads the view binding, so it is only valid while the fragment's view exists.
     */
    override fun getViewPager(): NonSwipableViewPager = getPointsViewPager()

    val vb: FragmentPointsTabBinding by viewBinding(FragmentPointsTabBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the latest
        // value is redelivered when a new view observes.
        viewModel.balance.observe(viewLifecycleOwner) {
            // whole amounts ("5.0") use the plural resource
            val balanceText = if (it.balance.toString().endsWith("0")) {
                // For 5.0 the quantity and the shown number are both 5, so the plural form matches
                // the integer.
                resources.getQuantityString(
                    R.plurals.bonus_points_no_bonus_text,
                    it.balance.toInt(),
                    it.balance.toInt()
                )
            } else {
                // For 7.5 the text becomes "7.5 " followed by the count title, with no plural
                // handling.
                @Suppress("SetTextI18n")
                "${it.balance} ${resources.getString(R.string.bonus_points_bonus_count_title)}"
            }

            @Suppress("SetTextI18n")
            val balanceText2String = "${resources.getString(R.string.bonus_points_title)} $balanceText"
            val balanceTextSpannable = SpannableString(balanceText2String)
            // Colors the space after the title plus as many characters as the shown number has.
            // For example, a title of length 6 and value 12.5 give the range 6 to 11. The range
            // follows the shown number, not the whole balanceText, and setSpan throws if it runs
            // past the end of the string.
            balanceTextSpannable.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.brand
                    )
                ),
                resources.getString(R.string.bonus_points_title).length,
                resources.getString(R.string.bonus_points_title).length + (if (it.balance.toString().endsWith("0")) it.balance.toInt().toString() else it.balance.toString()).length + 1,
                0
            )
            vb.balanceText.text = balanceTextSpannable
        }
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    override fun setupViewPager() {
        super.setupViewPager()

        vb.apply {
            // Action 0 makes the listener go back on the main-tabs router.
            backButton.setOnClickListener(NavigationClickListener(this@PointsTabFragment, action = 0))
            // The description must contain the terms title verbatim; otherwise indexOf gives -1
            // and setSpan throws.
            val text = getString(R.string.my_points_loyalty_program_burnout_description)
            val spanableText = SpannableString(text)
            val termsNconsitionsClick = getString(R.string.bonus_point_description_terms_title)
            val spanClick: ClickableSpan =
                object : SimpleClickableSpanAdapter(context) {
                    override fun onClick(view: View) {
                        // Captured when tapped, because the fragment may have been detached since
                        // the span was created.
                        val activity = activity
                        val builder = CustomTabsIntent.Builder()
                        val toolBarColor = ContextCompat.getColor(requireContext(), R.color.white)
                        builder.setToolbarColor(toolBarColor)
                        builder.setShowTitle(true)
                        // The tab slides in over a still background and leaves with the platform
                        // slide animations.
                        builder.setStartAnimations(
                            requireContext(),
                            R.anim.slide_left,
                            R.anim.still_static
                        )
                        builder.setExitAnimations(
                            requireContext(),
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                        )
                        val customTabsIntent = builder.build()
                        // Opens the loyalty page in a custom tab, passing a WebViewFallback to the
                        // helper.
                        CustomTabActivityHelper.launchCustomTab(
                            activity,
                            customTabsIntent,
                            Uri.parse("https://pharmacy.example/loyalty"),
                            WebViewFallback()
                        )
                    }
                }
            val strStart = text.indexOf(termsNconsitionsClick)
            val strEnd = strStart + termsNconsitionsClick.length
            spanableText.setSpan(
                spanClick,
                strStart,
                strEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Underlines the same range as the clickable span so the link looks tappable.
            val underlineSpan = UnderlineSpan()
            spanableText.setSpan(
                underlineSpan, strStart, strEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            descriptionText.movementMethod = LinkMovementMethod.getInstance()
            descriptionText.setText(spanableText, TextView.BufferType.SPANNABLE)

            pointsTabs.setupWithViewPager(getPointsViewPager())
            // Indices 0 and 1 are the burnout and income tabs; each gets an empty arguments bundle
            // after the tabs are attached.
            tabsDataSource.mFragmentSparseArray[0].arguments = Bundle()
            tabsDataSource.mFragmentSparseArray[1].arguments = Bundle()

            // Any action other than 0 opens the catalog root screen.
            catalogButton.setOnClickListener(
                NavigationClickListener(this@PointsTabFragment, action = 1)
            )
        }
    }

    /**
     * true shows the tabs, pager, description card and card info and hides both empty-state views;
     * false reverses each of these.
     */
    override fun setLoading(isLoading: Boolean) {
        vb.apply {
            pointsEmptyResult.isGone = isLoading
            pointsTabs.isVisible = isLoading
            pointsViewPager.isVisible = isLoading
            pointsDescriptionCard.isVisible = isLoading
            bonusPointsCardInfo.root.isVisible = isLoading
            // The safe call skips this step when the card info layout has no such view.
            bonusPointsCardInfo.root.findViewById<View>(R.id.card_info_empty_text)?.isGone = isLoading
        }
    }

    /**
     * Shows the card info block with the given number as its text; the tabs and other blocks keep
     * their current visibility.
     */
    override fun showError(cardNumber: String) {
        vb.bonusPointsCardInfo.root.isVisible = true
        vb.bonusPointsCardInfo.textView.text = cardNumber
    }

    fun getPointsViewPager(): NonSwipableViewPager {
        return vb.pointsViewPager
    }

    companion object
}
