package ru.jalsania.medkit.ui.meds

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MedsRefreshListener(
    val fragment: MedsFragment
) : SwipeRefreshLayout.OnRefreshListener {

    /**
     * The flag is set before refresh() so it is already true when reloading starts.
     */
    override fun onRefresh() {
        fragment.viewModel.isRefreshing = true
        fragment.medsAdapter.refresh()
    }
}
