/*
 * Runs the screen that sets up electronic receipts for a card. It binds view-model state (card
 * config, isLoading, isSendEnabled, loadingState, isCardRegistered) to views and sends clicks and
 * dialog results to listener classes picked by an integer code. One-time events from the view
 * model's channel open the card-chooser or email-confirm dialog, an OK message dialog, or an error
 * snackbar. User choices are written back by copying the current config with a new receiptType and
 * setting it on state.cards, which re-runs the cards binding and re-renders the switch and radio
 * buttons.
 */
package ru.jalsania.stolichki.ui.profile.receipt

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentElectronicReceiptBinding
import ru.jalsania.stolichki.ui.email.builder.EmailDialogBuilder
import ru.jalsania.stolichki.ui.profile.receipt.data.EReceiptCardConfigData
import ru.jalsania.stolichki.ui.profile.receipt.dialog.EReceiptDialogBuilder
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.widget.radiogroup.TunnelRadioGroup

class EReceiptFragment : BaseFlowFragment(R.layout.fragment_electronic_receipt) {

    private val vb by viewBinding(FragmentElectronicReceiptBinding::bind)
    /**
     * Created lazily without locking, so it must be first read on the main thread, and only after
     * setupComponent has injected viewModelFactory. The anonymous factory ignores modelClass and
     * passes the fragment's arguments to the assisted factory.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        }).get(EReceiptViewModel::class.java)
    }
    /**
     * Formats a stored phone string for display only. For example, "9991234567" becomes "+7 (999)
     * 123-45-67".
     */
    private val phoneMask = Mask("+7 ([000]) [000]-[00]-[00]", emptyList())

    @Inject
    lateinit var viewModelFactory: EReceiptViewModel_AssistedFactory

    override fun setupComponent() {
        // Fills viewModelFactory. This must happen before anything touches viewModel, or the
        // lateinit read throws.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners go on the activity's fragment manager, with this fragment as lifecycle owner,
        // so results arrive only while it is started. Registering in onCreate means they exist
        // before any dialog can post a result. The trailing integer tells EReceiptResultListener
        // which request it is serving.
        with(requireActivity().supportFragmentManager) {
            // card chooser listener
            setFragmentResultListener(
                REQUEST_KEY_EREC_CARD_CHOOSER,
                this@EReceiptFragment,
                EReceiptResultListener(this@EReceiptFragment, 0)
            )
            // email confirm listener
            setFragmentResultListener(
                REQUEST_KEY_EREC_EMAIL_CONFIRM,
                this@EReceiptFragment,
                EReceiptResultListener(this@EReceiptFragment, 1)
            )
            // email entry listener
            setFragmentResultListener(
                REQUEST_KEY_EREC_EMAIL_UPDATE,
                this@EReceiptFragment,
                EReceiptResultListener(this@EReceiptFragment, 2)
            )
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, isStateRestored: Boolean) {
        // The integer passed to EReceiptClickListener picks the action. Codes 0 to 5 are used
        // across this fragment.
        vb.backButton.setOnClickListener(EReceiptClickListener(this, 2))
        vb.electronicReceiptSwitch.setOnClickListener(EReceiptClickListener(this, 3))
        vb.electronicReceiptSwitchLabel.setOnClickListener(EReceiptClickListener(this, 4))
        // configure receipt type
        vb.electronicReceiptSendGroup.setOnCheckedListener(object : TunnelRadioGroup.OnCheckedListener {
            override fun onChecked(view: View) {
                // Email maps to receiptType 2 and phone to 1. Setting cards re-runs the cards
                // binding below, which re-checks the matching button.
                when (view.id) {
                    R.id.electronicReceiptEmailRadioButton -> {
                        viewModel.getCardConfigData()
                            .copy(receiptType = 2)
                            .also(viewModel.state.cards::setValue)
                    }
                    R.id.electronicReceiptPhoneRadioButton -> {
                        viewModel.getCardConfigData()
                            .copy(receiptType = 1)
                            .also(viewModel.state.cards::setValue)
                    }
                }
            }
        })
        vb.electronicReceiptSaveButton.setOnClickListener(EReceiptClickListener(this, 0))
        vb.emptyResultButton.setOnClickListener(EReceiptClickListener(this, 5))
        // observe one-time view model events
        viewModel.events
            .receiveAsFlow()
            .observeEvents(this@EReceiptFragment) { event ->
                when (event) {
                    is EReceiptEvent.OpenCardChooser -> {
                        with(EReceiptDialogBuilder) {
                            // The event's bundle is passed to the dialog unchanged. The tag names
                            // the dialog in the fragment manager.
                            instance.showInFragment(event.bundle, this@EReceiptFragment, TAG_EMAIL_CHOOSER)
                        }
                    }
                    is EReceiptEvent.OpenEmailConfirmDialog -> {
                        with(EmailDialogBuilder) {
                            instance.showInFragment(event.bundle, this@EReceiptFragment, TAG_EMAIL_CONFIRM)
                        }
                    }
                    is EReceiptEvent.OpenCardConfigurationCompleteDialog -> run {
                        // Shows a plain OK dialog with a fixed message. Nothing is sent back when
                        // it is dismissed.
                        AndroidUtils.createOkDialog(
                            context = requireContext(),
                            message = requireContext().getString(R.string.message_ereceipt_tax_card),
                            okText = requireContext().getString(android.R.string.ok)
                        ).show()
                    }
                    is EReceiptEvent.NoCardsEvent -> {}
                    is EReceiptEvent.ErrorEvent -> {
                        // The keyboard is hidden before the snackbar is shown. Every ErrorEvent
                        // shows the same generic message, whatever caused it.
                        AndroidUtils.hideKeyboard(requireActivity())
                        Snackbar.make(
                            requireView(),
                            requireContext().getString(R.string.error_unknown),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        // setup view state listeners
        with(viewModel.state) {
            // Runs on every new cards value and rebuilds the whole card section from that one
            // snapshot.
            bindProperty(cards) { data ->
                vb.apply {
                    mainView.visibility = View.VISIBLE
                    // The caret is placed at the end and autocomplete is on, so the mask's
                    // trailing fixed characters are added too.
                    val maskedPhone = phoneMask.apply(CaretString(
                        string = data.phoneNumber,
                        caretPosition = data.phoneNumber.length,
                    ), true).formattedText
                    electronicReceiptPhone.text = maskedPhone.string
                    electronicReceiptEmail.text = with(data) {
                        when {
                            // An empty email shows an entry prompt, and an unconfirmed one shows a
                            // different label. Only a confirmed address is shown as typed.
                            email.isEmpty() -> getString(R.string.label_enter_e_mail)
                            isEmailConfirmed.not() -> getString(R.string.label_e_mail_buy_ereceipt)
                            else -> email
                        }
                    }
                    // The listener is rebuilt with each snapshot, so a tap always acts on the data
                    // last rendered.
                    electronicReceiptEmail.setOnClickListener(CardConfigClickListener(data, this@EReceiptFragment))
                    electronicReceiptCardNumber.text = data.barcode
                    val receiptType = data.receiptType
                    // Any non-zero receiptType turns the switch on and enables the phone radio
                    // button. Type 0 turns it off and disables the button.
                    electronicReceiptSwitch.isChecked = receiptType != 0
                    electronicReceiptPhoneRadioButton.isEnabled = receiptType != 0
                    // uncheck every button of the group before applying the selected type
                    for (view in electronicReceiptSendGroup.children) {
                        (view as Checkable).isChecked = false
                    }
                    // For receiptType 0, or any value other than 1 or 2, the loop above leaves
                    // every button unchecked.
                    when (receiptType) {
                        1 -> electronicReceiptPhoneRadioButton.isChecked = true
                        2 -> electronicReceiptEmailRadioButton.isChecked = true
                    }
                }
            }
            // The email radio button is enabled exactly when isLoading is true.
            // submitCardConfiguration sets this flag itself.
            bindProperty(isLoading) { isLoading ->
                vb.electronicReceiptEmailRadioButton.isEnabled = isLoading
            }
            // Only the false case acts. Once the help icon and code-1 click listener are added, a
            // later true value does not remove them.
            bindProperty(isSendEnabled) { isSendEnabled ->
                if (isSendEnabled.not()) {
                    vb.electronicReceiptCardNumber.apply {
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            this@EReceiptFragment.resources.getDrawable(R.drawable.ic_ereceipt_help),
                            null
                        )
                        setOnClickListener(EReceiptClickListener(this@EReceiptFragment, 1))
                    }
                }
            }
            bindProperty(loadingState) {
                // The spinner shows only for LoadingState.Loading. Every other state hides it.
                vb.electronicReceiptLoadingProgressBar.isVisible = it is LoadingState.Loading
            }
            bindProperty(isCardRegistered) {
                // A registered card shows the empty-result view and hides the main view and save
                // button. The cards binding also sets mainView visible, so whichever binding runs
                // last decides its visibility.
                vb.mainView.isVisible = it.not()
                vb.emptyResult.isVisible = it
                vb.electronicReceiptSaveButton.isVisible = it.not()
            }
        }
    }

    /**
     * A checked switch maps to receiptType 0 and an unchecked one to 1. Example: switch off and
     * email confirmed gives type 1 and isLoading true, which enables the email radio. Switch on
     * gives type 0 and isLoading false.
     */
    fun submitCardConfiguration() {
        val isUnregisterCard = vb.electronicReceiptSwitch.isChecked
        viewModel.getCardConfigData()
            .copy(
                receiptType = if (isUnregisterCard) {
                    0
                } else {
                    1
                }
            )
            .also(viewModel.state.cards::setValue)
        // Reads cards.value after the setValue above, so it sees the copy just made.
        // isEmailConfirmed carries over unchanged from the previous config.
        viewModel.state.isLoading.setValue(
            viewModel.state.cards.value
                ?.isEmailConfirmed == true && isUnregisterCard.not()
        )
    }

    /**
     * The request keys must match the ones the dialogs use when they post results, or the
     * listeners set up in onCreate never fire.
     */
    companion object {
        // card chooser fragment request key
        private const val REQUEST_KEY_EREC_CARD_CHOOSER = "EreceiptCardChooserRequestKey"

        // email confirm fragment request keys
        private const val REQUEST_KEY_EREC_EMAIL_CONFIRM = "EreceiptEmailConfirmRequestKey"

        // email entry fragment request keys
        private const val REQUEST_KEY_EREC_EMAIL_UPDATE = "EreceiptEmailEntryRequestKey"

        private const val TAG_EMAIL_CHOOSER = "EreceiptCardChooser"

        private const val TAG_EMAIL_CONFIRM = "EmailConfirmation.View"
    }
}
