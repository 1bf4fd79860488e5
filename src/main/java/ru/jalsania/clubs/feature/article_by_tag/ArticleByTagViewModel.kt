/*
 * Shows a paged list of articles filtered by the selected tags and turns UI actions into
 * navigation events. On creation it loads all tags, toggles the tag from the params and starts a
 * paging pipeline that writes pages into state. Picking a tag cancels that pipeline and restarts
 * it with the new selection.
 */
package ru.jalsania.clubs.feature.article_by_tag

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.insertHeaderItem
import androidx.paging.cachedIn
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.datasourse.ArticleByTagDataSource
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.base.properties.getOrDefault
import ru.jalsania.core.coroutines.DispatchersProvider

/**
 * Built through the assisted Factory so the screen params are given at creation while the other
 * dependencies are injected.
 */
class ArticleByTagViewModel @AssistedInject constructor(
    @Assisted internal val params: ArticleByTagScreen.Params,
    dispatchers: DispatchersProvider,
    internal val clubsInteractor: ClubsInteractor,
    internal val articlesInteractor: ArticlesInteractor,
) : BaseFlowViewModel<ArticleByTagState>(ArticleByTagState(), dispatchers) {

    internal val selectedRange = Pair(0, 0)

    /**
     * Channel for handling and observing events
     */
    internal val eventChannel = createChannel<ArticleByTagEvent>()

    /**
     * Holds only the params tag id until selectTagList replaces it with the ids of every selected
     * tag.
     */
    internal val selectedTagIds = MutableStateFlow(listOf(params.tagId))
    /**
     * Stays active while articles are collected, because selectTagList suspends in collectLatest.
     * onTagSelected cancels it before starting a new job. If the tags fail to load, an ErrorEvent
     * is posted and no articles are requested.
     */
    internal var tagsJob: Job? = launch {

        clubsInteractor.getTags(emptyList()).handleResultWithError(
            onSuccess = { tags ->
                state.tags.setValue(tags)
                selectTagList(params.tagId)
            },
            onError = { postEvent(ArticleByTagEvent.ErrorEvent()) }
        )

    }

    internal val listener = object : ArticleByTagListener {
        override fun onBack() {
            postEvent(ArticleByTagEvent.NavigateUp)
        }

        override fun onArticleOpened(id: Int, position: Pair<Int, Int>) {
            postEvent(
                ArticleByTagEvent.NavEvent(
                    actionId = R.id.action_final_to_article,
                    args = Bundle().apply {
                        putParcelable(
                            "article_details_arg_params",
                            ArticleDetailsScreen.Params(
                                articleId = id
                            )
                        )
                    }
                )
            )
        }

        override fun onArticleOpenedWithArgs(categoryId: Int, clubId: Int, position: Pair<Int, Int>) {
            postEvent(
                ArticleByTagEvent.NavEvent(
                    actionId = R.id.action_final_to_categories,
                    args = Bundle().apply {
                        putParcelable(
                            "club_category_arg_params",
                            ArticleCategoriesScreen.Params(
                                categoryId = categoryId,
                                clubId = clubId
                            )
                        )
                    }
                )
            )
        }

        override fun onClose() {
            postEvent(
                ArticleByTagEvent.NavEvent(
                    actionId = R.id.action_final_to_main,
                    args = Bundle()
                )
            )
        }

        // Cancelling first stops the previous Pager collection, so only one pipeline writes to
        // state.articles.
        override fun onTagSelected(tagId: Int) {
            tagsJob?.cancel()
            tagsJob = launch {
                selectTagList(tagId)
            }
        }

    }

    /**
     * Sends in its own coroutine so UI callbacks never suspend, even if send has to wait.
     */
    fun postEvent(event: ArticleByTagEvent) {
        launch { eventChannel.send(event) }
    }

    /**
     * Each tag with a matching id flips its isSelected, so choosing a selected tag again deselects
     * it. For example, with tags 1, 2, 3 and tag 2 selected, id 3 gives the order [2, 3, 1]
     * (sortedBy is stable) and the ids [2, 3]. The flag changes on the shared tag objects, since
     * only the list is copied.
     */
    internal suspend fun selectTagList(id: Int) {
        val tags = state.tags.valueOrDefault(emptyList()).toMutableList()
        tags.forEach { tag ->
            if (tag.id == id) tag.isSelected = !tag.isSelected
        }
        // Selected tags go first
        state.tags.setValue(tags.sortedBy { !it.isSelected })
        selectedTagIds.value = tags.filter { it.isSelected }.map { it.id }

        // Suspends until cancelled, because collecting a StateFlow never completes. cachedIn ties
        // the paging cache to this scope.
        coroutineScope {
            // Each emitted id list replaces the previous Pager. Its source gets the slugs of the
            // matching tags, and a load error puts its message, or an empty string, into
            // state.title.
            selectedTagIds.asStateFlow().flatMapLatest { tagsIds ->
                Pager(config = PagingConfig(pageSize = 20),
                    pagingSourceFactory = {
                        ArticleByTagDataSource(
                            articlesInteractor = articlesInteractor,
                            tagList = tags.filter { it.id in tagsIds }.map { it.slug },
                            errorHandler = {
                                state.title.setValue(it.message.orEmpty())
                            },
                        )
                    }).flow
            }.flatMapLatest {
                // Adds a TextVO header from R.string.articles_by_tag_title_error at the top of
                // every PagingData.
                flowOf(it.insertHeaderItem(item = TextVO(resourceId = R.string.articles_by_tag_title_error)))
            }.cachedIn(this)
                .collectLatest { state.articles.setValue(it) }
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(params: ArticleByTagScreen.Params): ArticleByTagViewModel
    }
}
