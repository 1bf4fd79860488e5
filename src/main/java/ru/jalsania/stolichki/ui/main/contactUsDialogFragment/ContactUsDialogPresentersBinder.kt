/*
 * Moxy presenter binder for ContactUsDialog. It registers one LOCAL presenter field tagged
 * "mPresenter", creates the presenter from the dialog's injected factory and writes it back into
 * the dialog's presenter property.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.jalsania.stolichki.presentation.main.contactUsDialogFragment.ContactUsDialogPresenter

class ContactUsDialogPresentersBinder : PresenterBinder<ContactUsDialog>() {
    inner class mPresenterBinder : PresenterField<ContactUsDialog> {
        constructor(
            s: String?,
            type: PresenterType?,
            presenterClass: Class<out MvpPresenter<*>>?
        ) : super(s, type, presenterClass)

        override fun bind(presenterTarget: ContactUsDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes in a presenter of any other type.
            presenterTarget.presenter = presenter as ContactUsDialogPresenter
        }

        override fun providePresenter(delegated: ContactUsDialog): ContactUsDialogPresenter {
            // mPresenterProvider must already be injected at this point, or the lateinit access
            // throws.
            return delegated.mPresenterProvider.get()
        }
    }

    override fun getPresenterFields(): ArrayList<PresenterField<ContactUsDialog>> {
        val presenterFields = ArrayList<PresenterField<ContactUsDialog>>(1)
        presenterFields.add(
            mPresenterBinder("mPresenter", PresenterType.LOCAL, ContactUsDialogPresenter::class.java)
        )
        return presenterFields
    }
}
