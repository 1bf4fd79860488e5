/*
 * Connects the fragment's one presenter field to the MVP library. getPresenterFields lists a
 * single LOCAL field tagged mLoyaltyPurchaseDetailsPresenter. The library uses providePresenter to
 * create the presenter from the fragment's injected provider, so injection must run first, and
 * then uses bind to store it on the fragment.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.old

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.jalsania.stolichki.presentation.loyalty.purchases.details.LoyaltyPurchaseDetailsPresenter

class `PurchaseDetailsFragment$$PresentersBinder` : PresenterBinder<PurchaseDetailsFragment>() {
    override fun getPresenterFields(): ArrayList<PresenterField<PurchaseDetailsFragment>> {
        // A capacity of one matches the single presenter field listed.
        val presenterBinders = ArrayList<PresenterField<PurchaseDetailsFragment>>(1)
        presenterBinders.add(
            mLoyaltyPurchaseDetailsPresenterBinder(
                "mLoyaltyPurchaseDetailsPresenter",
                PresenterType.LOCAL,
                LoyaltyPurchaseDetailsPresenter::class.java
            )
        )

        return presenterBinders
    }

    inner class mLoyaltyPurchaseDetailsPresenterBinder(
        delegateTag: String,
        presenterType: PresenterType,
        presenterClass: Class<*>
    ) : PresenterField<PurchaseDetailsFragment>(delegateTag, presenterType, presenterClass) {

        override fun providePresenter(delegated: PurchaseDetailsFragment): MvpPresenter<*> {
            return delegated.mLoyaltyPurchaseDetailsPresenterProvider.get()
        }

        override fun bind(container: PurchaseDetailsFragment, presenter: MvpPresenter<*>) {
            // This cast holds because providePresenter creates this presenter type.
            container.mLoyaltyPurchaseDetailsPresenter =
                presenter as LoyaltyPurchaseDetailsPresenter
        }
    }
}
