package ru.jalsania.clubs.feature.main_clubs

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.domain.datasourse.MainClubsDataSource

/**
 * Создаёт источник данных для пэйджера клубов и подписывается на его поток в [viewModel].
 */
internal class ClubPagerSourceProvider(
    private val viewModel: MainClubsViewModel,
) : () -> MainClubsDataSource {
    override fun invoke(): MainClubsDataSource {
        // isFavoriteFilter is read once here, so a later filter change reaches the pager only
        // through a new data source.
        val dataSource = MainClubsDataSource(
            favoritesOnly = viewModel.filterState.value is FilterClub.FavoriteClubs,
            clubsInteractor = viewModel.clubsInteractor,
            subscriptionsInteractor = viewModel.subscriptionsInteractor,
        )
        // Every call starts another collector in the ViewModel's scope for this source's flow,
        // which carries the top banner image of the loaded clubs.
        viewModel.launch {
            dataSource.searchQueryFlow.collectLatest {
                viewModel.pagerQuery.value = it
            }
        }
        return dataSource
    }
}
