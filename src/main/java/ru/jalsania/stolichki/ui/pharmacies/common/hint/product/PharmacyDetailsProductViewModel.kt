/*
 * Runs the dialog that shows one product in one pharmacy. Construction reads the parameters from
 * the bundle, starts a count load whose type depends on whether the pharmacy has a bad part,
 * publishes the pharmacy/product pair to state and starts two subscriptions. Public methods take
 * user actions. Everything the screen must do in response (closing with a result, asking for
 * authorization, dialing) is sent as an event over a channel that is read through eventFlow.
 * Several Job fields let a repeated action start at most one coroutine of its kind while the
 * previous one is still active. The mutable fields are internal, so other code in the module can
 * read and change them.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.model.data.local.db.entity.CloudCartPartEntity
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * The assisted Factory below supplies only the Bundle; injection provides the other dependencies.
 */
class PharmacyDetailsProductViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    dispatchersProvider: DispatchersProvider,
    cartInteractor: CartInteractor,
    pharmacyInteractor: PharmacyInteractor,
    authInteractor: AuthInteractor,
    messageController: MessageController,
    yandexMetricaController: YandexMetricaController,
    localNavigationHolder: LocalNavigationHolder,
) : BaseFlowViewModel<PharmacyDetailsProductState>(PharmacyDetailsProductState(), dispatchersProvider),
    RouterProvider {

    /**
     * Constructor parameters are exposed again as properties so that code outside the class body
     * can use them.
     */
    internal val cartInteractor: CartInteractor = cartInteractor
    internal val pharmacyInteractor: PharmacyInteractor = pharmacyInteractor
    internal val authInteractor: AuthInteractor = authInteractor
    internal val messageController: MessageController = messageController
    internal val yandexMetricaController: YandexMetricaController = yandexMetricaController
    val localNavigationHolder: LocalNavigationHolder = localNavigationHolder

    /**
     * Events are buffered in the channel; the flow hands each event to one collector only.
     */
    private val eventChannel = createChannel<PharmacyProductDetailsEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The bundle must carry the params under this key; if the value is missing, construction
     * throws.
     */
    internal val params: PharmacyDetailsProductScreen.Params =
        bundle.getParcelable("pharmacy_details_product_arg_params")!!

    /**
     * Favorite flag as it was when the dialog opened; closeDialog compares against it to report a
     * change.
     */
    internal val initialFlag = params.pharmacy.isFavorite

    internal var cachedProduct: PharmacyProductVO? = null
    private var selectPharmacyJob: Job? = null
    /**
     * Zero means no pending cart id; onCountChanged treats a non-zero id that differs from this
     * pharmacy's id as a pending change elsewhere.
     */
    internal var pendingCartId: Long = 0L
    internal var productCountChanged = false
    internal var pendingText = ""

    var favoriteJob: Job? = null
    var mapAppsJob: Job? = null
    var callPharmacyJob: Job? = null

    private var loadCountJob: Job? = null
    private var updateCountJob: Job? = null
    private var closeJob: Job? = null
    private var factCartJob: Job? = null

    init {
        // A non-zero bad-part id selects BadCountType; partId 0 loads FullCountType.
        if (params.pharmacy.badPart.partId != 0L) {
            loadProductCount(ProductCountType.BadCountType)
        } else {
            loadProductCount(ProductCountType.FullCountType)
        }
        launch {
            state.productDetails.setValue(params.pharmacy to params.product)
        }
        launch { subscribeUpdateProductCount() }
        launch { subscribeFactCartBody() }
    }

    internal fun closeDialog() {
        launch {
            params.pharmacy.apply {
                // The shared pharmacy object is changed in place, and the cached product's flag
                // wins when one is loaded. For example, initial true and cached false give
                // isFavoriteChanged true.
                isFavorite = cachedProduct?.isFavorite ?: isFavorite
                val result = PharmacyDetailsProductScreen.Result(
                    isDismissed = true,
                    isFavoriteChanged = initialFlag != isFavorite,
                    pharmacy = params.pharmacy,
                )
                val bands = Bundle().apply {
                    putParcelable("pharmacy_details_product_arg_result", result)
                }
                // resultKey travels with the event so the receiver can deliver the bundle under
                // it.
                val event = PharmacyProductDetailsEvent.CloseDialogEvent(bands, params.resultKey)
                eventChannel.send(event)
            }
        }
    }

    internal fun handleError(e: Throwable?) {
        when (e) {
            is UserNotAuthorizedException -> {
                // closeDialog is called only after the auth event has been sent, so the close
                // event follows it in the channel.
                launch {
                    val params = AuthRequireScreen.Params(
                        requestKey = this@PharmacyDetailsProductViewModel.params.resultKeyAuth
                    )
                    val bundle = bundleOf("auth_require_params" to params)
                    sendEvent(PharmacyProductDetailsEvent.UserNotAuthorizedErrorEvent(bundle))
                    closeDialog()
                }
            }
            else -> {
                // Any other error, including null, only shows a toast.
                messageController.showToastRes(R.string.network_not_available)
            }
        }
    }

    private fun loadProductCount(type: ProductCountType) {
        // A call made while a load is running is dropped, not queued, even when it asks for a
        // different type.
        if (loadCountJob?.isActive == true) return
        loadCountJob = launch { loadProductCountBody(type) }
    }

    fun onProductCountTypeSelected(type: ProductCountType) = loadProductCount(type)

    suspend fun showMapApps() = showMapAppsClickedBody()

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    suspend fun callPharmacy() = sendEvent(PharmacyProductDetailsEvent.CallEvent(
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${params.pharmacy.phoneNumber}"))
    ))

    fun onFavoriteToggled() = toggleFavorite()

    private suspend fun updateProductCount(count: Int) = updateProductCountBody(this, count)

    private suspend fun selectPharmacyUpdateProductCount(sign: Int, count: Int) =
        selectPharmacyUpdateProductCountBody(sign, count)

    internal suspend fun sendEvent(event: PharmacyProductDetailsEvent) {
        eventChannel.send(event)
    }

    fun callPharmacyClicked() {
        launch { callPharmacy() }
    }

    fun onCountChanged(count: Int, fromCloud: Boolean) {
        // 1 when the count grows compared with the cart, -1 otherwise
        val sign = if (params.product.countProductsInCart < count) 1 else -1

        // A local increase made while a count change for a different pending cart id exists skips
        // the selection path and updates the count directly.
        if (!fromCloud && sign == 1) {
            if (productCountChanged && pendingCartId != 0L && pendingCartId != params.pharmacy.pharmacyId) {
                launch { updateProductCount(count) }
                return
            }
        }

        // In every other case the selection update starts unless one is already active; calls made
        // during it are ignored.
        if (selectPharmacyJob?.isActive != true) {
            selectPharmacyJob = launch {
                selectPharmacyUpdateProductCount(sign, count)
            }
        }
    }

    /**
     * In these three helpers a null cloud record counts as zero.
     */
    private fun cloudProductCountNeed(cloudProduct: CloudCartProductEntity?): Int {
        return cloudProduct?.countNeed ?: 0
    }

    private fun cloudProductCountUnit(cloudProduct: CloudCartProductEntity?): Int {
        return cloudProduct?.countUnit ?: 0
    }

    private fun cloudPartProductCount(cloudPart: CloudCartPartEntity?): Int {
        return cloudPart?.productCount ?: 0
    }

    /**
     * Lets injection build the view model with the bundle for each screen.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): PharmacyDetailsProductViewModel
    }
}
