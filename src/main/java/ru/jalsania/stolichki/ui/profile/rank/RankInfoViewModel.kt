/*
 * Holds the rank screen's state. The assisted factory receives the fragment's arguments bundle
 * while Dagger supplies the other constructor values. init reads the screen params once and
 * publishes their rank into state.userRank, which triggers the fragment's binding.
 */
package ru.jalsania.stolichki.ui.profile.rank

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.card.UserRankVO
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class RankInfoViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    val localNavigationHolder: LocalNavigationHolder,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<RankInfoState>(state = RankInfoState(), dispatchersProvider = dispatchersProvider), RouterProvider {

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle?): RankInfoViewModel
    }

    init {
        // A null bundle or a missing key falls back to a default UserRankVO, so state.userRank is
        // always set.
        val params = bundle?.getParcelable<RankInfoScreen.Params>("rank_info_arg_params")
            ?: RankInfoScreen.Params(UserRankVO())

        state.userRank.value = params.userRank
    }
}
