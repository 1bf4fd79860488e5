/*
 * Loads numbered pages for Paging through a subclass-supplied getItems call on the IO dispatcher,
 * and reports progress on networkStateFlow.
 */
package ru.jalsania.core.model

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.jalsania.core.network.NetworkState
import java.io.IOException

abstract class BasePagingSource<T : Any>(
    private var isRefreshAllList: Boolean,
) : PagingSource<Int, T>() {

    private val pageSize = 20
    val networkStateFlow = MutableStateFlow(NetworkState.OFFLINE)

    /**
     * Refresh restarts from the page around the anchor: previous key plus one, or page 1 when the
     * page has no previous key.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.let { 1 }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> =
        try {
            // A true isRefreshAllList forces one load from page 1 whatever the key, then clears
            // itself so later loads follow params.key.
            val startPage = if (isRefreshAllList) {
                isRefreshAllList = false
                1
            } else {
                params.key ?: 1
            }
            networkStateFlow.emit(NetworkState.OFFLINE)
            val requestResponse = withContext(Dispatchers.IO) {
                getItems(startPage, params.loadSize)
            }
            networkStateFlow.emit(NetworkState.ONLINE)

            // Page 1 has no previous page, so backward loading stops there.
            val prevKey = if (startPage == 1) null else startPage - 1
            // A short result ends the list with a null key; a full one advances by loadSize /
            // pageSize pages, e.g. page 1 with loadSize 60 gives 4.
            val nextKey = requestResponse.takeIf { list ->
                list.size >= params.loadSize
            }?.let { startPage + params.loadSize / pageSize }

            LoadResult.Page(
                data = requestResponse,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            exception.message
            networkStateFlow.emit(NetworkState(3))
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            exception.message
            networkStateFlow.emit(NetworkState(3))
            LoadResult.Error(exception)
        }

    /**
     * Receives the page number and Paging's loadSize; fewer items than loadSize marks the last
     * page.
     */
    abstract suspend fun getItems(page: Int, pageSize: Int): List<T>

}
