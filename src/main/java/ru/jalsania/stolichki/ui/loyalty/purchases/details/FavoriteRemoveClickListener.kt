/*
 * Removes a product from favorites when the dialog's button is clicked. It finds the product's
 * current row data, then runs the delete on the view model's worker executor and delivers the
 * result on its post-execution scheduler. The loading flag is raised on subscribe and cleared
 * after termination. On success the row data and list index go to PurchaseDetailsToggleAction, and
 * errors go to the default Function1Consumer.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details

import android.content.DialogInterface
import io.reactivex.schedulers.Schedulers
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData

class FavoriteRemoveClickListener(
    val fragment: PurchaseFragment,
    val productId: Long,
    val index: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        val viewModel = fragment.viewModel

        // Precondition: the list must be loaded and must hold a product with productId; otherwise
        // first or the cast throws.
        val favoriteProduct = viewModel.productsLiveData.value
            ?.filterIsInstance<PurchaseDetailsData.PurchaseDetailsProductData>()
            ?.first { p -> p.id == productId } as PurchaseDetailsData.PurchaseDetailsProductData

        val disposable = viewModel.favoriteProductInteractor
            .deleteFavoriteProduct(productId)
            .subscribeOn(Schedulers.from(viewModel.schedulerProvider.threadExecutor))
            .observeOn(viewModel.schedulerProvider.postExecutionThread.scheduler)
            .doOnSubscribe(Function1Consumer(2) { viewModel.loadingLiveData.value = true })
            .doAfterTerminate(ViewModelLoadingResetAction(viewModel, 0))
            .subscribe(
                PurchaseDetailsToggleAction(viewModel, index, favoriteProduct, 0),
                Function1Consumer()
            )
        // The subscription is added to the view model's disposables rather than kept here.
        viewModel.disposables.add(disposable)
    }
}
