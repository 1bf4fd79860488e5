/*
 * Loads one order by params.id and turns it into the flat list of rows the details screen shows,
 * as an extension on OrderDetailsViewModel that writes its state holders and sends on its event
 * channel. The success path stores the order number, sets loading and derives the enabled flag
 * from the status list. It then builds rows in a fixed order: header, extend block, pharmacy title
 * and card, receipt title with the total price, one row per product, settings title, then one row
 * per status. Items, expanded and loadingState are written only after the whole list is built. The
 * error path clears loadingState and loading and sends ErrorEvent.
 */
package ru.jalsania.stolichki.ui.order.details

import com.redmadrobot.inputmask.model.CaretString
import java.text.SimpleDateFormat
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.model.domain.order.enums.OrderExpirationStatus
import ru.jalsania.model.domain.order.enums.OrderStatusType
import ru.jalsania.model.domain.order.vo.OrderDetailsExpirationVO
import ru.jalsania.model.domain.order.vo.OrderDetailsStatusVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData.OrderDetailsExtendViewData
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData.OrderDetailsHeaderData
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData.OrderDetailsItemHeader
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData.OrderDetailsPharmacyData
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData.OrderDetailsProductData
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData.OrderDetailsStatusData

/**
 * Suspends on the interactor call and, on failure, while ErrorEvent is sent through eventChannel.
 */
suspend fun OrderDetailsViewModel.refresh() {

    // Statuses treated as closed. Depending on the first status, they are checked against that
    // status alone or against every entry.
    val closedStatuses = listOf(
        OrderStatusType.NOT_BOUGHT,
        OrderStatusType.BOUGHT,
        OrderStatusType.CANCELLATION,
        OrderStatusType.CANCELLED
    )

    // The success path needs a pharmacy, because order.pharmacy!! throws if it is null. After the
    // !! in the pharmacy row, the later order.pharmacy accesses compile through a smart cast.
    orderInteractor.getOrderDetails(params.id).handleResultWithError(
        onSuccess = { order ->
            orderNumber = order.orderNumber
            timestamp = order.pharmacy!!.pharmacyId
            state.loading.value = true
            // Statuses before ACTIVE: enabled unless any status is closed; otherwise only the latest one counts
            state.enabled.value = order.statusList.isEmpty() || if (order.statusList[0].id >= OrderStatusType.ACTIVE) {
                // Runs only for a non-empty list, because isEmpty() short-circuits the ||. The >=
                // compares enum constants by declaration order, so any first status declared at or
                // after ACTIVE takes this branch.
                order.statusList[0].id !in closedStatuses
            } else {
                // A single closed entry anywhere disables the screen. For example, a two-entry
                // list whose second entry is CANCELLED gives false.
                order.statusList.filter { t -> t.id in closedStatuses }.isEmpty()
            }
            val items = mutableListOf<OrderDetailsData>(
                // HEADER
                OrderDetailsHeaderData(
                    orderNumber = order.orderNumber,
                    qrCode = order.qrCode,
                    status = order.status ?: OrderDetailsStatusVO(),
                    expirationDate = order.expiration?.expirationDate,
                    deliveryDate = order.date
                ),
                // EXTEND
                OrderDetailsExtendViewData(
                    expiration = order.expiration ?: OrderDetailsExpirationVO(false, null, OrderExpirationStatus.NOT_EXTENDED),
                    statusId = (order.status ?: OrderDetailsStatusVO()).id,
                    deliveryDate = order.date,
                    isActive = order.isDelivery
                ),
                // PHARMACY
                OrderDetailsItemHeader(resourcesManager.getString(R.string.order_details_pharmacy_title)),
                OrderDetailsPharmacyData(
                    pharmacyId = order.pharmacy!!.pharmacyId,
                    pharmacyAddress = order.pharmacy.pharmacyAddress,
                    pharmacyPhoneNumber = order.pharmacy.pharmacyPhoneNumber,
                    phoneNumberFormatted = if (order.pharmacy.pharmacyPhoneNumber.isNullOrEmpty()) {
                        ""
                    } else {
                        // A null or empty number yields "" and never reaches the mask. Otherwise
                        // the raw number is masked with the caret at its end, and autocomplete is
                        // on; only the formatted text is kept.
                        order.pharmacy.phoneMask
                            .apply(CaretString(order.pharmacy.pharmacyPhoneNumber, order.pharmacy.pharmacyPhoneNumber.length), true)
                            .formattedText
                            .string
                    },
                    pharmacySchedule = order.pharmacy.pharmacySchedule,
                    metroId = order.pharmacy.metroId,
                    metroName = order.pharmacy.metroName,
                    metroColor = order.pharmacy.metroColor
                ),
                // ITEMS
                OrderDetailsItemHeader(
                    title = resourcesManager.getString(R.string.order_details_receipt),
                    secondText = StringUtils.formatPrice(order.price)
                )
            )

            items.addAll(order.products.mapIndexed { index, data ->
                OrderDetailsProductData(
                    id = data.id,
                    name = data.name,
                    imageUrl = data.imageUrl,
                    isDelivery = data.isDelivery,
                    count = data.count,
                    countOriginal = data.countOriginal,
                    status = data.status,
                    conversion = data.conversion,
                    isBad = data.isBad,
                    price = data.price,
                    priceFormatted = data.priceText,
                    oldPriceFormatted = data.oldPriceText,
                    isFavorite = false,
                    position = when {
                        // The size check must come first. Otherwise a one-product list would get
                        // START instead of SINGLE.
                        order.products.size == 1 -> OrderDetailsProductData.Position.SINGLE
                        index == 0 -> OrderDetailsProductData.Position.START
                        // Three products give START, MIDDLE, END, and two give START, END with no
                        // MIDDLE.
                        index == order.products.size - 1 -> OrderDetailsProductData.Position.END
                        else -> OrderDetailsProductData.Position.MIDDLE
                    },
                    isGift = data.isGift
                )
            })

            items.add(OrderDetailsItemHeader(resourcesManager.getString(R.string.order_details_settings)))

            items.addAll(order.statusList.mapIndexed { index, data ->
                OrderDetailsStatusData(
                    id = data.id,
                    statusColor = data.statusColor,
                    statusColorTagBackground = data.statusColorTagBackground,
                    statusColorTagText = data.statusColorTagText,
                    time = SimpleDateFormat("dd MMMM yyyy, HH:mm").format(data.date),
                    statusName = data.statusName,
                    isFirst = index == 0
                )
            })

            state.expanded.value = true
            state.items.value = items
            state.loadingState.value = LoadingState.None

        },
        onError = {
            state.loadingState.value = LoadingState.None
            state.loading.value = false
            eventChannel.send(OrderDetailsEvent.ErrorEvent)
        }
    )
}
