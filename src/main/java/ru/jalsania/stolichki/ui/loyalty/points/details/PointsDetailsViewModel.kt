/*
 * Reads the bonus passed in the arguments bundle and publishes it through the state's bonus
 * property, which the fragment renders. The work happens once, in init, so the value is already
 * set before the fragment binds to it. The navigation holder is injected and kept as a public
 * property.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.Date
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.loyalty.vo.BonusVO
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class PointsDetailsViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle?,
    val localNavigationHolder: LocalNavigationHolder,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<PointsDetailsState>(
    PointsDetailsState(),
    dispatchersProvider
), RouterProvider {

    init {
        // If the arguments are null or lack this key, a placeholder with empty strings, epoch
        // dates and zero amounts is used instead. The fragment then shows 0 for both the debit and
        // credit amounts.
        val params = arguments?.getParcelable<PointsDetailsScreen.Params>("points_details_arg_params")
            ?: PointsDetailsScreen.Params(
                bonus = BonusVO(
                    id = "",
                    operation = "",
                    comment = "",
                    createDate = Date(0),
                    startDate = Date(0),
                    endDate = Date(0),
                    debit = 0.0.toFloat(),
                    credit = 0.0.toFloat()
                )
            )

        state.bonus.value = params.bonus
    }

    @AssistedInject.Factory
    interface Factory

}
