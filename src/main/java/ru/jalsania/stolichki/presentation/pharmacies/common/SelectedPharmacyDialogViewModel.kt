/*
 * View model that carries one pharmacy and declares two view events, one holding a coordinate for
 * a map pin and one holding an Intent for a route.
 */
package ru.jalsania.stolichki.presentation.pharmacies.common

import android.content.Intent

import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.repository.filter.CoordinateVO

@Deprecated("")
class SelectedPharmacyDialogViewModel : BaseViewModel() {

    @AssistedInject.Factory
    interface Factory {
        fun create(): SelectedPharmacyDialogViewModel
    }

    class ShowPinEvent(val coordinate: CoordinateVO) : ViewEvent
    class OpenRoutEvent(val intent: Intent) : ViewEvent

    /**
     * Must be assigned before its first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pharmacy: PharmacyVO
}
