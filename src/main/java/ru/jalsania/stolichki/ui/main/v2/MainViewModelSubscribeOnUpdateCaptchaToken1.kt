/*
 * Listens to the captcha repository's subject, turned into a flow, and on each emission reloads
 * any product compilation that has not loaded yet. The collect call suspends for as long as the
 * subject emits, so this runs until its coroutine is cancelled.
 */
package ru.jalsania.stolichki.ui.main.v2

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class MainViewModelSubscribeOnUpdateCaptchaToken1 constructor(
    private val viewModel: MainViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.captchaInteractor.repository.subject
            .asFlow()
            .collect {
                // State is read again on each emission, so checks see the latest lists rather than
                // those present at subscription time.
                val state = viewModel.state
                val popularProducts = state.popularProducts
                val discountProducts = state.discountProducts
                val newProducts = state.newProducts
                // A list counts as not loaded when it is empty or still holds a LoadingProduct(0)
                // placeholder. The fallback to an empty list for a missing value sends that case
                // down the reload path too.
                if (popularProducts.valueOrDefault(emptyList()).contains(ProductData.LoadingProduct(0)) ||
                    popularProducts.valueOrDefault(emptyList()).isEmpty()
                ) {
                    viewModel.loadCompilationByType(CompilationType.UsersChoice())
                }

                if (newProducts.valueOrDefault(emptyList()).contains(ProductData.LoadingProduct(0)) ||
                    newProducts.valueOrDefault(emptyList()).isEmpty()
                ) {
                    viewModel.loadCompilationByType(CompilationType.AlwaysHealthy())
                }
                if (discountProducts.valueOrDefault(emptyList()).contains(ProductData.LoadingProduct(0)) ||
                    discountProducts.valueOrDefault(emptyList()).isEmpty()
                ) {
                    viewModel.loadCompilationByType(CompilationType.NewProducts())
                }
            }
    }
}
