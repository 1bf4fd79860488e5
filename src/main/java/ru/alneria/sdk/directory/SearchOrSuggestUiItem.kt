/*
 * Models one row of a search list as either a suggestion or a found result; both share title,
 * subtitle and distance text, so a list can render either kind the same way.
 */
package ru.alneria.sdk.directory

import android.text.SpannedString
import ru.alneria.sdk.DgisObjectId

sealed class SearchOrSuggestUiItem {
    abstract val title: SpannedString
    abstract val subtitle: SpannedString?
    abstract val distance: String?

    data class SuggestUiItem(
        val directoryObject: DirectoryObject? = null,
        override val title: SpannedString,
        override val subtitle: SpannedString? = null,
        override val distance: String? = null,
        val handler: SuggestHandler
    ) : SearchOrSuggestUiItem()

    /**
     * Unlike a suggestion, a search result always carries a directory object and a non-null
     * subtitle.
     */
    data class SearchUiItem(
        val directoryObject: DirectoryObject,
        override val title: SpannedString,
        override val subtitle: SpannedString,
        override val distance: String? = null,
        val objectId: DgisObjectId? = null
    ) : SearchOrSuggestUiItem()
}
