package ru.jalsania.stolichki.ui.cart.coupon;

import android.view.View;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

import ru.jalsania.core.base.LoadingState;

/**
 * Click handler that submits the coupon; it holds a strong reference to the fragment.
 */
public final class CartCouponSubmitListener implements View.OnClickListener {
    public final CartCouponFragment fragment;

    public CartCouponSubmitListener(CartCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The first getValue() creates the view model, and later clicks reuse that same instance.
        CartCouponViewModel viewModel = (CartCouponViewModel) ((Lazy) fragment.viewModelLazy).getValue();
        // String.valueOf turns null text into "null". Empty input is submitted unchanged.
        String coupon = String.valueOf(fragment.getBinding().couponInput.getText());
        // Marks the coupon as loading, then submits it in the view model's scope.
        ((CartCouponState) viewModel.state).loadingState.c(LoadingState.Loading.INSTANCE);
        BuildersKt.c(viewModel, null, null, new CartCouponViewModel$submitCoupon$1(coupon, viewModel, null), 3);
    }
}
