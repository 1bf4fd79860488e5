/*
 * Shows the details of one loyalty purchase inside an MVP fragment. The presenter is not injected
 * directly: the presenters binder creates it from the injected provider and assigns it to
 * mLoyaltyPurchaseDetailsPresenter. The presenter then calls showPurchaseDetailsInfo, which builds
 * the title, can turn the pharmacy name into a link to the pharmacy details screen, picks which
 * points rows to show, and writes the date and the unsigned sum. onResume sets the action bar
 * title and reports the screen to analytics.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.old

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.a_2
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.databinding.FragmentBonusPurchaseDetailsBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.presentation.loyalty.purchases.details.LoyaltyPurchaseDetailsPresenter
import ru.jalsania.stolichki.presentation.loyalty.purchases.details.LoyaltyPurchaseDetailsPresenter_Factory
import ru.jalsania.stolichki.presentation.loyalty.purchases.details.LoyaltyPurchaseDetailsView
import ru.jalsania.stolichki.utils.StringUtils
import ru.jalsania.stolichki.widget.SimpleClickableSpanAdapter

/**
 * Подробности о покупке
 */
class PurchaseDetailsFragment : BaseMvpFragment(), LoyaltyPurchaseDetailsView {

    /**
     * Set by the presenters binder rather than by injection; the link click handler reads it when
     * a tap happens.
     */
    lateinit var mLoyaltyPurchaseDetailsPresenter: LoyaltyPurchaseDetailsPresenter

    @Inject
    lateinit var mLoyaltyPurchaseDetailsPresenterProvider: LoyaltyPurchaseDetailsPresenter_Factory

    @Inject
    lateinit var mAnalytic: Analytic

    override val layoutId = R.layout.fragment_bonus_purchase_details
    /**
     * Bound to the fragment's view, so vb and the two getters below work only while that view
     * exists.
     */
    val vb: FragmentBonusPurchaseDetailsBinding by viewBinding(FragmentBonusPurchaseDetailsBinding::bind)
    val accrualPointsView: AppCompatTextView
        get() = vb.loyaltyPurchaseDetailsAccrualPintsTextView
    val combustionPointsView: AppCompatTextView
        get() = vb.loyaltyPurchaseDetailsCombustionPintsTextView

    override fun onResume() {
        super.onResume()

        val title = getString(2132018240)
        // The cast gives null only when there is no activity, and then the title is skipped; an
        // activity that is not an AppCompatActivity throws here.
        val actionBar: ActionBar? = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.title = title
        mAnalytic.trackScreen(activity, "PurchaseDetailsFragment")
    }

    override fun showPurchaseDetailsInfo(purchase: PurchaseVO, withLink: Boolean) {
        // Joins the title and pharmacy name with one space; for example "Purchase" and "Pharmacy
        // 5" give "Purchase Pharmacy 5".
        val details = String.format(
            Locale.getDefault(),
            "%s %s",
            purchase.title,
            purchase.pharmacyName,
        )

        if (withLink) {
            val spannableStringBuilder = SpannableString(details)

            // Marks the pharmacy name inside details as clickable by placing a span on the
            // SpannableString, which is then set as the title.
            StringUtils.setClickableSpan(
                details,
                purchase.pharmacyName,
                spannableStringBuilder,
                object : SimpleClickableSpanAdapter(requireContext()) {
                    // Reads the presenter at click time, so the binder must have run by then. It
                    // passes the pharmacy id in a bundle, together with the main-tabs router and a
                    // screen key.
                    override fun onClick(view: View) {
                        val presenter = mLoyaltyPurchaseDetailsPresenter
                        val pharmacyId = purchase.pharmacyId
                        val bundle = Bundle()
                        bundle.putLong("ExtraData.PharmacyEntity.Id", pharmacyId)
                        a_2.x(
                            bundle,
                            presenter.localNavigationHolder.getNavigation("LocalNavigation.MainTabs").router as Router,
                            "pharmacy_details_fragment_screen"
                        )
                    }
                }
            )

            // Without LinkMovementMethod, taps on the clickable span would not reach onClick.
            vb.loyaltyPurchaseDetailsTitleTextView.movementMethod = LinkMovementMethod.getInstance()
            // BufferType.SPANNABLE keeps the spans on the text the view stores.
            vb.loyaltyPurchaseDetailsTitleTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        } else {
            vb.loyaltyPurchaseDetailsTitleTextView.text = details
        }

        // There are three cases. Accrual-only shows just the accrual row. Combustion above zero
        // with zero accrual shows just the combustion row. Anything else shows both rows: for
        // example, combustion 5 with accrual 10 reaches the last branch unless isAccrualOnly is
        // true. Each branch sets every visibility, so a repeated call never leaves a row from an
        // earlier purchase visible.
        if (purchase.isAccrualOnly()) {
            accrualPointsView.text = purchase.getPointsText(false)
            vb.loyaltyPurchaseDetailsAccrualTitleTextView.visibility = View.VISIBLE
            accrualPointsView.visibility = View.VISIBLE
            vb.loyaltyPurchaseDetailsCombustionTitleTextView.visibility = View.GONE
            combustionPointsView.visibility = View.GONE
        } else {
            if (purchase.combustionPoints > 0f && purchase.accrualPoints == 0f) {
                combustionPointsView.text = purchase.getPointsText(true)
                vb.loyaltyPurchaseDetailsCombustionTitleTextView.visibility = View.VISIBLE
                combustionPointsView.visibility = View.VISIBLE
                vb.loyaltyPurchaseDetailsAccrualTitleTextView.visibility = View.GONE
                accrualPointsView.visibility = View.GONE
            } else {
                combustionPointsView.text = purchase.getPointsText(true)
                vb.loyaltyPurchaseDetailsCombustionTitleTextView.visibility = View.VISIBLE
                combustionPointsView.visibility = View.VISIBLE
                accrualPointsView.text = purchase.getPointsText(false)
                vb.loyaltyPurchaseDetailsAccrualTitleTextView.visibility = View.VISIBLE
                accrualPointsView.visibility = View.VISIBLE
            }
        }

        vb.loyaltyPurchaseDetailsDateTextView.text = SimpleDateFormat("dd.MM.yyyy HH:mm").format(purchase.date)
        // The sum is passed without its sign, so -350.5 and 350.5 both reach formatPrice as 350.5.
        vb.loyaltyPurchaseDetailsSumTextView.text =
            ru.jalsania.core.utils.StringUtils.formatPrice(abs(purchase.sum.toDouble()).toFloat())
    }

    companion object
}
