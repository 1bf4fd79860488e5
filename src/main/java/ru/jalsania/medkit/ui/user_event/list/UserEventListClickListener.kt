package ru.jalsania.medkit.ui.user_event.list

import android.os.Bundle
import android.view.View

import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R

class UserEventListClickListener(
    private val fragment: UserEventListFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // Action codes do not map to sections in order: action 2 selects section 3 and action 3
        // selects section 2. Any other action navigates instead.
        when (action) {
            0 -> viewModel.toggleFilters()
            1 -> viewModel.selectSection(1)
            2 -> viewModel.selectSection(3)
            3 -> viewModel.selectSection(2)
            4 -> viewModel.selectSection(4)
            else -> { BaseViewModel.postEvent(viewModel.eventLiveData, NavigationEvent(R.id.action_global_addEventDialog, Bundle())) }
        }
    }
}
