/*
 * Backs a bottom sheet that shows one pharmacy's cart composition and lets the user move the cart
 * to that pharmacy. On creation it reads the count type, counts, product and pharmacy from the
 * bundle. It then loads the composite cart for that pharmacy and writes grouped adapter rows to
 * state.items. selectPharmacy rebinds the cart to the pharmacy, updates the product count, reports
 * an analytics checkout event and sends a success event through eventChannel. Both flows route
 * failures to showError, which turns them into toasts. Only the initial load toggles loadingState.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.stolichki.utils.StringUtils
import ru.jalsania.model.domain.cart.vo.CartSubtotalVO
import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.model.domain.pharmacy.vo.AvailStatus
import ru.jalsania.model.domain.pharmacy.vo.PharmacyBadPartVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyDeliveryVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.domain.exception.common.ItemNotFoundErrorBundle
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.cart.data.CartEasyCompositionAdapterModel
import ru.jalsania.stolichki.ui.cart.data.CartProductIndicator
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Built through the assisted Factory so the screen's Bundle can be passed next to the injected
 * interactor, analytics, message and dispatcher dependencies.
 */
class CartCompositionBottomViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    private val mCartInteractor: CartInteractor,
    private val mYandexMetricaController: YandexMetricaController,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<CartCompositionState>(CartCompositionState(), dispatchersProvider) {

    /**
     * Only selectPharmacy sends to this channel, and only CartCompositionSuccessEvent after both
     * cart updates succeed.
     */
    val eventChannel = createChannel<CartCompositionBottomEvent>()

    /**
     * Starts at 1, but once a bundle is present getInt overwrites it, with 0 if the key is
     * missing. It is later sent as oldCount in the count update.
     */
    private var conversion = 1
    /**
     * The lateinit fields are assigned only inside bundle?.run. A bundle must therefore be
     * supplied before init's load or selectPharmacy reads them.
     */
    private lateinit var productCountType: ProductCountType
    private var productCount: Int = 0
    private lateinit var mProductDetails: ProductDetailsVO
    private lateinit var mPharmacy: PharmacyProductVO

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle?): CartCompositionBottomViewModel
    }

    init {
        bundle?.run {
            // The nullable cast lets a missing or null parcelable reach the FullCountType
            // fallback.
            val countType = getParcelable("ExtraData.Product.ProductPriceTypeBundleKey") as ProductCountType?
            productCountType = countType ?: ProductCountType.FullCountType
            // Bundle.getInt returns 0 for an absent key, so a missing count is sent as 0 in
            // selectPharmacy.
            productCount = getInt("ExtraData.Product.ProductCountBundleKey")
            conversion = getInt("ExtraData.Product.ProductConversionBundleKey")
            // A missing product becomes an empty ProductDetailsVO, so later reads of id, prices
            // and categories use its defaults.
            mProductDetails = (getParcelable("ExtraData.Product.ProductBundleKey") as ProductDetailsVO?)
                ?: ProductDetailsVO()
            // The placeholder pharmacy has id 0L, so without a bundled pharmacy the load and
            // selectPharmacy both target store 0.
            mPharmacy = (getParcelable("ExtraData.Product.PharmacyBundleKey") as PharmacyProductVO?)
                ?: PharmacyProductVO(
                    0L, "", "", "", CoordinateVO(0.0, 0.0), "", false, false, "", 0, "", "",
                    false, 0.0F, 0.0F, 0.0F, PharmacyDeliveryVO(), PharmacyBadPartVO(0L, ""), false, false,
                    false, AvailStatus.ALL_AVAIL
                )
        }
        // Started after bundle parsing so mPharmacy is already assigned when pharmacyId is read.
        launch {
            state.loadingState.setValue(LoadingState.Loading)
            // Each filter tests whether any part matches, so one product can land in several
            // sections. For example, a product with one on-demand part and one unavailable part
            // appears under delivery and under not available. Sections are emitted in the fixed
            // order in-store, delivery, not available.
            mCartInteractor.getCompositeCartSuspend(storeId = mPharmacy.pharmacyId, reserveRecalcByServer = true)
                .handleResultWithError(
                    onSuccess = { result ->
                        val products = result.products
                        val inDeliveryProducts = products.filter { product ->
                            product.parts.any { part -> part.isOnDemand }
                        }
                        val inStoreProducts = products.filter { product ->
                            product.parts.any { part -> !part.isOnDemand && !part.isNotAvailable }
                        }
                        val rejectedProducts = products.filter { product ->
                            product.parts.any { part -> part.isNotAvailable }
                        }
                        val items = mutableListOf<CartEasyCompositionAdapterModel>()
                        if (inStoreProducts.isNotEmpty()) {
                            // Every non-empty section is a header, one row per product, then a
                            // closing row. An empty section adds nothing at all.
                            items.add(CartEasyAdapterModel.CartInStoreHeader)
                            items.addAll(
                                inStoreProducts.map { item ->
                                    CartEasyAdapterModel.CartProduct(
                                        cartProduct = item,
                                        indicator = CartProductIndicator.InStore,
                                        isAnimated = false
                                    )
                                }
                            )
                            // Sums total over every product in the section, including ones also
                            // shown elsewhere; totals 100 and 250 give 350, then formatted by
                            // StringUtils.formatPrice. Only price is read back from this value
                            // object.
                            val subtotal = CartSubtotalVO(
                                price = inStoreProducts.map { it.total }.sum(),
                                onDemand = false
                            )
                            items.add(
                                CartEasyAdapterModel.CartSubtotal(
                                    subtotal = StringUtils.formatPrice(subtotal.price),
                                    indicator = CartProductIndicator.InStore
                                )
                            )
                        }
                        if (inDeliveryProducts.isNotEmpty()) {
                            // The header date comes from the first delivery product only, even
                            // when later products carry other dates.
                            items.add(
                                CartEasyAdapterModel.CartDeliveryHeader(
                                    date = inDeliveryProducts.first().deliveryDate
                                )
                            )
                            // Rows are built with isAnimated = false, as in the other two
                            // sections.
                            items.addAll(
                                inDeliveryProducts.map { item ->
                                    CartEasyAdapterModel.CartProduct(
                                        cartProduct = item,
                                        indicator = CartProductIndicator.Delivery,
                                        isAnimated = false
                                    )
                                }
                            )
                            // onDemand is set to true here, but only price is read back, same as
                            // the in-store subtotal.
                            val subtotal = CartSubtotalVO(
                                price = inDeliveryProducts.map { it.total }.sum(),
                                onDemand = true
                            )
                            items.add(
                                CartEasyAdapterModel.CartSubtotal(
                                    subtotal = StringUtils.formatPrice(subtotal.price),
                                    indicator = CartProductIndicator.Delivery
                                )
                            )
                        }
                        if (rejectedProducts.isNotEmpty()) {
                            // Unavailable products get a header and rows like the other sections,
                            // but no summed price.
                            items.add(CartEasyAdapterModel.CartNotAvailableHeader)
                            items.addAll(
                                rejectedProducts.map { item ->
                                    CartEasyAdapterModel.CartProduct(
                                        cartProduct = item,
                                        indicator = CartProductIndicator.NotAvailable,
                                        isAnimated = false
                                    )
                                }
                            )
                            // Closes the section with a row that carries no price.
                            items.add(CartEasyAdapterModel.CartNoSubtotal())
                        }
                        state.items.setValue(items)
                        state.loadingState.setValue(LoadingState.None)
                    },
                    onError = {
                        showError(it)
                        state.loadingState.setValue(LoadingState.None)
                    }
                )
        }
    }

    /**
     * flatMap chains the count update after the pharmacy switch; analytics and the success event
     * run only in onSuccess of the combined result. Unlike the initial load, this flow never
     * touches loadingState.
     */
    fun selectPharmacy() {
        launch {
            // forceRemove = true and reserveRecalcByServer = false are passed here, unlike the
            // true recalculation flag used in the initial load.
            mCartInteractor.updatePharmacyIdSuspend(pharmacyId = mPharmacy.pharmacyId, forceRemove = true, reserveRecalcByServer = false)
                .flatMap {
                    // Only BadCountType uses the pharmacy's bad part id; every other type sends
                    // 0L.
                    val partId =
                        if (productCountType is ProductCountType.BadCountType) mPharmacy.badPart.partId
                        else 0L
                    // forceAdd follows the same BadCountType check as partId, so both switch
                    // together. The bundled conversion is passed as oldCount.
                    mCartInteractor.updateCloudProductCountSuspend(
                        productId = mProductDetails.id,
                        count = productCount,
                        reserveRecalcByServer = false,
                        forceAdd = productCountType is ProductCountType.BadCountType,
                        partId = partId,
                        oldCount = conversion,
                        pharmacyId = mPharmacy.pharmacyId
                    )
                }
                .handleResultWithError(
                    onSuccess = {
                        val action = when {
                            // Compares the count already in the cart with the new one: 2 in cart
                            // and 3 requested gives Add_to_cart. An equal or lower count gives
                            // Remove_from_cart. The reported prices follow productCountType, and
                            // BadCountType sends badPrice as both actual and original price.
                            mProductDetails.countProductsInCart < productCount -> {
                                "Add_to_cart"
                            }
                            else -> {
                                "Remove_from_cart"
                            }
                        }
                        mYandexMetricaController.reportCheckoutEvent(
                            eventKey = action,
                            product = MetricaReportProductData(
                                id = mProductDetails.id,
                                actualPrice = when (productCountType) {
                                    is ProductCountType.FullCountType -> mProductDetails.priceWithDiscount
                                    is ProductCountType.UnitCountType -> mProductDetails.unitWithDiscount
                                    is ProductCountType.BadCountType -> mProductDetails.badPrice
                                }.toDouble(),
                                originalPrice = when (productCountType) {
                                    is ProductCountType.FullCountType -> mProductDetails.minPrice
                                    is ProductCountType.UnitCountType -> mProductDetails.unitPrice
                                    is ProductCountType.BadCountType -> mProductDetails.badPrice
                                }.toDouble(),
                                name = mProductDetails.name,
                                category = if (mProductDetails.productDetailsCategories.isNotEmpty()) {
                                    // The report uses the first category only.
                                    mProductDetails.productDetailsCategories.first()
                                } else {
                                    // An empty category object is sent when the product has no
                                    // categories, so the report is always built.
                                    ProductDetailsCategoryVO()
                                }
                            )
                        )
                        eventChannel.send(CartCompositionBottomEvent.CartCompositionSuccessEvent)
                    },
                    onError = { showError(it) }
                )
        }
    }

    /**
     * Branch order matters: an HTTP 422 is matched before the error-bundle check. A null throwable
     * fails both is checks and shows the general server error.
     */
    private fun CartCompositionBottomViewModel.showError(it: Throwable?) {
        messageController.showToastRes(
            if (it is HttpException && it.code() == 422) {
                R.string.product_count_not_available_error
            } else if (it is Exception && ItemNotFoundErrorBundle(it).errorCode == 64) {
                R.string.product_count_not_available_by_pricelist_error
            } else {
                R.string.server_general_error
            }
        )
    }
}
