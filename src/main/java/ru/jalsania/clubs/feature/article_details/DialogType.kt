/*
 * Closed set of two dialog variants, each a singleton carrying no data.
 */
package ru.jalsania.clubs.feature.article_details

sealed class DialogType {
    object HighDialog : DialogType()
    object ShortDialog : DialogType()
}
