package ru.jalsania.stolichki.ui.cosmetic

import ru.jalsania.core.EmptyListItemModel

// Content and identity equality come from EmptyListItemModel's defaults.
data class ClubArticlesVO(
    val title: String,
    val articles: List<Any>,
) : EmptyListItemModel
