/*
 * Takes the pharmacy list passed in a Bundle, picks which pharmacy starts selected, and publishes
 * the list for the filter screen. All of this happens once, in the constructor. If no Bundle is
 * given, the list stays empty, nothing is selected and the LiveData is never set.
 */
package ru.jalsania.stolichki.presentation.order.list.filter.pharmacy_filter

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.order.vo.OrderPharmacyVO

class OrderPharmacyFilterViewModel @AssistedInject constructor(
    @Assisted extraData: Bundle?,
    mApplicationPreference: ApplicationPreference
) : BaseViewModel() {

    var pharmacies = ArrayList<OrderPharmacyVO>()
    var selectedPharmacy: OrderPharmacyVO? = null

    val pharmaciesLiveData by lazy {
        MutableLiveData<ArrayList<OrderPharmacyVO>>()
    }

    init {
        extraData?.apply {

            // A missing key or a null list both become an empty list, so pharmacies is never null.
            pharmacies = extraData.getParcelableArrayList("ExtraData.Order.PharmacyBundleKey") ?: arrayListOf()
            // The last preferred pharmacy in the list becomes the selected one
            pharmacies.filter { it.isPreferred }.forEach {
                selectedPharmacy = it
            }
            // Published even when the list is empty; selectedPharmacy then stays null.
            pharmaciesLiveData.setValue(pharmacies)
        }
    }

    class SetPharmacyFilter(val args: Bundle) : ViewEvent

    @AssistedInject.Factory
    interface Factory

}
