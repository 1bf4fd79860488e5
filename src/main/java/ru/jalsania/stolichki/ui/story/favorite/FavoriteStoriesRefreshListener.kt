/*
 * Routes both the swipe-to-refresh gesture and the no-connection view's replay action to the same
 * reload on the fragment's view model.
 */
package ru.jalsania.stolichki.ui.story.favorite

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.jalsania.stolichki.widget.NotInternetConnectionView

class FavoriteStoriesRefreshListener(private val fragment: FavoriteStoriesFragment) :
        SwipeRefreshLayout.OnRefreshListener, NotInternetConnectionView.OnReplayListener {

    override fun onReplay() = fragment.viewModel.refreshData()

    override fun onRefresh() = fragment.viewModel.refreshData()

}
