/*
 * Runs the camera-permission and barcode-lookup flow for the scan screen, sending one-shot events
 * on a channel for the screen to act on. On creation it queues a permission request. The three
 * permission methods turn a grant, a refusal or a needed explanation into events that open the
 * scanner, suggest going to settings, or show an explanation dialog. Dialog answers come back
 * through onFragmentResult by request key: OK either asks for CAMERA again or asks to open
 * settings, and cancel goes back on the main tabs router. A scanned code is looked up and opens
 * product details on success, or shows a toast and goes back on error.
 */
package ru.jalsania.stolichki.ui.scan

import android.Manifest.permission.CAMERA
import android.os.Bundle
import androidx.core.os.bundleOf
import com.inostudio.dpermissionhelper.PermissionHelper
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.common.IPermissionPresenter
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.terrakok.cicerone.Cicerone

class ScanProductViewModel @AssistedInject constructor(
    private val productInteractor: ProductInteractor,
    val localNavigationHolder: LocalNavigationHolder,
    private val resourcesManager: ResourcesManager,
    private val messageController: MessageController,
    val permissionHelper: PermissionHelper,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<ScanProductState>(
    state = ScanProductState(),
    dispatchersProvider = dispatchersProvider
), IPermissionPresenter, RouterProvider {

    /**
     * Carries the screen's one-shot events. sendEvent suspends, so every caller wraps it in
     * launch.
     */
    val eventChannel = createChannel<ScanProductEvent>()

    private var job3: Job? = null

    /**
     * The permission request is the first event queued, so the flow starts as soon as the view
     * model exists, before any user action.
     */
    init {
        launch {
            sendEvent(event = ScanProductEvent.RequestPermission)
        }
    }

    private suspend fun sendEvent(event: ScanProductEvent) {
        eventChannel.send(event)
    }

    /**
     * Only the two request keys below are handled; any other key is ignored. In both dialogs,
     * cancel leaves the scan screen through the main tabs router.
     */
    fun onFragmentResult(bundle: Bundle, key: String) {
        when(key) {
            "scan_product_permission_explanation_result" -> {
                // After the explanation dialog, OK asks the system for CAMERA again.
                when (CommonDialogScreen.fromBundle(bundle = bundle)) {
                    is CommonDialogScreen.Result.ResultOk -> {
                        permissionHelper.requestPermissions(
                            arrayOf(
                                CAMERA
                            )
                        )
                    }
                    is CommonDialogScreen.Result.ResultCancel -> {
                        (localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router).back()
                    }
                }
            }
            "scan_product_setting_navigation_result" -> {
                // OK needs a coroutine here because NavigateToSettings goes through the suspending
                // channel, while the permission request above is a plain call.
                when (CommonDialogScreen.fromBundle(bundle = bundle)) {
                    is CommonDialogScreen.Result.ResultOk -> {
                        launch {
                            sendEvent(
                                event = ScanProductEvent.NavigateToSettings
                            )
                        }
                    }
                    is CommonDialogScreen.Result.ResultCancel -> {
                        (localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router).back()
                    }
                }
            }
        }
    }

    /**
     * A refusal does not close the screen; it becomes an event suggesting a move to settings.
     */
    fun permissionDeclined() {
        launch {
            sendEvent(event = ScanProductEvent.SuggestionToSettingsNavExplanation)
        }
    }

    fun permissionGranted() {
        launch {
            sendEvent(event = ScanProductEvent.OpenScan)
        }
    }

    /**
     * The dialog title is read from resources before sending, and the permission array is copied
     * into a list for the event.
     */
    fun permissionNeedExplanation(permissions: Array<String>) {
        launch {
            val title = resourcesManager.getString(R.string.scan_product_permission_needed_dialog_title)
            sendEvent(
                event = ScanProductEvent.ShowPermissionExplanation(
                    explanation = title,
                    permissions = permissions.toList()
                )
            )
        }
    }

    fun scannedProductCode(
        text: String
    ) {
        // The toast and the lookup run as separate coroutines, so the in-work toast does not wait
        // for the lookup to finish.
        launch {
            runOnUi {
                messageController.showToastRes(
                    resId = R.string.in_work
                )
            }
        }

        launch {
            // The raw scanned text is passed unchanged as the lookup code.
            val product = productInteractor.getProductsByCode(
                text = text
            )

            // On success only the first product is used: if a code matches three products, details
            // open for products[0], and first() throws if the list is empty. replace puts details
            // in place of the scanner, and the second Params argument is empty. On error the user
            // sees a toast and leaves the screen.
            product.handleResultWithError(
                onSuccess = { products ->
                    val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
                    val code = products.first()
                    router.replace(
                        "product_fragment_screen",
                        TransitionData(
                            bundleOf("product_details_arg_params" to ProductDetailsInfoScreen.Params(code, ""))
                        )
                    )
                },
                onError = {
                    messageController.showToastRes(resId = R.string.jalsania_error_feature_not_available)
                    (localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router).back()
                }
            )
        }
    }

    companion object

    @AssistedInject.Factory
    interface Factory

    /**
     * Returns the Cicerone for any tag, while the methods above always use
     * "LocalNavigation.MainTabs".
     */
    fun getCicerone(tag: String): Cicerone<*> = localNavigationHolder.getCicerone(tag)
}
