/*
 * Sends the view a MapEvent whose ACTION_VIEW intent opens a geo: URI of the pharmacy's
 * coordinates; a pharmacy id of 0 sends nothing.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import android.content.Intent
import android.net.Uri
import java.util.Locale

suspend fun PharmacyDetailsProductViewModel.showMapAppsClickedBody() {

    val currentParams = params
    val currentPharmacy = currentParams.pharmacy

    if (currentPharmacy.pharmacyId == 0L) return

    // Locale.ENGLISH keeps a dot as the decimal separator, e.g. "geo:55.750000,37.620000".
    val uri = String.format(
        Locale.ENGLISH,
        "geo:%f,%f",
        currentPharmacy.coordinates.latitude,
        currentParams.pharmacy.coordinates.longitude
    )

    val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    sendEvent(
        PharmacyProductDetailsEvent.MapEvent(
            mapIntent
        )
    )
}
