/*
 * Shows the order-confirmation bottom sheet: a title and text built from the order's items, the
 * pickup pharmacy's address, phone, schedule and metro badge, and a non-interactive map centred on
 * that pharmacy. State comes from CartCongratulationViewModel through bindProperty, and one-off
 * events come from its events channel. The map is obtained asynchronously, so the map and
 * object-manager fields stay null until the first getMapAsync callback. The view model's result
 * pair is posted to the activity's fragment manager once, either from the close button or from
 * onDismiss.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.alneria.sdk.Duration
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Zoom
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.map.dgisMapModel.toGeoPoint
import ru.jalsania.stolichki.databinding.FragmentCongratulationOrderBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.DGisImageProvider
import ru.jalsania.core.utils.AndroidUtils
import java.text.SimpleDateFormat

class CartCongratulationFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_congratulation_order) {

    /**
     * Assisted factory that builds the view model from this fragment's arguments; it is injected
     * in setupComponent, which must run before viewModel is first read.
     */
    @Inject lateinit var viewModelFactory: CartCongratulationViewModel_AssistedFactory

    val viewModel: CartCongratulationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The custom factory ignores modelClass and always returns the assisted instance;
        // ViewModelProvider only calls it when its store holds no model yet.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments()) as T
        }).get(CartCongratulationViewModel::class.java)
    }

    @Inject lateinit var dGisImageProvider: DGisImageProvider
    /**
     * Guards against posting the result twice: the close button posts it and then calls dismiss(),
     * which leads into onDismiss.
     */
    private var resultDelivered = false

    /** Set when the sheet is left for the orders list. */
    var isNavigatedToOrders = false

    private var map: Map? = null
    private var mapObjectManager: MapObjectManager? = null

    private val vb by viewBinding(FragmentCongratulationOrderBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is created, for the bottom-sheet style to
        // apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewReady(savedInstanceState: Bundle?, isFirstTimeCreated: Boolean) {
        with(vb.vcMap) {
            setTheme(MapTheme.defaultTheme)
            // Ties the map view to the view lifecycle rather than the fragment's, so it follows
            // view creation and destruction.
            this@CartCongratulationFragment.viewLifecycleOwner.lifecycle.addObserver(this)

            getMapAsync {
                map = it
                // The map is only a preview, so gestures are turned off.
                it.interactive = false
                mapObjectManager = MapObjectManager(it)

                viewModel.onMapReady()
            }
        }

        vb.ivCancel.setOnClickListener {
            resultDelivered = true
            // The pair is the request key and the result bundle expected by whoever listens on the
            // activity's fragment manager.
            val (requestKey, result) = viewModel.result
            requireActivity().supportFragmentManager.setFragmentResult(requestKey, result)
            dismiss()
        }

        with(viewModel.state) {
            bindProperty(order) { order ->
                var orderNumbersTemplate = ""
                val curCount = order.totalCount
                // Holds the whole order, not its first item; pharmacy details are read from the
                // order.
                val first = order

                // With no items the title and text are left untouched and the pharmacy block is
                // not filled.
                if (order.items.isEmpty()) {
                    return@bindProperty
                } else if (order.items.size > 1) {
                    // For example, items numbered A, B and C give a text listing "A, B, C", while
                    // the title uses only the first two: A with the item-count title and B with
                    // its delivery date as "dd MMMM".
                    orderNumbersTemplate = getString(R.string.cart_congratulation_text_many, order.items.map { it.orderNumber }.joinToString(", "))
                    vb.tvTitle.text = getString(R.string.cart_congratulation_24h_title).format(order.items.first().orderNumber,
                        resources.getQuantityString(R.plurals.plural_item, curCount, curCount)) +
                            "\r\n\r\n" +
                            getString(R.string.cart_congratulation_on_demand_title).format(order.items[1].orderNumber, SimpleDateFormat("dd MMMM").format(order.items[1].deliveryDate),)
                } else if (order.items.size == 1) {
                    orderNumbersTemplate = getString(R.string.cart_congratulation_text_one, order.items.first().orderNumber)
                    // A single item picks the dated delivery title when it is a delivery,
                    // otherwise the item-count title.
                    vb.tvTitle.text = if (order.items.first().isDelivery) {
                        getString(R.string.cart_congratulation_on_demand_title).format(order.items.first().orderNumber, SimpleDateFormat("dd MMMM").format(order.items.first().deliveryDate))
                    } else {
                        getString(R.string.cart_congratulation_24h_title).format(order.items.first().orderNumber,
                            resources.getQuantityString(R.plurals.plural_item, curCount, curCount))
                    }
                }
                vb.tvText.text = orderNumbersTemplate


                with(vb.pharmacy) {
                    priceButton.setTitle(first.pharmacy.address)
                    deliveryButton.setTitle(first.pharmacy.getFormattedPhone())
                    // The phone and address buttons share one listener type, told apart by the
                    // last argument, 0 or 1.
                    deliveryButton.setOnClickListener(ContactOrMapClickListener(this@CartCongratulationFragment, first, 0))
                    priceButton.setOnClickListener(ContactOrMapClickListener(this@CartCongratulationFragment, first, 1))
                    discountButton.setTitle(first.pharmacy.schedule)

                    // The metro badge is shown only when both the station name and its color are known
                    if (first.pharmacy.metroName.isNotEmpty() && first.pharmacy.metroColor.isNotEmpty()) {
                        quantityButton.visibility = View.VISIBLE
                        quantityButton.setTitle(first.pharmacy.metroName)
                        quantityButton.setTint(Color.parseColor(first.pharmacy.metroColor))
                    } else {
                        quantityButton.visibility = View.GONE
                    }

                }

                // The share text captures orderNumbersTemplate from this emission, so a later
                // order update sets a new listener.
                vb.ivShare.setOnClickListener {
                    ShareUtils.open(
                        context = requireContext(),
                        title = orderNumbersTemplate,
                        list = buildString {
                            // The header is appended without a line break, so the address follows
                            // it on the same line.
                            append(getString(R.string.pharmacy_fragment_share_title))
                            appendLine(getString(R.string.pharmacy_fragment_share_address_template, first.pharmacy.address))
                            appendLine(getString(R.string.pharmacy_fragment_share_schedule_template, first.pharmacy.schedule))
                            // The phone line is added only when a formatted phone exists.
                            if (first.pharmacy.getFormattedPhone().isNotEmpty())
                                append(getString(R.string.pharmacy_fragment_share_tel_template, first.pharmacy.getFormattedPhone()))

                        }

                    )
                }
            }

            bindProperty(pharmacy) { pharmacy ->
                vb.vcMap.getMapAsync {
                    val attachment = Bitmap.createBitmap(AndroidUtils.getBitmapFromDrawable(requireContext(), R.drawable.ic_map_pin))
                    val markerPlacementTarget = GeoPointWithElevation(pharmacy.coordinates.toGeoPoint())
                    val options = MarkerOptions(
                        position = markerPlacementTarget,
                        icon = dGisImageProvider.createBitmapImage(attachment)
                    )
                    val marker = Marker(options = options)

                    mapObjectManager?.addObject(marker)
                    // Centres on the pharmacy at zoom 17 with a one-second animation.
                    map?.camera?.move(
                        CameraPosition(pharmacy.coordinates.toGeoPoint(), Zoom(17f)),
                        Duration.ofSeconds(1)
                    )
                }

            }
        }

        viewModel.events.receiveAsFlow().observeEvents(this) {
            when (it) {
                // The only event case is handled with no action.
                CartCongratulationEvent.NavigateToProfile -> Unit
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers dismissal by swipe, back or outside tap, where the close button did not already
        // post the result.
        if (!resultDelivered) {
            val (requestKey, result) = viewModel.result
            requireActivity().supportFragmentManager.setFragmentResult(requestKey, result)
        }
        super.onDismiss(dialog)
    }

    override fun setupComponent() {
        // Fills the @Inject fields through dagger-android.
        AndroidSupportInjection.inject(this)
    }

    companion object
}
