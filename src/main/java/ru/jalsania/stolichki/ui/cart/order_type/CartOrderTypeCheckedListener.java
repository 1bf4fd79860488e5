/*
 * Keeps the cart order-type view model's checkout type in step with checkable buttons. Each
 * instance is bound to one button, and its action number picks the type written into the view
 * model's LiveData when that button turns on.
 */
package ru.jalsania.stolichki.ui.cart.order_type;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import ru.jalsania.model.data.network.request.cart.CartCheckoutType;

public final class CartOrderTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // 0 selects the partial on-demand checkout, any other value the full one.
    public final int action;
    public final CartOrderTypeFragment fragment;

    public CartOrderTypeCheckedListener(CartOrderTypeFragment cartOrderTypeFragment, int action) {
        this.action = action;
        this.fragment = cartOrderTypeFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int action = this.action;
        CartOrderTypeFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // Unchecking also calls this, with isChecked false; skipping that case means only
                // the button being turned on writes a value.
                if (isChecked) {
                    fragment.getViewModel().getCartCheckoutType().setValue(CartCheckoutType.CartCheckoutTypePartialOnDemand.INSTANCE);
                }
                return;
            }
            default: {
                if (isChecked) {
                    fragment.getViewModel().getCartCheckoutType().setValue(CartCheckoutType.CartCheckoutTypeFullOnDemand.INSTANCE);
                }
                return;
            }
        }
    }
}
