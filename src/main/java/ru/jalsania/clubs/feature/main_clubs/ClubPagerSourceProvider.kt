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
            isFavoriteFilter = viewModel.filterState.value is FilterClub.FavoriteClubs,
            clubsInteractor = viewModel.clubsInteractor,
            subscriptionsInteractor = viewModel.subscriptionsInteractor,
        )
        // Every call starts another collector in the ViewModel's scope for this source's flow.
        viewModel.launch {
            // collectLatest drops handling of an older result once a newer one arrives.
            dataSource.searchQueryFlow.collectLatest {
                viewModel.handleResourceWithError(
                    resource = it,
                    withSuccess = {
                        if (viewModel.isSearchFiltersShow.value is ShowSearchResult.Close) {
                            // Switches only from Close, so an already open panel keeps its state.
                            viewModel.isSearchFiltersShow.value =
                                ShowSearchResult.Open(!defaultValueSubtitle, updateCount())
                        }
                    },
                    withError = {
                        viewModel.postEvent(
                            ShowErrorFromResource(
                                defaultValueError,
                                it,
                            )
                        )
                    },
                )
            }
        }
        return dataSource
    }
}
