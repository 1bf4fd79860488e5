/*
 * Drives the article search screen: a query StateFlow feeds a Paging pipeline, a header item is
 * prepended to the pages, and the result is written into the shared state after a one-second
 * pause. Search history is saved, removed and cleared through the history interactor. User actions
 * arrive through uiActionHandler, and navigation goes out as events on a channel instead of being
 * performed here. Each updateQuery call cancels the previous collection job before starting a new
 * one. History is read once in init and read again after each save or removal.
 */
package ru.jalsania.clubs.feature.article_search

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.datasourse.ArticleSearchDataSource
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.clubs.domain.interactor.HistoryInteractor
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.getOrDefault

@OptIn(ExperimentalCoroutinesApi::class)
class ArticleSearchViewModel(
    dispatchers: DispatchersProvider,
    internal val articlesInteractor: ArticlesInteractor,
    internal val historyInteractor: HistoryInteractor
) : BaseFlowViewModel<ArticleSearchState>(
    ArticleSearchState(),
    dispatchers
) {

    /**
     * Collector started by the latest updateQuery; cancelling it also ends the Paging cache
     * created by cachedIn inside it.
     */
    internal var searchJob: Job? = null

    /**
     * Selection passed with the most recent openArticle or openArticleAt call; starts at 0 to 0.
     */
    internal var lastSelection: Pair<Int, Int> = 0 to 0

    /**
     * Carries one-off events such as navigation; send suspends, so every send below runs inside
     * launch.
     */
    val events = createChannel<ArticleSearchEvent>()

    /**
     * As a StateFlow it skips assignments of an equal string and gives its latest value to each
     * new collector.
     */
    internal val searchQuery = MutableStateFlow("")

    internal val historyItems = MutableStateFlow<List<String>>(emptyList())

    val uiActionHandler = object : ArticleSearchActionHandler {

        override fun navigateUp() {
            launch {
                events.send(
                    element = ArticleSearchEvent.NavigateUp
                )
            }
        }

        // Stores the selection first, then sends a navigation event whose bundle holds
        // ArticleDetailsScreen.Params under the article_details_arg_params key.
        override fun openArticle(articleId: Int, selection: Pair<Int, Int>) {
            lastSelection = selection
            launch {
                events.send(
                    element = ArticleSearchEvent.NavEvent(
                        actionId = R.id.action_global_article_details,
                        args = Bundle().apply {
                            putParcelable("article_details_arg_params", ArticleDetailsScreen.Params(articleId))
                        }
                    )
                )
            }
        }

        // Same pattern as openArticle, with Params(categoryId, clubId) under the
        // club_category_arg_params key.
        override fun openArticleAt(categoryId: Int, clubId: Int, selection: Pair<Int, Int>) {
            lastSelection = selection
            launch {
                events.send(
                    element = ArticleSearchEvent.NavEvent(
                        actionId = R.id.action_global_article_categories,
                        args = Bundle().apply {
                            putParcelable(
                                "club_category_arg_params",
                                ArticleCategoriesScreen.Params(categoryId, clubId)
                            )
                        }
                    )
                )
            }
        }

        override fun onSearchClick() {

            // Reads the query at click time; the save and the history reload below are plain calls
            // that finish before this method returns.
            val search = searchQuery.value

            // Failures while saving the history are ignored
            try {
                historyInteractor.repository.saveHistory(search)
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }

            searchQuery.value = searchQuery.value
            // Reloads the shown history so the saved query appears; a failed read falls back to an
            // empty list.
            state.history.value = historyInteractor.getHistory().getOrDefault(emptyList())
        }

        override fun updateQuery(query: String) {
            state.error.value = ""
            searchJob?.cancel()

            // The pipeline maps each query to paging data, adds a header and writes the result to
            // state; flatMapLatest drops the pages of an older query once a newer one arrives.
            searchJob = launch {
                searchQuery
                    .flatMapLatest { search ->
                        if (search.isNotEmpty()) {
                            // The factory builds a fresh ArticleSearchDataSource for the current
                            // text each time Paging needs a new source, with 20 items per page.
                            Pager(
                                config = PagingConfig(pageSize = 20),
                                pagingSourceFactory = {
                                    ArticleSearchDataSource(
                                        search = search,
                                        interactor = articlesInteractor,
                                        onError = { error ->
                                            if (error !is CancellationException) {
                                                // Cancellations from a replaced search are not
                                                // shown; any other failure puts its message into
                                                // state.error, or an empty message when it has none.
                                                state.error.value = error.message.orEmpty()
                                            }
                                        }
                                    )
                                }
                            ).flow
                        } else {
                            // An empty query gives empty paging data, which still receives the
                            // header item below.
                            flowOf(PagingData.empty())
                        }
                    }
                    .flatMapLatest { list ->
                        flowOf(
                            // Header item
                            value = list.insertHeaderItem(
                                item = TextVO(resourceId = R.string.new_articles)
                            )
                        )
                    }
                    .cachedIn(this)
                    .collectLatest {
                        // Works as a debounce: collectLatest cancels this wait when newer data
                        // arrives, so data emitted at 0 ms and 400 ms produces one write at about
                        // 1400 ms.
                        delay(1000)
                        state.pagingData.value = it
                    }
            }

            state.loading.value = query.isEmpty()

            // Set after launch; because the collector reads the StateFlow's latest value, the new
            // query reaches the pipeline whenever the coroutine starts.
            searchQuery.value = query

        }

        override fun onHistoryItemClearClick(text: String) {

            // Failures while removing the history item are ignored
            try {
                historyInteractor.repository.removeHistoryItem(text)
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }
            // Reloads the history after the removal attempt, with an empty list if the read fails.
            state.history.value = historyInteractor.getHistory().getOrDefault(emptyList())
        }

        override fun clearQuery() {

            // Failures while clearing the history are ignored
            try {
                historyInteractor.repository.clearHistory()
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }
            // Sets the shown history to empty directly instead of reading the repository again.
            state.history.value = emptyList()
        }
    }

    init {

        // Loads the history when the view model is created; a failed read leaves an empty list.
        state.history.value = historyInteractor.getHistory().getOrDefault(emptyList())
    }
}
