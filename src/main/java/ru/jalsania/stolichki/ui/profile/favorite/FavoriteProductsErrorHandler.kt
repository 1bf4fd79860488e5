package ru.jalsania.stolichki.ui.profile.favorite

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel

// Loading errors are swallowed; nothing is emitted.
internal fun onFavoriteProductsError(collector: FlowCollector<PagingData<ListItemModel>>, throwable: Throwable) = Unit
