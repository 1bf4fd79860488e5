/*
 * Shows a form for a bar code and a pin code and keeps the view model's state in step with it.
 * Each text edit is copied into cardModel, a binding turns cardModel into isValid, and isValid
 * enables or disables the save button. The view model's loading state drives the loading view. The
 * click, editor-action and focus listeners get the fragment itself as their argument.
 */
package ru.jalsania.stolichki.ui.card.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.model.domain.card.model.CardModel
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentBuyerCardRegistrationBinding
import ru.jalsania.stolichki.domain.analytic.Analytic

class BuyerCardRegistrationFragment : BaseFlowFragment(R.layout.fragment_buyer_card_registration) {

    @Inject
    lateinit var viewModelFactory: BuyerCardRegistrationViewModel_AssistedFactory

    @Inject
    lateinit var mAnalytic: Analytic

    /**
     * The factory ignores modelClass and always builds through the injected factory, so injection
     * must have run first. LazyThreadSafetyMode.NONE does no locking, so this is meant to be read
     * from the main thread only.
     */
    val viewModel: BuyerCardRegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create() as T
        }).get(BuyerCardRegistrationViewModel::class.java)
    }

    /**
     * The binding comes from the fragment's view, so it is valid only while that view exists.
     */
    private val vb by viewBinding(FragmentBuyerCardRegistrationBinding::bind)

    /**
     * One listener instance serves both inputs.
     */
    private val focusListener: BuyerCardFocusChangeListener =
        BuyerCardFocusChangeListener(this)

    override fun onResume() {
        super.onResume()
        mAnalytic.trackScreen(activity, "BuyerCardRegistrationFragment")
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {

        // Hide the support action bar
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.supportActionBar?.hide()

        // Both buttons use the same listener type and differ only by the integer passed in.
        vb.backButton.setOnClickListener(BuyerCardClickListener(this, 1))
        vb.saveButton.setOnClickListener(BuyerCardClickListener(this, 0))

        vb.barCodeInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Starts from an empty CardModel if none is set yet and replaces only barCode,
                    // so a pin code already entered is kept.
                    viewModel.state.cardModel.value =
                        viewModel.state.cardModel.valueOrDefault(CardModel()).copy(barCode = "$s")
                }
            }
        )

        vb.pinCodeInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Mirrors the bar code watcher and replaces only pinCode.
                    viewModel.state.cardModel.value =
                        viewModel.state.cardModel.valueOrDefault(CardModel()).copy(pinCode = "$s")
                }
            }
        )

        vb.pinCodeInput.setOnEditorActionListener(BuyerCardEditorActionListener(this))

        vb.barCodeInput.onFocusChangeListener = focusListener
        vb.pinCodeInput.onFocusChangeListener = focusListener

        val state = viewModel.state

        // Bar code must have 13 characters and pin code at least 3, ignoring surrounding control/space chars
        bindProperty(state.cardModel) { model ->
            viewModel.state.isValid.value =
                model.barCode.trim { it <= ' ' }.length == 13 && model.pinCode.trim { it <= ' ' }.length >= 3
        }

        // isValid starts false, so save stays disabled until both fields pass the check above.
        bindProperty(state.isValid) { isValid ->
            vb.saveButton.isEnabled = isValid
        }

        bindProperty(state.loadingState) { loadingState ->
            vb.loadingView.applyLoadingState(loadingState)
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object
}
