/*
 * Holds the current sort type and, when a type is chosen, emits an event with the request key and
 * result bundle for the fragment to post. A non-empty request key in the Params returns a
 * SortScreen.Result under that key; otherwise a fixed key and a plain int are used.
 */
package ru.jalsania.stolichki.ui.sorting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.model.events.Event
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.data.local.entity.sorting.SortType

class SortViewModel @AssistedInject constructor(
    @Assisted val savedState: Bundle?,
) : BaseViewModel() {
    class SelectedSortingEvent(val requestKey: String, val resultBundle: Bundle) : ViewEvent

    @AssistedInject.Factory
    interface Factory {
        fun create(savedState: Bundle?): SortViewModel
    }

    /**
     * Absent params fall back to an empty key and type 0, which selects the fixed-key mode.
     */
    private val params = lazy {
        savedState?.getParcelable<SortScreen.Params>("sorting_params") ?: SortScreen.Params("", 0)
    }

    val sortTypeLiveData = MutableLiveData<SortType>()

    init {
        // Fixed-key mode reads the start type as an int from the bundle, 0 when it is missing.
        if (params.value.requestKey.isEmpty()) {
            sortTypeLiveData.value =
                SortType.fromInt(savedState?.getInt("ExtraData.Product.ProductSortingType") ?: 0)
        } else {
            sortTypeLiveData.value =
                SortType.fromInt(params.value.sortingType)
        }
    }

    fun onSortSelected(sortType: SortType) {
        eventLiveData.value =
            Event(
                SelectedSortingEvent(
                    params.value.requestKey.ifEmpty { "filter_sorting_type_request_key" },
                    if (params.value.requestKey.isEmpty()) {
                        // A bare value here; the Params path wraps it in a Result, which
                        // SortScreen.fromBundle expects.
                        bundleOf("filter_sorting_type_bundle_key" to sortType.type)
                    } else {
                        bundleOf("sorting_result" to SortScreen.Result(sortType.type))
                    }
                )
            )
    }
}
