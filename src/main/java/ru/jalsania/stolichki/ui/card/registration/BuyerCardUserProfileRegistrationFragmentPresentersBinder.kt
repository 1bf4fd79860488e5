/*
 * Connects BuyerCardUserProfileRegistrationFragment to the MvpPresenter machinery.
 * getPresenterFields describes the single presenter field by name, PresenterType.LOCAL and
 * presenter class. Through this field, providePresenter builds the presenter from the fragment's
 * injected factory and bind writes it into the fragment's lateinit field. The factory must be
 * injected before providePresenter runs.
 */
package ru.jalsania.stolichki.ui.card.registration

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.jalsania.stolichki.presentation.card.registration.BuyerCardUserProfileRegistrationPresenter

class `BuyerCardUserProfileRegistrationFragment$$PresentersBinder` : PresenterBinder<BuyerCardUserProfileRegistrationFragment>() {

    override fun getPresenterFields()
            : ArrayList<PresenterField<BuyerCardUserProfileRegistrationFragment>> {
        val presenterBinders = ArrayList<PresenterField<BuyerCardUserProfileRegistrationFragment>>(1)
        // The name must match the fragment's field, and the class must match what the factory
        // produces.
        val binder = mBuyerCardUserProfileRegistrationPresenterBinder("mBuyerCardUserProfileRegistrationPresenter", PresenterType.LOCAL, BuyerCardUserProfileRegistrationPresenter::class.java)
        presenterBinders.add(binder)
        return presenterBinders
    }

    inner class mBuyerCardUserProfileRegistrationPresenterBinder(name: String, type: PresenterType, c: Class<out MvpPresenter<*>>) : PresenterField<BuyerCardUserProfileRegistrationFragment>(name, type, c) {

        override fun bind(target: BuyerCardUserProfileRegistrationFragment, presenter: MvpPresenter<*>) {
            // Passing any other presenter type throws ClassCastException.
            target.mBuyerCardUserProfileRegistrationPresenter = presenter as BuyerCardUserProfileRegistrationPresenter
        }
        override fun providePresenter(delegated: BuyerCardUserProfileRegistrationFragment): MvpPresenter<*> = delegated.mBuyerCardUserProfileRegistrationPresenterProvider.get()
    }
}
