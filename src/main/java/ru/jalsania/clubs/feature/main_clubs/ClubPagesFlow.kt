/*
 * Feeds a collector with paged club list items, loading each page through a source provider built
 * from the view model.
 */
package ru.jalsania.clubs.feature.main_clubs

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.model.domain.ListItemVO

/**
 * Suspends while forwarding every PagingData from a pager that requests pages of 20 items.
 */
internal suspend fun FlowCollector<PagingData<ListItemVO>>.emitClubPages(
  filterClub: FilterClub,
  viewModel: MainClubsViewModel,
) = emitAll(
  Pager<Int, ListItemVO>(
    config = PagingConfig(20),
    pagingSourceFactory = ClubPagerSourceProvider(viewModel)
  ).flow
)
