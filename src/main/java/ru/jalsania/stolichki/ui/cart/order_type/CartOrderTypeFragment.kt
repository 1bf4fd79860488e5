/*
 * A bottom sheet that lets the user pick how an incomplete order is placed, either in full or in
 * part. Clicks and switch changes go to shared listeners, each tagged with an index. The view
 * model's checkout type drives the two switches, its delivery date fills both subtitles, and a
 * result event is passed to the parent fragment manager before the sheet closes. The view model is
 * built on first access by CartOrderTypeViewModelFactory, which reads viewModelFactory, so
 * injection must finish before viewModel is first read.
 */
package ru.jalsania.stolichki.ui.cart.order_type

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCartOrderTypeBinding
import ru.jalsania.stolichki.presentation.cart.order_type.CartOrderTypeViewModel
import ru.jalsania.stolichki.presentation.cart.order_type.CartOrderTypeViewModel_AssistedFactory

class CartOrderTypeFragment : BaseBottomSheetFragment(R.layout.fragment_cart_order_type) {

    /**
     * Only its schedulerProvider is used, by CartOrderTypeViewModelFactory; reading it before
     * inject() has run throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: CartOrderTypeViewModel_AssistedFactory

    private val vb: FragmentCartOrderTypeBinding by viewBinding(FragmentCartOrderTypeBinding::bind)
    /**
     * Built without locking on first access; the factory runs only when this fragment's
     * ViewModelStore has no instance yet, so recreation reuses the stored one.
     */
    override val viewModel: CartOrderTypeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, CartOrderTypeViewModelFactory(this)).get()
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because the dialog style is applied only when the dialog is
        // created afterwards.
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_JalsaniaApp_ModalWindow
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The index tells the shared listener which action to perform
        with(vb) {
            closeOrderTypeBottomSheet.setOnClickListener(CartOrderTypeClickListener(this@CartOrderTypeFragment, 0))
            cartOrderTypeFullBlockSubtitleButton.setOnClickListener(CartOrderTypeClickListener(this@CartOrderTypeFragment, 1))
            // Checked listeners count their indices apart from the click listeners, so 0 here is
            // the partial switch, not the close button.
            cartOrderTypePartialBlockSwitch.setOnCheckedChangeListener(
                CartOrderTypeCheckedListener(
                    this@CartOrderTypeFragment,
                    0
                )
            )
            cartOrderTypePartialBlockText.setOnClickListener(CartOrderTypeClickListener(this@CartOrderTypeFragment, 2))
            cartOrderTypePartialBlockSubtitle.setOnClickListener(CartOrderTypeClickListener(this@CartOrderTypeFragment, 3))
            cartOrderTypeFullBlockSwitch.setOnCheckedChangeListener(
                CartOrderTypeCheckedListener(
                    this@CartOrderTypeFragment,
                    1
                )
            )
            cartOrderTypeMoreOptionTitleHeader.setOnClickListener(CartOrderTypeClickListener(this@CartOrderTypeFragment, 4))
        }
        with(viewModel) {
            // Setting isChecked from code fires the checked listeners when the state actually
            // changes, so each emission can call back into CartOrderTypeCheckedListener.
            cartCheckoutType.observe(viewLifecycleOwner) { cartCheckoutType ->
                when (cartCheckoutType) {
                    is CartCheckoutType.CartCheckoutTypeFullOnDemand -> {
                        // Full on-demand turns on only the full switch; the partial and simple
                        // types both turn on only the partial switch, and only-on-demand leaves
                        // both switches unchanged.
                        vb.cartOrderTypePartialBlockSwitch.isChecked = false
                        vb.cartOrderTypeFullBlockSwitch.isChecked = true
                    }
                    is CartCheckoutType.CartCheckoutTypeOnlyOnDemand -> {
                        //nothing
                    }
                    is CartCheckoutType.CartCheckoutTypePartialOnDemand -> {
                        vb.cartOrderTypePartialBlockSwitch.isChecked = true
                        vb.cartOrderTypeFullBlockSwitch.isChecked = false
                    }
                    is CartCheckoutType.CartCheckoutTypeSimple -> {
                        vb.cartOrderTypePartialBlockSwitch.isChecked = true
                        vb.cartOrderTypeFullBlockSwitch.isChecked = false
                    }
                }
            }
            // The same date fills both format strings, and both texts are rewritten on every
            // emission.
            deliveryDate.observe(viewLifecycleOwner) { date ->
                vb.cartOrderTypeFullBlockSubtitleButton.text = getString(R.string.cart_order_type_incomplete_order_full_button, date)
                vb.cartOrderTypePartialBlockSubtitle.text = getString(R.string.cart_order_type_incomplete_order_partial_button, date)
            }
        }
    }

    override fun handleViewEvent(event: ViewEvent) {
        with(event) {
            // The base handling runs first, then the result event is handled here.
            super.handleViewEvent(this)
            when (this) {
                is CartOrderTypeViewModel.CartOrderTypeResultEvent -> {
                    // Only a listener registered on the parent fragment manager under resultKey
                    // receives args; the sheet is dismissed after the result is set.
                    parentFragmentManager.setFragmentResult(resultKey, args)
                    dismiss()
                }
            }
        }
    }

    companion object

}
