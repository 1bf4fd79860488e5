/*
 * Wraps one read-only search text string in its own type.
 */
package ru.jalsania.clubs.feature.ui.compose

class SearchQuery(

    val text: String

)
