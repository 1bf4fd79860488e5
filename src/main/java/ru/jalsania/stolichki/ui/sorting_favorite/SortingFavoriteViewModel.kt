/*
 * Holds the sort type shown when the sheet opens and turns a chosen type into a result event.
 * Params come from the fragment arguments. They seed the state once in init and supply the request
 * key for every result.
 */
package ru.jalsania.stolichki.ui.sorting_favorite

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.product.FavoriteProductSortType

@StabilityInferred(parameters = 0)
class SortingFavoriteViewModel @AssistedInject constructor(
    bundle: Bundle,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<SortingFavoriteState>(SortingFavoriteState(), dispatchersProvider) {

    /**
     * If the bundle has no params, ALPHABET_ASC becomes the initially checked type.
     */
    val params = bundle.getParcelable<SortingFavoriteScreen.Params>("sorting_favorite_params")
        ?: SortingFavoriteScreen.Params(
            requestKey = "",
            sortingType = FavoriteProductSortType.ALPHABET_ASC
        )

    val eventChannel = createChannel<SortingFavoriteEvent>()

    init {
        state.sortingType.setValue(params.sortingType)
    }

    fun applySorting(sortType: FavoriteProductSortType) {
        // Sends through the channel rather than changing state, and the fragment then delivers the
        // bundle and dismisses. For example, choosing ALPHABET_ASC produces Result(ALPHABET_ASC)
        // under the key sorting_favorite_result.
        launch {
            eventChannel.send(
                SortingFavoriteEvent.ApplySortEvent(
                    resultBundle = bundleOf(
                        "sorting_favorite_result" to SortingFavoriteScreen.Result(
                            sortingType = sortType
                        )
                    ),
                    requestKey = params.requestKey
                )
            )
        }
    }

    @AssistedInject.Factory
    interface Factory
}
