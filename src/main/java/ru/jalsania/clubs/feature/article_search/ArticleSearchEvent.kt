/*
 * Signals sent to the search fragment: navigate up, navigate by action with arguments, or an
 * error.
 */
package ru.jalsania.clubs.feature.article_search

import android.os.Bundle

sealed class ArticleSearchEvent {

    object NavigateUp : ArticleSearchEvent()

    class NavEvent(
        val actionId: Int,
        val args: Bundle?
    ) : ArticleSearchEvent()

    class ErrorEvent : ArticleSearchEvent()

}
