/*
 * Bottom-sheet dialog where the user cancels an order by picking a reason and writing a comment,
 * with both values held in CancelOrderViewModel. Data flows one way: listeners write
 * selectedReasonIndex and comment into the view model and push values into its CancelOrderState,
 * and observeState binds those properties back onto the views. The reason buttons are built only
 * when the reasons list arrives. A DismissEvent from the view model sets a fragment result under
 * the request key and closes the sheet.
 */
package ru.jalsania.stolichki.ui.order.cancel_order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.consumeAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.LayoutCancelOrderBinding
import ru.jalsania.stolichki.utils.ViewUtils
import ru.jalsania.stolichki.widget.radiogroup.TunnelRadioGroup
import kotlin.LazyThreadSafetyMode

class CancelOrderFragment : BaseFlowBottomSheetDialogFragment(R.layout.layout_cancel_order) {

    @Inject
    lateinit var viewmodelFactory: CancelOrderViewModel_AssistedFactory

    /**
     * Created once on first access, without synchronization, so it must be read on the main
     * thread. ViewModelProvider returns a stored instance if one exists, so the injected providers
     * and the fragment arguments are used only when none does.
     */
    val viewModel: CancelOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CancelOrderViewModel(
                    arguments,
                    viewmodelFactory.orderInteractorProvider.get(),
                    viewmodelFactory.messageControllerProvider.get(),
                    viewmodelFactory.resourcesManagerProvider.get(),
                    viewmodelFactory.dispatchersProvider.get()
                ) as T
        }).get(CancelOrderViewModel::class.java)
    }

    val vb by viewBinding(LayoutCancelOrderBinding::bind)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Resizing is set on the host activity's window, not on the dialog's.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewReady(savedInstanceState: Bundle?, newInstance: Boolean) {
        setupViews()

        // The empty result is set under the event's key on the activity's fragment manager before
        // dismissing, so a listener registered there for that key learns that the sheet closed.
        viewModel.events.consumeAsFlow().observeEvents(this) { event ->
            when (event) {
                is CancelOrderEvent.DismissEvent -> {
                    requireActivity().supportFragmentManager.setFragmentResult(event.requestKey, Bundle())
                    dismiss()
                }
            }
        }

        observeState()
    }

    private fun setupViews() = with(vb) {
        layoutComment.minLines = 4
        layoutReasons.setOnCheckedListener(object : TunnelRadioGroup.OnCheckedListener {
            override fun onChecked(view: View) {
                // The tag is the item.code set when the button was built in observeState, so this
                // cast succeeds only for integer codes.
                viewModel.selectedReasonIndex = (view as RadioButton).tag as Int
                viewModel.state.submitEnabled.setValue(viewModel.canSubmit())
            }
        })
        buttonSubmit.setOnClickListener(CancelOrderConfirmClickListener(this@CancelOrderFragment))
        layoutComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // By Kotlin's nullable toString, a null Editable becomes the text "null" here.
                val input = editable.toString()
                viewModel.comment = input
                val state = viewModel.state
                state.charCount.setValue(input.length)
                // Example: a 501-character comment shows the too-long error and the counter reads
                // 501/500; deleting one character gives 500/500 and clears the error.
                if (input.length > 500) {
                    // error text for a comment longer than 500 characters
                    state.errorMessage.setValue(viewModel.resourcesManager.getString(R.string.cancel_order_comment_too_long))
                } else {
                    state.errorMessage.setValue("")
                }
                state.submitEnabled.setValue(viewModel.canSubmit())
                // The scroll is posted so that it runs after the current text change has been
                // handled.
                if (layoutComment.lineCount > 4) {
                    scroll.post {
                        scroll.fullScroll(130)
                    }
                }
            }
        })
    }

    @Suppress("deprecation")
    private fun observeState() = with(viewModel.state) {
        // Each emitted list appends one button per reason to layoutReasons without removing
        // existing ones; the comment field becomes visible only after that.
        bindProperty(this@CancelOrderFragment, reasons) { reasons ->
            reasons.forEach { item ->
                val radioButton = AppCompatRadioButton(requireContext()).apply {
                    text = item.reason
                    setPadding(ViewUtils.dpToPx(16f), 0, ViewUtils.dpToPx(16f), 0)
                    // With the standard radio circle removed, the end drawable is the only visible
                    // check indicator.
                    buttonDrawable = null
                    compoundDrawablePadding = 16
                    textSize = 16f
                    tag = item.code
                    setTextColor(this@CancelOrderFragment.resources.getColor(R.color.neutral_100))
                    setCompoundDrawablesWithIntrinsicBounds(null, null, requireContext().getDrawable(R.drawable.ic_checkbox_cancel_order_color_selector), null)
                    val outValue = TypedValue()
                    requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    setBackgroundResource(outValue.resourceId)
                }
                vb.layoutReasons.addView(radioButton)
            }
            vb.layoutComment.visibility = View.VISIBLE
        }
        bindProperty(this@CancelOrderFragment, submitEnabled) {
            vb.buttonSubmit.isEnabled = it
        }
        bindProperty(this@CancelOrderFragment, charCount) {
            vb.textCount.text = "$it/500"
        }
        // An empty string means no error: the text is hidden and the field gets the neutral_16
        // tint, while any other text is shown and the field is tinted neutral_48.
        bindProperty(this@CancelOrderFragment, errorMessage) {
            vb.textError.text = it
            vb.textError.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            vb.layoutComment.backgroundTintList = resources.getColorStateList(if (it.isNotEmpty()) R.color.neutral_48 else R.color.neutral_16)
            if (it.isNotEmpty()) {
                vb.scroll.post(CancelOrderRefreshRunnable(this@CancelOrderFragment))
            }
        }
    }

    companion object
}
