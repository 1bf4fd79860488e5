/*
 * Base PagingSource that numbers pages from 1 and leaves fetching to each subclass's getItems.
 * Every load reports its outcome through loadStateFlow: OFFLINE before the request, ONLINE after
 * success, and CONNECTION_ERROR on an IO or HTTP failure. A pending reset forces one load back to
 * page 1. Next keys advance by loadSize divided by pageSize, so one oversized initial load still
 * maps onto page numbers.
 */
package ru.jalsania.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException
import ru.jalsania.core.network.NetworkState
import java.io.IOException

abstract class BasePaging3Source<T : Any>(
    private var resetPending: Boolean,
    private val pageSize: Int,
) : PagingSource<Int, T>() {

    val loadStateFlow = MutableStateFlow(NetworkState.OFFLINE)

    val isLoadingFlow = MutableStateFlow(false)

    abstract suspend fun getItems(page: Int, loadSize: Int): List<T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        var page = params.key ?: 1
        // The flag is consumed once, so only the first load after construction with true is forced
        // to page 1.
        if (resetPending) {
            resetPending = false
            page = 1
        }
        return try {
            loadStateFlow.emit(NetworkState.OFFLINE)
            val news = getItems(
                page = page,
                loadSize = params.loadSize
            )
            loadStateFlow.emit(NetworkState.ONLINE)
            LoadResult.Page(
                data = news,
                prevKey = if (page == 1) null else (page - 1),
                // A short page means there is nothing more to load
                nextKey = when {
                    // Example: pageSize 20 and loadSize 60 on page 1 with 60 items give next key
                    // 4, because the initial load covered three pages.
                    news.size < params.loadSize -> null
                    else -> page + (params.loadSize / pageSize)
                }
            )
        } catch (e: IOException) {
            e.message
            loadStateFlow.emit(NetworkState.CONNECTION_ERROR)
            LoadResult.Error(e)
        } catch (e: HttpException) {
            e.message
            loadStateFlow.emit(NetworkState.CONNECTION_ERROR)
            LoadResult.Error(e)
        }
    }

    /**
     * Reconstructs the anchor's page from its previous key: prevKey 2 gives 3, and a page with no
     * previous key is page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.let { 1 }
        }
    }
}
