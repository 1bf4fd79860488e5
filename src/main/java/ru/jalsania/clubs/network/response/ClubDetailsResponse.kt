/*
 * Decodes the reply for one club: the club, its main articles and interviews, new articles, other
 * clubs and a paginator that matches the page and limit sent by getClubDetails.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.clubs.data.repository.pojo.article.Article
import ru.jalsania.clubs.data.repository.pojo.article.NewArticle
import ru.jalsania.clubs.data.repository.pojo.club.Club
import ru.jalsania.clubs.data.repository.pojo.interview.Interview
import ru.jalsania.clubs.domain.club.items.ClubDetailsResponseItem
import ru.jalsania.model.data.network.response.paginator.PaginatorResponse

/**
 * main_interviews maps to the interviews property that ClubDetailsResponseItem requires; paginator
 * has no default here and stays outside that interface.
 */
class ClubDetailsResponse(
    @SerializedName("club")
    @Expose
    override val club: Club,
    @SerializedName("main_articles")
    @Expose
    override val mainArticles: List<Article> = listOf(),
    @SerializedName("main_interviews")
    @Expose
    override val interviews: List<Interview> = listOf(),
    @SerializedName("new_articles")
    @Expose
    override val newArticles: List<NewArticle> = listOf(),
    @SerializedName("clubs")
    @Expose
    override val clubs: List<Club> = listOf(),
    @SerializedName("paginator")
    @Expose
    val paginator: PaginatorResponse,
) : ClubDetailsResponseItem
