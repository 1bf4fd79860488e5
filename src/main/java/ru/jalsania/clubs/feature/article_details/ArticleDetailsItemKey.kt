/*
 * Provides, on each read, a key lambda that maps any value to null.
 */
package ru.jalsania.clubs.feature.article_details

internal val ArticleDetailsItemKey: (Any?) -> Any?
    get() = { _: Any? -> null }
