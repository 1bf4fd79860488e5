package ru.jalsania.stolichki.ui.cart.order_type;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ru.jalsania.core.viewmodel.BaseViewModel;
import ru.jalsania.model.data.network.request.cart.CartCheckoutType;
import ru.jalsania.stolichki.presentation.cart.order_type.CartOrderTypeViewModel;

/**
 * One class serves several views; the action code fixed at construction decides what a click does.
 */
public final class CartOrderTypeClickListener implements View.OnClickListener {
    // Selects what the clicked view does, numbered as CartOrderTypeFragment sets them: 0 closes the
    // sheet, 1-3 pick a checkout type, any other value confirms the choice.
    public final int action;
    public final CartOrderTypeFragment fragment;

    public CartOrderTypeClickListener(CartOrderTypeFragment cartOrderTypeFragment, int action) {
        this.action = action;
        this.fragment = cartOrderTypeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CartOrderTypeFragment fragment = this.fragment;
        switch (action) {
            // Action 0 (the close icon) closes the sheet; 1 (the full block's subtitle) passes the
            // full on-demand type; 2 and 3 (the partial block's text and subtitle) the partial one.
            case 0: {
                fragment.dismiss();
                return;
            }
            case 1: {
                fragment.getViewModel().getCartCheckoutType().setValue(CartCheckoutType.CartCheckoutTypeFullOnDemand.INSTANCE);
                return;
            }
            case 2: {
                fragment.getViewModel().getCartCheckoutType().setValue(CartCheckoutType.CartCheckoutTypePartialOnDemand.INSTANCE);
                return;
            }
            case 3: {
                fragment.getViewModel().getCartCheckoutType().setValue(CartCheckoutType.CartCheckoutTypePartialOnDemand.INSTANCE);
                return;
            }
            // Any other action confirms the choice by posting the current type as the result
            // event.
            default: {
                CartOrderTypeViewModel model = fragment.getViewModel();
                Bundle bundle = new Bundle();
                CartCheckoutType type = model.getCartCheckoutType().getValue();
                // If no type has been chosen yet, the simple checkout type is sent, so the bundle
                // never holds null.
                bundle.putParcelable("ExtraData.Cart.CheckoutType",
                        type == null ? CartCheckoutType.CartCheckoutTypeSimple.INSTANCE : type);
                BaseViewModel.Companion.postEvent(model.getEventLiveData(), new CartOrderTypeViewModel.CartOrderTypeResultEvent(bundle));
                return;
            }
        }
    }
}
