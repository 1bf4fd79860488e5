/*
 * Holds the chosen sort type for a sorting screen and sends the user's pick back as a result
 * bundle tagged with a request key. An empty request key in the arguments selects one mode: read
 * an int extra and reply under a fixed key with a raw int. Otherwise it uses the parcelable params
 * and replies with a SortScreen.Result. init sets the starting sortType, and selectSortType posts
 * a SelectedSortingEvent through events.
 */
package ru.jalsania.stolichki.presentation.sorting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.model.events.Event
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.data.local.entity.sorting.SortType
import ru.jalsania.stolichki.ui.sorting.SortScreen

class SortViewModel @AssistedInject constructor(@Assisted private val arguments: Bundle?) : BaseViewModel() {

    class SelectedSortingEvent(val result: Bundle, val requestKey: String) : ViewEvent

    @AssistedInject.Factory
    interface Factory

    val sortParams: SortScreen.Params by lazy {
        // If the arguments or the parcelable are missing, the fallback has an empty request key
        // and type id 0, which puts the view model in the fixed-key mode.
        arguments?.getParcelable<SortScreen.Params>("sorting_params") ?: SortScreen.Params("", 0)
    }

    val sortType = MutableLiveData<SortType>()

    init {
        if (sortParams.requestKey.isEmpty()) {
            // If arguments are null, this passes 0. If the key is absent, Bundle.getInt also
            // returns 0.
            sortType.value = SortType.fromInt(arguments?.getInt("ExtraData.Product.ProductSortingType") ?: 0)
        } else {
            sortType.value = SortType.fromInt(sortParams.sortTypeId)
        }
    }

    fun selectSortType(sortType: SortType) {
        val requestKey = sortParams.requestKey.ifEmpty {
            "filter_sorting_type_request_key"
        }

        // This checks the same emptiness as the request key above, so the key and the bundle
        // format always match.
        val resultBundle = if (sortParams.requestKey.isEmpty()) {
            bundleOf("filter_sorting_type_bundle_key" to sortType.type)
        } else {
            val sortingResult = SortScreen.Result(sortType.type)
            bundleOf("sorting_result" to sortingResult)
        }

        val selectedSorting = SelectedSortingEvent(resultBundle, requestKey)
        events.value = Event(selectedSorting)
    }
}
