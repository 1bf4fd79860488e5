/*
 * A full-screen dialog where the user accepts two agreements and then asks for a free buyer card.
 * It is a passive MVP view. Each click goes to FreeBuyerCardPresenter, and the presenter calls
 * back setters that redraw the checkbox icons, enable buttons, show loading or errors, and close
 * the dialog. The presenter comes from an injected factory, so injection must be done before the
 * MVP library asks for it. The icons and the clickable paragraph are built in onViewCreated, and
 * the icon setters rely on that having run.
 */
package ru.jalsania.stolichki.ui.card.dialog.freecard

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import by.kirich1409.viewbindingdelegate.viewBinding
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.mvp.BaseMvpDialogFragment
import ru.jalsania.stolichki.databinding.LayoutFreeBuyerCardBinding
import ru.jalsania.stolichki.presentation.card.dialog.freecard.FreeBuyerCardPresenter
import ru.jalsania.stolichki.presentation.card.dialog.freecard.FreeBuyerCardPresenter_Factory
import ru.jalsania.stolichki.presentation.card.dialog.freecard.FreeBuyerCardView
import ru.jalsania.stolichki.ui.main.MainListener
import ru.jalsania.stolichki.utils.StringUtils
import ru.jalsania.stolichki.widget.SimpleClickableSpanAdapter

class FreeBuyerCardDialogFragment : BaseMvpDialogFragment(), FreeBuyerCardView {

    companion object {
        fun newInstance(): FreeBuyerCardDialogFragment = FreeBuyerCardDialogFragment()
    }

    /**
     * Set by the MVP library with the object returned from providePresenter.
     */
    @InjectPresenter
    lateinit var mFreeBuyerCardPresenter: FreeBuyerCardPresenter

    /**
     * Reads mFreeBuyerCardPresenterProvider, so that lateinit field must already be injected when
     * the library calls this, or it throws.
     */
    @ProvidePresenter
    fun providePresenter(): FreeBuyerCardPresenter = mFreeBuyerCardPresenterProvider.get()

    @Inject
    lateinit var mFreeBuyerCardPresenterProvider: FreeBuyerCardPresenter_Factory

    /**
     * Both icons are loaded once per created view, so each checkbox update reuses the same
     * Drawable instances.
     */
    private var checkedIcon: Drawable? = null
    private var uncheckedIcon: Drawable? = null

    /**
     * Bound to the fragment's view, so it is usable only while that view exists.
     */
    private val vb by viewBinding(LayoutFreeBuyerCardBinding::bind)

    override val layoutId: Int
        get() = R.layout.layout_free_buyer_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_Stolichki_NoActionBar)
        // Back press and outside taps cannot dismiss the dialog, so it closes only through
        // closeDialog.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A click only informs the presenter, and the icon changes only when the presenter calls
        // setPersonalData.
        vb.cbPersonalData.setOnClickListener {
            mFreeBuyerCardPresenter.onPersonalDataClick()
        }
        vb.cbRulesProgram.setOnClickListener {
            mFreeBuyerCardPresenter.onRulesProgramAgreementClick()
        }
        vb.tvRules.setOnClickListener {
            mFreeBuyerCardPresenter.onRulesClick()
        }
        vb.tvRulesProgram.setOnClickListener {
            mFreeBuyerCardPresenter.onRulesProgramClick()
        }
        vb.btnGetCard.setOnClickListener {
            mFreeBuyerCardPresenter.onGetCardClick()
        }
        vb.btnClose.setOnClickListener {
            mFreeBuyerCardPresenter.onCloseClick()
        }

        checkedIcon = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_checkbox_checked
        )
        uncheckedIcon = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_checkbox_unchecked
        )

        val personalDataAgreement = getString(R.string.free_buyer_card_paragraph)
        val spanned =
            SpannableString(personalDataAgreement)

        // Passes the whole paragraph, the phrase to link and the SpannableString, together with
        // the span whose click runs onClick below.
        StringUtils.setClickableSpan(personalDataAgreement,
            getString(R.string.free_buyer_card_spannable_text),
            spanned, object : SimpleClickableSpanAdapter(
                context
            ) {
                // This link is opened directly rather than through the presenter.
                override fun onClick(view: View) {
                    openUrl("https://pharmacy.example/constant-buying")
                }
            })
        // Without LinkMovementMethod, taps on a ClickableSpan are not dispatched to it.
        vb.tvParagraph.movementMethod = LinkMovementMethod.getInstance()
        vb.tvParagraph.setText(spanned, TextView.BufferType.SPANNABLE)

        // The OR keeps the paint flags already set and adds underlining.
        vb.tvRules.paintFlags = vb.tvRules.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        vb.tvRulesProgram.paintFlags =
            vb.tvRulesProgram.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Only the left drawable is set; passing null for the other three sides clears any drawables
     * there.
     */
    override fun setPersonalData(checked: Boolean) {
        vb.cbPersonalData.setCompoundDrawablesWithIntrinsicBounds(
            if (checked) checkedIcon else uncheckedIcon, null, null, null
        )
    }

    override fun setRulesProgram(checked: Boolean) {
        vb.cbRulesProgram.setCompoundDrawablesWithIntrinsicBounds(
            if (checked) checkedIcon else uncheckedIcon, null, null, null
        )
    }

    /**
     * Both this and setAllControlsEnabled write btnGetCard.isEnabled, so whichever the presenter
     * calls last decides the button state.
     */
    override fun updateGetCardButtonEnabled(isEnabled: Boolean) {
        vb.btnGetCard.isEnabled = isEnabled
    }

    override fun showLoading() {
        vb.progressBarView.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        vb.progressBarView.root.visibility = View.GONE
    }

    /**
     * tvRules and tvRulesProgram are left out, so they stay clickable while the other controls are
     * disabled.
     */
    override fun setAllControlsEnabled(isEnabled: Boolean) {
        vb.cbPersonalData.isEnabled = isEnabled
        vb.cbRulesProgram.isEnabled = isEnabled
        vb.btnGetCard.isEnabled = isEnabled
        vb.btnClose.isEnabled = isEnabled
    }

    /** Opens a page in the app's web view, as MainActivity opens links. */
    override fun openUrl(url: String) {
        (activity as? MainListener)?.openLink(url)
    }

    override fun showNetworkError() {
        Toast.makeText(requireContext(), R.string.error_network, Toast.LENGTH_SHORT).show()
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun closeDialog() {
        // Unlike dismiss, this does not throw if the fragment state has already been saved.
        dismissAllowingStateLoss()
    }
}
