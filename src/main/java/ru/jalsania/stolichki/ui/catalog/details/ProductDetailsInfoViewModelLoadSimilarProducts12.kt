/*
 * Logs a paging error's message under the PagingError tag and emits nothing into the collector.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.util.Log
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel

internal suspend fun FlowCollector<PagingData<ListItemModel>>.similarProductsError(error: Throwable) {
    Log.e("PagingError", "Error occurred: ${error.message}")
}
