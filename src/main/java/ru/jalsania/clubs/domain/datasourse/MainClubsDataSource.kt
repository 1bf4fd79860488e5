/*
 * Builds the paged clubs home list from ClubsInteractor and SubscriptionsInteractor: clubs, main
 * articles, an optional subscription offer, interviews and new articles. With favoritesOnly, page
 * 1 loads the favorite club ids into selectedClubIds, and later pages reuse them as the filter, so
 * page 1 must load before any later page. Page 1 also publishes a non-empty top banner image
 * through searchQueryFlow.
 */
package ru.jalsania.clubs.domain.datasourse

import kotlinx.coroutines.flow.MutableStateFlow
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.domain.subscription.vo.SubscriptionItemVO
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.model.domain.ListItemVO

class MainClubsDataSource(
    private val favoritesOnly: Boolean,
    private val clubsInteractor: ClubsInteractor,
    private val subscriptionsInteractor: SubscriptionsInteractor
) : BasePagingSource<ListItemVO>(false) {

    val searchQueryFlow = MutableStateFlow("")
    /**
     * Favorite club ids gathered on page 1 and passed as filterIds on every later page when
     * favoritesOnly is set.
     */
    private val selectedClubIds: MutableList<Int> = mutableListOf()

    override suspend fun getItems(page: Int, limit: Int): List<ListItemVO> =
        if (favoritesOnly && page == 1) {
            selectedClubIds.addAll(clubsInteractor.getFavoriteClubs().getOrDefault(emptyList()))
            clubsInteractor.getClubs(
                page = page,
                size = limit,
                discount = "",
                filterIds = if (favoritesOnly) selectedClubIds else emptyList(),
            )
        } else {
            clubsInteractor.getClubs(
                page = page,
                size = limit,
                discount = "",
                filterIds = if (favoritesOnly) selectedClubIds else emptyList(),
            )
        }.getOrDefault(ClubsVO()).let { clubsVO ->
            mutableListOf<ListItemVO>().apply {
                // The email subscription to the clubs resource is checked on every page, and a
                // missing result counts as not subscribed; only page 1 uses the answer.
                val hasSubscription = subscriptionsInteractor.checkSubscriptions(
                    listOf(SubscribeType.EMAIL),
                    listOf(SubscribeResource.CLUBS),
                    1,
                    1,
                ).getOrDefault(false)

                if (page == 1) {
                    if (clubsVO.topBannerImage.isNotEmpty()) searchQueryFlow.emit(clubsVO.topBannerImage)
                    addAll(clubsVO.clubs)
                    add(TextVO(resourceId = R.string.ca_articles_list_title))
                    addAll(clubsVO.mainArticles)
                    // The subscription offer is built from the first club and appears only when
                    // the user isn't subscribed and at least one club came back.
                    if (!hasSubscription && clubsVO.clubs.isNotEmpty()) add(
                        SubscriptionItemVO(clubsVO.clubs[0])
                    )
                    // The interviews heading is added only when there are interviews, so an empty
                    // section leaves no title.
                    clubsVO.interviews.takeIf { it.isNotEmpty() }?.let {
                        add(TextVO(resourceId = R.string.ca_interviews_list_title))
                        addAll(it)
                    }
                    add(TextVO(resourceId = R.string.ca_all_articles))
                    addAll(clubsVO.newArticles)
                } else {
                    // Later pages append only new articles, continuing the list that began under
                    // the all-articles heading.
                    addAll(clubsVO.newArticles)
                }
            }
        }

    companion object
}
