/*
 * Collector that writes each emitted list of product rows into the screen state's
 * subscriptionProperty, replacing the previous value.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.model.domain.product.vo.ProductVO

internal class ProductSliderCollector(
    private val viewModel: ArticleDetailsViewModel,
) : suspend (List<List<ProductVO>>) -> Unit {
    override suspend fun invoke(productSlider: List<List<ProductVO>>) {
        viewModel.state.subscriptionProperty.set(productSlider)
    }
}
