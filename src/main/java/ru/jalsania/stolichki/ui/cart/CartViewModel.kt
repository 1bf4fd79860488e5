/*
 * Builds and maintains the cart screen's list of adapter rows from a cart snapshot, and reacts to
 * the results that dialogs and child screens return. applyCart turns a CartWithProductsVO into
 * ordered rows, price texts and analytics payload, reading the banner, compilation products,
 * favorite ids and recommendations kept in mutable fields. User actions either update state.items
 * in place, post a CartEvent through eventChannel for the fragment to open a dialog, or launch
 * interactor calls. Dialog answers come back through onFragmentResult, keyed by request key, and
 * often read values stored before the dialog opened, such as productToRemove. Checkout reports
 * each created order as a purchase built from the payload that applyCart stored.
 */
package ru.jalsania.stolichki.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.d
import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.AssistedInject
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceOrder
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.core.utils.AndroidUnicodeCharacter
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.model.domain.cart.vo.CartPharmacyVO
import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.domain.product.mapper.ProductMapper
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.domain.cart.mapper.CartProductMapper
import ru.jalsania.model.domain.promotion.BannerType
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.repository.CartPharmacySelectedStateType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.cart.clear.ClearCartScreen
import ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationScreen
import ru.jalsania.stolichki.ui.cart.coupon.CartCouponScreen
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.cart.data.CartProductIndicator
import ru.jalsania.stolichki.ui.cart.modal.PharmacyCartRecentDialogScreen
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapScreen
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Cart view model created through an assisted-inject factory; it holds the cart state and, as a
 * RouterProvider, exposes mainTabsRouter for navigation inside the main tabs.
 */
class CartViewModel @AssistedInject constructor(
    dispatchersProvider: DispatchersProvider,
    val localNavigationHolder: LocalNavigationHolder,
    val authInteractor: AuthInteractor,
    val cartInteractor: CartInteractor,
    val productInteractor: ProductInteractor,
    val favoriteProductInteractor: FavoriteProductInteractor,
    val productFilterInteractor: ProductFilterInteractor,
    val pharmacyFilterInteractor: PharmacyFilterInteractor,
    val pharmacyInteractor: PharmacyInteractor,
    val promotionInteractor: PromotionInteractor,
    val orderInteractor: OrderInteractor,
    cityInteractor: CityInteractor,
    val preference: ApplicationPreference,
    val resourcesManager: ResourcesManager,
    val messageController: MessageController,
    val yandexMetricaController: YandexMetricaController,
    private val connectivityChecker: ConnectivityChecker
) : BaseFlowViewModel<CartState>(state = CartState(), dispatchersProvider = dispatchersProvider),
    RouterProvider {

    companion object {
        /**
         * Whole-number pattern used from 1000 upward, where prices are rounded up and shown
         * without a fraction.
         */
        private const val MORE_NUMERIC_GROUPING = "#,###"
        /**
         * Two-decimal pattern used below 1000; no group separator ever appears there, because such
         * values have at most three integer digits.
         */
        private const val DEFAULT_NUMERIC_GROUPING = "#,##0.00"

        /**
         * Formats a price with a space as the group separator. Worked values: 0.0 gives "0"; 512.5
         * gives "512,50", with a comma as the decimal separator; 1234.2 is rounded up to 1235 and
         * gives "1 235". Prices of 1000 or more never show kopecks.
         */
        fun formatPrice(price: Float): String {
            if (price == 0.0f) {
                return "0"
            }
            // Negative prices also take this branch, because they are below 1000.
            val useDefaultGrouping = price < 1000.0f

            val symbols = DecimalFormatSymbols().apply {
                groupingSeparator = ' '
                if (useDefaultGrouping) {
                    decimalSeparator = ','
                }
            }

            val pattern = if (useDefaultGrouping) DEFAULT_NUMERIC_GROUPING else MORE_NUMERIC_GROUPING
            // ceil rounds up, never to the nearest value, so 1000.01 shows as "1 001".
            val value = if (useDefaultGrouping) price.toDouble() else ceil(price).toDouble()

            return DecimalFormat(pattern, symbols).format(value)
        }
    }

    /**
     * Cart banner, fetched once by checkBanner and then reused on every render, including the
     * empty-cart layout.
     */
    internal var banner: BannerVO? = null

    /**
     * Assisted-inject factory; create takes no runtime arguments, so every dependency comes from
     * the graph.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(): CartViewModel
    }

    /**
     * Product awaiting the delete confirmation dialog; confirmProductRemoval sets it and the
     * "cart_delete_product_fragment_result" branch reads it and clears it. If the user does not
     * confirm, it is kept.
     */
    internal var productToRemove: CartProductVO? = null
    internal var compilationProducts: List<ProductVO>? = null
    /**
     * Handle to the latest favorite-pharmacy sync started by pharmacyChosen; a new choice replaces
     * the reference.
     */
    internal var loadingJob: Deferred<*>? = null
    /**
     * Pharmacy id from the last applied cart; zero or less means no pharmacy is chosen. Checkout
     * sends it.
     */
    internal var pharmacyId: Long = 0

    /**
     * Set from deliveryPrice in applyCart and shown as the current price; oldTotalPrice is set
     * from the cart's price and shown only when it is higher.
     */
    internal var totalPrice: Float = 0.0F
    internal var oldTotalPrice: Float = 0.0F

    /**
     * Id of the pharmacy resolved in applyCart, passed to the congratulation screen after
     * checkout.
     */
    internal var pharmacyCartId: Long = 0L

    var hasInStoreParts: Boolean = false
    var hasOnDemandParts: Boolean = false

    /**
     * One-off UI events for the fragment, such as opening dialogs; postEvent sends into it from a
     * coroutine, so callers never suspend.
     */
    val eventChannel = createChannel<CartEvent>()

    var hasPharmacy: Boolean = true
    var checkoutType: CartCheckoutType = CartCheckoutType.CartCheckoutTypeSimple

    /**
     * Delivery date text of the last applied cart, or empty; it is sent as the checkout cart code
     * and as the delivery date extra of the order-type dialog.
     */
    internal var cartCode: String = ""
    internal var recommendedProductToRemove: ProductVO? = null

    /**
     * Recommendations loaded for the current cart. wrapProductsWithRecommendDrugs removes entries
     * as it places them, so it must be refilled before each full render.
     */
    internal var recommendDrugs: ArrayList<ProductVO> = ArrayList()
    /**
     * Ids used to set the favorite flag on compilation and recommended products.
     */
    internal var favoriteProductIds: Set<Long> = emptySet()

    internal var cachedItems: List<CartEasyAdapterModel> = emptyList()

    /**
     * Renders a cart snapshot into state.items and the price texts. Rows go in this order: add
     * product, title, optional last-day promo, in-store group, delivery group, not-available
     * group, pharmacy, coupon, totals, banner, compilation. It also fills the analytics payload,
     * the checkout type and the pharmacy fields that later calls rely on.
     */
    suspend fun applyCart(cartWithProducts: CartWithProductsVO) {
        // An empty cart gets only the empty row, the optional banner and the compilation, and the
        // analytics payload is cleared so a later checkout reports no items.
        if (cartWithProducts.products.isEmpty()) {
            yandexMetricaController.payload = emptyList<MetricaReportProductData>()
            val bannerModel = banner?.run { CartEasyAdapterModel.CartBanner(this) }
            val compilation = makeCompilationItem(emptyList())
            val items = listOfNotNull(
                CartEasyAdapterModel.CartEmpty,
                bannerModel,
                compilation
            )
            state.items.value = items

            return
        }

        // Stores per-unit prices for the purchase report. For example, discountedTotal 300, total
        // 360 and totalCount 3 give actualPrice 100.0 and originalPrice 120.0.
        yandexMetricaController.payload = cartWithProducts.products.map {
            MetricaReportProductData(
                id = it.id,
                actualPrice = it.discountedTotal.toDouble() / it.totalCount,
                originalPrice = it.total.toDouble() / it.totalCount,
                name = it.name,
                count = it.totalCount
            )
        }

        // The three groups are built with "any", so a product whose parts differ appears in every
        // group one of its parts matches, each time with all of its parts.
        val onDemandProducts = cartWithProducts.products.filter { product ->
            product.parts.any { it.isOnDemand }
        }

        val inStoreProducts = cartWithProducts.products.filter { product ->
            product.parts.any { !it.isOnDemand && !it.isNotAvailable }
        }

        val notAvailableProducts = cartWithProducts.products.filter { product ->
            product.parts.any { it.isNotAvailable }
        }

        hasInStoreParts = cartWithProducts.products.any { product ->
            product.parts.any { it.isOnDemand }
        }
        hasOnDemandParts = cartWithProducts.products.any { product ->
            product.parts.any { !it.isOnDemand }
        }

        checkoutType = when {
            !hasInStoreParts && hasOnDemandParts -> CartCheckoutType.CartCheckoutTypeSimple
            hasInStoreParts && !hasOnDemandParts -> CartCheckoutType.CartCheckoutTypeOnlyOnDemand
            else -> CartCheckoutType.CartCheckoutTypePartialOnDemand
        }

        // Rows are collected in a mutable list and published once at the end, so observers never
        // see a half-built cart.
        val items = ArrayList<CartEasyAdapterModel>()
        items.add(CartEasyAdapterModel.CartAddProduct)
        // A missing delivery, or a missing date, leaves cartCode as an empty string.
        cartCode = cartWithProducts.delivery?.dateDelivery.orEmpty()
        // count sums every part of each product in the in-store and not-available groups;
        // onDemandCount sums every part of each on-demand product. pharmacySelected is true for
        // any non-zero pharmacy id.
        items.add(
            CartEasyAdapterModel.CartTitle(
                count = inStoreProducts.sumOf { product ->
                    product.parts.sumOf { part ->
                        part.count
                    }
                } + notAvailableProducts.sumOf { product ->
                    product.parts.sumOf { part ->
                        part.count
                    }
                },
                onDemandCount = onDemandProducts.sumOf { product ->
                    product.parts.sumOf { part -> part.count }
                },
                pharmacySelected = cartWithProducts.pharmacyId != 0L
            )
        )

        if (cartWithProducts.products.any { it.hasExpiringDiscount() }) {
            items.add(CartEasyAdapterModel.CartLastDayPromo)
        }

        // Loaded before the groups are wrapped, because each wrap call removes the recommendations
        // it places or rejects from this list.
        recommendDrugs = ArrayList(getRecommendDrugs(cartWithProducts.products.map(CartProductVO::id)))

        // Group headers appear only when a pharmacy is chosen; without one, products get the None
        // indicator. The not-available group always gets its header.
        if (inStoreProducts.isNotEmpty()) {
            if (cartWithProducts.pharmacyId > 0) {
                items.add(CartEasyAdapterModel.CartInStoreHeader)
            }
            items.addAll(
                wrapProductsWithRecommendDrugs(
                    if (cartWithProducts.pharmacyId > 0) CartProductIndicator.InStore else CartProductIndicator.None,
                    inStoreProducts
                )
            )
        }
        // The delivery header uses the delivery date of the first on-demand product only.
        if (onDemandProducts.isNotEmpty()) {
            if (cartWithProducts.pharmacyId > 0) {
                items.add(CartEasyAdapterModel.CartDeliveryHeader(onDemandProducts.first().deliveryDate))
            }
            items.addAll(
                wrapProductsWithRecommendDrugs(
                    if (cartWithProducts.pharmacyId > 0) CartProductIndicator.Delivery else CartProductIndicator.None,
                    onDemandProducts
                )
            )
        }
        if (notAvailableProducts.isNotEmpty()) {
            items.add(CartEasyAdapterModel.CartNotAvailableHeader)
            items.addAll(
                wrapProductsWithRecommendDrugs(
                    CartProductIndicator.NotAvailable,
                    notAvailableProducts
                )
            )
        }

        // Reset before the lookup so that it stays false if no pharmacy resolves; it is set again
        // just below from the resolved id.
        hasPharmacy = false
        pharmacyId = cartWithProducts.pharmacyId

        // A non-positive id skips the cache lookup. A failed lookup falls back to an empty
        // CartPharmacyVO, so the pharmacy row and coupon row are then left out.
        val pharmacy = if (pharmacyId <= 0) {
            CartPharmacyVO()
        } else {
            cartInteractor.getCachedPharmacyByIdSuspend(pharmacyId).map {
                CartPharmacyVO(it.pharmacyId, it.pharmacyName, it.schedule, it.phoneNumber, it.coordinates, it.address, it.description, it.metroColor, it.metroName, "", it.hasPrescription)
            }.getOrDefault(CartPharmacyVO())
        }
        pharmacyCartId = pharmacy.id
        hasPharmacy = pharmacy.id > 0

        // Worked case: price 1500 and deliveryPrice 1200 show "1 500" as the old price next to "1
        // 200"; if price were 1200 or less, the old price text would be empty.
        oldTotalPrice = cartWithProducts.price
        totalPrice = cartWithProducts.deliveryPrice

        if (pharmacy.id > 0L) {
            items.add(
                CartEasyAdapterModel.CartPharmacy(
                    pharmacyId = pharmacy.id,
                    address = pharmacy.address,
                    phone = pharmacy.phoneNumber,
                    schedule = pharmacy.schedule,
                    metroName = pharmacy.metroName,
                    metroColor = pharmacy.metroColor,
                    hasPrescription = pharmacy.hasPrescription,
                    coordinate = pharmacy.location
                )
            )
        }

        // Without a resolved pharmacy, the coupon row is replaced by an explanation row.
        items.add(
            if (pharmacy.id > 0L) CartEasyAdapterModel.CartCoupon(cartWithProducts.coupon) else CartEasyAdapterModel.CartCouponExplanation
        )
        items.add(CartEasyAdapterModel.CartAllPrice(cartWithProducts))

        // Banner and compilation always close the list, as in the empty-cart layout.
        banner?.let { items.add(CartEasyAdapterModel.CartBanner(it)) }

        makeCompilationItem(cartWithProducts.products)?.let { items.add(it) }

        state.items.value = items.toList()

        val pushPartBuilder = resourcesManager.getString(if (hasPharmacy) R.string.cart_push_part_pharmacy else R.string.cart_push_part_address)

        // A zero or negative total leaves the price text empty, not "0".
        val price = if (totalPrice > 0.0f) {
            String.format(Locale.ENGLISH, "%s %s", formatPrice(totalPrice), AndroidUnicodeCharacter.rubleSymbol)
        } else {
            ""
        }
        val oldPrice = if (oldTotalPrice > 0.0f && oldTotalPrice > totalPrice) {
            String.format(Locale.ENGLISH, "%s %s", formatPrice(oldTotalPrice), AndroidUnicodeCharacter.rubleSymbol)
        } else {
            ""
        }
        // First the old price, then the current price, each possibly empty.
        state.cityPair.value = Pair(oldPrice, price)

        state.searchQuery.value = pushPartBuilder
    }

    /**
     * Turns a failure into UI feedback. HTTP 406 produces nothing, 422 a snackbar, and other HTTP
     * codes a generic toast. An unauthorized user sets isEmpty. Any other error while offline
     * replaces the whole list with a single connection-warning row; online it shows the generic
     * toast.
     */
    internal fun handleError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                when (throwable.code()) {
                    406 -> {}
                    422 -> messageController.showSnackbarRes(R.string.error_422)
                    else -> messageController.showToastRes(R.string.error_default)
                }
            }
            is UserNotAuthorizedException -> state.isEmpty.value = true
            else -> {
                // This offline branch drops every cart row shown until the next render.
                if (!connectivityChecker.isConnected()) {
                    state.items.value = listOf(CartEasyAdapterModel.CartInternetConnectionWarning)
                } else {
                    messageController.showToastRes(R.string.error_default)
                }
            }
        }
    }

    /**
     * Returns null while compilationProducts is null; an empty list still gives a compilation row
     * with no products. Each product is copied with its favorite flag and quantity from the given
     * cart products, so the originals stay unchanged.
     */
    internal fun makeCompilationItem(
        products: List<CartProductVO>,
    ): CartEasyAdapterModel.CartCompilation? {
        // Quantity counts non-on-demand parts, not-available ones included, across every cart
        // product with the same id. For example, parts of 2 in store and 1 on demand give 2. Given
        // an empty cart list, every quantity is 0.
        val productData = compilationProducts?.map { product ->
            val needCount = products
                .filter { it.id == product.id }
                .flatMap { it.parts.asSequence() }
                .filter { !it.isOnDemand }
                .sumOf { it.count }

            CompilationType.AddToOrder().run {
                ProductData.ProductWithCompilationType(
                    product = product.copy(
                        isFavorite = favoriteProductIds.contains(product.id),
                        quantityInCart = needCount,
                        isSimilar = false
                    ),
                    compilationType = CompilationType.AddToOrder(),
                    isAnimated = false
                )
            }
        }

        // The title comes from CompilationType.AddToOrder, the same type attached to each product.
        return productData?.let { product ->
            CompilationType.AddToOrder().run {
                CartEasyAdapterModel.CartCompilation(
                    list = product,
                    titleRes = titleRes
                )
            }
        }
    }

    internal suspend fun initCity() {
        val filterCity = productFilterInteractor.getFilterCitySuspend()

        filterCity.getOrDefault(CityVO.Default.createMoscow())
    }

    /**
     * Fetches the cart banner only while none is cached. A failed or empty fetch leaves banner
     * null, so the next call tries again; the view event is reported only when a banner is stored.
     */
    internal suspend fun checkBanner() {
        if (this.banner != null) return

        promotionInteractor.getBannersSuspend(BannerType.CART).getOrDefault(null)?.firstOrNull()?.let { banner ->
            this.banner = banner

            yandexMetricaController.reportClientAction(
                "View_cart_banner",
                YandexMetricaController.buildJsonParams(listOf(banner.id, banner.ord))
            )
        }
    }

    /**
     * Sets isAnimated on the matching product rows and leaves every other row untouched. Assigning
     * a new list makes observers receive the change.
     */
    fun updateProductChecked(cartProduct: CartProductVO, isChecked: Boolean) {
        state.items.value = state.items.valueOrDefault(emptyList()).map { model ->
            if (model is CartEasyAdapterModel.CartProduct) {
                // A row matches by product id and by an equal first part with the same conversion,
                // so rows of one product with different first parts stay apart. Both products need
                // at least one part.
                if (model.cartProduct.id == cartProduct.id &&
                    model.cartProduct.parts[0] == cartProduct.parts[0] &&
                    model.cartProduct.parts[0].conversion == cartProduct.parts[0].conversion
                ) {
                    model.copy(isAnimated = isChecked)
                } else {
                    model
                }
            } else {
                model
            }
        }
    }

    /**
     * Same idea for the compilation row: only items with the product's id get the new isAnimated
     * value.
     */
    fun updateCompilationProduct(product: ProductVO, isChecked: Boolean) {
        state.items.value = state.items.valueOrDefault(emptyList()).map { model ->
            if (model is CartEasyAdapterModel.CartCompilation) {
                val map = model.list.map { item -> if (item.product.id == product.id) item.copy(isAnimated = isChecked) else item }

                model.copy(list = map)
            } else {
                model
            }
        }
    }

    /**
     * The product must be stored before the event is posted, because the dialog's answer arrives
     * later in onFragmentResult under the request key passed here.
     */
    fun confirmProductRemoval(product: CartProductVO) {
        productToRemove = product

        val bundle = bundleOf(
            "removal_confirmation_params" to RemovalConfirmationScreen.Params("cart_delete_product_fragment_result")
        )

        postEvent(CartEvent.ShowDeleteConfirmationEvent(bundle))
    }

    fun completeHotlineDemo() {
        val preference = this.preference

        preference.storeHotlineDemoCompleted(true)

        state.isAuthorized.value = false
    }

    /**
     * Sums in-store part counts over the product rows currently in state.items. On-demand and
     * not-available parts are excluded, and no product rows give 0. During applyCart this reads
     * the previously published list, since the new one is assigned only at the end.
     */
    fun getCurrentNeedProductCount(productId: Long): Int {
        val cartItems = (state.items.valueOrDefault(emptyList())).filterIsInstance<CartEasyAdapterModel.CartProduct>()

        return if (cartItems.isEmpty()) {
            0
        } else {
            cartItems
                .asSequence()
                .map { it.cartProduct }
                .filter { it.id == productId }
                .flatMap { it.parts.asSequence() }
                .filter { !it.isOnDemand }
                .filter { !it.isNotAvailable }
                .sumOf { it.count }
        }
    }

    /**
     * Clears the analytics payload so a stale cart cannot be reported once this screen's view
     * model is gone.
     */
    override fun onCleared() {
        yandexMetricaController.payload = emptyList<MetricaReportProductData>()

        super.onCleared()
    }

    /**
     * Returns recommendations for the given product ids in the filter city, or an empty list when
     * there are no ids or the request throws. Items without a positive drugReference are dropped,
     * because wrapping places each recommendation after the cart product whose id equals its
     * drugReference.
     */
    internal suspend fun getRecommendDrugs(drugRefs: List<Long>): List<ProductVO> {
        if (drugRefs.isEmpty()) return emptyList()

        // The interactor's recommendDrugs takes product items; the cart holds only their ids.
        val recommend = try {
            ProductMapper.transform(
                cartInteractor.mCartRepository.recommendDrugs(cartInteractor.getFilterCityIdSuspend(), drugRefs, drugRefs.size)
                    .filter { it.drugReference > 0 }
            )
        } catch (t: Throwable) {
            emptyList()
        }

        // The favorite flag is set on the returned items themselves; with no favorite ids the
        // flags stay as mapped.
        if (recommend.isNotEmpty()) {
            if (favoriteProductIds.isNotEmpty()) {
                recommend.forEach { item ->
                    item.isFavorite = favoriteProductIds.contains(item.id)
                }
            }

            return recommend
        }

        return emptyList()
    }

    /**
     * Interleaves each product row with at most one recommendation and consumes recommendDrugs as
     * it goes. First it drops recommendations already in this group or already counted in the
     * shown list.
     */
    internal fun wrapProductsWithRecommendDrugs(indicator: CartProductIndicator, products: List<CartProductVO>): List<CartEasyAdapterModel> {
        // Products that are already in the cart are not recommended again
        recommendDrugs.removeAll { recommend -> products.any { it.id == recommend.id } }
        // Recommendations are also dropped when the product already has a positive in-store count
        // in the shown rows.
        recommendDrugs.removeAll { recommend -> getCurrentNeedProductCount(recommend.id) > 0 }

        if (recommendDrugs.isEmpty()) {
            return products.map { product ->
                CartEasyAdapterModel.CartProduct(cartProduct = product, indicator = indicator, isAnimated = false)
            }
        }

        // Only the first recommendation referencing a product is shown, right after it, and every
        // one with that reference is removed. For example, product 10 with recommendations A and
        // B, both referencing 10, yields rows 10 and A, and B is discarded.
        return products.flatMap { product ->
            val recommend = recommendDrugs.find { it.drugReference == product.id }
            recommendDrugs.removeAll { it.drugReference == product.id }
            listOf(
                CartEasyAdapterModel.CartProduct(cartProduct = product, indicator = indicator, isAnimated = false),
                recommend?.let { CartEasyAdapterModel.CartRecommendProduct(product = it, isAnimated = false) }
            ).filterNotNull()
        }
    }

    /**
     * Dispatches answers from dialogs and child screens by request key; unknown keys are ignored.
     */
    fun onFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            "cart_order_type_fragment_result" -> {
                // The cast requires the extra to be present and of type CartCheckoutType.
                checkoutType = bundle.getParcelable<Parcelable>("ExtraData.Cart.CheckoutType") as CartCheckoutType

                // The new type is written into the existing totals row object, and the list is
                // re-assigned so observers redraw.
                state.items.value = state.items.valueOrDefault(emptyList()).map { item ->
                    if (item is CartEasyAdapterModel.CartAllPrice) {
                        item.cartWithProducts.takeType = checkoutType
                    }

                    item
                }
            }
            "cart_choose_pharmacy_result" -> {
                // The sync starts before the result is read, and the result must be present,
                // because of the non-null assertion.
                pharmacyChosen()

                val result = bundle.getParcelable<PharmacyCartRecentDialogScreen.Result>("pharmacy_cart_recent_dialog_arg_result")!!
                when (result) {
                    is PharmacyCartRecentDialogScreen.Result.SelectedPharmacy -> selectPharmacy(result.selectedPharmacy)
                    is PharmacyCartRecentDialogScreen.Result.ChooseAnotherPharmacy -> openPharmacyScreen()
                }
            }
            "cart_city_selectable_fragment_result" -> {
                launch { applyCityFromBundle(bundle) }
            }
            "cart_delete_product_fragment_result" -> {
                // A removal product set by confirmProductRemoval takes priority; the recommended
                // product is handled only when no cart product is pending.
                val resultConfirmed = RemovalConfirmationScreen.parseResult(bundle).isRemoveProduct
                val validatedProduct = productToRemove
                val recommendedProduct = recommendedProductToRemove

                if (resultConfirmed && validatedProduct != null) {
                    // For products with a bad part or conversion above 1, the delta is the sum of
                    // all their parts, for example counts 3 and 2 give -5. Otherwise it is the
                    // negated in-store count from the shown rows. The target count is 0 either
                    // way.
                    if (validatedProduct.parts.any { it.isBad } || validatedProduct.parts.any { it.conversion > 1 }) {
                        val productCount = validatedProduct.parts.sumOf { it.count }

                        updateProductCount(
                            product = validatedProduct,
                            needProductCount = 0,
                            addedPartsCount = productCount * -1
                        )
                    } else {
                        val productCount = getCurrentNeedProductCount(validatedProduct.id)

                        updateProductCount(
                            product = validatedProduct,
                            needProductCount = 0,
                            addedPartsCount = productCount * -1
                        )
                    }

                    // Cleared only after a confirmed removal.
                    productToRemove = null
                } else if (resultConfirmed && recommendedProduct != null) {
                    launch { productCountUpdate(recommendedProduct, 0) }

                    recommendedProductToRemove = null
                }
            }
            "cart_coupon_fragment_result" -> {
                // A missing result counts as not activated, so the cart refreshes only after a
                // coupon was applied.
                val couponApplied = bundle.getParcelable<CartCouponScreen.Result>("cart_coupon_result") ?: CartCouponScreen.Result(false)

                if (couponApplied.isCouponActivated) refreshData()
            }
            "cart_clear_product_fragment_result" -> {
                val clearResult = bundle.getParcelable<ClearCartScreen.Result>("clear_cart_result") ?: ClearCartScreen.Result(false)

                if (clearResult.isClearCart) launch { resetCart() }
            }
            "cart_congratulation_fragment_result" -> {
                val shouldStartReview = bundle.getParcelable<CartCongratulationScreen.Result>("cart_congratulation_arg_result")?.congratulationDismissed == true

                if (shouldStartReview) startAppReviewFlow()
            }
            "cart_use_rustore_question_result" -> {
                // The answer time in whole seconds is taken before the report coroutines start.
                // Only OK and Cancel send an event; any other result is ignored.
                val time = System.currentTimeMillis() / 1000L

                when (CommonDialogScreen.fromBundle(bundle)) {
                    is CommonDialogScreen.Result.ResultOk -> launch { sendRustoreReviewEvent(time) }
                    is CommonDialogScreen.Result.ResultCancel -> launch { sendGoogleReviewEvent(time) }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the pharmacy chooser in the last mode the user saved.
     */
    internal fun openPharmacyScreen() {
        val statePreference = preference
        val stateType = statePreference.cartSelectPharmacyStateType

        // "MAP" restores the saved zoom and "LIST" opens the list; any other stored value falls
        // back to the map with zoom 0.
        val mapPharmaciesState = if (stateType == "MAP") {
            CartPharmacySelectedStateType.Map(zoom = statePreference.cartSelectPharmacyStateMapZoom)
        } else if (stateType == "LIST") {
            CartPharmacySelectedStateType.List
        } else {
            CartPharmacySelectedStateType.Map(0.0f)
        }

        // Each mode has its own screen key and its own argument key in the bundle.
        val (screenKey, bundle) = when (mapPharmaciesState) {
            is CartPharmacySelectedStateType.Map -> Pair(
                "cart_pharmacy_map_fragment_screen",
                bundleOf("pharmacies_cart_map_arg_params" to PharmaciesCartMapScreen.Params(initialType = mapPharmaciesState))
            )
            is CartPharmacySelectedStateType.List -> Pair(
                "cart_pharmacy_list_fragment_screen",
                bundleOf("pharmacies_cart_list_arg_params" to PharmaciesCartListScreen.Params(initialType = CartPharmacySelectedStateType.List))
            )
        }

        d.x(bundle, mainTabsRouter, screenKey)
    }

    /**
     * Looked up on every access, and the router is cast to Router each time.
     */
    val mainTabsRouter: Router get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    fun postEvent(event: CartEvent) {
        launch { eventChannel.send(event) }
    }

    /**
     * needProductCount is the product's new count; addedPartsCount is the change, negative for
     * removals (the delete-confirmation result sends a count of zero).
     */
    fun updateProductCount(product: CartProductVO, needProductCount: Int, addedPartsCount: Int) {
        launch { productCountChange(product, needProductCount, addedPartsCount) }
    }

    /** The chosen pharmacy joins the recent ones: their sync runs again for the next choice. */
    private fun pharmacyChosen() {
        loadingJob = async { syncFavoritePharmacies(this@CartViewModel) }
    }

    /**
     * Updates the count of a recommended or compilation product, which is not a cart row.
     */
    fun updateProductCount(product: ProductVO, count: Int) {
        launch { productCountUpdate(product, count) }
    }

    /**
     * Runs the reservation check in a coroutine so the caller returns at once.
     */
    fun tryReservationOrder() {
        launch { tryReservationOrderTask() }
    }

    /**
     * Passes the current checkout type and delivery date; the chosen type returns under
     * "cart_order_type_fragment_result".
     */
    fun selectDelivery() = postEvent(
        CartEvent.ShowCartOrderTypeEvent(bundleOf("ExtraData.Cart.CheckoutType" to checkoutType, "ExtraData.Cart.DeliveryDate" to cartCode))
    )

    fun selectCoupon() = postEvent(
        CartEvent.ShowCartCouponEvent(bundleOf("cart_coupon_params" to CartCouponScreen.Params("cart_coupon_fragment_result")))
    )

    fun continueAuthorize() = mainTabsRouter.forward("auth_flow_screen", null)


    /**
     * Checks out the cart with the current pharmacy, checkout type and cart code. isCartEmpty is
     * true while the request runs and false on either outcome. On success the list switches to the
     * empty-cart layout, the congratulation screen is opened, and each created order is reported
     * as a purchase.
     */
    internal fun reservationOrder(params: HashMap<String, String>) {
        viewModelScope.launch {
            // Set before the request so the UI reflects the pending checkout.
            state.isCartEmpty.value = true

            cartInteractor.checkoutCartSuspend(pharmacyId, checkoutType, cartCode, params).handleResultWithError(
                onSuccess = { checkoutCart ->
                    state.isCartEmpty.value = false
                    hasPharmacy = true
                    val easyItems = listOfNotNull(
                        CartEasyAdapterModel.CartEmpty,
                        banner?.let { CartEasyAdapterModel.CartBanner(it) },
                        makeCompilationItem(emptyList())
                    )

                    state.items.value = easyItems

                    val congratulationArgs = CartCongratulationScreen.Params(
                        requestKey = "cart_congratulation_fragment_result",
                        checkoutCart = checkoutCart,
                        pharmacyId = pharmacyCartId
                    )
                    val bundle = bundleOf("cart_congratulation_arg_params" to congratulationArgs)

                    postEvent(CartEvent.ShowCongratulationReservationOrderEvent(bundle))

                    checkoutCart.orders.forEach { vo ->
                        val orderId = vo.orderId
                        // Each order is reported from the payload built by the last applyCart, so
                        // every order carries the same item list. Any exception is swallowed, so
                        // one order's report does not stop the next.
                        try {
                            val purchases =
                                (yandexMetricaController.payload as List<MetricaReportProductData>).map { item ->
                                    val product = ECommerceProduct(item.id.toString()).apply {
                                        actualPrice =
                                            ECommercePrice(
                                                ECommerceAmount(
                                                    item.actualPrice,
                                                    item.currency
                                                )
                                            )
                                        originalPrice =
                                            ECommercePrice(
                                                ECommerceAmount(
                                                    item.originalPrice,
                                                    item.currency
                                                )
                                            )
                                        name = item.name
                                        // A category path is attached only when the item has a
                                        // non-zero category id.
                                        if (item.category.id != 0L) {
                                            categoriesPath = listOf(item.category.name)
                                        }
                                    }
                                    // The cart item uses the per-unit actual price and the
                                    // product's total count.
                                    ECommerceCartItem(
                                        product,
                                        product.actualPrice!!,
                                        item.count.toLong()
                                    )
                                }
                            val order = ECommerceOrder(orderId, purchases)
                            val event = ECommerceEvent.purchaseEvent(order)
                            // A failed e-commerce report still lets the plain "Ecommerce" event be
                            // sent.
                            try {
                                YandexMetrica.reportECommerce(event)
                            } catch (ignored: Exception) {
                            }
                            YandexMetrica.reportEvent(
                                "Ecommerce",
                                """{"Order_created":"Order_created"}"""
                            )
                        } catch (ex: java.lang.Exception) {
                        }
                    }
                },
                onError = { error ->
                    state.isCartEmpty.value = false
                    hasPharmacy = true
                    handleError(error ?: IllegalStateException())
                    Logger.e(error, "Error checkout cart")
                }
            )
        }
    }

    /**
     * Switches the cart to the chosen pharmacy and applies the returned cart. Loading is cleared
     * on both outcomes. Runs in the view model's own io scope, as the other cart requests do: the
     * returned cart is stored in the database, which refuses the main thread.
     */
    internal fun selectPharmacy(pharmacy: PharmacyCartVO) {
        // Loading is shown while the cart switches pharmacy; applyCart runs on the returned cart
        // before onSuccess, so the list is updated before loading clears.
        launch {
            state.loadingState.value = LoadingState.Loading
            val subjectCartChanges = CartInteractor.sharedCartChanges
            cartInteractor.updatePharmacyIdSuspend(pharmacy.pharmacyId, false, true)
                .map { applyCart(CartProductMapper.map(it)) }
                .handleResultWithError(
                    onSuccess = {
                        state.loadingState.value = LoadingState.None
                        yandexMetricaController.reportCheckoutEvent("Step_two", null)
                    },
                    onError = { error ->
                        state.loadingState.value = LoadingState.None
                        if (error is HttpException) {
                            // A 409 marks the pharmacy as partially available and opens its
                            // composition screen with that availability. Other HTTP codes are only
                            // logged, with no message to the user.
                            if (error.code() == 409) {
                                //Что то не так
                                pharmacy.availStore = PharmacyCartVO.AvailType.PARTIAL
                                mainTabsRouter.forward(
                                    "cart_pharmacy_details_fragment_screen",
                                    TransitionData(
                                        bundleOf(
                                            "cart_composition_arg_params" to CartCompositionScreen.Params(
                                                pharmacy.toPharmacyVO(),
                                                pharmacy.availStore.ordinal,
                                                true
                                            )
                                        )
                                    )
                                )
                            }
                        } else {
                            handleError(error ?: IllegalStateException())
                        }
                        Logger.e(error, "Error update pharmacyId")
                    }
                )
        }
    }

    /**
     * Asks, through a common dialog, whether to rate the app, at most once per 30 days. The answer
     * returns under "cart_use_rustore_question_result".
     */
    internal fun startAppReviewFlow() {
        viewModelScope.launch {
            val lastTime = preference.rustoreQuestionLastTime
            // Elapsed seconds since the last question. The limit is 2,592,000 seconds, so an
            // answer 10 days ago (864,000 s) stops here.
            val timestamp = (System.currentTimeMillis() / 1000L) - lastTime
            // Ask again no sooner than 30 days after the last time
            if (timestamp < 30 * 24 * 60 * 60) return@launch
            val params = CommonDialogScreen.Params(
                requestKey = "cart_use_rustore_question_result",
                title = "",
                message = resourcesManager.getString(R.string.use_rustore_question_text),
                positiveButtonTitle = resourcesManager.getString(R.string.text_rate_like),
                negativeButtonTitle = resourcesManager.getString(R.string.no)

            )
            // Sent directly on the channel because this already runs in a coroutine.
            eventChannel.send(CartEvent.ShowUseRustoreQuestionEvent(bundleOf("common_dialog_arg_params" to params)))
        }
    }
}
