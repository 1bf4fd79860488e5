package ru.jalsania.medkit.ui.meds

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MedsRefreshListener(
    val fragment: MedsFragment
) : SwipeRefreshLayout.OnRefreshListener {

    /**
     * The flag is set before refresh() so the reload starts again from the first page.
     */
    override fun onRefresh() {
        fragment.viewModel.firstLoad = true
        fragment.medsAdapter.refresh()
    }
}
