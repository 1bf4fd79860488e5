/*
 * Dialog click listener that ignores which button was pressed and the dialog itself, and launches
 * the view model's favourite-removal coroutine for the product id fixed at construction.
 */
package ru.jalsania.stolichki.ui.order.details;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;

public final class RemoveFavoriteDialogClickListener implements DialogInterface.OnClickListener {

    public final OrderDetailsFragment fragment;
    public final long $productId;

    public RemoveFavoriteDialogClickListener(OrderDetailsFragment fragment, long productId) {
        this.fragment = fragment;
        this.$productId = productId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        OrderDetailsViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // The view model serves as the coroutine scope, and the product id captured here is the
        // one removed, whatever the screen shows later.
        BuildersKt.c(viewModel, null, null, new OrderDetailsViewModel$removeFavoriteProduct$1(viewModel, this.$productId, null), 3);
    }
}
