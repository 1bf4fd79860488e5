/*
 * Reads the coupon code the user typed, switches the view model's loading state to Loading, then
 * asks the view model to submit that code.
 */
package ru.jalsania.stolichki.ui.cart.coupon;

import android.view.View;

import ru.jalsania.core.base.LoadingState;

public final class CartCouponSubmitListener implements View.OnClickListener {
    public final CartCouponFragment fragment;

    public CartCouponSubmitListener(CartCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CartCouponViewModel viewModel = fragment.getViewModel();
        // If getText() returned null, String.valueOf would yield the four-letter text null instead
        // of throwing.
        String coupon = String.valueOf(fragment.getVb().couponInput.getText());
        // Marks the coupon as loading, then submits it in the view model's scope.
        viewModel.getState().getLoadingState().setValue(LoadingState.Loading.INSTANCE);
        viewModel.submitCoupon(coupon);
    }
}
