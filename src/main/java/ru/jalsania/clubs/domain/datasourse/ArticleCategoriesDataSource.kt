/*
 * Builds each page of a club-category feed as a list of mixed view objects. It fetches the
 * category details for the page and the email subscription status, falling back to empty details
 * and to false on failure. Page 1 gets a header of club, related clubs, category, main articles, a
 * top-news heading with up to four new articles, optional interviews and a subscription prompt.
 * Any page with remaining new articles then ends in a news block.
 */
package ru.jalsania.clubs.domain.datasourse

import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryDetailsVO
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor
import ru.jalsania.clubs.domain.interview.vo.InterviewCollectionVO
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.domain.subscription.vo.SubscriptionItemVO
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.model.domain.ListItemVO

class ArticleCategoriesDataSource(
  private val clubId: Int,
  private val categoryId: Int,
  private val clubsInteractor: ClubsInteractor,
  private val subscriptionsInteractor: SubscriptionsInteractor,
) : BasePagingSource<ListItemVO>(isRefreshAllList = false) {

  override suspend fun getItems(
    page: Int,
    itemsPerPage: Int,
  ): List<ListItemVO> {
    // Any failure yields empty details with default club and category objects, so page 1 still
    // shows their placeholders.
    var details = clubsInteractor.getClubCategoryById(
      categoryId = categoryId,
      clubId = clubId,
      discount = "",
      page = page,
      size = itemsPerPage,
    ).getOrDefault(
      ClubCategoryDetailsVO(
        category = ClubCategoryVO(),
        club = ClubVO(),
        mainArticles = emptyList(),
        mainInterviews = emptyList(),
        newArticles = emptyList(),
        clubs = emptyList(),
      )
    )
    // A failed subscription check counts as not subscribed, which adds the subscription prompt on
    // page 1.
    val isSubscribed = subscriptionsInteractor
      .checkSubscriptions(
        type = listOf(SubscribeType.EMAIL),
        resource = listOf(SubscribeResource.CLUBS),
        id = 1,
        resourceId = 1,
      ).getOrDefault(false)
    return buildList {
      // Only page 1 carries the header blocks; details is reassigned inside so the news block
      // below skips articles already shown.
      if (page == 1) {
        val clubVO = details.club
        val articlesListVO = details.newArticles
        add(clubVO)
        add(
          ClubsVO(details.clubs)
        )
        add(details.category)
        addAll(details.mainArticles)
        add(TextVO(resourceId = R.string.text_top_news))
        // The first four new articles go on top, the rest stay in the news block below
        if (articlesListVO.size < 4) {
          addAll(articlesListVO)
          details = details.copy(newArticles = emptyList())
        } else {
          addAll(articlesListVO.slice(0..3))
          details = details.copy(newArticles = articlesListVO.slice(4..<articlesListVO.size))
        }
        val mainInterviews = details.mainInterviews
        if (mainInterviews.isNotEmpty()) {
          add(TextVO(resourceId = R.string.interviews_in_your_club))
          add(InterviewCollectionVO(mainInterviews))
        }
        if (!isSubscribed) {
          add(SubscriptionItemVO(details.club))
        }
      }
      // On pages after the first, all new articles of that page land here.
      if (details.newArticles.isNotEmpty()) {
        add(TextVO(resourceId = R.string.news))
        addAll(details.newArticles)
      }
    }
  }

  companion object
}
