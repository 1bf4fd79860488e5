/*
 * RxJava Action that sets the view model's loading flag to false; passed to doAfterTerminate when
 * a stream ends.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details

import io.reactivex.functions.Action

class ViewModelLoadingResetAction(
    private val viewModel: PurchaseViewModel,
    private val i: Int
) : Action {
    override fun run() {
        viewModel.loadingLiveData.value = false
    }
}
