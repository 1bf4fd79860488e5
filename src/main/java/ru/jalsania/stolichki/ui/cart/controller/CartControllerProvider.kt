/*
 * Maps each cart list row model to the one controller that inflates and binds its view, for use by
 * an easy-adapter ItemList. The constructor receives every screen callback and hands each one to
 * the controller that raises it. All controllers are built once, when the provider is created.
 * When the adapter renders an item, provide picks the controller by the item's runtime subtype, so
 * one controller instance serves every row of its type. Callbacks are fixed at construction, so
 * changing one means building a new provider.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.model.domain.cart.vo.CartCouponVO
import ru.jalsania.model.domain.cart.vo.CartProductPartVO
import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.stolichki.ui.cart.controller.loading.CartLoadingTitleController
import ru.jalsania.stolichki.ui.cart.controller.loading.CartProductLoadingController
import ru.jalsania.stolichki.ui.cart.controller.loading.CartTripleItemLoadingController
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * The constructor parameters are plain parameters, not properties: only the field initializers
 * below read them, and they stay reachable only through the controllers that capture them.
 * showAddButton is the one non-callback value and reaches only the add-product controller.
 */
class CartControllerProvider(
    onAddClick: () -> Unit,
    onAddRemoveClick: () -> Unit,
    onAddDeleteClick: () -> Unit,
    onAddInfoClick: () -> Unit,
    onPharmacyItemClick: () -> Unit,
    onPharmacyAddressClick: () -> Unit,
    onPharmacyButtonClick: (Long, CoordinateVO) -> Unit,
    onPharmacyDetailsClick: (String) -> Unit,
    onCouponSelected: (CartCouponVO) -> Unit,
    onCouponAction: () -> Unit,
    onCheckoutClick: () -> Unit,
    onProductClick: (CartProductVO) -> Unit,
    onAddValueAccepted: (CartProductVO) -> Unit,
    onAddValueExceeded: (CartProductVO) -> Unit,
    onProductCheckClick: (CartProductVO) -> Unit,
    onIncreaseClick: (Unit) -> Unit,
    onBannerClick: (BannerVO) -> Unit,
    onTitleClick: () -> Unit,
    onDecreaseClick: (ProductType) -> Unit,
    onEmptyClick: () -> Unit,
    onProductRemoveClick: (CartProductVO) -> Unit,
    onRecommendedProductClick: (ProductVO) -> Unit,
    onFavoriteClick: (ProductVO) -> Unit,
    onPositionClick: (ProductVO, Int) -> Unit,
    onCompilationRemoveClick: (View) -> Unit,
    onShowAllClick: () -> Unit,
    onCartClick: (ProductVO) -> Unit,
    showAddButton: Boolean,
    onHintClick: (CartProductPartVO) -> Unit,
) : ItemList.BindableItemControllerProvider<CartEasyAdapterModel> {
    private val addProductController =
        CartAddProductController(onAddClick, onAddRemoveClick, onAddDeleteClick, onAddInfoClick, showAddButton)
    private val titleController =
        CartTitleController(onTitleClick)
    private val inStoreOnDemandCountController =
        CartInStoreOnDemandCountController()
    private val inStoreHeaderController =
        CartProductInStoreHeaderController()
    private val deliveryHeaderController =
        CartProductDeliveryHeaderController()
    private val notAvailableHeaderController =
        CartProductNotAvailableHeaderController()
    private val messageController =
        CartMessageController()
    private val pharmacyController =
        CartPharmacyController(
            onItemClick = onPharmacyItemClick,
            onAddressClick = onPharmacyAddressClick,
            onButtonClick = onPharmacyButtonClick,
            onDetailsClick = onPharmacyDetailsClick
        )
    private val productController =
        CartProductController(
            onProductClick = onProductClick,
            onAddValueAccepted = onAddValueAccepted,
            onAddValueExceeded = onAddValueExceeded,
            onCheckClick = onProductCheckClick,
            onIncreaseClick = onIncreaseClick,
            onDecreaseClick = onDecreaseClick,
            onRemoveClick = onProductRemoveClick,
            onHintClick = onHintClick
        )
    /**
     * The recommended-product and compilation controllers receive the same
     * onRecommendedProductClick, onFavoriteClick and onPositionClick lambdas, so a product tap in
     * either kind of row reaches the same screen handler. Only the recommend controller gets
     * onCartClick and the View-taking onCompilationRemoveClick.
     */
    private val recommendProductController =
        CartRecommendProductController(
            onProductClick = onCompilationRemoveClick,
            onCartClick = onCartClick,
            onFavoriteClick = onFavoriteClick,
            onItemClick = onRecommendedProductClick,
            onAddValueChanged = onPositionClick
        )
    private val subtotalController =
        CartSubtotalController()
    private val noSubtotalController =
        CartNoSubtotalController()
    /**
     * Passed by position: onCouponAction becomes the controller's onCouponClick, which the coupon
     * button fires, and onCouponSelected fires on a tap of the empty-coupon view.
     */
    private val couponController =
        CartCouponController(
            onCouponAction,
            onCouponSelected
        )
    private val allPriceController =
        CartAllPriceController(onCheckoutClick)
    private val bannerController =
        CartBannerController(onBannerClick)
    private val lastDayPromoController =
        CartLastDayPromoController()
    private val emptyController =
        CartEmptyController(onEmptyClick)
    private val couponExplanationController =
        CartCouponExplanationController()
    private val internetConnectionWarningController =
        CartInternetConnectionWarningController()
    /**
     * The three loading controllers take no callbacks; they are picked for the CartLoadingTitle,
     * CartGreedItemLoading and CartListItemLoading row models.
     */
    private val loadingTitleController =
        CartLoadingTitleController()
    private val tripleItemLoadingController =
        CartTripleItemLoadingController()
    private val productLoadingController =
        CartProductLoadingController()
    private val compilationController =
        CartCompilationController(
            onProductClick = onRecommendedProductClick,
            onProductFavoriteClick = onFavoriteClick,
            onProductPositionClick = onPositionClick,
            onShowAllClick = onShowAllClick
        )

    /**
     * Called for each item to choose which controller renders it; it only returns a prebuilt field
     * and never creates a controller.
     */
    override fun provide(data: CartEasyAdapterModel): BindableItemController<CartEasyAdapterModel, out BindableViewHolder<CartEasyAdapterModel>> {
        // The when is an expression with no else branch, which Kotlin accepts only when every
        // subtype of the sealed CartEasyAdapterModel is listed, so a new row model fails to
        // compile until it gets a branch here. Each branch yields a controller typed to one
        // subtype, so the result is cast to the provider's wider return type. Generics are erased,
        // so the cast is not checked at run time; the is-match on each branch is what keeps model
        // and controller paired.
        return when (data) {
            is CartEasyAdapterModel.CartAddProduct -> addProductController
            is CartEasyAdapterModel.CartTitle -> titleController
            is CartEasyAdapterModel.CartInStoreOnDemandCount -> inStoreOnDemandCountController
            is CartEasyAdapterModel.CartInStoreHeader -> inStoreHeaderController
            is CartEasyAdapterModel.CartDeliveryHeader -> deliveryHeaderController
            is CartEasyAdapterModel.CartNotAvailableHeader -> notAvailableHeaderController
            is CartEasyAdapterModel.CartMessage -> messageController
            is CartEasyAdapterModel.CartPharmacy -> pharmacyController
            is CartEasyAdapterModel.CartProduct -> productController
            is CartEasyAdapterModel.CartRecommendProduct -> recommendProductController
            is CartEasyAdapterModel.CartSubtotal -> subtotalController
            is CartEasyAdapterModel.CartNoSubtotal -> noSubtotalController
            is CartEasyAdapterModel.CartCoupon -> couponController
            is CartEasyAdapterModel.CartAllPrice -> allPriceController
            is CartEasyAdapterModel.CartBanner -> bannerController
            is CartEasyAdapterModel.CartLastDayPromo -> lastDayPromoController
            is CartEasyAdapterModel.CartEmpty -> emptyController
            is CartEasyAdapterModel.CartCouponExplanation -> couponExplanationController
            is CartEasyAdapterModel.CartInternetConnectionWarning -> internetConnectionWarningController
            is CartEasyAdapterModel.CartLoadingTitle -> loadingTitleController
            is CartEasyAdapterModel.CartGreedItemLoading -> tripleItemLoadingController
            is CartEasyAdapterModel.CartListItemLoading -> productLoadingController
            is CartEasyAdapterModel.CartCompilation -> compilationController
        } as BindableItemController<CartEasyAdapterModel, out BindableViewHolder<CartEasyAdapterModel>>
    }
}
