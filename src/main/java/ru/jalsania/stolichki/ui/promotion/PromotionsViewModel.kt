/*
 * Loads the promotions list into PromotionsState, choosing the request from the saved params and
 * the current filterType. Construction fills the three filter entries with "none" selected, then
 * starts the first load at once. loadPromotions reads filterType when its coroutine runs, so the
 * field has to be set before the call. Each load sets loadingState to Loading, makes one
 * interactor call, stores the list on success and then sets loadingState back to None.
 */
package ru.jalsania.stolichki.ui.promotion

import android.os.Bundle
import com.squareup.inject.assisted.AssistedInject
import java.util.LinkedHashSet
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.promotion.data.PromotionsFilterData
import ru.jalsania.stolichki.utils.YandexMetricaController

class PromotionsViewModel(
    savedInstanceState: Bundle?,
    private val promotionInteractor: PromotionInteractor,
    val localNavigationHolder: LocalNavigationHolder,
    val yandexMetricaController: YandexMetricaController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<PromotionsState>(
    state = PromotionsState(),
    dispatchersProvider = dispatchersProvider,
),
    RouterProvider {

    /**
     * Restored from the "promotions_arg_params" entry; with no bundle or no entry it falls back to
     * pharmacyId 0, which loadPromotions treats as no pharmacy.
     */
    val params: PromotionsScreen.Params =
        savedInstanceState?.getParcelable("promotions_arg_params") ?: PromotionsScreen.Params(0L)
    /**
     * Read by every load. Only "more_points" and "loyalty_card" pick a typed request; "none" or any
     * other value loads the unfiltered list.
     */
    var filterType = "none"

    val viewedPromotionIds = LinkedHashSet<Any>()

    init {
        with(state) {
            // Order and flags match the default filterType: "none" comes first and is the only
            // selected entry.
            filters.setValue(
                listOf(
                    PromotionsFilterData(
                        isSelected = true,
                        type = "none",
                    ),
                    PromotionsFilterData(
                        isSelected = false,
                        type = "loyalty_card",
                    ),
                    PromotionsFilterData(
                        isSelected = false,
                        type = "more_points",
                    ),
                ),
            )
        }
        // Starts the first load during construction, while filterType is still "none".
        loadPromotions()
    }

    /**
     * Loads the promotions of the chosen filter, for the pharmacy of the params when one is set.
     */
    fun loadPromotions() {
        with(state) {
            launch {
                loadingState.setValue(LoadingState.Loading)
                when {
                        // Zero or a negative id means no pharmacy. Example: id 0 with
                        // "loyalty_card" calls getPromotionsSuspend("loyalty_card"); id 12 with
                        // "none" calls getPromotionsByPharmacySuspend(12).
                        params.pharmacyId <= 0 -> {
                            when (filterType) {
                                "more_points", "loyalty_card" -> promotionInteractor.getPromotionsSuspend(filterType)

                                else -> promotionInteractor.getPromotionsSuspend()
                            }
                        }

                        else -> {
                            when (filterType) {
                                "more_points", "loyalty_card" ->
                                    promotionInteractor.getPromotionsSuspend(params.pharmacyId, filterType)

                                else -> promotionInteractor.getPromotionsByPharmacySuspend(params.pharmacyId)
                            }
                        }
                }.handleResultWithError(
                    onSuccess = { promotions.setValue(it) },
                    onError = { it?.printStackTrace() },
                )
                // Reached after either outcome of the call, so loadingState does not stay at
                // Loading. On failure the previous promotions are kept and only the stack trace,
                // when there is one, is printed.
                loadingState.setValue(LoadingState.None)
            }
        }
    }

    /**
     * Assisted factory: only the saved bundle is passed at creation, and the other constructor
     * arguments come from injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(savedInstanceState: Bundle?): PromotionsViewModel
    }
}
