/*
 * Full decoding of the clubs reply for getClubsPage: clubs, main articles and interviews, new
 * articles, paging data and a top banner. Everything except paginator is exposed through
 * ClubsResponseItem.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.clubs.data.repository.pojo.article.Article
import ru.jalsania.clubs.data.repository.pojo.article.NewArticle
import ru.jalsania.clubs.data.repository.pojo.club.Club
import ru.jalsania.clubs.data.repository.pojo.interview.Interview
import ru.jalsania.clubs.domain.club.items.ClubsResponseItem
import ru.jalsania.model.data.network.response.paginator.PaginatorResponse

/**
 * Shares the clubs endpoint with ClubsMainResponse, but also maps main_interviews to interviews
 * and top_banner to topBannerImage, the names ClubsResponseItem requires.
 */
class ClubsResponse(
    @SerializedName("clubs")
    @Expose
    override val clubs: List<Club> = listOf(),
    @SerializedName("main_articles")
    @Expose
    override val mainArticles: List<Article> = listOf(),
    @SerializedName("main_interviews")
    @Expose
    override val interviews: List<Interview> = listOf(),
    @SerializedName("new_articles")
    @Expose
    override val newArticles: List<NewArticle> = listOf(),
    @SerializedName("paginator")
    @Expose
    val paginator: PaginatorResponse,
    @SerializedName("top_banner")
    @Expose
    override val topBannerImage: String = "",
) : ClubsResponseItem
