/*
 * RxJava Action that sets or clears the favorite flag on one product row in the view model's
 * product LiveData. run() copies the current list and replaces the entry at the stored position
 * with a flag-updated copy of the stored product. It then publishes the new list, and a null list
 * is published as null.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData;

public final class PurchaseDetailsToggleAction implements Action {

    public final int mode;
    public final PurchaseViewModel viewModel;
    public final int position;
    public final PurchaseDetailsData.PurchaseDetailsProductData productData;

    public PurchaseDetailsToggleAction(
            PurchaseViewModel viewModel,
            int position,
            PurchaseDetailsData.PurchaseDetailsProductData productData,
            int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.position = position;
        this.productData = productData;
    }

    @Override
    public void run() {
        final MutableLiveData liveData = viewModel.getProductsLiveData();
        final List<PurchaseDetailsData> currentList = viewModel.getProductsLiveData().getValue();
        final List<PurchaseDetailsData> newList;
        if (currentList != null) {
            // Copying leaves the list the LiveData already holds untouched; the set below throws
            // IndexOutOfBoundsException unless 0 <= position < size.
            newList = new ArrayList<>(currentList);
            // Mode 0 clears the flag, any other mode sets it.
            final PurchaseDetailsData.PurchaseDetailsProductData newProduct =
                    PurchaseDetailsData.PurchaseDetailsProductData.copyWithFavorite(productData, mode != 0);
            newList.set(position, newProduct);
        } else {
            newList = null;
        }
        // MutableLiveData.setValue must be called on the main thread, so run() must be as well.
        liveData.setValue(newList);
    }

}
