/*
 * Shows a bottom-sheet dialog where the user types a coupon code and submits it. Any edit clears
 * earlier error styling and shows or hides a clear icon. Submission goes through
 * CartCouponSubmitListener, and the view model answers on its event channel. A wrong event shows
 * the message in error colours. A success event hands a result bundle to the activity's fragment
 * manager under the event's key, then closes the dialog.
 */
package ru.jalsania.stolichki.ui.cart.coupon

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import ru.jalsania.stolichki.databinding.FragmentCartCouponBinding

class CartCouponFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_cart_coupon) {

    /**
     * Must be set by setupComponent before viewModel is first read, or this lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: CartCouponViewModel_AssistedFactory

    /**
     * Built on first access with no locking, so it should only be read on the main thread. The
     * provider is scoped to this fragment.
     */
    val viewModel: CartCouponViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds CartCouponViewModel from the
                // fragment's arguments, which may be null. The cast to T is therefore unchecked.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(arguments) as T
            }
        )[CartCouponViewModel::class.java]
    }

    val vb: FragmentCartCouponBinding by viewBinding(FragmentCartCouponBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate so it applies when the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeCart)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstCreated: Boolean) {
        vb.couponInput.hint = requireContext().getString(R.string.which_discount)
        // Loaded once and reused on every text change.
        val deleteDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_cart)

        vb.couponInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no-op */
            }

            // Any edit undoes what a wrong event set: the message is hidden, and the background
            // and text colour are restored.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vb.titleText.isVisible = false
                vb.couponInput.background = requireContext().getDrawable(R.drawable.bg_input)
                vb.couponInput.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlack
                    )
                )

                // The clear icon shows only when there is text. A null s counts as empty.
                if (s?.isNotEmpty() == true) {
                    vb.couponInput.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        deleteDrawable,
                        null
                    )
                } else {
                    vb.couponInput.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
                /* no-op */
            }

        })

        // Clears the input when the end drawable is tapped
        vb.couponInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP &&
                vb.couponInput.compoundDrawables[2] != null &&
                event.x >= vb.couponInput.width - vb.couponInput.totalPaddingEnd
            ) {
                // Only an ACTION_UP on the right drawable gets here. For example, with width 300
                // and totalPaddingEnd 48, any x from 252 counts. Returning true consumes the
                // event.
                vb.couponInput.text?.clear()
                true
            } else {
                // All other touches fall through to the field's normal handling.
                false
            }
        }

        // The submit listener receives the fragment and does the submitting.
        vb.actionText.setOnClickListener(CartCouponSubmitListener(this))

        // receiveAsFlow gives each event to a single collector, once.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            if (event is CartCouponEvent.CartCouponWrongEvent) {
                vb.titleText.text = event.message
                vb.titleText.isVisible = true

                vb.couponInput.background = requireContext().getDrawable(R.drawable.bg_error_input)
                vb.couponInput.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorError
                    )
                )
            } else if (event is CartCouponEvent.CartCouponSuccessEvent) {
                vb.titleText.isVisible = false
                // A null bundle becomes an empty Bundle. The result goes to the activity's
                // fragment manager, so the listener must be registered there under event.key.
                requireActivity().supportFragmentManager.setFragmentResult(event.key, event.resultBundle ?: Bundle())
                // The dialog closes only after the result is posted.
                dismiss()
            }
        }

        // The view model's loading state drives the overlay that shows the request is in progress.
        bindProperty(viewModel.state.loadingState) { loadingState ->
            vb.loadingView.applyLoadingState(loadingState)
        }
    }

    /**
     * Fills viewModelFactory through dagger-android.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object
}
