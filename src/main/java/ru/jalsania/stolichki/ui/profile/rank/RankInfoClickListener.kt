/*
 * Handles clicks on the rank info screen: the target fixed at construction picks either a rank
 * info dialog for one of four parameters or a back step on the main tabs router taken from the
 * fragment's view model.
 */
package ru.jalsania.stolichki.ui.profile.rank

import android.view.View
import ru.jalsania.stolichki.common.navigator.fragment.Router

// Targets 0..3 open the matching rank info dialog, any other target navigates back
class RankInfoClickListener(
        val rankInfoFragment: RankInfoFragment,
        val target: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (target) {
            // The dialog receives the enum constant's ordinal as an Int, so reordering the enum
            // changes which entry each target opens.
            0 -> rankInfoFragment.showRankInfoDialog(RankInfoFragment.RankInfoParameters.RANK_INFO_SUMM.ordinal)
            1 -> rankInfoFragment.showRankInfoDialog(RankInfoFragment.RankInfoParameters.RANK_INFO_PERCENT.ordinal)
            2 -> rankInfoFragment.showRankInfoDialog(RankInfoFragment.RankInfoParameters.RANK_INFO_ACTIVE_ORDERS.ordinal)
            3 -> rankInfoFragment.showRankInfoDialog(RankInfoFragment.RankInfoParameters.RANK_INFO_AVAILABLE_ORDERS.ordinal)
            else -> {
                ((rankInfoFragment.viewModel.value as RankInfoViewModel).localNavigationHolder
                        .getLocalNavigator("LocalNavigation.MainTabs").router as Router).back()
            }
        }
    }
}
