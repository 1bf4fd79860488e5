/*
 * Provides, on each read, a lambda that throws NullPointerException for any index.
 */
package ru.jalsania.clubs.feature.article_details

internal val ArticleDetailsItemContentType: (Int) -> Any
    get() = { _: Int -> throw NullPointerException() }
