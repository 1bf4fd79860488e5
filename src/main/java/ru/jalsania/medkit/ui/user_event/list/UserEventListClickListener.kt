package ru.jalsania.medkit.ui.user_event.list

import android.os.Bundle
import android.view.View

import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel

class UserEventListClickListener(
    private val fragment: UserEventListFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // Action codes do not map to event types in order: action 2 selects type 3 and action 3
        // selects type 2. Any other action navigates instead.
        when (action) {
            0 -> viewModel.onMainButtonClick()
            1 -> viewModel.onEventTypeClick(1)
            2 -> viewModel.onEventTypeClick(3)
            3 -> viewModel.onEventTypeClick(2)
            4 -> viewModel.onEventTypeClick(4)
            else -> { BaseViewModel.navigate(viewModel.navigationEvents(), NavigationEvent(2131363320, Bundle())) }
        }
    }
}
