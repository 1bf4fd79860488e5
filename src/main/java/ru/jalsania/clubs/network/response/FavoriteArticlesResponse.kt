/*
 * Maps a favorite-articles reply. Its clubs, articles and top banner image are exposed through
 * FavoriteArticlesResponseItem, while the paginator is kept on this class only.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.clubs.data.repository.pojo.article.Article
import ru.jalsania.clubs.data.repository.pojo.club.Club
import ru.jalsania.clubs.domain.article.items.FavoriteArticlesResponseItem
import ru.jalsania.model.data.network.response.paginator.PaginatorResponse

/**
 * The paginator is outside the item interface, so code holding only that interface cannot read the
 * paging data.
 */
class FavoriteArticlesResponse(
    @SerializedName("clubs")
    @Expose
    override val clubs: List<Club>,

    @SerializedName("articles")
    @Expose
    override val articles: List<Article>,

    @SerializedName("top_banner")
    @Expose
    override val topBannerImage: String,

    @SerializedName("paginator")
    @Expose
    val paginator: PaginatorResponse,
) : FavoriteArticlesResponseItem
