/*
 * Builds the view model for SelectedPharmacyDialogFragment. It asks the fragment's injected
 * factory for a new instance, fills in its pharmacy from the fragment arguments, and posts a
 * ShowPinEvent with that pharmacy's coordinates.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map

import android.os.Build

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.presentation.pharmacies.common.SelectedPharmacyDialogViewModel

class AssistedViewModelFactory(
    private val fragment: SelectedPharmacyDialogFragment
) : ViewModelProvider.Factory {

    /**
     * The result is cast to T without a check, whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory
            .create()
            .apply {
                // On API 33 and up the typed getParcelable overload is used, and older levels use
                // the untyped one. A missing bundle or extra falls back to an empty PharmacyVO.
                val data = if (Build.VERSION.SDK_INT >= 33) {
                    fragment.arguments?.getParcelable("ExtraData.Pharmacy.Data", PharmacyVO::class.java)
                } else {
                    fragment.arguments?.getParcelable<PharmacyVO>("ExtraData.Pharmacy.Data")
                } ?: PharmacyVO()
                this.pharmacy = data
                // Используем сохраненные его координаты, которые будем использовать для установки
                // на центр карты и постановки пина
                data.coordinates.run {
                    CoordinateVO(this.latitude, this.longitude)
                }
                    .also { BaseViewModel.postEvent(eventLiveData, SelectedPharmacyDialogViewModel.ShowPinEvent(it)) }
            } as T
    }
}
