/*
 * Registration screen for a buyer card user profile, wired to
 * BuyerCardUserProfileRegistrationPresenter. The presenter field is not injected directly; the
 * presenters binder creates it through the injected factory and stores it before onCreateView
 * runs. onCreateView hides the action bar and copies a CardModel from the fragment arguments into
 * the presenter before the base view is built. A successful result for the bound-card request is
 * passed to the presenter together with the default-card flag.
 */
package ru.jalsania.stolichki.ui.card.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.jalsania.model.domain.card.model.CardModel
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.presentation.card.registration.BaseBuyerCardUserProfilePresenter
import ru.jalsania.stolichki.presentation.card.registration.BuyerCardUserProfileRegistrationPresenter
import ru.jalsania.stolichki.presentation.card.registration.BuyerCardUserProfileRegistrationPresenter_Factory
import ru.jalsania.stolichki.presentation.card.registration.BuyerCardUserProfileRegistrationView

class BuyerCardUserProfileRegistrationFragment : BaseBuyerCardUserProfileFragment(), BuyerCardUserProfileRegistrationView {

    /**
     * Set only by the binder's bind; lateinit, so reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBuyerCardUserProfileRegistrationPresenter: BuyerCardUserProfileRegistrationPresenter

    /**
     * The binder's providePresenter calls get() on this to build the presenter, so injection must
     * happen first.
     */
    @Inject
    lateinit var mBuyerCardUserProfileRegistrationPresenterProvider: BuyerCardUserProfileRegistrationPresenter_Factory

    companion object

    override fun showSetDefaultCardView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // With null arguments or no stored CardModel nothing is set and the presenter keeps its
        // current model.
        arguments?.getParcelable<CardModel>("card_registration_bundle_key")?.apply(mBuyerCardUserProfileRegistrationPresenter.cardRegistrationModel::set)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Gives the base fragment access to the same presenter instance.
     */
    public override fun getPresenter(): BaseBuyerCardUserProfilePresenter = mBuyerCardUserProfileRegistrationPresenter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results are ignored.
        if (requestCode == AppConstants.RequestCode.REGISTRATION_BINDED_CARD && resultCode == Activity.RESULT_OK) {
            // Missing data or a missing extra both give false.
            mBuyerCardUserProfileRegistrationPresenter.bindCardWithDefaultStatus(data?.getBooleanExtra("ExtraData.BuyerCard.IsDefaultCard", false) ?: false)
        }
    }
}
