/*
 * Describes to the MVP library the one presenter field of PharmaciesFilterResultFragment: its
 * name, LOCAL type and class. The library calls providePresenter to get an instance and then bind
 * to store it in the fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.filter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.jalsania.stolichki.presentation.pharmacies.search.filter.result.PharmaciesFilterResultPresenter

open class `PharmaciesFilterResultFragment$$PresentersBinder` : PresenterBinder<PharmaciesFilterResultFragment>() {

    override fun getPresenterFields(): ArrayList<PresenterField<PharmaciesFilterResultFragment>> {
        // The capacity is 1 because exactly one field is described.
        val presenterFields = ArrayList<PresenterField<PharmaciesFilterResultFragment>>(1)

        val filterResultPresenterField = mPharmaciesFilterResultPresenterBinder(
            "mPharmaciesFilterResultPresenter",
            PresenterType.LOCAL,
            PharmaciesFilterResultPresenter::class.java
        )
        presenterFields.add(filterResultPresenterField)
        return presenterFields
    }

    open inner class mPharmaciesFilterResultPresenterBinder :
        PresenterField<PharmaciesFilterResultFragment> {

        constructor(name: String, type: PresenterType, presenterClass: Class<out MvpPresenter<*>>) : super(
            name,
            type,
            presenterClass
        )

        override fun bind(
            delegated: PharmaciesFilterResultFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast matches the class given to the constructor, so any other presenter type
            // throws ClassCastException.
            delegated.mPharmaciesFilterResultPresenter =
                presenter as PharmaciesFilterResultPresenter
        }

        override fun providePresenter(delegated: PharmaciesFilterResultFragment): MvpPresenter<*> {
            // Each call builds a new presenter from the fragment's injected factory.
            return delegated.mPharmaciesFilterResultPresenterProvider.get()
        }

    }

}
