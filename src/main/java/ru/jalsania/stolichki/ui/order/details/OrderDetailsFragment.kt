/*
 * Shows one order as a list and turns the view model's state and one-off events into views,
 * dialogs and navigation. The view model is built lazily from the fragment arguments. Its state
 * feeds the list adapter and the button visibility, while events from its channel open screens,
 * dialogs, the calendar or toasts. Item callbacks either call the view model or open child
 * screens, and those screens report back through fragment results registered in onCreate under the
 * companion keys. The router navigator is attached only between onResume and onPause.
 */
package ru.jalsania.stolichki.ui.order.details

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.fragment.command.Back
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.databinding.FragmentOrderDetailsBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator
import ru.jalsania.stolichki.ui.order.details.adapter.OrderDetailsControllerProvider
import ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderScreen
import ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderScreen
import ru.jalsania.stolichki.ui.order.list.builder.OrderViewBuilder
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.terrakok.cicerone.NavigatorHolder

/**
 * The layout is passed to the base class, so the view binding below binds to that inflated view.
 */
class OrderDetailsFragment : BaseFlowFragment(R.layout.fragment_order_details) {

    @Inject
    lateinit var mOrderViewBuilder: OrderViewBuilder

    @Inject
    lateinit var mNavigatorHolder: NavigatorHolder

    @Inject
    lateinit var mFragmentToActivityNavigator: FragmentToActivityNavigator

    @Inject
    lateinit var mAnalytic: Analytic

    /**
     * Read only inside the viewModel lazy block, so injection must have run before the view model
     * is first touched.
     */
    @Inject
    lateinit var viewModelFactory: OrderDetailsViewModel_AssistedFactory

    private val vb by viewBinding(FragmentOrderDetailsBinding::bind)

    /**
     * Filled by bindAdapter from the state's items, using controllerProvider to bind each item's
     * callbacks.
     */
    private val adapter = EasyAdapter()
    /**
     * These lambdas read viewModel only when a callback fires, so the lazy view model is not
     * created while the fragment is constructed, even though it is declared below. Callbacks that
     * call suspend view model methods wrap them in viewModel.launch.
     */
    private val controllerProvider = OrderDetailsControllerProvider(
        onClickQuestion = { orderId, qr ->
            viewModel.launch { viewModel.showQrDialogEvent(orderId, qr) }
        },
        onHideOrderClick = {
            mOrderViewBuilder.showInFragment(
                bundleOf("hide_order_arg_params" to HideOrderScreen.Params(HIDE_ORDER_REQUEST_KEY)),
                this,
                "order_hide_dialog_screen"
            )
        },
        onAddCalendarEvent = { date ->
            viewModel.addCalendarEvent(date, date)
        },
        onExtendClick = {
            mOrderViewBuilder.showInFragment(
                bundleOf("expiration_order_arg_params" to ExpirationOrderScreen.Params(EXPIRATION_REQUEST_KEY)),
                this,
                "order_expiration_screen"
            )
        },
        onShowMapClick = { viewModel.launch { viewModel.showMap() } },
        onCallClick = {
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null))
            requireContext().startActivity(intent)
        },
        onProductClick = { productId -> viewModel.openProductDetailsInfo(productId) },
        onWishListClick = { id, name, isFavorite ->
            viewModel.launch { viewModel.toggleFavoriteProduct(isFavorite, id, name) }
        },
        openAnalog = { productId ->
            viewModel.openAnalogVerticalFragment(CompilationType.SimilarDrags(), productId)
        }
    )

    // The view model receives the fragment arguments through the assisted factory
    val viewModel: OrderDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider returns the instance already stored for this fragment, so create and
        // requireArguments run only when none is stored yet. requireArguments throws
        // IllegalStateException if the fragment has no arguments.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments()) as T
        }).get(OrderDetailsViewModel::class.java)
    }

    override fun setupComponent() {
        // All the lateinit @Inject fields are filled here, and reading any of them before this
        // runs throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners go on the activity's fragment manager, not the child manager, so result
        // screens must post there, as the ResultEvent branch does. Passing this fragment as
        // lifecycle owner removes each listener when the fragment is destroyed.
        with(requireActivity().supportFragmentManager) {
            setFragmentResultListener(
                EXPIRATION_REQUEST_KEY,
                this@OrderDetailsFragment
                , OrderDetailsResultListener(this@OrderDetailsFragment, 1)
            )
            setFragmentResultListener(
                HIDE_ORDER_REQUEST_KEY,
                this@OrderDetailsFragment
                , OrderDetailsResultListener(this@OrderDetailsFragment, 2)
            )
            setFragmentResultListener(
                CANCEL_ORDER_REQUEST_KEY,
                this@OrderDetailsFragment
                , OrderDetailsResultListener(this@OrderDetailsFragment, 0)
            )
        }
    }

    override fun onPause() {
        // Detaching here keeps this navigator from handling router commands while the fragment is
        // not in the foreground.
        mNavigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-attached on every resume, pairing with the removal in onPause.
        mNavigatorHolder.setNavigator(mFragmentToActivityNavigator)

        mAnalytic.trackScreen(activity, "OrderDetailsFragment")
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstInit: Boolean) {
        vb.titleText.text = resources.getString(R.string.text_order)
        vb.orderProfileDetailsStatusRecyclerView.adapter = adapter
        vb.orderProfileDetailsStatusRecyclerView.layoutManager =
            LinearLayoutManager(context)
        // The retry button re-runs the view model's content load.
        vb.orderProfileDetailsRetryButton.setOnClickListener {
            viewModel.loadContent()
        }
        // activity is nullable here, so a click after detaching does nothing instead of throwing.
        vb.closeButton.setOnClickListener { activity?.onBackPressed() }
        // The cancel button's behaviour lives in OrderDetailsActionClickListener, which is given
        // this fragment and the number 3.
        vb.orderProfileDetailsCancelButton.setOnClickListener(OrderDetailsActionClickListener(this, 3))
        // receiveAsFlow lets each event sent to the channel reach a single collector once, so a
        // dialog or toast is not shown again on re-collection.
        observeEvents(viewModel.eventChannel.receiveAsFlow(), this) { state ->
            when (state) {
                is OrderDetailsEvent.ShowQrEvent -> {
                    mOrderViewBuilder.showInFragment(
                        state.bundle,
                        this,
                        "order_qr_screen"
                    )
                }
                is OrderDetailsEvent.OpenEraseCartConfirmationDialogEvent -> {
                    // The first listener does nothing, so that choice only dismisses the dialog.
                    // The second adds the order's products with eraseCurrentCarts set to true.
                    AndroidUtils.createAlertDialog(
                        requireContext(),
                        R.style.AlertDialogTheme,
                        getString(R.string.dialog_title_add_order_to_cart),
                        getString(R.string.dialog_message_add_order_to_cart),
                        getString(R.string.open),
                        getString(R.string.text_cancel),
                        DialogInterface.OnClickListener { _, _ -> },
                        DialogInterface.OnClickListener { _, _ ->
                            viewModel.addProductsToCart(
                                eraseCurrentCarts = true
                            )
                        }
                    ).show()
                }
                is OrderDetailsEvent.OpenCalendarEvent -> {
                    // ACTION_INSERT on the events URI opens the calendar app's new-event form,
                    // prefilled with the begin and end times in epoch milliseconds, a title built
                    // from the request code, and busy availability.
                    val intent = Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(
                            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                            state.initialDate.timeInMillis
                        )
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, state.maxDate.timeInMillis)
                        .putExtra(
                            CalendarContract.Events.TITLE,
                            String.format(
                                resources.getString(R.string.order_expiration_calendar_event_name),
                                state.requestCode.toString()
                            )
                        )
                        .putExtra(
                            CalendarContract.Events.AVAILABILITY,
                            CalendarContract.Events.AVAILABILITY_BUSY
                        )

                    startActivity(intent, null)
                }
                is OrderDetailsEvent.AddProductsSuccessEvent -> {
                    val toast = Toast.makeText(
                        requireContext(),
                        R.string.text_products_added_to_cart,
                        Toast.LENGTH_LONG
                    )
                    toast.show()
                }
                is OrderDetailsEvent.OpenPharmacyMapEvent -> {
                    mOrderViewBuilder.showWithArgs(
                        requireActivity(),
                        "order_selected_pharmacy_map_screen",
                        state.bundle
                    )
                }
                is OrderDetailsEvent.ErrorEvent -> {
                    val toast = Toast.makeText(
                        requireContext(),
                        R.string.error_something_went_wrong,
                        Toast.LENGTH_LONG
                    )
                    toast.show()
                }
                is OrderDetailsEvent.OpenDeleteFavoriteConfirmationEvent -> {
                    // The second listener removes the favourite by the event's product id. The
                    // first only dismisses.
                    val dialog = AndroidUtils.createAlertDialog(
                        requireContext(),
                        R.style.AlertDialogTheme,
                        getString(R.string.text_remove_favorite),
                        String.format(
                            getString(R.string.delete_favorite_message),
                            state.productName
                        ),
                        getString(R.string.open),
                        getString(R.string.text_cancel),
                        DialogInterface.OnClickListener { _, _ -> },
                        DialogInterface.OnClickListener { _, _ ->
                            viewModel.launch { viewModel.removeFavoriteProduct(state.productId) }
                        }
                    )
                    dialog.show()
                    // The button is looked up after show because an AlertDialog's buttons exist
                    // only once the dialog is created. The safe call skips colouring if the lookup
                    // returns null.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.main_red
                        )
                    )
                }
                is OrderDetailsEvent.ResultEvent -> {
                    // An empty key does nothing, so the screen neither posts a result nor
                    // navigates back.
                    if (state.key.isNotEmpty()) {
                        requireActivity().supportFragmentManager.setFragmentResult(state.key, state.bundle)
                        // Back runs after the result is set, so the listener registered for that
                        // key gets the bundle even though this screen is leaving.
                        viewModel.mainTabsRouter.executeCommand(Back())
                    }
                }
                is OrderDetailsEvent.OpenCancelDialogEvent -> mOrderViewBuilder.showInFragment(
                    state.bundle,
                    this,
                    "cancel_order_confirmation_screen"
                )
            }
        }

        with(viewModel.state) {
            bindAdapter(items, adapter, controllerProvider)
            bindProperty(loading) { value -> vb.orderProfileDetailsStatusRecyclerView.isVisible = value }
            // Cancel visibility is computed both here and in the expanded binding, each reading
            // the other value with a false default, so the button is visible only when both are
            // true, whichever emits last. For example, enabled = true before expanded has a value
            // gives true && false = hidden; a later expanded = true gives visible.
            bindProperty(enabled) { value ->
                // Only an order that is still open, once loaded, can be cancelled.
                vb.orderProfileDetailsCancelButton.isVisible = value && expanded.valueOrDefault(false)
                // The click listener is replaced on every emission, so the latest enabled value
                // decides the action. true shows the in-cart text and adds without erasing the
                // current carts. false shows the not-available text and adds with
                // eraseCurrentCarts = true.
                if (value) {
                    vb.orderProfileDetailsAddProductsButton.text =
                        resources.getString(R.string.text_in_cart)
                    vb.orderProfileDetailsAddProductsButton.setOnClickListener {
                        viewModel.addProductsToCart(
                            eraseCurrentCarts = false
                        )
                    }
                } else {
                    vb.orderProfileDetailsAddProductsButton.text =
                        resources.getString(R.string.available_not)
                    vb.orderProfileDetailsAddProductsButton.setOnClickListener {
                        viewModel.addProductsToCart(
                            eraseCurrentCarts = true
                        )
                    }
                }
            }
            bindProperty(loadingState) { value -> vb.loadingView.applyLoadingState(value) }
            // expanded controls the retry and add-products buttons directly, and the cancel button
            // only together with enabled.
            bindProperty(expanded) { value ->
                vb.orderProfileDetailsRetryButton.isVisible = value
                vb.orderProfileDetailsAddProductsButton.isVisible = value
                vb.orderProfileDetailsCancelButton.isVisible = value && enabled.valueOrDefault(false)
            }
        }
    }

    companion object {
        /**
         * These keys must match the request keys handed to the child screens and the keys those
         * screens post results under, or the listeners in onCreate never fire. The expiration and
         * hide-order keys travel in the screens' Params bundles.
         */
        private const val EXPIRATION_REQUEST_KEY = "order_details_expiration_request_key"
        private const val HIDE_ORDER_REQUEST_KEY = "order_details_hide_order_request_key"
        private const val CANCEL_ORDER_REQUEST_KEY = "order_details_cancel_order_request_key"
    }
}
