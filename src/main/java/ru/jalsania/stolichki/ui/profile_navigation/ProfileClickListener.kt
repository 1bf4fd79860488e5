/*
 * Sends a click on a profile list entry to the fragment's view model, with the action chosen by
 * the integer code given at construction. Codes 1 and 2 both report a metrics event and open the
 * orders screen. Codes 3 and 4 open the profile screen, 5 and 6 post the city selection dialog
 * event, and 7 opens the auth flow with no transition data. Code 0 calls the card banner handler,
 * and any other code calls the not-cart banner handler.
 */
package ru.jalsania.stolichki.ui.profile_navigation

import android.os.Bundle
import android.view.View
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.presentation.profile_navigation.ProfileListEvent

class ProfileClickListener(
    private val fragment: ProfileListFragment,
    private val action: Int,
) : View.OnClickListener {

    // action selects which profile entry the click belongs to
    override fun onClick(v: View?) {
        // The view model is read from the fragment at click time, so the fragment must already
        // have it when a click arrives.
        when (action) {
            0 -> fragment.viewModel.onCardBannerClicked()
            1 -> {
                val model = fragment.viewModel
                model.metricaController.reportEvent("my_orders_fragment_screen")
                model.navigator.navigate("orders_fragment_screen", TransitionData(Bundle()))
            }
            2 -> {
                val model = fragment.viewModel
                model.metricaController.reportEvent("my_orders_fragment_screen")
                model.navigator.navigate("orders_fragment_screen", TransitionData(Bundle()))
            }
            3 -> fragment.viewModel.navigator.navigate("profile_fragment_screen", TransitionData(Bundle()))
            4 -> fragment.viewModel.navigator.navigate("profile_fragment_screen", TransitionData(Bundle()))
            5 -> fragment.viewModel.postEvent(ProfileListEvent.CitySelectableDialog)
            6 -> fragment.viewModel.postEvent(ProfileListEvent.CitySelectableDialog)
            7 -> fragment.viewModel.navigator.navigate("auth_flow_screen", null)
            else -> fragment.viewModel.onCardBannerNotCartClicked()
        }
    }
}
