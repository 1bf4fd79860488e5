/*
 * Loads jet banners from the repository, keeps only those whose database show counts are still
 * under their limits, and merges them into the shared store's banner set, either for given
 * category ids or, for banners with no display pages, as common banners. A countdown timer runs
 * alongside this. When it finishes, or when banners are added after it has finished, it emits the
 * first banner from the store's flow on the timer's ticks. Recording a show removes that banner
 * from the store.
 */
package ru.jalsania.model.interactor

import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.TimerState
import ru.jalsania.model.domain.banner.jet_banner.BannerWasShownEvent
import ru.jalsania.model.domain.banner.jet_banner.JetBannersStore
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent
import ru.jalsania.model.domain.promotion.items.JetBannerItem
import ru.jalsania.model.domain.promotion.mapper.JetBannerMapper
import ru.jalsania.model.domain.promotion.vo.JetBannerVO
import ru.jalsania.model.repository.JetBannersRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.ProductFilterRepository

@Singleton
class JetBannersInteractor(
    val jetBannersRepository: JetBannersRepository,
    private val productFilterRepository: ProductFilterRepository,
    private val userRepository: UserRepository,
    private val jetBannersStore: JetBannersStore,
    val timerEvent: TimerEvent,
    val bannerWasShownEvent: BannerWasShownEvent
) {

    /**
     * Reset to the full duration on each start and finish, so a paused timer starts over rather
     * than resuming.
     */
    private var remainingMillis: Long = DEFAULT_REMAINING_MILLIS

    /**
     * Each startTimer call takes a new number. An older loop still sleeping in delay sees the
     * mismatch and exits, so a pause and restart never leaves two loops decrementing the same
     * remainingMillis.
     */
    private var timerGeneration: Int = 0

    suspend fun getJetBannersForCategoryIdsAndUpdateCache(categoryIds: List<Long>): RequestResult<Unit> =
        try {
            val banners = loadAndUpdateJetBanners()
                .filter { banner ->
                    banner.displayPages.any { displayPage -> categoryIds.contains(displayPage.categoryId) }
                }
                .map { banner -> JetBannerMapper.toJetBannerVO(banner) }
            // Goes through addBanners, so an already finished timer shows the first banner at
            // once.
            addBanners(ArrayList(banners))
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            // Any failure while fetching, reading the database or mapping is returned as Error
            // rather than thrown.
            RequestResult.Error(e)
        }

    suspend fun loadCommonCloudJetBannersAndUpdateCache(): RequestResult<Unit> =
        try {
            val banners = loadAndUpdateJetBanners()
                .filter { banner -> banner.displayPages.isEmpty() }
                .map { banner -> JetBannerMapper.toJetBannerVO(banner) }
            // The union puts fetched banners ahead of the existing ones; addBanners appends after
            // them instead. Equal banners collapse into one entry.
            jetBannersStore.banners.update { score -> banners.toSet() + score }
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }

    suspend fun addBanners(jetBanners: java.util.ArrayList<JetBannerVO>) {
        jetBannersStore.banners.update { score -> score + jetBanners.toSet() }

        // Without this, banners arriving after the countdown ended would wait for another full
        // timer run.
        if (timerEvent.state.value == TimerState.Finished) {
            jetBannersStore.bannersFlow.value.firstOrNull()?.let { firstBanner ->
                timerEvent.ticks.emit(firstBanner)
            }
        }
    }

    fun clearBanners() {
        jetBannersStore.banners.update { emptySet() }
    }

    fun removeBannersForCategoryIds(categoryIds: List<Long>) {
        jetBannersStore.banners.update { currentBanners ->
            currentBanners
                .filter { jetBannerVO ->
                    jetBannerVO.displayPages.none { displayPage -> categoryIds.contains(displayPage.categoryId) }
                }
                .toSet()
        }
    }

    suspend fun startTimer() {
        // Stops a second concurrent loop from starting while one is running.
        if (timerEvent.state.value == TimerState.Running) return

        timerEvent.emitState(TimerState.Running)
        remainingMillis = DEFAULT_REMAINING_MILLIS
        val generation = ++timerGeneration

        // With 8000 ms and 1000 ms steps the loop runs eight times. A pause ends it at the next
        // check without finishing.
        while (remainingMillis > 0 && timerEvent.state.value == TimerState.Running) {
            delay(DEFAULT_TIMER_DELAY)
            if (generation != timerGeneration) return
            remainingMillis -= DEFAULT_TIMER_DELAY
        }

        // A paused timer skips finishTimer, so no banner is emitted.
        if (timerEvent.state.value == TimerState.Running) {
            finishTimer()
        }
    }

    suspend fun pauseTimer() {
        timerEvent.emitState(TimerState.Paused)
    }

    suspend fun launchTimer() {
        startTimer()
    }

    private suspend fun finishTimer() {
        timerEvent.emitState(TimerState.Finished)
        remainingMillis = DEFAULT_REMAINING_MILLIS
        jetBannersStore.bannersFlow.value.firstOrNull()?.let { firstBanner ->
            timerEvent.ticks.emit(firstBanner)
        }
    }

    private suspend fun loadAndUpdateJetBanners(): List<JetBannerItem> {
        val fetchBanners = jetBannersRepository.fetchJetBanners(cityId = filterCityId())
        val databaseBanners = jetBannersRepository.database.getJetBannersDao().getAllBanners()
        // Fetched banners with no database row never reach validIds and are dropped.
        val validIds = databaseBanners.filter { dataBaseBanner ->
            shouldShowBanner(dataBaseBanner.id)
        }.map { bannerValidation -> bannerValidation.id }

        return fetchBanners.filter { banner -> validIds.contains(banner.id) }
    }

    private suspend fun shouldShowBanner(id: Long): Boolean {
        val bannerClickLimit = jetBannersRepository.getShowCountByBannerId(id)
        val totalShowCount = jetBannersRepository.getTotalShowCountByBannerId(id)
        val bannerSessionShowCount = jetBannersRepository.getSessionShowCountByBannerId(id)
        val bannerSessionShowLimit = jetBannersRepository.getMaxSessionShowCountByBannerId(id)

        // Example: values 3 and 5 for the first pair and 1 and 2 for the session pair give false
        // on both sides, so the banner is shown. Either count reaching its limit hides it.
        return !(bannerClickLimit >= totalShowCount || bannerSessionShowCount >= bannerSessionShowLimit)
    }

    // The city chosen in the product filter wins over the user's city; 1 is the fallback.
    private suspend fun filterCityId(): Int {
        val userCityId = userRepository.getAuthUserWithCity()?.city?.id
        // A filter value of 0 counts as no city selected.
        return productFilterRepository.getFilterItemId(FILTER_ID_CITY).toInt().takeIf { productFilterId ->
            productFilterId != 0
        } ?: userCityId ?: 1
    }
    suspend fun incrementShowCount(bannerId: Long) {
        jetBannersRepository.database.getJetBannersDao().incrementShowCountAndSessionShowCount(bannerId)
        // Dropping the banner from the store keeps the timer from emitting it again.
        jetBannersStore.banners.update { bannersSetVO -> bannersSetVO.filter { bannerVO -> bannerVO.id != bannerId }.toSet() }
    }
    companion object {
        private const val DEFAULT_REMAINING_MILLIS = 8000L
        private const val DEFAULT_TIMER_DELAY = 1000L
        private const val FILTER_ID_CITY = 64
    }
}
