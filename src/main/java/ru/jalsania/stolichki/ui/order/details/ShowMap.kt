/*
 * Sends an event to open the map for the pharmacy looked up by timestamp.
 */
package ru.jalsania.stolichki.ui.order.details

import android.os.Bundle
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO

internal suspend fun OrderDetailsViewModel.showMap() {
    val data = Bundle().apply {
        // If the lookup gives no value, an empty PharmacyVO is put here, so the event is still
        // sent.
        putParcelable(
            "ExtraData.Pharmacy.Data",
            pharmacyInteractor.getPharmacySuspend(timestamp).getOrDefault(
                PharmacyVO()
            )
        )
    }
    eventChannel.send(OrderDetailsEvent.OpenPharmacyMapEvent(data))
}
