/*
 * One-shot screen events: navigate by action id with optional arguments, show an error, or
 * navigate up.
 */
package ru.jalsania.clubs.feature.article_by_tag

import android.os.Bundle
import androidx.annotation.IdRes

sealed class ArticleByTagEvent {
    class NavEvent(
        @IdRes val actionId: Int,
        val args: Bundle?
    ) : ArticleByTagEvent()
    class ErrorEvent : ArticleByTagEvent()
    object NavigateUp : ArticleByTagEvent()
}
