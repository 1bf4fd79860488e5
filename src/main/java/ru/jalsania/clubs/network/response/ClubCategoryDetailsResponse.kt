/*
 * Decodes the reply for one category inside a club: the category, its club, main articles and
 * interviews, new articles, other clubs and paging data. Everything except paginator is read
 * through ClubCategoryDetailsItem.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.clubs.data.repository.pojo.article.Article
import ru.jalsania.clubs.data.repository.pojo.article.NewArticle
import ru.jalsania.clubs.data.repository.pojo.club.Club
import ru.jalsania.clubs.data.repository.pojo.club_category.ClubCategory
import ru.jalsania.clubs.data.repository.pojo.interview.Interview
import ru.jalsania.clubs.domain.club_category.items.ClubCategoryDetailsItem
import ru.jalsania.model.data.network.response.paginator.PaginatorResponse

/**
 * paginator stays outside the ClubCategoryDetailsItem interface, so code holding only the
 * interface cannot reach paging data; that data pairs with the page and limit sent by
 * getClubCategoryDetails.
 */
class ClubCategoryDetailsResponse(
    @SerializedName("category")
    @Expose
    override val category: ClubCategory,
    @SerializedName("club")
    @Expose
    override val club: Club,
    @SerializedName("main_articles")
    @Expose
    override val mainArticles: List<Article> = listOf(),
    @SerializedName("main_interviews")
    @Expose
    override val mainInterviews: List<Interview> = listOf(),
    @SerializedName("new_articles")
    @Expose
    override val newArticles: List<NewArticle> = listOf(),
    @SerializedName("clubs")
    @Expose
    override val clubs: List<Club> = listOf(),
    @SerializedName("paginator")
    @Expose
    val paginator: PaginatorResponse = PaginatorResponse(),
) : ClubCategoryDetailsItem
