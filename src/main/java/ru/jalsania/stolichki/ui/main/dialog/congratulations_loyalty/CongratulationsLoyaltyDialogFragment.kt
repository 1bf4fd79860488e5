/*
 * Shows a loyalty congratulations bottom sheet whose message includes a card number. A
 * hand-written ViewModelProvider factory builds the view model lazily. It takes dispatchers from
 * the injected assisted factory and copies the card number from the Parcelable arguments into the
 * state's description. onViewReady then binds that property into the formatted message.
 * setupComponent must inject before viewModel is first read, or the lateinit viewModelFactory
 * access throws.
 */
package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCongratulationsLoyaltyBottomBinding

class CongratulationsLoyaltyDialogFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_congratulations_loyalty_bottom) {

    private val vb by viewBinding(FragmentCongratulationsLoyaltyBottomBinding::bind)

    @Inject
    lateinit var viewModelFactory: CongratulationsLoyaltyDialogViewModel_AssistedFactory

    /**
     * ViewModelProvider keeps the created instance across recreation, so create, and the copy from
     * arguments, runs only when no stored model exists.
     */
    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = viewModelFactory
                val args = arguments
                val model = CongratulationsLoyaltyDialogViewModel(
                    CongratulationsLoyaltyState(),
                    factory.dispatchersProvider.get()
                )
                val params = args?.getParcelable<CongratulationsLoyaltyScreen.Params>("congratulations_loyalty_arg_params")
                // Missing arguments fall back to an empty card number
                model.state.description.value = (params ?: CongratulationsLoyaltyScreen.Params("")).cardNumber
                return model as T
            }
        }).get(CongratulationsLoyaltyDialogViewModel::class.java)
    }

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onViewReady(savedInstanceState: Bundle?, isFirstInit: Boolean) {
        with(vb) {
            titleText.setOnClickListener { dismiss() }
        }

        // The card number fills the resource's format placeholder. For example, an empty number
        // from missing arguments leaves the placeholder blank.
        bindProperty(viewModel.state.description) {
            vb.messageText.text =
                AndroidUtils.toSpanned(String.format(resources.getString(R.string.congratulations_loyalty_dialog_description), it))
        }
    }

    companion object
}
