/*
 * Builds a club screen as one paged list. Page 1 starts with a header made of the club, its
 * related clubs, its description, and its main articles and interviews under title texts. Every
 * page then appends the response's newArticles.
 */
package ru.jalsania.clubs.domain.datasourse

import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.club.vo.ClubDetailsVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.model.domain.ListItemVO

class ClubDetailsDataSource(
    private val clubId: Int,
    private val mClubsInteractor: ClubsInteractor
) : BasePagingSource<ListItemVO>(false) {

    override suspend fun getItems(page: Int, pageSize: Int): List<ListItemVO> {
        // A failed request falls back to an empty ClubVO with empty lists, so page 1 still shows
        // the club entry, the title texts and an empty description.
        val response = mClubsInteractor
            .getClubById(clubId, "", page, pageSize)
            .getOrDefault(
                ClubDetailsVO(
                    ClubVO(), emptyList(), emptyList(), emptyList(), emptyList()
                )
            )

        val result = arrayListOf<ListItemVO>()
        if (page == 1) {
            val club = response.club
            val interviews = response.interviews
            val articles = response.mainArticles
            result.add(club)
            result.add(ClubsVO(response.clubs))
            result.add(
                TextVO(
                    content = response.club.description
                )
            )

            if (articles.isNotEmpty()) {
                result.add(articles.first()) // добавить первую статью
            }
            // This title is added even when there are no articles. slice(1..lastIndex) skips the
            // first article: with 3 articles, the first goes above the title and two go below;
            // with 0, the range is empty.
            result.add(TextVO(resourceId = R.string.other_articles_title))
            result.addAll(articles.slice(1..articles.lastIndex))

            if (interviews.isNotEmpty()) {
                result.add(TextVO(resourceId = R.string.interview_title))
                result.addAll(interviews)
            }

            result.add(TextVO(resourceId = R.string.club_rule_title))
        }

        result.addAll(response.newArticles)

        return result
    }

    companion object {

    }
}
