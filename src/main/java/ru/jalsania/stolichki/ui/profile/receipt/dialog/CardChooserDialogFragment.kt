/*
 * Shows a bottom sheet that lists card codes as radio buttons and returns the one the user taps.
 * The view model is built from the fragment arguments and supplies the list along with the index
 * to preselect. Each code becomes a styled button whose text is the code itself. Tapping a button
 * hands that text to the view model, and the fragment then waits for a SendResultEvent carrying a
 * key and a bundle, posts it on the activity's fragment manager and closes. Injection in
 * setupComponent must happen before the view model is first read, because its factory uses the
 * injected field.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentDialogCardChooserBinding
import ru.jalsania.stolichki.widget.radiogroup.TunnelRadioGroup

class CardChooserDialogFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_dialog_card_chooser) {

    private val vb: FragmentDialogCardChooserBinding by viewBinding(FragmentDialogCardChooserBinding::bind)

    /**
     * This is lateinit, so reading viewModel before setupComponent has run throws, because the
     * lazy factory dereferences this field.
     */
    @Inject
    lateinit var viewModelFactory: CardChooseDialogViewModel_AssistedFactory

    // Built lazily from the fragment arguments and the injected dispatchers
    private val viewModel: CardChooseDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Ignores modelClass and always builds CardChooseDialogViewModel, which is why the
        // unchecked cast is suppressed.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CardChooseDialogViewModel(arguments, viewModelFactory.dispatchersProvider.get()) as T
        }
        // A model already held by this fragment's store is reused, so the factory and its read of
        // the arguments run only on first creation.
        ViewModelProvider(this, factory).get(CardChooseDialogViewModel::class.java)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isNewCreated: Boolean) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppThemeBottomSheetDialogTheme)
        vb.radioGroup.setOnCheckedListener(object : TunnelRadioGroup.OnCheckedListener {
            override fun onChecked(view: View) {
                // The button text is the card code itself, so the value sent is exactly the string
                // from the state list.
                val selectedCardCode = (view as RadioButton).text.toString()
                viewModel.setResult(selectedCardCode)
            }
        })
        observeEvents(viewModel.events.receiveAsFlow(), this) {
            if (it is CardChooseDialogEvent.SendResultEvent) {
                // Posted on the activity's manager, so only a listener registered there for this
                // key receives it.
                requireActivity().supportFragmentManager.setFragmentResult(it.key, it.bundle)
                dismiss()
            }
        }
        bindProperty(this, viewModel.state.cardsAndSelection) {
            // first holds the codes and second the index to check; with second = 1 only the second
            // button starts checked, and an index outside the list checks none.
            it.first.forEachIndexed { index, s ->
                vb.radioGroup.addView(
                    AppCompatRadioButton(context!!).apply {
                        text = s
                        // Only the left inset is scaled by the system density, the others are raw pixels
                        setPadding(
                            (32.toFloat() * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toInt(),
                            16,
                            32,
                            16
                        )
                        // Raw pixels, not dp, like the right, top and bottom padding; for the
                        // left, 480 dpi gives 32 * 3 = 96 px.
                        compoundDrawablePadding = 16
                        // Hides the stock radio circle, and the tick drawable on the left takes
                        // its place.
                        setButtonDrawable(null)
                        isChecked = index == it.second
                        setCompoundDrawablesWithIntrinsicBounds(
                            this@CardChooserDialogFragment.resources.getDrawable(R.drawable.ic_radio_tick),
                            null,
                            this@CardChooserDialogFragment.resources.getDrawable(R.drawable.ic_left_arrow),
                            null,
                        )
                        // Resolves the theme's selectableItemBackground so the button gets the
                        // platform touch feedback.
                        val typedValue = TypedValue()
                        requireContext().theme.resolveAttribute(
                            android.R.attr.selectableItemBackground,
                            typedValue,
                            true
                        )
                        setBackgroundResource(typedValue.resourceId)
                        // Buttons built in code have no id, so each gets a generated unique one.
                        id = View.generateViewId()
                    }
                )
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }
}
