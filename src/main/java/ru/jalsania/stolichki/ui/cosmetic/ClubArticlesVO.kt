package ru.jalsania.stolichki.ui.cosmetic

import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.model.domain.ListItemVO

// Content and identity equality come from EmptyListItemModel's defaults (through ListItemVO).
data class ClubArticlesVO(
    val title: String,
    val articles: List<NewArticleVO>,
) : ListItemVO {
    override val prefix: String
        get() = "club_articles_"
}
