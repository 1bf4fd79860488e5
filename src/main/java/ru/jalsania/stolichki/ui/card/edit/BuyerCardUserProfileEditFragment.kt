/*
 * The edit screen for the buyer-card user profile. It reuses the registration form from
 * BaseBuyerCardUserProfileFragment and hands the base class the edit presenter through
 * getPresenter. On top of that form it adds toast errors and screen tracking on each resume. It
 * ignores the request to show the default-card view, and it turns the continue button into an
 * always-enabled save button.
 */
package ru.jalsania.stolichki.ui.card.edit

import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.presentation.card.edit.BuyerCardUserProfileEditPresenter
import ru.jalsania.stolichki.presentation.card.edit.BuyerCardUserProfileEditPresenter_Factory
import ru.jalsania.stolichki.presentation.card.edit.BuyerCardUserProfileEditView
import ru.jalsania.stolichki.presentation.card.registration.BaseBuyerCardUserProfilePresenter
import ru.jalsania.stolichki.ui.card.registration.BaseBuyerCardUserProfileFragment
import ru.jalsania.stolichki.ui.main.MainListener

class BuyerCardUserProfileEditFragment : BaseBuyerCardUserProfileFragment(),
    BuyerCardUserProfileEditView {

    companion object {
        fun newInstance(): BuyerCardUserProfileEditFragment = BuyerCardUserProfileEditFragment()
    }

    /**
     * Returns the lateinit presenter field, so calling this before the MVP library sets that field
     * throws.
     */
    override fun getPresenter(): BaseBuyerCardUserProfilePresenter<*> = mBuyerCardUserProfileRegistrationPresenter

    @InjectPresenter
    lateinit var mBuyerCardUserProfileRegistrationPresenter: BuyerCardUserProfileEditPresenter

    @ProvidePresenter
    fun providePresenter(): BuyerCardUserProfileEditPresenter = mBuyerCardUserProfileEditPresenterProvider.get()

    @Inject
    lateinit var mBuyerCardUserProfileEditPresenterProvider: BuyerCardUserProfileEditPresenter_Factory

    @Inject
    lateinit var mAnalytic: Analytic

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

    override fun onResume() {
        super.onResume()

        // Tracking runs on every resume, so coming back to this screen records the visit again.
        mAnalytic.trackScreen(activity, javaClass.simpleName)
    }

    /**
     * The body is empty, so the presenter's request has no effect on this screen.
     */
    override fun showSetDefaultCardView() {
    }

    /**
     * super runs first, so the label and enabled state set below replace whatever the base class
     * set.
     */
    override fun refreshMenuButton() {
        super.refreshMenuButton()
        vb.continueButton.setText(getString(R.string.about_app_save_button))
        vb.continueButton.isEnabled = true
    }
}
