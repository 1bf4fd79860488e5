/*
 * Shows a bottom-sheet contact menu whose four items each get a click listener carrying a numeric
 * action, and reacts to one-shot events from ContactUsViewModel. Dagger injection in
 * setupComponent fills the builder, metrics and assisted-factory fields. The lazily built view
 * model reads that factory through AssistedViewModelFactory, so injection must come before its
 * first access. A ShowPhoneCalls event opens the phone-call dialog through MainViewBuilder by
 * name, and a Dismiss event closes this sheet.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentContactUsBinding
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.utils.YandexMetricaController
import kotlin.LazyThreadSafetyMode

class ContactUsDialogV2Fragment : BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_contact_us) {
    private val vb by viewBinding(DialogFragmentContactUsBinding::bind)
    /**
     * Created on first access without synchronization, so it must be reached from a single thread;
     * ViewModelProvider keeps one instance in the fragment's store, so later lookups return that
     * instance.
     */
    val viewModel: ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ru.jalsania.stolichki.ui.main.contactUsDialogFragment.AssistedViewModelFactory(this)).get(
            ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ContactUsViewModel_AssistedFactory

    @Inject
    lateinit var mainViewBuilder: MainViewBuilder

    @Inject
    lateinit var yandexMetricaController: YandexMetricaController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it applies when the dialog is created afterwards.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ContactUsDialogStyle)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        vb.apply {
            // The action values do not follow the item names: first is 1, second is 0, third is
            // 2 and fourth is 3.
            fourthItem.setOnClickListener(ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsClickListener(this@ContactUsDialogV2Fragment, 3))
            secondItem.setOnClickListener(ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsClickListener(this@ContactUsDialogV2Fragment, 0))
            firstItem.setOnClickListener(ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsClickListener(this@ContactUsDialogV2Fragment, 1))
            thirdItem.setOnClickListener(ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsClickListener(this@ContactUsDialogV2Fragment, 2))
        }

        // receiveAsFlow hands each channel element to only one collector, so every event is
        // handled once.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                // The name must match the PhoneCalls.View branch of MainViewFactory.createDialog,
                // or that factory throws.
                ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsEvent.ShowPhoneCalls -> mainViewBuilder.showInFragment(
                    Bundle(),
                    this,
                    "PhoneCalls.View"
                )
                ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsEvent.Dismiss -> dismiss()
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
    }
}
