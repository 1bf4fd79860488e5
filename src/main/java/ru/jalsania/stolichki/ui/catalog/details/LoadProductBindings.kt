/*
 * Applies loaded product details to the view model: publishes them in state, stores them in
 * productDetails, and builds the preview media list with every video before every image. It then
 * reports a product view through YandexMetricaController.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData

class LoadProductBindings(
    private val viewModel: ProductDetailsInfoViewModel
) : suspend (ProductDetailsVO) -> Unit {
    override suspend fun invoke(product: ProductDetailsVO) {
        val state = viewModel.state
        val analogs = product.productDetailsCategories
        state.productProperty.value = ProductWrapper.ProductDetails(product)
        viewModel.productDetails = product
        val preparedVideos =
            product.videoUrls.map { PreviewPageData.Video(it.videoUrl, it.preview) }
        val preparedImages =
            product.imageUrls.map { PreviewPageData.Image(it.imageUrl) }
        state.items.value = preparedVideos + preparedImages
        // Only the first category is reported; with an empty list a default
        // ProductDetailsCategoryVO is sent, so the report is still made.
        val categories = if (analogs.isNotEmpty()) analogs.first() else ProductDetailsCategoryVO()
        // actualPrice takes the discounted price and originalPrice takes minPrice, both as Double.
        YandexMetricaController.reportProductView(
            MetricaReportProductData(
                id = product.id,
                actualPrice = product.priceWithDiscount.toDouble(),
                originalPrice = product.minPrice.toDouble(),
                name = product.name,
                category = categories
            )
        )
    }
}
