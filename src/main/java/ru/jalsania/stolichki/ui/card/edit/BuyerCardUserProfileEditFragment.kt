package ru.jalsania.stolichki.ui.card.edit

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

/**
 * Edit variant of the shared buyer card profile form.
 */
class BuyerCardUserProfileEditFragment : BaseBuyerCardUserProfileFragment(),
    BuyerCardUserProfileEditView {

    companion object {
        fun newInstance(): BuyerCardUserProfileEditFragment = BuyerCardUserProfileEditFragment()
    }

    /**
     * The base fragment reaches the presenter only through this, so it must return the
     * Moxy-managed edit presenter.
     */
    override fun getPresenter(): BaseBuyerCardUserProfilePresenter = mBuyerCardUserProfileRegistrationPresenter

    @InjectPresenter
    lateinit var mBuyerCardUserProfileRegistrationPresenter: BuyerCardUserProfileEditPresenter

    @ProvidePresenter
    fun providePresenter(): BuyerCardUserProfileEditPresenter = mBuyerCardUserProfileEditPresenterProvider.get()

    @Inject
    lateinit var mBuyerCardUserProfileEditPresenterProvider: BuyerCardUserProfileEditPresenter_Factory

    @Inject
    lateinit var mAnalytic: Analytic

    override fun onResume() {
        super.onResume()

        // Reports every resume as a screen view under the class's simple name.
        mAnalytic.trackScreen(activity, javaClass.simpleName)
    }

    /**
     * Edit mode shows no default-card view.
     */
    override fun showSetDefaultCardView() {
    }

    /**
     * Runs after the base setup, relabels the button as save and always enables it, overriding the
     * base state.
     */
    override fun refreshMenuButton() {
        super.refreshMenuButton()
        binding.btnMenu.setText(getString(R.string.about_app_save_button))
        binding.btnMenu.isEnabled = true
    }
}
