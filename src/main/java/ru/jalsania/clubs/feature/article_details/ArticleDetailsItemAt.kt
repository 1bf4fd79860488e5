/*
 * Builds a lookup that bounds-checks the index against items, then yields null.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.model.domain.ListItemVO

internal fun ArticleDetailsItemAt(
    items: List<ListItemVO>
): (Int) -> Any? = { i ->
    items[i]
    null
}
