/*
 * Contact-us sheet dialog that forwards its four contact buttons to ContactUsDialogPresenter. It
 * then carries out the view actions the presenter calls back: dismissing itself or opening the
 * phone-calls view. Moxy gets the presenter from the injected factory through providePresenter, so
 * injection must finish before Moxy asks for it.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.mvp.BaseMvpSheetDialogFragment
import ru.jalsania.stolichki.databinding.DialogFragmentContactUsBinding
import ru.jalsania.stolichki.presentation.main.contactUsDialogFragment.ContactUsDialogPresenter
import ru.jalsania.stolichki.presentation.main.contactUsDialogFragment.ContactUsDialogPresenter_Factory
import ru.jalsania.stolichki.presentation.main.contactUsDialogFragment.ContactUsDialogView
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.utils.YandexMetricaController

class ContactUsDialog : BaseMvpSheetDialogFragment(), ContactUsDialogView {
    @Inject
    lateinit var mPresenterProvider: ContactUsDialogPresenter_Factory

    @InjectPresenter
    lateinit var presenter: ContactUsDialogPresenter

    @Inject
    lateinit var yandexMetricaController: YandexMetricaController
    override val layoutId: Int
        get() = R.layout.dialog_fragment_contact_us

    @ProvidePresenter
    fun providePresenter(): ContactUsDialogPresenter {
        return mPresenterProvider.get()
    }

    @Inject
    lateinit var mMainViewBuilder: MainViewBuilder
    /**
     * The binding is built from the fragment's view, so it can be used only once that view exists,
     * as in onViewCreated.
     */
    val vb by viewBinding(DialogFragmentContactUsBinding::bind)

    override fun dismissDialog() {
        u2(false, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        vb.useCall.setOnClickListener { presenter.onCallClicked() }
        vb.useCell.setOnClickListener { presenter.onCellClicked() }
        vb.useEmail.setOnClickListener { presenter.onEmailClicked() }
        vb.useVk.setOnClickListener { presenter.onVkClicked() }
    }

    override fun showPhoneCalls() {
        // Asks mMainViewBuilder to show the "PhoneCalls.View" view, passing an empty Bundle and
        // this dialog.
        mMainViewBuilder.showView(Bundle(), this, "PhoneCalls.View")
    }

    companion object
}
