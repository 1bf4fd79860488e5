/*
 * Shows a user's rank stats as four tappable cards and four collapsible sections, and opens a
 * detail dialog for whichever card is tapped. Dagger fills the injected fields in setupComponent,
 * and the view model is built lazily from the fragment's arguments on first access, so injection
 * must come first. onViewReady sets the fixed labels and icons, wires clicks, and then binds
 * userRank so each new value rewrites the card texts. Sections expand and collapse through the
 * shared animateHeight helper.
 */
package ru.jalsania.stolichki.ui.profile.rank

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.view.isGone
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentRankInfoBinding
import ru.jalsania.stolichki.ui.profile.rank.builder.RankViewBuilder

class RankInfoFragment : BaseFlowFragment(R.layout.fragment_rank_info) {

    private val vb by viewBinding(FragmentRankInfoBinding::bind)

    @Inject
    lateinit var viewModelFactory: RankInfoViewModel_AssistedFactory

    @Inject
    lateinit var rankViewBuilder: RankViewBuilder

    /**
     * Built on first access from the main thread only, hence no locking; it reads
     * viewModelFactory, so it must not be touched before setupComponent has injected. The
     * anonymous factory hands the fragment's arguments bundle to the assisted factory and casts
     * the result unchecked, which holds because only RankInfoViewModel is requested.
     */
    private val viewModel: RankInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(arguments) as T
            }
        })[RankInfoViewModel::class.java]
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(
        savedInstanceState: Bundle?,
        isConfigurationChanging: Boolean
    ) {
        vb.titleText.text = getString(R.string.rank_info_weekly_title)

        vb.summCard.titleView.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(R.drawable.ic_rank_summ),
            null,
            null,
            null
        )

        vb.percentCard.titleView.textSize = 18f

        vb.percentCard.progressBar.visibility =
            View.VISIBLE

        vb.activeOrdersCard.titleView.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(R.drawable.ic_rank_example),
            null,
            null,
            null
        )

        vb.availableOrdersCard.titleView.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(R.drawable.ic_rank_possible),
            null,
            null,
            null
        )

        // Subtitles are read from rank_info_titles by enum ordinal, so the array order must follow
        // RankInfoParameters; for example, RANK_INFO_ACTIVE_ORDERS has ordinal 2 and takes the
        // third entry.
        vb.summCard.subtitleView.text =
            resources.getTextArray(R.array.rank_info_titles)[RankInfoParameters.RANK_INFO_SUMM.ordinal]
        vb.percentCard.subtitleView.text =
            resources.getTextArray(R.array.rank_info_titles)[RankInfoParameters.RANK_INFO_PERCENT.ordinal]
        vb.activeOrdersCard.subtitleView.text =
            resources.getTextArray(R.array.rank_info_titles)[RankInfoParameters.RANK_INFO_ACTIVE_ORDERS.ordinal]
        vb.availableOrdersCard.subtitleView.text =
            resources.getTextArray(R.array.rank_info_titles)[RankInfoParameters.RANK_INFO_AVAILABLE_ORDERS.ordinal]

        vb.apply {
            // Each card passes its own ordinal, so the dialog receives the same index used for
            // that card's subtitle.
            summCard.rootView.setOnClickListener {
                showRankInfoDialog(RankInfoParameters.RANK_INFO_SUMM.ordinal)
            }
            percentCard.rootView.setOnClickListener {
                showRankInfoDialog(RankInfoParameters.RANK_INFO_PERCENT.ordinal)
            }
            activeOrdersCard.rootView.setOnClickListener {
                showRankInfoDialog(RankInfoParameters.RANK_INFO_ACTIVE_ORDERS.ordinal)
            }
            availableOrdersCard.rootView.setOnClickListener {
                showRankInfoDialog(RankInfoParameters.RANK_INFO_AVAILABLE_ORDERS.ordinal)
            }

            // Expanding sets the content VISIBLE before animating so it can be measured and drawn
            // while it grows. Collapsing leaves it visible, and animateHeight sets it GONE only
            // when the animation ends, so isGone stays false until then.
            firstSectionHeader.setOnClickListener {
                if (firstSectionContent.isGone) {
                    firstSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_arrow_dropup), null
                    )
                    firstSectionContent.visibility = View.VISIBLE
                    animateHeight(firstSectionContent, true)
                } else {
                    firstSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_arrow_dropdown), null
                    )
                    animateHeight(firstSectionContent, false)
                }
            }

            secondSectionHeader.setOnClickListener {
                if (secondSectionContent.isGone) {
                    secondSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_arrow_dropup), null
                    )
                    secondSectionContent.visibility = View.VISIBLE
                    animateHeight(secondSectionContent, true)
                } else {
                    secondSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_arrow_dropdown), null
                    )
                    animateHeight(secondSectionContent, false)
                }
            }

            thirdSectionHeader.setOnClickListener {
                if (thirdSectionContent.isGone) {
                    thirdSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_arrow_dropup), null
                    )
                    thirdSectionContent.visibility = View.VISIBLE
                    animateHeight(thirdSectionContent, true)
                } else {
                    thirdSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_arrow_dropdown), null
                    )
                    animateHeight(thirdSectionContent, false)
                }
            }

            fourthSectionHeader.setOnClickListener {
                if (fourthSectionContent.isGone) {
                    fourthSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_arrow_dropup), null
                    )
                    fourthSectionContent.visibility = View.VISIBLE
                    animateHeight(fourthSectionContent, true)
                } else {
                    fourthSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_arrow_dropdown), null
                    )
                    animateHeight(fourthSectionContent, false)
                }
            }
        }

        // This runs on every userRank value. Each run replaces the info button listener, which
        // passes index 4, one past the last card ordinal.
        bindProperty(viewModel.state.userRank) {
            vb.infoButton.setOnClickListener {
                showRankInfoDialog(4)
            }
            // toInt drops the fraction of sumPurchase, so 1234.9 shows as 1234 followed by the
            // currency sign.
            vb.summCard.titleView.text = String.format("%d \u20bd", it.sumPurchase.toInt())
            // The value is rounded to two decimals using the default locale, so 37.456 shows as
            // 37.46% and the separator may be a comma. The progress bar below gets the truncated
            // 37.
            vb.percentCard.titleView.text = String.format("%.2f%%", it.percentPurchase)
            vb.percentCard.titleView.textSize = 18f
            vb.percentCard.progressBar.progress =
                it.percentPurchase.toInt()
            vb.activeOrdersCard.titleView.text = it.activeOrders.toString()
            // When unlimitedOrders is 1, the infinity sign replaces the count of available orders.
            vb.availableOrdersCard.titleView.text =
                if (it.unlimitedOrders == 1) "\u221e" else it.availableOders.toString()
        }
    }

    /**
     * Packs the item index under the key the dialog reads, then lets rankViewBuilder show the
     * dialog over this fragment with a fixed tag.
     */
    fun showRankInfoDialog(infoRankIndex: Int) {
        val bundle = Bundle()
        bundle.putInt("ExtraData.Profile.UserRankInfoItem", infoRankIndex)
        rankViewBuilder.showInFragment(bundle, this, "rank_info_dialog")
    }

    /**
     * The declaration order is part of the contract, because ordinals index both the titles array
     * and the dialog extra.
     */
    enum class RankInfoParameters {
        RANK_INFO_SUMM,
        RANK_INFO_PERCENT,
        RANK_INFO_ACTIVE_ORDERS,
        RANK_INFO_AVAILABLE_ORDERS
    }

    companion object {

        // Animates the view's height between zero and its measured height.
        @JvmStatic
        fun animateHeight(v: View, show: Boolean) {
            // The view is measured at its parent's exact width with unbounded height to get its
            // full content height. The parent must be a View that has already been laid out, or
            // its width is 0.
            val widthSpec =
                View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY);
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(widthSpec, heightSpec);
            val measuredHeight = v.measuredHeight

            // With show true the height animates from 0 up to the measured height, otherwise from
            // the measured height down to 0.
            val propertyValuesHolder: ValueAnimator
            when (show) {
                true -> propertyValuesHolder = ValueAnimator.ofInt(0, measuredHeight)
                else -> propertyValuesHolder = ValueAnimator.ofInt(measuredHeight, 0)
            }

            // Each frame writes the animated height straight into layoutParams and requests a
            // layout. After expanding, the height stays fixed at the measured pixel value.
            propertyValuesHolder.addUpdateListener {
                val value = propertyValuesHolder.animatedValue
                (value as? Int)?.let { height ->
                    v.layoutParams.height = height
                    v.requestLayout()
                }
            }
            // Duration grows with size at 1.2 ms per pixel, so a 300 px section takes 360 ms and a
            // zero-height view finishes at once.
            propertyValuesHolder.duration = (measuredHeight * 1.2f).toInt().toLong()
            propertyValuesHolder.interpolator = AccelerateDecelerateInterpolator()
            if (!show) {
                // Hiding only at the end keeps the view visible while it shrinks, and this is what
                // makes isGone true again for the next toggle.
                propertyValuesHolder.doOnEnd { v.visibility = View.GONE }
            }
            propertyValuesHolder.start()
        }
    }
}
