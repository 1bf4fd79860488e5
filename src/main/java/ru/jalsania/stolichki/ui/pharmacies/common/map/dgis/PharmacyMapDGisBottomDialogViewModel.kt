/*
 * Reads a pharmacy from the dialog's argument bundle when the view model is built, falling back to
 * an empty PharmacyVO if none is found. On request, openRout turns the pharmacy's coordinates into
 * a geo: view intent. It launches in viewModelScope, keeps the job in routeJob, and sends the
 * intent as an event on eventChannel, which the screen collects.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import app.callbacks.PlatformCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import java.util.Locale

class PharmacyMapDGisBottomDialogViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<PharmacyMapDGisBottomDialogState>(PharmacyMapDGisBottomDialogState(), dispatchersProvider) {
    val eventChannel: Channel<PharmacyMapDGisBottomDialogEvent> = createChannel<PharmacyMapDGisBottomDialogEvent>()

    var routeJob: Job? = null

    /**
     * Android 13 (TIRAMISU) and newer read the pharmacy through PlatformCompat.getPharmacyData.
     * Older versions read the key directly with the deprecated typed getParcelable.
     */
    val pharmacy: PharmacyVO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        (PlatformCompat.getPharmacyData(bundle) as PharmacyVO?) ?: PharmacyVO()
    } else {
        @Suppress("DEPRECATION") bundle.getParcelable<PharmacyVO>("ExtraData.Pharmacy.Data") ?: PharmacyVO()
    }

    fun openRout() {
        routeJob = viewModelScope.launch {
            val pharmacyId = pharmacy.pharmacyId
            // A zero id sends no event, so the request does nothing.
            if (pharmacyId != 0L) {
                // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals:
                // 55.75 and 37.62 become geo:55.750000,37.620000.
                val mapUrl = String.format(
                    Locale.ENGLISH,
                    "geo:%f,%f",
                    pharmacy.coordinates.latitude,
                    pharmacy.coordinates.longitude
                )
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl))
                eventChannel.send(PharmacyMapDGisBottomDialogEvent.PharmacyRout(intent))
            }
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): PharmacyMapDGisBottomDialogViewModel
    }
}
